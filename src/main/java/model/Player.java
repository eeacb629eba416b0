package model;

import java.awt.Color;
import java.util.Objects;

/**
 * A cycle controlled by a player.
 * 
 */
public class Player {
    
    private String name;
    private EnumHero hero;
    private Color color;
    private boolean isAlive;
    /**
     * After each move the tail is the head's previous position and positionLight is the tail's
     * previous position. The cycle thus stays two pixels long and turns at the head's corner.
     */
    private Position positionFront; // head
    private Position positionBack; // tail
    /**
     * Null until the first move; reset sets it back to null.
     */
    private Position positionLight; // just before tail
    private EnumDirection direction;
    private EnumDirection directionBefore;
    private EnumDirection directionBeforeBefore;
    private EnumDirection directionBeforeBeforeBefore;

    /**
     * Creates a new cycle's player with the following parameters.
     * 
     * @param name player's name
     * @param hero player's hero
     * @param color player's chosen color
     * @param positionFront position of the head of the player at the beginning of a game
     * @param positionBack position of the tail of the player at the beginning of a game
     * @param direction direction of the player at the beginning of a game
     */
    public Player(
            String name, EnumHero hero, Color color,
            Position positionFront, Position positionBack,
            EnumDirection direction) {
        this.name = name;
        this.hero = hero;
        this.color = color;
        this.isAlive = true;
        this.positionFront = positionFront;
        this.positionBack = positionBack;
        this.positionLight = null;
        this.direction = direction;
        // All past directions start equal to the start direction, so the first moves draw straight
        // lines and no corner.
        this.directionBefore = direction;
        this.directionBeforeBefore = direction;
        this.directionBeforeBeforeBefore = direction;
    }
    
    /**
     * Returns the player's name.
     * 
     * @return the player's name
     */
    public String getName() {
        return this.name;
    }
    
    /**
     * Returns the player's hero.
     * 
     * @return the player's hero
     */
    public EnumHero getHero() {
        return this.hero;
    }
    
    /**
     * Returns the player's color.
     * 
     * @return the player's color
     */
    public Color getColor() {
        return this.color;
    }
    
    /**
     * Tells if a player is alive or not.
     * 
     * @return player alive or not
     */
    public boolean isAlive() {
        return this.isAlive;
    }
    
    /**
     * Returns the position of the head of the player.
     * 
     * @return the position of the head of the player
     */
    public Position getPositionFront() {
        return this.positionFront;
    }
    
    /**
     * Returns the position of the tail of the player.
     * 
     * @return the position of the tail of the player
     */
    public Position getPositionBack() {
        return this.positionBack;
    }
    
    /**
     * Returns the position before the tail of the player.
     * 
     * @return the position before the tail of the player
     */
    public Position getPositionLight() {
        return this.positionLight;
    }
    
    /**
     * Returns the direction of a player.
     * 
     * @return the direction of a player
     */
    public EnumDirection getDirection() {
        return this.direction;
    }
    
    /**
     * Returns the direction of a player at t - 1.
     * 
     * @return the direction of a player at t - 1
     */
    public EnumDirection getDirectionBefore() {
        return this.directionBefore;
    }
    
    /**
     * Returns the direction of a player at t - 2.
     * 
     * @return the direction of a player at t - 2
     */
    public EnumDirection getDirectionBeforeBefore() {
        return this.directionBeforeBefore;
    }
    
    /**
     * Returns the direction of a player at t - 3.
     * 
     * @return the direction of a player at t - 3
     */
    public EnumDirection getDirectionBeforeBeforeBefore() {
        return this.directionBeforeBeforeBefore;
    }
    
    /**
     * Sets name of the player.
     * 
     * @param name name of the player
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Sets hero of the player.
     * 
     * @param hero hero of the player
     */
    public void setHero(EnumHero hero) {
        this.hero = hero;
    }
    
    /**
     * Sets color of a player.
     * 
     * @param color color of a player
     */
    public void setColor(Color color) {
        this.color = color;
    }
    
    /**
     * Sets the player alive or not.
     * If dead, prints an update.
     * 
     * @param alive is the player alive or not?
     */
    public void setAlive(boolean alive) {
        this.isAlive = alive;
        if (!alive) {
            // Printed on every call with false, also when already dead.
            System.out.println(name + " died.");
        }
    }
    
    /**
     * Sets the position of the head (front) of a player.
     * 
     * @param positionFront position of the head of a player
     */
    public void setPositionFront(Position positionFront) {
        this.positionFront = positionFront;
    }
    
    /**
     * Sets the position of the tail (back) of a player.
     * 
     * @param positionBack position of the tail of a player
     */
    public void setPositionBack(Position positionBack) {
        this.positionBack = positionBack;
    }
    
    /**
     * Sets the position before the tail of a player.
     * 
     * @param positionLight position before the tail of a player
     */
    public void setPositionLight(Position positionLight) {
        this.positionLight = positionLight;
    }
    
    /**
     * Sets the direction of a player.
     * 
     * @param direction direction of a player
     */
    public void setDirection(EnumDirection direction) {
        // No reversal check here; Control rejects turning back against the last step's direction.
        this.direction = direction;
    }
    
    /**
     * Resets a player states, position and direction.
     * 
     * @param positionFront position of the head of a player
     * @param positionBack position of the tail of a player
     * @param direction direction of a player
     */
    public void reset(Position positionFront, Position positionBack, EnumDirection direction) {
        // Name, hero and color are kept; only the game state is restored.
        this.isAlive = true;
        this.positionFront = positionFront;
        this.positionBack = positionBack;
        this.positionLight = null;
        this.direction = direction;
        this.directionBefore = direction;
        this.directionBeforeBefore = direction;
        this.directionBeforeBeforeBefore = direction;
    }

    /**
     * Moves the player by changing his head and tail positions and succession of directions.
     */
    public synchronized void move() {
        // positionLight follows the tail of the cycle
        if (positionLight != null) {
            // Moving the light by the tail's previous direction keeps it exactly one step behind
            // the tail. On the first move it simply takes the old tail.
            positionLight = positionLight.translate(directionBeforeBefore);
        } else {
            positionLight = positionBack;
        }
        // The head uses the new direction, the tail the head's previous one. Turning from right to
        // up at head H, the head leaves H upward and the tail moves right onto H, the corner.
        positionFront = positionFront.translate(direction);    // Head position
        positionBack = positionBack.translate(directionBefore);   // Tail position
        // Shift from oldest to newest, since the reverse order would copy direction into every
        // slot. This must come after the translations, which read the old values.
        directionBeforeBeforeBefore = directionBeforeBefore;
        directionBeforeBefore = directionBefore;
        directionBefore = direction;
    }
    
    /**
     * Gives a number (hash) associated to the player's name.
     * 
     * @return a hash representing the player's name
     */
    @Override
    public int hashCode() {
        // Only the name is hashed, matching equals; two players with the same name are equal
        // whatever their state.
        int hash = 3;
        hash = 29 * hash + Objects.hashCode(this.name);
        return hash;
    }
    
    /**
     * Tests if two players, represented by names, are the same.
     * 
     * @param obj another player
     * @return same player or not
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Player other = (Player) obj;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return true;
    }
}
