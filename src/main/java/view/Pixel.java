/*
 * Draws the contents of one grid cell as an abstract Swing panel: either a tinted cycle figure in
 * one of eight poses (front or back, facing up, down, right or left) or a scatter of random
 * squares for an explosion. Each drawing method takes the cell's width x and height y and sizes
 * every shape as a fraction of them, so the figure scales with the cell. Every cycle method begins
 * with initStroke, which sets the stroke width and leaves the border color active for the first
 * black fill; later steps switch to the tint held in color.
 */
package view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Random;

import javax.swing.JPanel;

import model.EnumPixelState;

/**
 * Smallest element of the grid - can either be a block (tile/cubes), or a hero cycle.
 */
public abstract class Pixel extends JPanel {
    /**
     * Background for empty cells; PixelPanel and PlayerInfoPanel use it as their background too.
     */
    protected static final Color GRID_COLOR = Color.DARK_GRAY;
    protected static final Color BORDER_COLOR = Color.BLACK;
    
    /**
     * state is what getState reports, and PixelPanel passes it on as the cell's state; color is
     * the tint for cycle outlines and details and for the middle batch of explosion squares.
     */
    protected EnumPixelState state;
    protected Color color;
    
    public Pixel(EnumPixelState state, Color color){
        super();
        this.state = state;
        this.color = color;
    }

    //region GETTERS & SETTERS
    public EnumPixelState getState() {
        return state;
    }
    //endregion

    private void initStroke(Graphics2D g2d, int x){
        // Stroke width grows with the cell width but never drops below 2: x = 48 gives 3, x = 20
        // gives 2. The color is left at BORDER_COLOR so the caller's next fill paints the black
        // body.
        g2d.setStroke(new BasicStroke(Math.max(2, x / 16)));
        g2d.setColor(BORDER_COLOR);
    }

    //region CYCLE DRAWINGS
    protected void drawCycleFrontUp(Graphics2D g2d, int x, int y){
        // The order of fills matters: the black band drawn after the colored outline covers the
        // lower ends of the two side lines, and the arc is then drawn in color on top of the band.
        initStroke(g2d, x);

        g2d.fillOval(1, 1, x-2, y-2);

        g2d.setColor(color);
        g2d.drawOval(1, 1, x-2, y-2);
        g2d.drawLine(x / 5, y / 6, x / 5, y - y / 6);
        g2d.drawLine(x - x / 5, y / 6, x - x / 5, y - y / 6);

        g2d.setColor(BORDER_COLOR);
        // With x = y = 30 the side lines sit at x 6 and 24 and run from y 5 to 25, while this band
        // spans y 20 to 30.
        g2d.fillRoundRect(0, y - y / 3, x, y / 3, x / 10, y / 10);

        g2d.setColor(color);
        // The arc's 6 by 6 box sits at (12, 24) with angles 0 to 180, the upper half, so it shows
        // against the black band.
        g2d.drawArc(x / 5 + x / 5, y - y / 5, x / 5, y / 5, 0, 180);
    }

    /**
     * Vertical mirror of drawCycleFrontUp: the black band covers the top third and the arc draws
     * the lower half (start 180, extent 180) at the top edge.
     */
    protected void drawCycleFrontDown(Graphics2D g2d, int x, int y){
        initStroke(g2d, x);

        g2d.fillOval(1, 1, x-2, y-2);

        g2d.setColor(color);
        g2d.drawOval(1, 1, x-2, y-2);
        g2d.drawLine(x / 5, y / 6, x / 5, y - y / 6);
        g2d.drawLine(x - x / 5, y / 6, x - x / 5, y - y / 6);

        g2d.setColor(BORDER_COLOR);
        g2d.fillRoundRect(0, 0, x, y / 3, x / 10, y / 10);

        g2d.setColor(color);
        g2d.drawArc(x / 5 + x / 5, 0, x / 5, y / 5, 180, 180);
    }

