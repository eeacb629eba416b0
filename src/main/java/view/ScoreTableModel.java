/*
 * Presents a map of Score objects as a four-column table (player, victories, freezes,
 * de-resolutions), with one row per Score in sorted order.
 */
package view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

import model.Score;

/**
 * Data model used in the score table window.
 */

public class ScoreTableModel extends AbstractTableModel {
    private List<Score> scores;
    private final String[] colNames = {
            "Player",
            "Victories",
            "Freezes",
            "De-resolutions"
    };
    public ScoreTableModel(Map<String, Score> scoreMap) {
        scores = new ArrayList<>();
        for (Score s: scoreMap.values()) {
            scores.add(s);
        }
        // Only the map's values are kept, in Score's natural ordering fixed once here, so entries
        // added to the map later do not appear as rows.
        Collections.sort(scores);
    }

    @Override
    public int getRowCount() {
        return scores.size();
    }

    @Override
    public int getColumnCount() {
        return colNames.length;
    }

    @Override
    public Object getValueAt(int row, int col) {
        Score score = scores.get(row);
        switch (col) {
            case 0:
                return score.getName();
            case 1:
                return score.getVictories();
            case 2:
                return score.getFreezes();
            // Column 3 and any other index fall through to de-resolutions.
            default:
                return score.getDeresolutions();
        }
    }

    @Override
    public String getColumnName(int i) {
        return colNames[i];
    }
}
