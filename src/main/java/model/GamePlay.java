package model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Timer;

import resources.Resources;

import view.MainFrame;
import view.Sound;

/**
 * Runs the game.
 * 
 */
public class GamePlay {
    
    /*** View ***/
    private final MainFrame mainFrame;
    
    /*** Players ***/
    private Player p1;
    private Player p2;
    private static final List<EnumHero> heroList = Arrays.asList(EnumHero.values());
    
    /*** Game parameters ***/
    private final Timer timer;
    private long startTime;
    private long changeTime;
    private long stepInterval; // ms

    /*** Database ***/
    private final Database database;
    private boolean databaseOnline;
    private final Score[] scores;
    
    /*** Other ***/
    private boolean barrierMode; // with barrier? 
    private boolean playersAlive;
    private boolean gameRunning;
    private boolean soundsOn;
    
    /*** Grid ***/
    private final int gridSize[] = {20, 25};
    
    /**
     * Initializes the game: creates the players, the frame, the database
     * and the timer.
     */
    public GamePlay() {
        this.stepInterval = 300L;
        initPlayers();
        // The frame receives this before the database and scores exist.
        this.mainFrame = new MainFrame(this);
        mainFrame.setVisible(true);
        // Database's constructor sets databaseOnline, so the flag is only meaningful from here on.
        this.database = new Database(this);
        scores = new Score[2];
        this.scores[0] = new Score("Player 1");
        this.scores[1] = new Score("Player 2");
        this.barrierMode = false;
        this.soundsOn = false;
        // Ticks every 10 ms to refresh the clock; a step runs only once stepInterval has passed
        // since changeTime.
        this.timer = new Timer(10, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                mainFrame.refreshTimer(elapsedTime());
                if (elapsedTimeSinceLastStep() >= stepInterval) {
                    // Advances by exactly one interval instead of jumping to now, so late ticks
                    // add no drift. With 300 ms, a tick at 305 ms steps and sets changeTime to
                    // 300, so the next step is due at 600. At most one step runs per tick.
                    changeTime = changeTime + stepInterval;
                    moveAction();
                }
            }
        });
    }
    
    /** Closes the game. */
    private final Action exitAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent ae) {
            System.exit(0);
        }
    };
    
    public Action getExitAction() {
        return exitAction;
    }
    
    
    /*** GETTERS AND SETTERS ***/
    public int[] getGridSize() {
        // Returns the internal array; writing to it changes the grid size without resetting
        // players.
        return this.gridSize;
    }
    
    /**
     * Unlike resizeTable, this does not move the players to the new start positions.
     */
    public void setGridSize(int width, int height) {
        this.gridSize[0] = width;
        this.gridSize[1] = height;
    }
    
    public long getStepInterval() {
        return this.stepInterval;
    }
    
    public void setStepInterval(long stepInterval) {
        this.stepInterval = stepInterval;
    }
    
    /**
     * Offers the player identified by num.
     * 
     * @param num 1 for player 1, 2 for player 2
     * @return the player
     */
    public Player getPlayer(int num) {
        // Any number other than 1 gives player 2.
        return (num == 1) ? p1 : p2;
    }
    
    public MainFrame getMainFrame() {
        return mainFrame;
    }
    
    public Database getDatabase() {
        return database;
    }
    
    public boolean isDatabaseOnline() {
        return databaseOnline;
    }
    
    public void setDatabaseOnline(boolean databaseOnline) {
        this.databaseOnline = databaseOnline;
    }
    
    public boolean arePlayersAlive() {
        return playersAlive;
    }
    
    public void setPlayersAlive(boolean playersAlive) {
        this.playersAlive = playersAlive;
    }
    
    public boolean isGameRunning() {
        return gameRunning;
    }
    
    public void setGameRunning(boolean gameRunning) {
        this.gameRunning = gameRunning;
    }
    
    public static List<EnumHero> getHeroList() {
        return heroList;
    }
    
    public Score[] getScores() {
        return scores;
    }
    
    public boolean isBarrierMode() {
        return barrierMode;
    }
    
    public void setBarrierMode(boolean barrierMode) {
        this.barrierMode = barrierMode;
    }
    
    public boolean areSoundsOn() {
        return soundsOn;
    }
    
    public void setSoundsOn(boolean soundsOn) {
        this.soundsOn = soundsOn;
    }
    
    
    /*** GAME PREPARATION ***/
    /**
     * Update player's score.
     * 
     * @param no player's identifier (1 or 2)
     * @param score original score
     */
    public void actualizeScore(int no, Score score) {
        // Other numbers are ignored without error.
        if (no == 1 || no == 2) {
            scores[no - 1] = score;
        }
    }
    
    /**
     * Initializes players.
     */
    public void initPlayers() {
        // Player 1 : right
        this.p1 = new Player(
                "Player 1", EnumHero.HERO_CUSTOM, MainFrame.DEFAULT_COLOR,
                new Position(1, gridSize[0] / 2), new Position(0, gridSize[0] / 2),
                EnumDirection.RIGHT);
        // Player 2 : left
        this.p2 = new Player(
                "Player 2", EnumHero.HERO_CUSTOM, MainFrame.DEFAULT_COLOR,
                new Position(gridSize[1] - 2, gridSize[0] / 2), new Position(gridSize[1] - 1, gridSize[0] / 2),
                EnumDirection.LEFT);
    }
    
    /**
     * Time elapsed between start time of the game and current time.
     * 
     * @return time in milliseconds
     */
    public long elapsedTime() {
        // startTime is 0 until the first startGame, so this is not a game time before then.
        return System.currentTimeMillis() - startTime;
    }
    
    /**
     * Time elapsed since last cycle's step.
     * 
     * @return time in milliseconds
     */
    public long elapsedTimeSinceLastStep() {
        return System.currentTimeMillis() - changeTime;
    }
    
    /**
     * Starts the game: plays the start sound and starts the real time clock.
     */
    public void startGame() {
        // Set before the start sound, so Control accepts turns during it.
        setGameRunning(true);
        setPlayersAlive(true);
        if (areSoundsOn()) {
            // With sound on, startGame returns at once. The clock and timer start on this thread
            // after the sound's length has passed, so the first step comes one interval after the
            // sound ends.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Sound.playSound(
                                Resources.getSoundUrl(EnumSound.SOUND_START),
                                Resources.getSoundLength(EnumSound.SOUND_START));
                        Thread.sleep(Resources.getSoundLength(EnumSound.SOUND_START));
                        // Both times are equal so the first step waits a full stepInterval.
                        changeTime = startTime = System.currentTimeMillis();
                        timer.start();
                    } catch (InterruptedException ex) {
                        // When interrupted, the timer is not started and the game stays flagged as
                        // running.
                        System.err.println("InterruptedException in GamePlay class: " + ex);
                    }
                }
            }).start();
        } else {
            changeTime = startTime = System.currentTimeMillis();
            timer.start();
        }
    }
    
    /**
     * Stops the game: plays the stop sound and stops the timer.
     */
    public void stopGame() {
        // Cleared first so key presses stop changing directions.
        setGameRunning(false);
        if (areSoundsOn()) {
            Sound.playSound(
                Resources.getSoundUrl(EnumSound.SOUND_EXPLOSION),
                Resources.getSoundLength(EnumSound.SOUND_EXPLOSION));
        }
        this.timer.stop();
        this.mainFrame.endGame();
    }
    
    /**
     * Resets players: dead or alive, coordinates, directions.
     */
    public void resetPlayers() {
        // With the default 20 by 25 grid, player 1 starts with head (1, 10) and tail (0, 10), and
        // player 2 with head (23, 10) and tail (24, 10). Each cycle is two pixels long, head one
        // step ahead in its start direction.
        p1.reset(new Position(1, gridSize[0] / 2), new Position(0, gridSize[0] / 2), EnumDirection.RIGHT);
        p2.reset(new Position(gridSize[1] - 2, gridSize[0] / 2), new Position(gridSize[1] - 1, gridSize[0] / 2), EnumDirection.LEFT);

    }
    
    /*** GAME ***/
    /**
     * Moves the cycles one step, refreshes the grid and ends the game when a player died.
     */
    private void moveAction() {
        boolean play = false;
        if (areSoundsOn() && (p1.getDirection() != p1.getDirectionBefore()
                || p2.getDirection() != p2.getDirectionBefore())) {
            play = true;
        }
        // Repaint canvas
        p1.move();
        p2.move();
        mainFrame.refreshGrid(1);
        mainFrame.refreshGrid(2);
        if (play) {
            Sound.playSound(
                    Resources.getSoundUrl(EnumSound.SOUND_CYCLE_TURN),
                    Resources.getSoundLength(EnumSound.SOUND_CYCLE_TURN));
        }
        
        // Game over
        if (gameOver()) {
            // Scores are counted and stored before stopGame ends the game in the frame.
            actualizeDatabase();
            stopGame();
        }
    }

    /**
     * Checks if one (or two) of the player has been killed.
     * 
     * @return boolean true if one (or two) of the player has been killed
     */
    private boolean gameOver() {
        return (!playersAlive);
    }
    
    /**
     * Updates database scores.
     */
    private void actualizeDatabase() {
        // Both dead gives each a freeze; otherwise the survivor wins. If both are still flagged
        // alive, player 1 is credited.
        if (!getPlayer(1).isAlive() && !getPlayer(2).isAlive()) {
            scores[0].freeze();
            scores[1].freeze();
        } else if (getPlayer(1).isAlive()) {
            scores[0].victory();
            scores[1].lose();
        } else {
            scores[0].lose();
            scores[1].victory();
        }
        // Database refuses the names "Player 1" and "Player 2", so scores under those default
        // names are kept only in memory.
        database.storeToDatabase(scores[0]);
        database.storeToDatabase(scores[1]);
        mainFrame.refreshPlayerPanels();
    }
    
    /**
     * Resizes the playground.
     * @param width grid width
     * @param height grid height
     */
    public void resizeTable(int width, int height) {
        this.gridSize[0] = width;
        this.gridSize[1] = height;
        // Players get start positions for the new size; the view is not refreshed here.
        resetPlayers();
    }
}
