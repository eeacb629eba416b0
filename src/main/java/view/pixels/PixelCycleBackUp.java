/*
 * Cell for the CYCLE_BACK_UP state. Each paint runs Pixel's paint, sets the grid background, then
 * draws through Pixel.drawCycleBackUp at the cell's current size.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import model.EnumPixelState;

import view.Pixel;

public class PixelCycleBackUp extends Pixel {

    public PixelCycleBackUp(Color color) {
        super(EnumPixelState.CYCLE_BACK_UP, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        this.setBackground(GRID_COLOR);
        drawCycleBackUp((Graphics2D) g, this.getWidth(), this.getHeight());
    }
}