    /**
     * Same body as the vertical poses turned a quarter: horizontal lines at y/5 and y - y/5, with
     * the band over the left third.
     */
    protected void drawCycleFrontRight(Graphics2D g2d, int x, int y){
        initStroke(g2d, x);

        g2d.fillOval(1, 1, x-2, y-2);

        g2d.setColor(color);
        g2d.drawOval(1, 1, x-2, y-2);
        g2d.drawLine(x / 6, y / 5, x - x / 6, y / 5);
        g2d.drawLine(x / 6, y - y / 5, x - x / 6, y - y / 5);

        g2d.setColor(BORDER_COLOR);
        g2d.fillRoundRect(0, 0, x / 3, y, x / 10, y / 10);

        g2d.setColor(color);
        // The arc height is y minus four fifths of it: with y = 40 that is 40 - 32 = 8. Start 270
        // with extent 180 draws the half that bulges right.
        g2d.drawArc(0, y / 5 + y / 5, x / 5, y - y / 5 - y / 5 - y / 5 - y / 5, 270, 180);
    }

    protected void drawCycleFrontLeft(Graphics2D g2d, int x, int y){
        initStroke(g2d, x);

        g2d.fillOval(1, 1, x-2, y-2);

        g2d.setColor(color);
        g2d.drawOval(1, 1, x-2, y-2);
        g2d.drawLine(x / 6, y / 5, x - x / 6, y / 5);
        g2d.drawLine(x / 6, y - y / 5, x - x / 6, y - y / 5);

        g2d.setColor(BORDER_COLOR);
        g2d.fillRoundRect(x - x / 3, 0, x / 3, y, x / 10, y / 10);

        g2d.setColor(color);
        // Start 90 with extent 180 draws the left half of the ellipse, placed at the right edge
        // where the band lies.
        g2d.drawArc(x - x / 5, y / 5 + y / 5, x / 5, y - y / 5 - y / 5 - y / 5 - y / 5, 90, 180);
    }


    /**
     * A black trapezoid reaches in from the top edge, the body oval is pushed down, and colored
     * shapes and two slanted lines go on top. With x = y = 42 the trapezoid runs from 10..32 at
     * the top to 14..28 at y 21, and the body oval spans y 14 to 42.
     */
    protected void drawCycleBackUp(Graphics2D g2d, int x, int y){
        initStroke(g2d, x);

        g2d.fillPolygon(new int[]{x / 4, x / 3, x - x / 3, x - x / 4}, new int[]{0, y / 2, y / 2, 0}, 4);
        g2d.fillOval(x / 6, y / 6 + y / 6, x - x / 6 - x / 6, y - y / 6 - y / 6);
        g2d.setColor(color);
        g2d.fillOval(x / 5 + x / 5, y / 9, x - x / 5 - x / 5 - x / 5 - x / 5, y / 5);
        g2d.drawArc(x / 6, y / 6 + y / 6, x - x / 6 - x / 6, y - y / 6 - y / 6, 150, 90);
        g2d.drawArc(x / 6, y / 6 + y / 6, x - x / 6 - x / 6, y - y / 6 - y / 6, 300, 90);
        g2d.fillRect(x / 5 + x / 5, y - y / 5, x - x / 5 - x / 5 - x / 5 - x / 5, y / 5);
        g2d.drawLine(x / 7, 0, x / 7 + x / 7, y / 4);
        g2d.drawLine(x - x / 7, 0, x - x / 7 - x / 7, y / 4);
    }

    /**
     * Vertical mirror of drawCycleBackUp: the trapezoid hangs from the bottom edge and the body
     * oval starts at the top.
     */
    protected void drawCycleBackDown(Graphics2D g2d, int x, int y){
        initStroke(g2d, x);

        g2d.fillPolygon(new int[]{x / 4, x / 3, x - x / 3, x - x / 4}, new int[]{y , y / 2, y / 2, y}, 4);
        g2d.fillOval(x / 6, 0, x - x / 6 - x / 6, y - y / 6 - y / 6);
        g2d.setColor(color);
        g2d.fillOval(x / 5 + x / 5, y - y / 9 - y / 5, x - x / 5 - x / 5 - x / 5 - x / 5, y / 5);
        g2d.drawArc(x / 6, 0, x - x / 6 - x / 6, y - y / 6 - y / 6, 120, 90);
        g2d.drawArc(x / 6, 0, x - x / 6 - x / 6, y - y / 6 - y / 6, 330, 90);
        g2d.fillRect(x / 5 + x / 5, 0, x - x / 5 - x / 5 - x / 5 - x / 5, y / 5);
        g2d.drawLine(x / 7, y , x / 7 + x / 7, y - y / 4);
        g2d.drawLine(x - x / 7, y , x - x / 7 - x / 7, y - y / 4);
    }

