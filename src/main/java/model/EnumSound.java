package model;

/**
 * Sounds played at runtime.
 * 
 */
public enum EnumSound {
    
    /** Sound of a cycle's turning. */
    SOUND_CYCLE_TURN,
    /** Sound of an explosion. */
    SOUND_EXPLOSION,
    /** Sound at game start. */
    SOUND_START;
}
