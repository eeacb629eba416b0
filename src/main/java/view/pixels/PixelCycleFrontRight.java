/*
 * Cell for the CYCLE_FRONT_RIGHT state. Each paint runs Pixel's paint, sets the grid background,
 * then draws through Pixel.drawCycleFrontRight at the cell's current size.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import model.EnumPixelState;

import view.Pixel;

public class PixelCycleFrontRight extends Pixel {

    public PixelCycleFrontRight(Color color) {
        super(EnumPixelState.CYCLE_FRONT_RIGHT, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        this.setBackground(GRID_COLOR);
        drawCycleFrontRight((Graphics2D) g, this.getWidth(), this.getHeight());
    }
}
