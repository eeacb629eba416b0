/*
 * Checks the player dialogs and how round scores reach the Scores table and the Scores window.
 * Each test starts from an empty table, picks names and heroes with choosePlayer, which drives the
 * player dialog from the menu, and reads the stored rows over its own JDBC connection with
 * storedRows. The game's database object returns 1 from storeToDatabase for a stored name, and 0
 * for the default player names and when the database cannot be reached.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import model.ConnectionFactory;
import model.EnumHero;
import model.GamePlay;
import model.Player;
import model.Score;

class PlayerAndScoresTest extends GameFixture {

    /**
     * Runs before each test so that rows left by earlier tests don't change the lists compared
     * against storedRows.
     */
    @BeforeEach
    void emptyScores() throws Exception {
        clearScores();
    }

    /** Chooses a player's name and hero in the player dialog, opened from the menu. */
    private static void choosePlayer(GamePlay gamePlay, int no, String name, String hero) throws Exception {
        MainFrame frame = gamePlay.getMainFrame();
        clickLater(menuItem(frame, "Settings", "Player " + no));
        DialogPlayerChoose dialog = waitForWindow(frame, DialogPlayerChoose.class);
        run(() -> {
            assertEquals("Player " + no, dialog.getTitle());
            find(dialog, JTextField.class, f -> true).setText(name);
            find(dialog, JComboBox.class, c -> true).setSelectedItem(hero);
            button(dialog, "OK").doClick();
        });
    }

    /**
     * Gives each row as name, victories, freezes and deresolutions joined by spaces, sorted by
     * player name so that lists compare in a fixed order.
     */
    private static List<String> storedRows() throws Exception {
        List<String> rows = new ArrayList<>();
        try (Connection conn = ConnectionFactory.getConnection(); Statement statement = conn.createStatement();
                ResultSet rs = statement.executeQuery("SELECT * FROM Scores ORDER BY Player")) {
            while (rs.next()) {
                rows.add(rs.getString("Player") + " " + rs.getInt("Victories") + " " + rs.getInt("Freezes")
                        + " " + rs.getInt("Deresolutions"));
            }
        }
        return rows;
    }

    @Test
    void playerDialogSetsNameHeroColourAndStoredScore() throws Exception {
        GamePlay gamePlay = newGame();
        // A stored score of 2 victories, 1 freeze and 3 deresolutions must be loaded into player
        // 1's score once the name Tester is chosen.
        gamePlay.getDatabase().storeToDatabase(new Score("Tester", 2, 1, 3));
        choosePlayer(gamePlay, 1, "Tester", "Clu");
        run(() -> {
            Player player = gamePlay.getPlayer(1);
            assertEquals("Tester", player.getName());
            assertEquals(EnumHero.HERO_CLU, player.getHero());
            assertEquals(Color.YELLOW, player.getColor());
            Score score = gamePlay.getScores()[0];
            assertEquals("Tester 2 1 3", score.getName() + " " + score.getVictories() + " " + score.getFreezes()
                    + " " + score.getDeresolutions());
            List<JLabel> labels = findAll(gamePlay.getMainFrame(), JLabel.class);
            // The name, hero and score labels must all show in the hero's colour, yellow for Clu.
            for (String text : new String[] {"Tester", "Clu", "V: <b>2</b> F: <b>1</b> D: <b>3</b>"}) {
                assertTrue(labels.stream().anyMatch(l -> l.getText().contains(text)
                        && l.getForeground().equals(Color.YELLOW)), text);
            }
        });
    }

    @Test
    void roundScoresAreStoredShownAndKeptWhenANameIsChosenAgain() throws Exception {
        GamePlay gamePlay = newGame();
        choosePlayer(gamePlay, 1, "Ann", "Quorra");
        choosePlayer(gamePlay, 2, "Ben", "Sam Flynn");
        // Without steering the round ends head on, giving each named player one freeze.
        start(gamePlay);
        DialogEndGame end = waitForEnd(gamePlay);
        run(() -> button(end, "Next round").doClick());
        // Ann was first stored during this run: choosing her again keeps her freeze.
        choosePlayer(gamePlay, 1, "Ann", "Quorra");
        assertEquals(1, gamePlay.getScores()[0].getFreezes());
        // Both named players are in the table with one freeze each, so the round's result was
        // stored.
        assertEquals(List.of("Ann 0 1 0", "Ben 0 1 0"), storedRows());

        MainFrame frame = gamePlay.getMainFrame();
        clickLater(menuItem(frame, "Settings", "Scores"));
        ScoreWindow window = waitForWindow(frame, ScoreWindow.class);
        run(() -> {
            // Column 0 holds the name and column 2 the freezes; rows may come in either order.
            JTable table = find(window, JTable.class, t -> true);
            assertEquals(2, table.getRowCount());
            for (int row = 0; row < 2; row++) {
                assertTrue(List.of("Ann", "Ben").contains(table.getValueAt(row, 0)));
                assertEquals(1, table.getValueAt(row, 2));
            }
        });
    }

    @Test
    void defaultNamesAreNeverStored() throws Exception {
        GamePlay gamePlay = newGame();
        // Default names give 0 and leave no row; a chosen name gives 1 and one row.
        assertEquals(0, gamePlay.getDatabase().storeToDatabase(new Score("Player 1", 1, 0, 0)));
        assertEquals(0, gamePlay.getDatabase().storeToDatabase(new Score("Player 2", 1, 0, 0)));
        assertEquals(1, gamePlay.getDatabase().storeToDatabase(new Score("Stored", 1, 0, 0)));
        assertEquals(List.of("Stored 1 0 0"), storedRows());
    }

    @Test
    void withoutDatabaseTheGameStaysPlayable() throws Exception {
        // A wrong password makes the connection fail while the game is built; the property is
        // cleared in finally so that later tests connect again.
        System.setProperty("tron.db.password", "wrong");
        GamePlay gamePlay;
        try {
            gamePlay = newGame();
        } finally {
            System.clearProperty("tron.db.password");
        }
        assertFalse(gamePlay.isDatabaseOnline());
        assertEquals(0, gamePlay.getDatabase().storeToDatabase(new Score("Offline", 1, 0, 0)));
        choosePlayer(gamePlay, 1, "Offline", "Kevin Flynn");
        // A full round still runs and counts the freeze in memory, while the table, read with the
        // right password, stays empty.
        start(gamePlay);
        waitForEnd(gamePlay);
        assertEquals(1, gamePlay.getScores()[0].getFreezes());
        assertEquals(List.of(), storedRows());
    }
}