    /**
     * Quarter-turned back pose: the trapezoid sits on the right edge and the body oval at the
     * left.
     */
    protected void drawCycleBackRight(Graphics2D g2d, int x, int y){
        initStroke(g2d, x);

        g2d.fillPolygon(new int[]{x , x / 2, x / 2, x}, new int[]{y / 4, y / 3, y - y / 3, y - y / 4}, 4);
        g2d.fillOval(0, y / 6, x - x / 6 - x / 6, y - y / 6 - y / 6);
        g2d.setColor(color);
        g2d.fillOval(x - x / 9 - x / 5, y / 5 + y / 5, x / 5, y - y / 5 - y / 5 - y / 5 - y / 5);
        g2d.drawArc(0, y / 6, x - x / 6 - x / 6, y - y / 6 - y / 6, 60, 90);
        g2d.drawArc(0, y / 6, x - x / 6 - x / 6, y - y / 6 - y / 6, 210, 90);
        g2d.fillRect(0, y / 5 + y / 5, x / 5, y - y / 5 - y / 5 - y / 5 - y / 5);
        g2d.drawLine(x , y / 7, x - x / 4, y / 7 + y / 7);
        g2d.drawLine(x , y - y / 7, x - x / 4, y - y / 7 - y / 7);
    }

    /**
     * Mirror of drawCycleBackRight: the trapezoid sits on the left edge and the body oval is
     * shifted right by two sixths of x.
     */
    protected void drawCycleBackLeft(Graphics2D g2d, int x, int y){
        initStroke(g2d, x);

        g2d.fillPolygon(new int[]{0 , x / 2, x / 2, 0}, new int[]{y / 4, y / 3, y - y / 3, y - y / 4}, 4);
        g2d.fillOval(x / 6 + x / 6, y / 6, x - x / 6 - x / 6, y - y / 6 - y / 6);
        g2d.setColor(color);
        g2d.fillOval(x / 9, y / 5 + y / 5, x / 5, y - y / 5 - y / 5 - y / 5 - y / 5);
        g2d.drawArc(x / 6 + x / 6, y / 6, x - x / 6 - x / 6, y - y / 6 - y / 6, 30, 90);
        g2d.drawArc(x / 6 + x / 6, y / 6, x - x / 6 - x / 6, y - y / 6 - y / 6, 240, 90);
        g2d.fillRect(x - x / 5, y / 5 + y / 5, x / 5, y - y / 5 - y / 5 - y / 5 - y / 5);
        g2d.drawLine(0 , y / 7, x / 4, y / 7 + y / 7);
        g2d.drawLine(0 , y - y / 7, x / 4, y - y / 7 - y / 7);
    }

    /**
     * Scatters three equal batches of squares, first black, then this.color, then color2,
     * switching color when the loop index reaches each batch boundary. With x = y = 40 each batch
     * has 20 squares of side 4, placed at random offsets from 0 to 35.
     */
    protected void drawExplosion(Graphics g, int x, int y, Color color2){
        int blackPixels = Math.min(x, y) / 2;
        int color1Pixels = Math.min(x, y) / 2;
        int color2Pixels = Math.min(x, y) / 2;
        int pixelSize = Math.max(2, Math.max(x, y) / 10); //Pixel size on screen
        g.setColor(BORDER_COLOR);

        // A fresh Random on each call gives a different pattern on every repaint.
        Random rnd = new Random();
        for(int i=0; i<blackPixels+color1Pixels+color2Pixels; i++){
            if(i == blackPixels) g.setColor(this.color);
            if(i == blackPixels + color1Pixels) g.setColor(color2);
            // nextInt needs a positive bound, so x and y must each exceed pixelSize; offsets below
            // x - pixelSize keep every square inside the cell.
            int xRand = rnd.nextInt(x - pixelSize);
            int yRand = rnd.nextInt(y - pixelSize);
            g.fillRect(xRand, yRand, pixelSize, pixelSize);
        }
    }
    //endregion
}
