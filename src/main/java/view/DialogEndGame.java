/*
 * Builds the end-of-round dialog from the two players' alive flags, read once in the constructor,
 * so the text reflects the players at the moment the dialog is created. Both the Next round button
 * and the title-bar close reach nextRound. nextRound resets the players through GamePlay, has the
 * main frame prepare the next round, and disposes the dialog.
 */
package view;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import model.GamePlay;
import model.Player;

/**
 * Dialog at the end of a round: tells its result and prepares the next round.
 */
public class DialogEndGame extends JDialog {
    private final MainFrame parent;
    private final GamePlay gamePlay;

    public DialogEndGame(MainFrame parent, boolean modal, GamePlay gamePlay) {
        super(parent, modal);
        this.parent = parent;
        this.gamePlay = gamePlay;
        setTitle("End of round");
        Player p1 = gamePlay.getPlayer(1);
        Player p2 = gamePlay.getPlayer(2);
        String result;
        // With neither player alive the round is a draw. Otherwise the name of the first alive
        // player is shown, checking player 1 first, so if both were still alive, player 1 would be
        // named.
        if (!p1.isAlive() && !p2.isAlive()) {
            result = "Both cycles froze.";
        } else {
            result = (p1.isAlive() ? p1.getName() : p2.getName()) + " won!";
        }
        JLabel jLabelResult = new JLabel(result, SwingConstants.CENTER);
        // The result uses a 16-point copy of the shared font, larger than the button's.
        jLabelResult.setFont(MainFrame.DEFAULT_FONT.deriveFont(16f));
        jLabelResult.setForeground(MainFrame.DEFAULT_COLOR);
        jLabelResult.setBorder(BorderFactory.createEmptyBorder(20, 30, 20, 30));
        JButton jButtonNext = new JButton("Next round");
        jButtonNext.setFont(MainFrame.DEFAULT_FONT);
        jButtonNext.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                nextRound();
            }
        });
        // Closed by its title bar, the dialog leaves the board ready as its button does.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {
                nextRound();
            }
        });
        getContentPane().setBackground(Pixel.GRID_COLOR);
        getContentPane().add(jLabelResult, BorderLayout.CENTER);
        getContentPane().add(jButtonNext, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Players are reset before the frame's newGame is called, and only then is the dialog
     * disposed. The same steps run whichever way the dialog was left.
     */
    private void nextRound() {
        gamePlay.resetPlayers();
        parent.newGame();
        dispose();
    }
}
