/*
 * Builds a player's dialog from GamePlay.getPlayer(no): the hero's picture at 120 x 160 on the
 * west side, and a DialogPlayerChooseControls panel in the centre. That panel receives the same
 * ImagePanel, the player and this dialog.
 */
package view;

import java.awt.BorderLayout;

import javax.swing.JDialog;

import model.GamePlay;
import model.Player;

import resources.Resources;

/**
 * Dialog to choose a player's name, hero and color: the hero's picture beside the controls.
 */
public class DialogPlayerChoose extends JDialog {

    public DialogPlayerChoose(MainFrame parent, boolean modal, GamePlay gamePlay, int no) {
        super(parent, modal);
        setTitle("Player " + no);
        Player player = gamePlay.getPlayer(no);
        ImagePanel imagePanel = new ImagePanel(Resources.getHeroUrl(player.getHero()), 120, 160);
        getContentPane().setBackground(Pixel.GRID_COLOR);
        getContentPane().add(imagePanel, BorderLayout.WEST);
        getContentPane().add(new DialogPlayerChooseControls(gamePlay, this, player, imagePanel, no), BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(parent);
    }
}
