package view.pixels;

import java.awt.Color;
import java.awt.Graphics;

import model.EnumPixelState;

import view.Pixel;

public class PixelLightVertical extends Pixel {

    public PixelLightVertical(Color color) {
        super(EnumPixelState.LIGHT_VERTICAL, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        final int x = this.getWidth();
        final int y = this.getHeight();
        this.setBackground(GRID_COLOR);
        g.setColor(this.color);
        // The middle third of the columns, from the top edge to the bottom one.
        g.fillRect(x/3, 0, x/3, y);
    }
}
