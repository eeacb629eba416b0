package model;

import java.util.Objects;

/**
 * A player's score.
 * 
 */
public class Score implements Comparable<Score> {
    
    private final String name;
    private int victories;
    private int freezes;
    private int deresolutions;

    /**
     * Creates a new score with player's name ; other data are initialized to zero.
     * 
     * @param name player's name
     */
    public Score(String name) {
        this.name = name;
        this.deresolutions = 0;
        this.freezes = 0;
        this.victories = 0;
    }
    
    /**
     * Creates a new score with the given data.
     * 
     * @param name player's name
     * @param victories number of victories
     * @param freezes number of freezes
     * @param deresolutions number of defeats
     */
    public Score(String name, int victories, int freezes, int deresolutions) {
        // Counts are stored as given, without range checks.
        this.name = name;
        this.victories = victories;
        this.freezes = freezes;
        this.deresolutions = deresolutions;
    }
    
    /**
     * Offers the score's player name.
     * 
     * @return the name of the score's player
     */
    public String getName() {
        return this.name;
    }
    
    /**
     * Offers the score's player number of victories.
     * 
     * @return the number of victories of the score's player
     */
    public int getVictories() {
        return this.victories;
    }
    
    /**
     * Offers the score's player number of freezes.
     * 
     * @return the number of freezes of the score's player
     */
    public int getFreezes() {
        return this.freezes;
    }
    
    /**
     * Offers the score's player number of deresolutions.
     * 
     * @return the number of deresolutions of the score's player
     */
    public int getDeresolutions() {
        return this.deresolutions;
    }
    
    /**
     * Victory of the score's player.
     */
    public void victory() {
        this.victories += 1;
    }
    
    /**
     * Freeze of the score's player.
     */
    public void freeze() {
        this.freezes += 1;
    }
    
    /**
     * Defeat for the score's player.
     */
    public void lose() {
        this.deresolutions += 1;
    }
    
    /**
     * Compares two scores, starting with victories, then freezes, then deresolutions,
     * then player's name if scores are identical.
     * 
     * @param other another score
     * @return comparison result
     */
    @Override
    public int compareTo(Score other) {
        // More victories rank higher, then more freezes, then fewer deresolutions, then names in
        // ascending order. With 3 victories and 0 freezes each, 1 deresolution ranks above 4,
        // since 4 - 1 = 3 > 0.
        if (this.victories == other.victories) {
            if (this.freezes == other.freezes) {
                if (this.deresolutions == other.deresolutions) {
                    // A null name throws here.
                    return this.name.compareTo(other.name);
                }
                // The subtractions cannot overflow while counts are non-negative.
                return other.deresolutions - this.deresolutions;
            }
            return this.freezes - other.freezes;
        }
        return this.victories - other.victories;
    }

    /**
     * Gives a number (hash) associated to the player's name.
     * 
     * @return a hash representing the player's name
     */
    @Override
    public int hashCode() {
        // equals and hashCode use only the name, while compareTo returns 0 only when all counts
        // match too. A sorted set and a hash set may therefore treat the same pair differently.
        int hash = 5;
        hash = 37 * hash + Objects.hashCode(this.name);
        return hash;
    }
    
    /**
     * Tests if two scores, represented by player names, are the same.
     * 
     * @param obj another score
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
        final Score other = (Score) obj;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return true;
    }
    
    /**
     * Offers the content of a score in one string.
     * 
     * @return user name, victories, freezes and deresolutions
     */
    @Override
    public String toString() {
        // For example 'Clu', 2, 1, 0: the quoted name, then victories, freezes and deresolutions.
        return "'" + name + "', " + victories + ", " + freezes + ", " + deresolutions;
    }
}
