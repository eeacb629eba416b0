/*
 * Cell for the EXPLOSION state that keeps a second colour beside Pixel's own. Each paint sets the
 * grid background and passes the cell's size and that colour to Pixel.drawExplosion.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;

import model.EnumPixelState;

import view.Pixel;

public class PixelExplosion extends Pixel {

    private final Color color2;

    public PixelExplosion(Color color, Color color2) {
        super(EnumPixelState.EXPLOSION, color);
        this.color2 = color2;
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        this.setBackground(GRID_COLOR);
        drawExplosion(g, this.getWidth(), this.getHeight(), color2);
    }
}
