package resources;

import java.net.URL;

import model.EnumHero;
import model.EnumSound;

/**
 * Pictures and sounds of the game, found beside this class on the classpath.
 * 
 */
public class Resources {
    
    private Resources() {}

    /** The window icon. */
    public static URL getTronIconUrl() {
        return Resources.class.getResource("tron_icon.png");
    }

    /** The logo of the header, 200 x 110. */
    public static URL getTronCycleUrl() {
        return Resources.class.getResource("tron_cycle.png");
    }

    /** The player panel's picture before a hero is chosen, 120 x 160. */
    public static URL getTronPicUrl() {
        return Resources.class.getResource("tron_pic.png");
    }

    /**
     * The picture of a hero, 120 x 160.
     * 
     * @param hero a hero
     * @return its picture, such as hero_kevin.png for HERO_KEVIN
     */
    public static URL getHeroUrl(EnumHero hero) {
        return Resources.class.getResource(hero.name().toLowerCase() + ".png");
    }

    /**
     * The WAV file of a sound.
     * 
     * @param sound a sound
     * @return its file, such as sound_start.wav for SOUND_START
     */
    public static URL getSoundUrl(EnumSound sound) {
        return Resources.class.getResource(sound.name().toLowerCase() + ".wav");
    }

    /**
     * The length of a sound's file.
     * 
     * @param sound a sound
     * @return length in milliseconds
     */
    public static int getSoundLength(EnumSound sound) {
        switch (sound) {
            case SOUND_CYCLE_TURN:
                return 200;
            case SOUND_EXPLOSION:
                return 800;
            default:
                return 1000;
        }
    }
}
