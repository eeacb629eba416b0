/*
 * Draws a corner band in the cell's colour, running between the right and bottom edges on a
 * grid-coloured cell.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;

import model.EnumPixelState;

import view.Pixel;

public class PixelLightLeftDown extends Pixel {

    public PixelLightLeftDown(Color color) {
        super(EnumPixelState.LIGHT_LEFT_DOWN, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        final int x = this.getWidth();
        final int y = this.getHeight();
        this.setBackground(GRID_COLOR);
        g.setColor(this.color);
        g.fillRect(x/3, y/3, x - x/3, y - y/3);
        g.setColor(GRID_COLOR);
        // Clears the lower-right third to leave the L-shape; in a 30×30 cell the colour fills
        // 10–30 on both axes and this clears 20–30.
        g.fillRect(x/3 + x/3, y/3 + y/3, x - (x/3 + x/3), y - (y/3 + y/3));
    }

}
