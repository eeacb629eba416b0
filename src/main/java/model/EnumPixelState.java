package model;

/**
 * Possible states of each pixel of the grid. Wall corresponds to the presence of a wall or a
 * barrier; light states are the light trails; cycle front or back is the first or last pixel of
 * the cycle with its direction; an explosion pixel indicates the destruction of its cycle.
 * 
 */
public enum EnumPixelState {
    
    /** Empty pixel. */
    EMPTY,
    /** Wall, barrier, etc. */
    WALL,
    /** Light in vertical direction. */
    LIGHT_VERTICAL,
    /** Light in horizontal direction. */
    LIGHT_HORIZONTAL,
    /** Light corner joining right and up. */
    LIGHT_RIGHT_UP,
    /** Light corner joining left and up. */
    LIGHT_LEFT_UP,
    /** Light corner joining right and down. */
    LIGHT_RIGHT_DOWN,
    /** Light corner joining left and down. */
    LIGHT_LEFT_DOWN,
    /** Cycle front pixel with direction up. */
    CYCLE_FRONT_UP,
    /** Cycle front pixel with direction down. */
    CYCLE_FRONT_DOWN,
    /** Cycle front pixel with direction right. */
    CYCLE_FRONT_RIGHT,
    /** Cycle front pixel with direction left. */
    CYCLE_FRONT_LEFT,
    /** Cycle back pixel with direction up. */
    CYCLE_BACK_UP,
    /** Cycle back pixel with direction down. */
    CYCLE_BACK_DOWN,
    /** Cycle back pixel with direction right. */
    CYCLE_BACK_RIGHT,
    /** Cycle back pixel with direction left. */
    CYCLE_BACK_LEFT,
    /** Explosion of a cycle at the end. */
    EXPLOSION,
    
}
