/*
 * Renders a WALL-state cell as a solid block in the border colour; paint never uses the colour
 * passed in.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;

import model.EnumPixelState;

import view.Pixel;

public class PixelWall extends Pixel {

    public PixelWall(Color color) {
        super(EnumPixelState.WALL, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        this.setBackground(BORDER_COLOR);
    }
}
