/*
 * Cell for the CYCLE_BACK_DOWN state. After Pixel's own paint, it sets the grid background and
 * draws through Pixel.drawCycleBackDown at the cell's current width and height.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import model.EnumPixelState;

import view.Pixel;

public class PixelCycleBackDown extends Pixel {

    public PixelCycleBackDown(Color color) {
        super(EnumPixelState.CYCLE_BACK_DOWN, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        this.setBackground(GRID_COLOR);
        drawCycleBackDown((Graphics2D) g, this.getWidth(), this.getHeight());
    }
}
