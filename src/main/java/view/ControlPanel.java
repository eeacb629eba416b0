package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import model.GamePlay;

/**
 * Header panel with the Start button and the round's clock.
 */
public class ControlPanel extends JPanel {
    private final GamePlay gamePlay;
    private final JButton jButtonStart;
    private final JLabel jLabelTimer;

    public ControlPanel(GamePlay gamePlay) {
        this.gamePlay = gamePlay;
        setBackground(Pixel.GRID_COLOR);
        jButtonStart = new JButton("Start");
        jButtonStart.setFont(MainFrame.DEFAULT_FONT);
        // The steering keys are heard by the frame, so the button must not take the focus.
        jButtonStart.setFocusable(false);
        jButtonStart.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ControlPanel.this.gamePlay.startGame();
                jButtonStart.setEnabled(false);
            }
        });
        jLabelTimer = new JLabel();
        jLabelTimer.setFont(MainFrame.DEFAULT_FONT);
        jLabelTimer.setForeground(MainFrame.DEFAULT_COLOR);
        add(jButtonStart);
        add(jLabelTimer);
    }

    public JButton getjButtonStart() {
        return jButtonStart;
    }

    /**
     * Shows the round's elapsed time.
     * @param ms elapsed time in milliseconds
     */
    public void refreshTimerLabel(long ms) {
        jLabelTimer.setText(String.format("%d.%02d s", ms / 1000, ms % 1000 / 10));
    }

    /**
     * Prepares the panel for the next round.
     */
    public void newGame() {
        jLabelTimer.setText("");
        jButtonStart.setEnabled(true);
    }
}
