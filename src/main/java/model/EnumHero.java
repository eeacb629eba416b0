package model;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import view.MainFrame;

/**
 * Heroes of the game.
 * 
 */
public enum EnumHero {
    
    /** Kevin, green. */
    HERO_KEVIN("Kevin Flynn"),
    /** Sam, magenta. */
    HERO_SAM("Sam Flynn"),
    /** Quorra, white. */
    HERO_QUORRA("Quorra"),
    /** Clu, yellow. */
    HERO_CLU("Clu"),
    /** Rinsler, red. */
    HERO_RINSLER("Rinsler"),
    /** Custom color user, default color of the main frame. */
    HERO_CUSTOM("Custom");
    
    /** Hero's name. */
    public String name;
    
    /**
     * This field differs from name(): name() returns the constant's identifier, such as
     * HERO_KEVIN, while this field holds the display name.
     */
    private EnumHero(String name) {
        this.name = name;
    }

    private static final Map<EnumHero, Color> colorMap;
    static {
        // The static block runs after all constants exist, so every key is set. The custom color
        // is read from MainFrame when this class loads.
        colorMap = new HashMap<EnumHero, Color>() {{
            put(EnumHero.HERO_KEVIN, Color.GREEN);
            put(EnumHero.HERO_SAM, Color.MAGENTA);
            put(EnumHero.HERO_QUORRA, Color.WHITE);
            put(EnumHero.HERO_CLU, Color.YELLOW);
            put(EnumHero.HERO_RINSLER, Color.RED);
            put(EnumHero.HERO_CUSTOM, MainFrame.DEFAULT_COLOR);
        }};
    }
    
    /**
     * Offers the colors of the heroes.
     * 
     * @return colors of the heroes
     */
    public static Map<EnumHero, Color> getColorMap() {
        // Returns the shared map itself, not a copy.
        return colorMap;
    }

    /**
     * Matches a hero's name with its EnumHero value.
     * 
     * @param name hero's name
     * @return hero's EnumHero value, custom if name is not a hero
     */
    public static EnumHero getHero(String name) {
        for (EnumHero value : EnumHero.values()) {
            // Matching is exact and case-sensitive against display names, and a null name throws.
            // "Custom" and any unknown name both give HERO_CUSTOM.
            if (name.equals(value.name)) {
                return value;
            }
        }
        return HERO_CUSTOM;
    }
}
