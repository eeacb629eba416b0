/*
 * Renders an EMPTY-state cell with no shape on it, only the grid colour as its background.
 */
package view.pixels;

import java.awt.Color;
import java.awt.Graphics;

import model.EnumPixelState;

import view.Pixel;

public class PixelEmpty extends Pixel {
    public PixelEmpty(Color color) {
        super(EnumPixelState.EMPTY, color);
    }


    @Override
    public void paint(Graphics g) {
        super.paint(g);
        this.setBackground(GRID_COLOR);
    }
}
