/*
 * Cell for the CYCLE_FRONT_UP state. Each paint runs Pixel's paint, sets the grid background, then
 * draws through Pixel.drawCycleFrontUp at the cell's current size.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import model.EnumPixelState;

import view.Pixel;

public class PixelCycleFrontUp extends Pixel {

    public PixelCycleFrontUp(Color color) {
        super(EnumPixelState.CYCLE_FRONT_UP, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        this.setBackground(GRID_COLOR);
        drawCycleFrontUp((Graphics2D) g, this.getWidth(), this.getHeight());
    }
}
