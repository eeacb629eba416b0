/*
 * Cell for the CYCLE_FRONT_LEFT state. Each paint runs Pixel's paint, sets the grid background,
 * then draws through Pixel.drawCycleFrontLeft at the cell's current size.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import model.EnumPixelState;

import view.Pixel;

public class PixelCycleFrontLeft extends Pixel {

    public PixelCycleFrontLeft(Color color) {
        super(EnumPixelState.CYCLE_FRONT_LEFT, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        this.setBackground(GRID_COLOR);
        drawCycleFrontLeft((Graphics2D) g, this.getWidth(), this.getHeight());
    }
}
