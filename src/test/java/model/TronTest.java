/*
 * Launches the game through Tron.main, finds the showing MainFrame on the event thread, and checks
 * the start grid with GameFixture's assertStartGrid.
 */
package model;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import org.junit.jupiter.api.Test;

import view.GameFixture;
import view.MainFrame;

class TronTest extends GameFixture {

    @Test
    void startShowsTheDefaultGridWithBothCycles() throws Exception {
        Tron.main(new String[0]);
        MainFrame frame = onEdt(() -> {
            // Only a MainFrame that is showing is taken, and null is returned when none is found.
            for (Frame f : Frame.getFrames()) {
                if (f instanceof MainFrame && f.isShowing()) {
                    return (MainFrame) f;
                }
            }
            return null;
        });
        assertTrue(frame != null, "main frame showing");
        // The expected default is 20 rows by 25 columns.
        run(() -> assertStartGrid(frame, 20, 25));
    }
}
