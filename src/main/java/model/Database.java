package model;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

/**
 * Database connection and players scores.
 * 
 */
public class Database {
    
    private GamePlay gamePlay;
    private final String tableName = "Scores";
    private final Connection conn;
    private final Map<String, Score> scores;

    /**
     * Connects to database and gets the scores table.
     *
     * @param gamePlay main running instance of the game
     */
    public Database(GamePlay gamePlay) {
        this.gamePlay = gamePlay;
        // Stays null when the connection fails. Every use of conn below is guarded by the online
        // flag, which is kept on the shared GamePlay.
        Connection connection = null;
        try {
            connection = ConnectionFactory.getConnection();
            System.out.println("SQL connected.");
            gamePlay.setDatabaseOnline(true);
        } catch (ClassNotFoundException | SQLException ex) {
            System.err.println("No SQL connection: " + ex);
            gamePlay.setDatabaseOnline(false);
        }
        conn = connection;
        scores = new HashMap<>();
        if (gamePlay.isDatabaseOnline()) {
            loadScores();
        }
    }
    
    /**
     * Offers the scores data.
     * 
     * @return scores
     */
    public Map<String, Score> getScores() {
        // Reloads on every call. Rows are put over existing entries, so names already in the map
        // stay even if their row is gone.
        if (gamePlay.isDatabaseOnline()) {
            loadScores();
        }
        return scores;
    }
    
    /**
     * Loads the scores to map scores.
     */
    private void loadScores() {
        try (Statement statement = conn.createStatement()) {
            ResultSet rs = statement.executeQuery("SELECT * FROM " + tableName);
            while (rs.next()) {
                String name = rs.getString("Player");
                int victories = rs.getInt("Victories");
                int freezes = rs.getInt("Freezes");
                int deresolutions = rs.getInt("Deresolutions");
                Score score = new Score(name, victories, freezes, deresolutions);
                // The map is keyed by player name; if two rows share a name, the last one read
                // wins.
                scores.put(name, score);
            }
        } catch (SQLException ex) {
            System.err.println("Error while loading scores: " + ex);
        }
    }
    
    /**
     * Finds a score in database.
     * 
     * @param playerName player's name
     * @return the score
     */
    public Score getScore(String playerName) {
        // The scores are reloaded first, so a name stored during this run keeps its counts. An
        // unknown name gets a zero score that is written at once.
        if (getScores().containsKey(playerName)) {
            return scores.get(playerName);
        } else {
            Score newScore = new Score(playerName);
            storeToDatabase(newScore);
            return newScore;
        }
    }
    
    /**
     * Adds a score to the database.
     * 
     * @param score a score
     * @return number of updated rows, 0 on failure
     */
    public int storeToDatabase(Score score) {
        if (gamePlay.isDatabaseOnline()) {
            // REPLACE writes the whole row, so the stored counters are the in-memory totals, not
            // increments.
            try (PreparedStatement statement = conn.prepareStatement("REPLACE INTO " + tableName
                    + " (Player, Victories, Freezes, Deresolutions) VALUES(?, ?, ?, ?)")) {
                // The default names are refused inside the try so the statement still closes; the
                // result is then 0.
                if (score.getName().equals("Player 1")
                        || score.getName().equals("Player 2")) {
                    throw new IllegalArgumentException("Score of built-in player.");
                }
                statement.setString(1, score.getName());
                statement.setInt(2, score.getVictories());
                statement.setInt(3, score.getFreezes());
                statement.setInt(4, score.getDeresolutions());
                return statement.executeUpdate();
            } catch (SQLException ex) {
                System.err.println("Error while storing scores "
                        + "(" + score.getName() + ")" + ex);
            } catch (IllegalArgumentException ex) {
                System.err.println(ex.getMessage());
            }
        }
        // Also reached when offline, after an SQL error, or for a default name.
        return 0;
    }
    
}
