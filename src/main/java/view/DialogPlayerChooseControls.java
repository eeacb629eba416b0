/*
 * Lets one player edit their name, hero and light-cycle colour in a panel that sits inside a
 * separate dialog. The constructor builds the widgets, fills the hero combo box from the game's
 * hero list, loads the player's current values and then tints the labels and the cycle preview in
 * the current colour. Picking a hero or a custom colour writes into the Player at once and redraws
 * the preview through modifyColors. The OK button commits only the name, fetches that name's score
 * from the game database, stores it under the player number and hides the dialog.
 */
package view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import model.EnumHero;
import model.GamePlay;
import model.Player;
import model.Score;

import resources.Resources;

import view.pixels.PixelCycleBackLeft;
import view.pixels.PixelCycleFrontLeft;

/**
 * The panel is content only: the JDialog passed in owns the window, and the OK button hides that
 * dialog rather than disposing it.
 */
public class DialogPlayerChooseControls extends JPanel
{
    private final GamePlay gamePlay;
    private final MainFrame parent;    //rodic (pro repaint)
    private final JDialog containerDialog;
    private final Player player;       // hrac
    /**
     * Used both in the fallback name for an empty field and as the slot index handed to
     * actualizeScore.
     */
    private final int no;              // player number
    /**
     * Working copies of the player's hero and colour; every place that changes them also writes
     * the new value into player, so the two stay equal.
     */
    private EnumHero hero;
    private Color color;
    /**
     * Holds the hero names in the same order as the combo box items, so a selected index maps
     * straight back to a name.
     */
    private String[] heroNames;
    private final ImagePanel imagePanel;
    /**
     * One map shared by all instances, read whenever a hero is picked from the list.
     */
    private final static Map<EnumHero,Color> colorMap = EnumHero.getColorMap();     // hero colors
    private JButton jButtonColorChooser;
    private JButton jButtonOK;
    private JComboBox<String> jComboBoxHero;
    private JLabel jLabelColorChooser;
    private JLabel jLabelColorChooserInfo;
    private JLabel jLabelHero;
    private JLabel jLabelLightCycle;
    private JLabel jLabelName;
    private JPanel jPanelCycle;
    private JTextField jTextFieldName;
    
    /**
     * The call order matters: the widgets must exist before the combo box is filled, and the combo
     * box must be filled before the current hero can be selected in it.
     */
    public DialogPlayerChooseControls(GamePlay gamePlay, JDialog containerDialog, Player player, ImagePanel imagePanel, int no) 
    {
        this.gamePlay = gamePlay;
        this.parent = gamePlay.getMainFrame();
        this.containerDialog = containerDialog;
        this.player = player;
        this.imagePanel = imagePanel;
        this.hero = player.getHero();
        this.color = player.getColor();
        this.no = no;
        initComponents();
        initComboBox();
        initComponentsWithCurrentData();
        modifyColors();
    }
    
    /**
     * Adding the first item to an empty JComboBox selects it and fires an action event, which has
     * no effect here because the hero listener is attached later.
     */
    private void initComboBox()
    {
        List<EnumHero> heroList = GamePlay.getHeroList();
        heroNames = new String[heroList.size()];
        for (int i = 0; i < heroNames.length; i++) 
        {
            heroNames[i] = heroList.get(i).name;
            jComboBoxHero.addItem(heroNames[i]);            // heroes in combo box
        }
    }
    
