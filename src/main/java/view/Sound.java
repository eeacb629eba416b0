package view;

import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Simple class used to play .wav sound effects.
 */

public class Sound {
	private Sound() {}
    /**
     * Each call starts its own thread, so the caller returns at once and sounds can overlap.
     * synchronized only covers starting the thread.
     */
    public static synchronized void playSound(final URL wavPath, final int ms) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Closing the clip when the block ends stops playback, so a ms shorter than the
                // sound cuts it off.
                //Obtain the stream to the .wav file (closed with the clip) and open it onto the clip.
                try (Clip clip = AudioSystem.getClip();
                        AudioInputStream inputStream = AudioSystem.getAudioInputStream(wavPath)) {
                    clip.open(inputStream);
                    clip.start();
                    //Keeps the clip open for the given time, so the sound can play out.
                    Thread.sleep(ms);
                } catch (InterruptedException | UnsupportedAudioFileException | LineUnavailableException e) {
                    System.err.println("Sound exception: " + e);
                } catch(IOException ioe){
                    System.err.println("I/O exception in Sound class: " + ioe);
                }
            }
        }).start();
    }
}
