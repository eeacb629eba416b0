/*
 * Plays whole rounds through the main window and checks collisions, scores, grid cells and the end
 * dialog. Each test builds a game, starts a round with start, which can also take keys to press,
 * and waits for the end dialog with waitForEnd. Player 1 heads right from column 1 of row 10 and
 * player 2 heads left along the same row, so an unsteered round ends with the heads meeting.
 * assertFrozen checks the ending where both cycles die.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import model.EnumDirection;
import model.EnumPixelState;
import model.GamePlay;
import model.Player;
import model.Score;

class PlayRoundTest extends GameFixture {

    @Test
    void steeredRoundEndsWithVictoryAndNextRoundStartsFresh() throws Exception {
        GamePlay gamePlay = newGame();
        MainFrame frame = gamePlay.getMainFrame();
        Player p1 = gamePlay.getPlayer(1);
        // Player 1 goes up, then right; player 2 runs straight into player 1's trail.
        start(gamePlay, KeyEvent.VK_W);
        // A one-element array lets the lambda keep the row where the turn was pressed, for the
        // corner check below.
        int[] turnRow = new int[1];
        // Polled while player 1 climbs from row 10; D is pressed on the first poll that finds the
        // head at row 7 or above, which may already be past row 7, so that row is kept.
        waitUntil(() -> {
            turnRow[0] = p1.getPositionFront().getY();
            if (turnRow[0] <= 7) {
                press(frame, KeyEvent.VK_D);
            }
            return turnRow[0] <= 7;
        });
        DialogEndGame end = waitForEnd(gamePlay);

        run(() -> {
            assertEquals("Player 1 won!", find(end, JLabel.class, l -> true).getText());
            Score[] scores = gamePlay.getScores();
            assertEquals(1, scores[0].getVictories());
            assertEquals(1, scores[1].getDeresolutions());
            assertEquals(0, scores[0].getDeresolutions() + scores[1].getVictories());
            assertTrue(p1.isAlive() && !gamePlay.getPlayer(2).isAlive());
            // Player 1's trail with the corner where it turned right; player 2 exploded on the trail.
            assertEquals(EnumPixelState.LIGHT_HORIZONTAL, stateAt(frame, 0, 10));
            assertEquals(EnumPixelState.LIGHT_VERTICAL, stateAt(frame, 1, 9));
            assertEquals(EnumPixelState.LIGHT_LEFT_DOWN, stateAt(frame, 1, turnRow[0]));
            assertEquals(EnumPixelState.EXPLOSION, stateAt(frame, 1, 10));
            assertEquals(EnumPixelState.EXPLOSION, stateAt(frame, 2, 10));
            // Score labels give victories, freezes and deresolutions after V, F and D in bold
            // HTML.
            assertTrue(findAll(frame, JLabel.class).stream()
                    .anyMatch(l -> l.getText().contains("V: <b>1</b> F: <b>0</b> D: <b>0</b>")));
            assertTrue(findAll(frame, JLabel.class).stream()
                    .anyMatch(l -> l.getText().contains("V: <b>0</b> F: <b>0</b> D: <b>1</b>")));
            // Next round must reset the grid, enable Start and bring both cycles back to life.
            button(end, "Next round").doClick();
            assertStartGrid(frame, 20, 25);
            assertTrue(button(frame, "Start").isEnabled());
            assertTrue(p1.isAlive() && gamePlay.getPlayer(2).isAlive());
        });
        // The next round plays the same way.
        start(gamePlay);
        waitForEnd(gamePlay);
    }

    @Test
    void controlRefusesReversalsAndKeysOutsideARound() throws Exception {
        GamePlay gamePlay = newGame();
        MainFrame frame = gamePlay.getMainFrame();
        run(() -> {
            press(frame, KeyEvent.VK_W);
            assertEquals(EnumDirection.RIGHT, gamePlay.getPlayer(1).getDirection());
            gamePlay.setGameRunning(true);
            // A and RIGHT each point back the way their cycle travels, so both must be refused.
            press(frame, KeyEvent.VK_A);
            press(frame, KeyEvent.VK_RIGHT);
            assertEquals(EnumDirection.RIGHT, gamePlay.getPlayer(1).getDirection());
            assertEquals(EnumDirection.LEFT, gamePlay.getPlayer(2).getDirection());
            // Up then left between two steps still can't reverse the cycle.
            press(frame, KeyEvent.VK_W);
            // A is judged against RIGHT, the direction last travelled, not the pending UP; player
            // 2's DOWN is a plain turn from LEFT.
            press(frame, KeyEvent.VK_A);
            press(frame, KeyEvent.VK_DOWN);
            assertEquals(EnumDirection.UP, gamePlay.getPlayer(1).getDirection());
            assertEquals(EnumDirection.DOWN, gamePlay.getPlayer(2).getDirection());
        });
    }

    @Test
    void cyclesDyingInTheSameStepFreezeEach() throws Exception {
        // Both heads start in row 10, so turning both up brings them to the top wall in the same
        // step.
        GamePlay gamePlay = newGame();
        // Both run up into the top wall at the same step.
        start(gamePlay, KeyEvent.VK_W, KeyEvent.VK_UP);
        assertFrozen(gamePlay, 1);
    }

    @Test
    void headOnMeetingKillsBoth() throws Exception {
        GamePlay gamePlay = newGame();
        MainFrame frame = gamePlay.getMainFrame();
        // 25 columns: both heads reach the same cell.
        start(gamePlay);
        // Player 1's head moves from column 1 to column 12, where both heads meet and explode.
        DialogEndGame end = assertFrozen(gamePlay, 1);
        run(() -> {
            assertEquals(gamePlay.getPlayer(1).getPositionFront(), gamePlay.getPlayer(2).getPositionFront());
            assertEquals(EnumPixelState.EXPLOSION, stateAt(frame, 12, 10));
            button(end, "Next round").doClick();
            // 24 columns: the heads swap cells.
            gamePlay.resizeTable(20, 24);
            frame.newGame();
        });
        start(gamePlay);
        assertFrozen(gamePlay, 2);
        // Swapped heads leave player 1's head on player 2's back position.
        run(() -> assertEquals(gamePlay.getPlayer(1).getPositionFront(), gamePlay.getPlayer(2).getPositionBack()));
    }

    /**
     * Waits for the end dialog, checks its message and that each score has exactly the given
     * number of freezes and no victories or deresolutions, then returns the dialog still open so
     * the caller can press its buttons.
     */
    private static DialogEndGame assertFrozen(GamePlay gamePlay, int freezes) throws Exception {
        DialogEndGame end = waitForEnd(gamePlay);
        run(() -> {
            assertEquals("Both cycles froze.", find(end, JLabel.class, l -> true).getText());
            for (Score score : gamePlay.getScores()) {
                assertEquals(freezes, score.getFreezes());
                assertEquals(0, score.getVictories() + score.getDeresolutions());
            }
        });
        return end;
    }
}
