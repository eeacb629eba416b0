/*
 * Draws a corner band in the cell's colour, running between the top and left edges on a
 * grid-coloured cell.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;

import model.EnumPixelState;

import view.Pixel;

public class PixelLightRightUp extends Pixel {

    public PixelLightRightUp(Color color) {
        super(EnumPixelState.LIGHT_RIGHT_UP, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        final int x = this.getWidth();
        final int y = this.getHeight();
        this.setBackground(GRID_COLOR);
        g.setColor(this.color);
        g.fillRect(0, 0, x/3 + x/3, y/3 + y/3);
        g.setColor(GRID_COLOR);
        // Two thirds are coloured, then the top-left third is cleared; in a 30×30 cell that leaves
        // 0–20 minus 0–10.
        g.fillRect(0, 0, x/3, y/3);
    }

}
