/*
 * Shows one player's card as a vertical column: name, hero, a "Controls:" caption, the four
 * control keys laid out like arrow keys, and a score line. The constructors build the labels
 * through initComponents and then overwrite their default texts. After that, refreshColors retints
 * every label and refreshScoreLabel rewrites the score line from a Score.
 */
package view;

import java.awt.Color;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import model.Player;
import model.Score;

/**
 * Panel with information about a given player (name, selected hero and control keys).
 */
public class PlayerInfoPanel extends JPanel {
    
    /**
     * All eight labels are created in initComponents, so they are null until it runs.
     */
    private JLabel jLabelControlsText;
    private JLabel jLabelDown;
    private JLabel jLabelHero;
    private JLabel jLabelLeft;
    private JLabel jLabelPlayerName;
    private JLabel jLabelRight;
    private JLabel jLabelScores;
    private JLabel jLabelUp;
    

    /**
     * Creates new form PlayerInfoPanel
     * @param no Player number
     * @param controls Array of Strings - hero control key names (up, left, down, right).
     */
    public PlayerInfoPanel(int no, String[] controls) {
        super();
        // Must run first: it creates the labels that the following lines fill in.
        initComponents();
        setBackground(Pixel.GRID_COLOR);
        
        jLabelPlayerName.setText("Player " + no);
        // controls needs at least four entries in the order up, left, down, right; a shorter array
        // throws ArrayIndexOutOfBoundsException. Each key name replaces an arrow placeholder.
        jLabelUp.setText(controls[0]);
        jLabelLeft.setText(controls[1]);
        jLabelDown.setText(controls[2]);
        jLabelRight.setText(controls[3]);
    }

    /**
     * Chains to the numbered constructor, then replaces "Player n" with the player's own name and
     * the "Custom" placeholder with the hero's name.
     */
    public PlayerInfoPanel(Player pl, int no, String[] controls){
        this(no, controls);
        jLabelPlayerName.setText(pl.getName());
        jLabelHero.setText(pl.getHero().name);
    }

    /**
     * Sets all the label text colors to a given value.
     * @param color Target color.
     */
    public void refreshColors(Color color){
        // Every label is listed here, so the whole card takes the one color.
        jLabelPlayerName.setForeground(color);
        jLabelHero.setForeground(color);
        jLabelControlsText.setForeground(color);
        jLabelUp.setForeground(color);
        jLabelLeft.setForeground(color);
        jLabelDown.setForeground(color);
        jLabelRight.setForeground(color);
        jLabelScores.setForeground(color);
    }

    /**
     * Refresh the score label with updated data.
     * @param score Score class instance, with all the needed data.
     */
    public void refreshScoreLabel(Score score){
        // The HTML wrapper lets Swing render the counts in bold; 3 victories, 1 freeze and 0
        // de-resolutions show as V: 3 F: 1 D: 0 with bold digits. The tooltip set in
        // initComponents spells out the letters.
        jLabelScores.setText(String.format("<html>V: <b>%d</b> F: <b>%d</b> D: <b>%d</b></html>",
                score.getVictories(), score.getFreezes(), score.getDeresolutions()
        ));
    }

    private void initComponents() {
        jLabelPlayerName = new JLabel();
        jLabelHero = new JLabel();
        jLabelControlsText = new JLabel();
        jLabelUp = new JLabel();
        jLabelLeft = new JLabel();
        jLabelDown = new JLabel();
        jLabelRight = new JLabel();
        jLabelScores = new JLabel();

        // The defaults set here (a placeholder name, the "Custom" hero, arrow glyphs, an empty
        // score line) show until the constructors or refresh methods replace them; every label
        // starts in MainFrame.DEFAULT_COLOR.
        jLabelPlayerName.setFont(new Font("Verdana", Font.PLAIN, 14)); // NOI18N
        jLabelPlayerName.setForeground(MainFrame.DEFAULT_COLOR);
        jLabelPlayerName.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelPlayerName.setText("Player's name");

        jLabelHero.setFont(new Font("Verdana", Font.BOLD, 12)); // NOI18N
        jLabelHero.setForeground(MainFrame.DEFAULT_COLOR);
        jLabelHero.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelHero.setText("Custom");

        jLabelControlsText.setFont(new Font("Verdana", Font.PLAIN, 11)); // NOI18N
        jLabelControlsText.setForeground(MainFrame.DEFAULT_COLOR);
        jLabelControlsText.setText("Controls:");

        jLabelUp.setForeground(MainFrame.DEFAULT_COLOR);
        // The arrow glyphs are placeholders; the first constructor overwrites all four with the
        // supplied key names.
        jLabelUp.setText("\u2191");

        jLabelLeft.setForeground(MainFrame.DEFAULT_COLOR);
        jLabelLeft.setText("\u2190");

        jLabelDown.setForeground(MainFrame.DEFAULT_COLOR);
        jLabelDown.setText("\u2193");

        jLabelRight.setForeground(MainFrame.DEFAULT_COLOR);
        jLabelRight.setText("\u2192");

        jLabelScores.setFont(new Font("Verdana", Font.PLAIN, 11)); 
        jLabelScores.setForeground(MainFrame.DEFAULT_COLOR);
        jLabelScores.setText("V: F: D:");
        jLabelScores.setToolTipText("Victories / Freezes / De-resolutions");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally every row starts at the leading edge. Name and hero are fixed at 120 px
        // wide, and the key block puts left first, then a column holding up above the down and
        // right pair, so up lines up over down.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jLabelPlayerName, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelHero, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabelControlsText)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabelLeft)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabelUp)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(jLabelDown)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jLabelRight))))
                        .addComponent(jLabelScores)
        );
        // Vertically the rows stack from top to bottom, with hero fixed at 40 px tall and down,
        // right and left sharing one baseline row under up. The trailing container gap can stretch
        // without bound and takes up spare height, so the labels stay at the top.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabelPlayerName)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabelHero, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabelControlsText)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabelUp)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabelDown)
                                        .addComponent(jLabelRight)
                                        .addComponent(jLabelLeft))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabelScores)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}
