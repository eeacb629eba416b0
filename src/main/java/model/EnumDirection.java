package model;

/**
 * Directions of the cycles on the grid.
 * 
 */
public enum EnumDirection {
    
    /** Towards row 0. */
    UP,
    /** Towards the last row. */
    DOWN,
    /** Towards column 0. */
    LEFT,
    /** Towards the last column. */
    RIGHT;
}
