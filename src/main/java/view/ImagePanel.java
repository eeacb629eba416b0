/*
 * Loads a picture from a URL through ImageIcon and paints it stretched to the width and height
 * given at construction, which are also the preferred size. changeImage swaps the picture and
 * requests a repaint.
 */
package view;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel showing a picture at a fixed size.
 */
public class ImagePanel extends JPanel {
    private final int width;
    private final int height;
    private Image image;

    public ImagePanel(URL url, int width, int height) {
        this.width = width;
        this.height = height;
        setPreferredSize(new Dimension(width, height));
        setBackground(Pixel.GRID_COLOR);
        changeImage(url);
    }

    /**
     * Shows another picture.
     * @param url the new picture
     */
    public void changeImage(URL url) {
        image = new ImageIcon(url).getImage();
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Scaled to the fixed size rather than the panel's current size. A larger panel leaves its
        // extra area in the grid colour.
        g.drawImage(image, 0, 0, width, height, this);
    }
}
