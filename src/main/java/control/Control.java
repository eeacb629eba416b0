/*
 * Turns key presses into direction changes for the two cycles while a game runs: the arrow keys
 * steer player 2 and W/A/S/D steer player 1. Each new direction is only stored on the Player, and
 * the next step of the game applies it. A key that would reverse a cycle onto its last direction
 * of travel is ignored.
 */
package control;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import model.EnumDirection;
import model.GamePlay;
import model.Player;

/**
 * Controller for player's keyboard commands.
 * 
 */
public class Control extends KeyAdapter {

    /**
     * Fetched once in the constructor; resetPlayers keeps these same objects, but a later
     * initPlayers call creates new ones that this controller would not see.
     */
    private final Player player1;
    private final Player player2;
    private final GamePlay gamePlay;

    /** Keys for player 1's controls. */
    public static final String[] P1CONTROLS = {"w", "a", "s", "d"};
    /** Keys for player 2's controls. */
    public static final String[] P2CONTROLS = {"\u2191", "\u2190", "\u2193", "\u2192"};

    /**
     * Creates a new controller for the players.
     * 
     * @param gamePlay main running instance of the game
     */
    public Control(GamePlay gamePlay) {
        this.player1 = gamePlay.getPlayer(1);
        this.player2 = gamePlay.getPlayer(2);
        this.gamePlay = gamePlay;
    }

    /**
     * Change directions of the cycles.
     * 
     * @param ke key event
     */
    @Override
    public void keyPressed(KeyEvent ke) { 
        super.keyPressed(ke);
        // GamePlay sets gameRunning before the start sound plays, so turns pressed during that
        // delay are already accepted.
        if (gamePlay.isGameRunning()) {
            // The reversal check uses directionBefore, the direction of the last completed step,
            // not the pending direction. For example, if the cycle is moving RIGHT and UP then
            // LEFT are pressed before the next step, UP is stored and LEFT is refused because
            // directionBefore is still RIGHT.
            EnumDirection player1LastDirection = player1.getDirectionBefore();
            EnumDirection player2LastDirection = player2.getDirectionBefore();
            int keyCode = ke.getKeyCode();
            switch (keyCode) {
                case KeyEvent.VK_UP:
                    if (player2LastDirection != EnumDirection.DOWN) {
                        player2.setDirection(EnumDirection.UP);
                    }
                    break;
                case KeyEvent.VK_RIGHT:
                    if (player2LastDirection != EnumDirection.LEFT) {
                        player2.setDirection(EnumDirection.RIGHT);
                    }
                    break;
                case KeyEvent.VK_DOWN:
                    if (player2LastDirection != EnumDirection.UP) {
                        player2.setDirection(EnumDirection.DOWN);
                    }
                    break;
                case KeyEvent.VK_LEFT:
                    if (player2LastDirection != EnumDirection.RIGHT) {
                        player2.setDirection(EnumDirection.LEFT);
                    }
                    break;
                // These cases match key codes, so W works with or without Shift.
                case KeyEvent.VK_W:
                    if (player1LastDirection != EnumDirection.DOWN) {
                        player1.setDirection(EnumDirection.UP);
                    }
                    break;
                case KeyEvent.VK_D:
                    if (player1LastDirection != EnumDirection.LEFT) {
                        player1.setDirection(EnumDirection.RIGHT);
                    }
                    break;
                case KeyEvent.VK_S:
                    if (player1LastDirection != EnumDirection.UP) {
                        player1.setDirection(EnumDirection.DOWN);
                    }
                    break;
                case KeyEvent.VK_A:
                    if (player1LastDirection != EnumDirection.RIGHT) {
                        player1.setDirection(EnumDirection.LEFT);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    
    
}
