package model;

/**
 * The main.
 * 
 */
public class Tron {
    
    /** The game's version. */
    public static final String VERSION = "1.0";

    public static void main(String[] args) {
        // The constructor shows the window; the game clock starts only when startGame is called.
        new GamePlay();
    }
}
