/*
 * Cell for the CYCLE_FRONT_DOWN state. Each paint runs Pixel's paint, sets the grid background,
 * then draws through Pixel.drawCycleFrontDown at the cell's current size.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import model.EnumPixelState;

import view.Pixel;

public class PixelCycleFrontDown extends Pixel {

    public PixelCycleFrontDown(Color color) {
        super(EnumPixelState.CYCLE_FRONT_DOWN, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        this.setBackground(GRID_COLOR);
        drawCycleFrontDown((Graphics2D) g, this.getWidth(), this.getHeight());
    }
}
