package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import model.EnumSound;
import model.GamePlay;
import model.Position;

import resources.Resources;

class SoundTest extends GameFixture {

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    /** The lengths printed by the sound device stand-in, in the order played. */
    private List<String> played() {
        List<String> lengths = new ArrayList<>();
        synchronized (output) {
            for (String line : output.toString().split("\n")) {
                if (line.startsWith("[sound stand-in]")) {
                    lengths.add(line.substring(line.lastIndexOf(", ") + 2).trim());
                }
            }
        }
        return lengths;
    }

    private static String length(EnumSound sound) {
        return Resources.getSoundLength(sound) + " ms";
    }

    @Test
    void roundPlaysStartTurnAndExplosionSounds() throws Exception {
        PrintStream console = System.out;
        // Auto-flush sends each printed line to the buffer at once; the console stream is put back
        // in finally.
        System.setOut(new PrintStream(output, true));
        try {
            GamePlay gamePlay = newGame();
            MainFrame frame = gamePlay.getMainFrame();
            run(() -> menuItem(frame, "Settings", "Sounds").doClick());
            start(gamePlay, KeyEvent.VK_W);
            waitUntil(() -> !played().isEmpty());
            // The clock waits for the start sound: no step yet.
            assertEquals(length(EnumSound.SOUND_START), played().get(0));
            // Right after the start sound player 1's head is still at its start cell, column 1 of
            // row 10.
            assertEquals(new Position(1, 10), onEdt(() -> gamePlay.getPlayer(1).getPositionFront()));
            waitForEnd(gamePlay);
            waitUntil(() -> played().contains(length(EnumSound.SOUND_EXPLOSION)));
            List<String> lengths = played();
            // A turn sound must follow the first entry, and the explosion must be the last sound
            // played.
            assertTrue(lengths.indexOf(length(EnumSound.SOUND_CYCLE_TURN)) > 0, lengths.toString());
            assertEquals(length(EnumSound.SOUND_EXPLOSION), lengths.get(lengths.size() - 1));
        } finally {
            System.setOut(console);
        }
    }
}
