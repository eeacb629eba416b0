/*
 * Draws a corner band in the cell's colour, running between the top and right edges on a
 * grid-coloured cell.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;

import model.EnumPixelState;

import view.Pixel;

public class PixelLightLeftUp extends Pixel {

    public PixelLightLeftUp(Color color) {
        super(EnumPixelState.LIGHT_LEFT_UP, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        final int x = this.getWidth();
        final int y = this.getHeight();
        this.setBackground(GRID_COLOR);
        g.setColor(this.color);
        g.fillRect(x/3, 0, x - x/3, y/3 + y/3);
        g.setColor(GRID_COLOR);
        // In a 30×30 cell the colour fills x 10–30 and y 0–20, and this clears x 20–30, y 0–10,
        // leaving the bend.
        g.fillRect(x/3 + x/3, 0, x - (x/3 + x/3), y/3);
    }
}