    private void initComponentsWithCurrentData()
    {
        jTextFieldName.setText(player.getName());
        // Linear search for the player's hero name that stops at the last index without comparing
        // it, so with names A, B, C and hero C the index goes 0, 1, 2 and ends at 2, which is also
        // the index kept when no name matches.
        int heroIndex = 0;
        boolean heroFound = false;
        while (!heroFound && heroIndex < heroNames.length-1)
        {
            if (heroNames[heroIndex].equals(player.getHero().name))
            {
                heroFound = true;
            } 
            else
            {
                heroIndex++;
            }
        }
        // Selecting before the listener is attached keeps this initial selection from rewriting
        // the player's hero and colour.
        jComboBoxHero.setSelectedIndex(heroIndex);
        jComboBoxHero.addActionListener(new AbstractAction() 
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                // Index from the combo box, name from the parallel array, then hero from that
                // name.
                String name = heroNames[DialogPlayerChooseControls.this.jComboBoxHero.getSelectedIndex()];
                hero = EnumHero.getHero(name);
                player.setHero(hero);
                // Picking any hero replaces a custom colour with that hero's entry from colorMap,
                // and the player gets the new colour at once.
                color = colorMap.get(hero);
                player.setColor(color);
                modifyColors();
                imagePanel.changeImage(Resources.getHeroUrl(hero));
                // The colour chooser is enabled only for HERO_CUSTOM; every other hero keeps its
                // map colour.
                jButtonColorChooser.setEnabled(player.getHero() == EnumHero.HERO_CUSTOM);
            }
        });
            
        // Same rule applied once for the starting hero, because the listener above has not fired
        // yet.
        jButtonColorChooser.setEnabled(player.getHero() == EnumHero.HERO_CUSTOM);
        
        jPanelCycle.setPreferredSize(new Dimension(128,64));
        // Replaces the empty GroupLayout set in initComponents; a GroupLayout needs each child
        // placed in its groups, so the two preview panels added below need a plain layout such as
        // this one row of two cells.
        jPanelCycle.setLayout(new GridLayout(1, 2));
        // These two preview panels are removed and rebuilt by the modifyColors call at the end of
        // the constructor.
        jPanelCycle.add(new PixelCycleFrontLeft(color));
        jPanelCycle.add(new PixelCycleBackLeft(color));
    }
    
    /**
     * Recolours the four field labels and rebuilds the preview; the pixel panels get the colour as
     * a constructor argument, so the preview is refreshed by swapping in new ones, and revalidate
     * lays out the new children.
     */
    private void modifyColors()
    {
        jLabelName.setForeground(color);
        jLabelHero.setForeground(color);
        jLabelColorChooser.setForeground(color);
        jLabelLightCycle.setForeground(color);
        jPanelCycle.removeAll();
        jPanelCycle.add(new PixelCycleFrontLeft(color));
        jPanelCycle.add(new PixelCycleBackLeft(color));
        jPanelCycle.revalidate();
    }
    
    /**
     * Creates every widget, sets fonts, texts and default colours, hooks both buttons to their
     * handlers and stacks everything in one column with GroupLayout.
     */
    @SuppressWarnings("unchecked")    
    private void initComponents()
    {

            jLabelName = new JLabel();
            jTextFieldName = new JTextField();
            jLabelHero = new JLabel();
            jComboBoxHero = new JComboBox<>();
            jLabelColorChooser = new JLabel();
            jLabelColorChooserInfo = new JLabel();
            jButtonColorChooser = new JButton();
            jLabelLightCycle = new JLabel();
            jPanelCycle = new JPanel();
            jButtonOK = new JButton();

            setBackground(Pixel.GRID_COLOR);
            setFont(MainFrame.DEFAULT_FONT);

            jLabelName.setFont(new java.awt.Font("Verdana",Font.PLAIN, 11)); // NOI18N
            jLabelName.setForeground(MainFrame.DEFAULT_COLOR);
            jLabelName.setText("Name of Player:");

            jTextFieldName.setFont(new java.awt.Font("Verdana",Font.PLAIN, 11)); // NOI18N
            // Placeholder only; initComponentsWithCurrentData overwrites it with the player's
            // name.
            jTextFieldName.setText("Player");

            jLabelHero.setFont(new java.awt.Font("Verdana",Font.PLAIN, 11)); // NOI18N
            jLabelHero.setForeground(MainFrame.DEFAULT_COLOR);
            jLabelHero.setText("Tron character:");

            jComboBoxHero.setFont(new java.awt.Font("Verdana",Font.PLAIN, 11)); // NOI18N

            jLabelColorChooser.setFont(new java.awt.Font("Verdana",Font.PLAIN, 11)); // NOI18N
            jLabelColorChooser.setForeground(MainFrame.DEFAULT_COLOR);
            jLabelColorChooser.setText("Color chooser:");

            jLabelColorChooserInfo.setFont(new java.awt.Font("Verdana",Font.BOLD, 11)); // NOI18N
            // The red [i] marker carries only a tooltip telling when the colour chooser is
            // enabled.
            jLabelColorChooserInfo.setForeground(new Color(255, 0, 0));
            jLabelColorChooserInfo.setText("[i]");
            jLabelColorChooserInfo.setToolTipText("Available only if custom hero is chosen.");

            jButtonColorChooser.setFont(new java.awt.Font("Verdana", Font.PLAIN, 11)); // NOI18N
            jButtonColorChooser.setText("Click for colors");
            jButtonColorChooser.addActionListener(new ActionListener() 
            {
                @Override
                public void actionPerformed(ActionEvent evt)
                {
                    jButtonColorChooserActionPerformed(evt);
                }
            });

            jLabelLightCycle.setFont(new java.awt.Font("Verdana", Font.PLAIN, 11)); // NOI18N
            jLabelLightCycle.setForeground(MainFrame.DEFAULT_COLOR);
            jLabelLightCycle.setText("Light cycle:");

            // Fixed 128 by 64 gaps give the empty preview its size until the GridLayout takes
            // over.
            GroupLayout jPanelCycleLayout = new GroupLayout(jPanelCycle);
            jPanelCycle.setLayout(jPanelCycleLayout);
            jPanelCycleLayout.setHorizontalGroup(
                jPanelCycleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 128, Short.MAX_VALUE)
            );
            jPanelCycleLayout.setVerticalGroup(
                jPanelCycleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 64, Short.MAX_VALUE)
            );

            jButtonOK.setFont(new java.awt.Font("Verdana", Font.PLAIN, 11)); // NOI18N
            jButtonOK.setText("OK");
            jButtonOK.addActionListener(new ActionListener() 
            {
                @Override
                public void actionPerformed(ActionEvent evt)
                {
                    jButtonOKActionPerformed(evt);
                }
            });

            GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, rows are indented by container gaps plus 10 or 20 pixel gaps, and OK sits
        // in a trailing group after a stretchable zero gap so it stays at the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                            .addComponent(jTextFieldName))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabelName)
                                    .addComponent(jLabelHero))
                                .addGap(0,127,Short.MAX_VALUE))))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(jComboBoxHero,0,GroupLayout.DEFAULT_SIZE,Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabelColorChooser)
                                .addGap(18, 18, 18)
                                .addComponent(jLabelColorChooserInfo))
                            .addComponent(jLabelLightCycle)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jButtonColorChooser)
                                    .addComponent(jPanelCycle,GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup() 
                    .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jButtonOK)))
                .addContainerGap())
        );
        // Vertically the widgets run top to bottom; the gap above OK is at least 29 pixels and
        // grows with extra height, keeping OK at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelName)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextFieldName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabelHero)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jComboBoxHero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelColorChooser)
                .addComponent(jLabelColorChooserInfo))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonColorChooser)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabelLightCycle)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelCycle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 29, Short.MAX_VALUE)
                .addComponent(jButtonOK)
                .addContainerGap())
        );
    }
    
    private void jButtonColorChooserActionPerformed(ActionEvent evt) 
    {
        // showDialog blocks until the chooser closes, opens on the current colour and returns null
        // when cancelled.
        Color chosen = JColorChooser.showDialog(this, "Light cycle color", color);
        if (chosen == null)                 // dialog cancelled, keep current color
        {
            return;
        }
        // Only the colour changes here; the hero is left as it is, which is HERO_CUSTOM whenever
        // this button is enabled.
        color = chosen;
        player.setColor(color);
        modifyColors();
    }
    
    private void jButtonOKActionPerformed(ActionEvent evt)
    {
        // An empty field falls back to the player number, so player 2 gets "Player 2"; a field
        // holding only spaces is not empty and is kept as typed.
        String name = jTextFieldName.getText().equals("") ? "Player "+no : jTextFieldName.getText(); //zadal jmeno hrace?
        player.setName(name);
        // The score is looked up by the final name and then stored under this player's number.
        Score score = gamePlay.getDatabase().getScore(name);
        gamePlay.actualizeScore(no, score);
        // Hides the host dialog instead of disposing it, then repaints the main frame.
        containerDialog.setVisible(false);
        parent.repaint();
    }
}
