/*
 * Draws a corner band in the cell's colour, running between the left and bottom edges on a
 * grid-coloured cell.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;

import model.EnumPixelState;

import view.Pixel;

public class PixelLightRightDown extends Pixel {

    public PixelLightRightDown(Color color) {
        super(EnumPixelState.LIGHT_RIGHT_DOWN, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        final int x = this.getWidth();
        final int y = this.getHeight();
        this.setBackground(GRID_COLOR);
        g.setColor(this.color);
        g.fillRect(0, y/3, x/3 + x/3, y - y/3);
        g.setColor(GRID_COLOR);
        // In a 30×30 cell the colour fills x 0–20 and y 10–30, and this clears x 0–10, y 20–30,
        // leaving the bend.
        g.fillRect(0, y/3 + y/3, x/3, y - (y/3 + y/3));
    }
}
