/*
 * Shows the given scores map in a JTable through ScoreTableModel, inside a scroll pane. The
 * viewport also takes the grid colour, so any space below the rows matches the table's background.
 */
package view;

import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import model.Score;

/**
 * Window with the scores table.
 */
public class ScoreWindow extends JDialog {

    public ScoreWindow(MainFrame parent, boolean modal, Map<String, Score> scores) {
        super(parent, modal);
        setTitle("Scores");
        JTable jTableScores = new JTable(new ScoreTableModel(scores));
        jTableScores.setFont(MainFrame.DEFAULT_FONT);
        jTableScores.setBackground(Pixel.GRID_COLOR);
        jTableScores.setForeground(MainFrame.DEFAULT_COLOR);
        jTableScores.setGridColor(MainFrame.DEFAULT_COLOR);
        JScrollPane jScrollPane = new JScrollPane(jTableScores);
        jScrollPane.getViewport().setBackground(Pixel.GRID_COLOR);
        getContentPane().add(jScrollPane);
        pack();
        setLocationRelativeTo(parent);
    }
}
