package view.pixels;

import java.awt.Color;
import java.awt.Graphics;

import model.EnumPixelState;

import view.Pixel;

public class PixelLightHorizontal extends Pixel {

    public PixelLightHorizontal(Color color) {
        super(EnumPixelState.LIGHT_HORIZONTAL, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        final int x = this.getWidth();
        final int y = this.getHeight();
        this.setBackground(GRID_COLOR);
        g.setColor(this.color);
        // The middle third of the rows, from the left edge to the right one.
        g.fillRect(0, y/3, x, y/3);
    }
}
