/*
 * Drives the Game mode and About menus of the main window and checks what they change. Each test
 * builds a game with newGame, clicks a menu item through clickLater, waits for the dialog with
 * waitForWindow, then sets its controls and presses its buttons inside run. The tests expect a new
 * game to have 20 rows and 25 columns.
 */
package view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

import model.EnumPixelState;
import model.GamePlay;

class GameModeTest extends GameFixture {

    @Test
    void tableSizeRebuildsTheGrid() throws Exception {
        GamePlay gamePlay = newGame();
        MainFrame frame = gamePlay.getMainFrame();
        clickLater(menuItem(frame, "Settings", "Game mode", "Table size"));
        DialogGridSizeChange dialog = waitForWindow(frame, DialogGridSizeChange.class);
        run(() -> {
            List<JSpinner> fields = findAll(dialog, JSpinner.class);
            // The spinners come rows first, then columns, and start at the current size.
            assertEquals(20, fields.get(0).getValue());
            assertEquals(25, fields.get(1).getValue());
            fields.get(0).setValue(12);
            fields.get(1).setValue(30);
            button(dialog, "OK").doClick();
            // OK applies the new size at once, since the grid is checked in the same run block.
            assertStartGrid(frame, 12, 30);
        });
    }

    @Test
    void speedChangesOnlyOnOk() throws Exception {
        GamePlay gamePlay = newGame();
        MainFrame frame = gamePlay.getMainFrame();
        // Both passes use one game: the first sets 500 and presses OK, the second sets 800 and
        // closes the window, so 500 must stay after both.
        for (boolean ok : new boolean[] {true, false}) {
            clickLater(menuItem(frame, "Settings", "Game mode", "Speed"));
            DialogSpeedChange dialog = waitForWindow(frame, DialogSpeedChange.class);
            run(() -> {
                find(dialog, JSlider.class, s -> true).setValue(ok ? 500 : 800);
                if (ok) {
                    button(dialog, "OK").doClick();
                } else {
                    dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
                }
            });
            // The interval is read only once the dialog has closed.
            waitUntil(() -> !dialog.isShowing());
            assertEquals(500L, gamePlay.getStepInterval());
        }
    }

    @Test
    void barrierModeAddsWallsInsideOnly() throws Exception {
        GamePlay gamePlay = newGame();
        MainFrame frame = gamePlay.getMainFrame();
        run(() -> {
            menuItem(frame, "Settings", "Game mode", "Barrier mode").doClick();
            int inner = 0;
            // Scans every cell but the outer border; any wall found must also lie off the next
            // ring in, so x from 2 to 22 and y from 2 to 17.
            for (int y = 1; y < 19; y++) {
                for (int x = 1; x < 24; x++) {
                    if (stateAt(frame, x, y) == EnumPixelState.WALL) {
                        assertTrue(y > 1 && y < 18 && x > 1 && x < 23, "wall in the ring at " + x + "," + y);
                        inner++;
                    }
                }
            }
            assertTrue(inner > 0);
            // A second click turns the mode off and must give back the plain 20 by 25 grid.
            menuItem(frame, "Settings", "Game mode", "Barrier mode").doClick();
            assertStartGrid(frame, 20, 25);
        });
    }

    @Test
    void aboutItemsOpenTheirDialogs() throws Exception {
        MainFrame frame = newGame().getMainFrame();
        // Each pair holds the menu item, which is also the expected dialog title, and text that
        // the dialog's first label must contain.
        String[][] items = {{"Creator", "Created by:"}, {"Version", "Version: 1.0"}};
        for (String[] item : items) {
            clickLater(menuItem(frame, "About", item[0]));
            DialogInfo dialog = waitForWindow(frame, DialogInfo.class);
            run(() -> {
                assertEquals(item[0], dialog.getTitle());
                assertTrue(find(dialog, JLabel.class, l -> true).getText().contains(item[1]));
                button(dialog, "OK").doClick();
            });
            waitUntil(() -> !dialog.isShowing());
        }
    }
}
