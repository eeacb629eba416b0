/*
 * Test helpers that drive the Swing game from a test thread. onEdt and run hop onto the event
 * thread with invokeAndWait and rethrow failures there, and waitUntil polls a condition on it. The
 * find helpers walk component trees for buttons, menu items, dialogs and grid cells. Game tests
 * build a GamePlay with newGame, press Start and keys with start, wait for DialogEndGame, and may
 * empty the Scores table. After each test every window is disposed.
 */
package view;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

import model.ConnectionFactory;
import model.EnumPixelState;
import model.GamePlay;

/**
 * Drives the game as a user does: menus, buttons, keys and dialogs, on the event thread.
 */
public abstract class GameFixture {

    /** A short step, so that a round lasts well under a second. */
    protected static final long FAST_STEP = 30L;

    /**
     * Window.getWindows includes hidden windows as well as showing ones, so dialogs that were only
     * hidden are disposed too and nothing carries over into the next test.
     */
    @AfterEach
    void closeWindows() throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
            return null;
        });
    }

    /**
     * Runs the task through invokeAndWait and returns its result. An Exception thrown by the task
     * is caught there and rethrown here, on the calling thread. An Error such as AssertionError
     * escapes the catch and arrives wrapped in invokeAndWait's InvocationTargetException. Calling
     * this from the event thread itself makes invokeAndWait throw an Error.
     */
    public static <T> T onEdt(Callable<T> task) throws Exception {
        // AtomicReferences carry the result and the error out of the lambda, which can capture
        // only effectively final variables.
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception ex) {
                error.set(ex);
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    /** A step of a test, run on the event thread. */
    public interface Task {
        void run() throws Exception;
    }

    /**
     * Adapts a void Task to onEdt by returning null.
     */
    public static void run(Task task) throws Exception {
        onEdt(() -> {
            task.run();
            return null;
        });
    }

    /** Clicks later, for a button that opens a modal dialog. */
    public static void clickLater(AbstractButton button) {
        // invokeLater returns at once, so the test thread stays free to wait for the modal dialog
        // that doClick opens. Run would block in invokeAndWait until the dialog closed.
        SwingUtilities.invokeLater(button::doClick);
    }

    /**
     * Checks the condition on the event thread about every 2 ms and fails with AssertionError once
     * 10 seconds have passed. An exception from the condition ends the wait immediately.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!onEdt(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting.");
            }
            Thread.sleep(2);
        }
    }

    /** Waits for a showing window of that type owned by the frame. */
    public static <T extends Window> T waitForWindow(Window owner, Class<T> type) throws Exception {
        // The window found inside the condition is passed out through this reference, since
        // waitUntil yields only whether it was found.
        AtomicReference<T> found = new AtomicReference<>();
        waitUntil(() -> {
            for (Window window : Window.getWindows()) {
                // The owner is compared by identity. The first match in Window.getWindows order is
                // taken.
                if (type.isInstance(window) && window.isShowing() && window.getOwner() == owner) {
                    found.set(type.cast(window));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /**
     * Depth-first over the whole tree: a matching container is added before any matches inside it,
     * so results come in tree order.
     */
    public static <T extends Component> List<T> findAll(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(findAll((Container) child, type));
            }
        }
        return found;
    }

    /**
     * Returns the first match in findAll's order and fails with AssertionError when nothing passes
     * the test.
     */
    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        for (T component : findAll(root, type)) {
            if (test.test(component)) {
                return component;
            }
        }
        throw new AssertionError("No " + type.getSimpleName() + " found.");
    }

    public static AbstractButton button(Container root, String text) {
        // Exact text match; a button whose text is null never matches.
        return find(root, AbstractButton.class, b -> text.equals(b.getText()));
    }

    /** A menu item by its path, such as "Game mode", "Speed" under Settings. */
    public static JMenuItem menuItem(MainFrame frame, String... path) {
        Container menu = frame.getJMenuBar();
        JMenuItem item = null;
        for (String text : path) {
            // Cleared at each level, so a name not found leaves null rather than the previous
            // level's item.
            item = null;
            // A JMenu keeps its items in its popup, reached through getMenuComponents. The menu
            // bar's own children come from getComponents.
            Component[] children = menu instanceof JMenu ? ((JMenu) menu).getMenuComponents() : menu.getComponents();
            for (Component child : children) {
                // The loop does not stop at a match, so among equal texts on one level the last
                // wins.
                if (child instanceof JMenuItem && text.equals(((JMenuItem) child).getText())) {
                    item = (JMenuItem) child;
                }
            }
            // If a name before the last is missing, menu becomes null and the next level throws
            // NullPointerException. A missing last name returns null.
            menu = item;
        }
        return item;
    }

    /** A key press as the frame hears it. */
    public static void press(MainFrame frame, int keyCode) {
        // The event goes straight to the frame's key listeners, bypassing focus, so it arrives
        // whichever component holds the focus. It carries no modifiers and no character.
        KeyEvent event = new KeyEvent(frame, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode,
                KeyEvent.CHAR_UNDEFINED);
        for (KeyListener listener : frame.getKeyListeners()) {
            listener.keyPressed(event);
        }
    }

    public static JPanel grid(MainFrame frame) {
        // Relies on the grid being the content pane's component at index 1.
        return (JPanel) frame.getContentPane().getComponent(1);
    }

    /** The state of the cell in column x, row y. */
    public static EnumPixelState stateAt(MainFrame frame, int x, int y) {
        JPanel grid = grid(frame);
        int columns = ((GridLayout) grid.getLayout()).getColumns();
        // Cells are laid out row by row, so column x of row y is at index y * columns + x. For
        // example, with 25 columns, cell (3, 2) is component 53.
        return ((PixelPanel) grid.getComponent(y * columns + x)).getState();
    }

    /** The border is wall, the four cycle cells hold the start pixels, the rest is empty. */
    public static void assertStartGrid(MainFrame frame, int rows, int columns) {
        JPanel grid = grid(frame);
        GridLayout layout = (GridLayout) grid.getLayout();
        // Both the layout's declared size and the real cell count are checked, so extra or missing
        // cells fail even when the layout is right.
        if (layout.getRows() != rows || layout.getColumns() != columns || grid.getComponentCount() != rows * columns) {
            throw new AssertionError("Grid is not " + rows + " x " + columns);
        }
        // Integer division rounds down: 20 rows give middle row 10, and 21 rows also give row 10.
        int middle = rows / 2;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                EnumPixelState expected = y == 0 || y == rows - 1 || x == 0 || x == columns - 1
                        ? EnumPixelState.WALL : EnumPixelState.EMPTY;
                // On the middle row, the left cycle's back sits on border column 0 and its front
                // on column 1, both facing right. The right cycle mirrors this on columns - 1 and
                // columns - 2, facing left. These override the WALL or EMPTY chosen above.
                if (y == middle && x == 0) {
                    expected = EnumPixelState.CYCLE_BACK_RIGHT;
                } else if (y == middle && x == 1) {
                    expected = EnumPixelState.CYCLE_FRONT_RIGHT;
                } else if (y == middle && x == columns - 2) {
                    expected = EnumPixelState.CYCLE_FRONT_LEFT;
                } else if (y == middle && x == columns - 1) {
                    expected = EnumPixelState.CYCLE_BACK_LEFT;
                }
                if (stateAt(frame, x, y) != expected) {
                    // stateAt is read a second time only to build the message.
                    throw new AssertionError("(" + x + "," + y + ") is " + stateAt(frame, x, y) + ", not " + expected);
                }
            }
        }
    }

    /** Starts the game as Tron does, with fast steps. */
    public static GamePlay newGame() throws Exception {
        GamePlay gamePlay = new GamePlay();
        // Set right after construction, so rounds started afterwards use 30 ms steps.
        gamePlay.setStepInterval(FAST_STEP);
        return gamePlay;
    }

    /** Clicks Start, then presses the keys before the first step. */
    public static void start(GamePlay gamePlay, int... keys) throws Exception {
        MainFrame frame = gamePlay.getMainFrame();
        // The click and the presses run in a single event-thread task, so no other event-thread
        // work runs between them.
        run(() -> {
            button(frame, "Start").doClick();
            for (int key : keys) {
                press(frame, key);
            }
        });
    }

    /** Plays on until the end-of-round dialog shows. */
    public static DialogEndGame waitForEnd(GamePlay gamePlay) throws Exception {
        // Returns the dialog as soon as it shows, within waitForWindow's 10-second limit.
        return waitForWindow(gamePlay.getMainFrame(), DialogEndGame.class);
    }

    /** Empties the Scores table of the test database. */
    public static void clearScores() throws Exception {
        // Try-with-resources closes the statement and then the connection, even if the DELETE
        // fails. The database must be reachable with ConnectionFactory's system-property settings.
        try (Connection conn = ConnectionFactory.getConnection(); Statement statement = conn.createStatement()) {
            statement.executeUpdate("DELETE FROM Scores");
        }
    }
}
