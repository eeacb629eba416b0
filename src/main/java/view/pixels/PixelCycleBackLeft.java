/*
 * Cell for the CYCLE_BACK_LEFT state. Each paint runs Pixel's paint, sets the grid background,
 * then draws through Pixel.drawCycleBackLeft at the cell's current size.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import model.EnumPixelState;

import view.Pixel;

public class PixelCycleBackLeft extends Pixel {

    public PixelCycleBackLeft(Color color) {
        super(EnumPixelState.CYCLE_BACK_LEFT, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        this.setBackground(GRID_COLOR);
        drawCycleBackLeft((Graphics2D) g, this.getWidth(), this.getHeight());
    }
}
