package view;

import java.awt.Component;

import javax.swing.JPanel;

import model.EnumPixelState;

/**
 * Small panel (a field on the grid), on which Pixels are added.
 */
public class PixelPanel extends JPanel {
    Pixel pixel;

    public PixelPanel(){
        setBackground(Pixel.GRID_COLOR);
    }

    @Override
    public Component add(Component cmp){
        // Only a Pixel may be added, or the cast throws. The last one added is the one tracked.
        pixel = (Pixel) cmp;
        return super.add(cmp);
    }

    @Override
    public void repaint(){
        super.repaint();
        if(pixel != null) pixel.repaint();  //Makes sure the Pixel is repainted too.
    }

    public EnumPixelState getState(){
        // A cell without a Pixel counts as EMPTY.
        if(pixel == null) return EnumPixelState.EMPTY;
        return pixel.getState();
    }
}
