/*
 * Builds and updates the Swing main window of a two-player light-cycle game: a header with a logo,
 * control panel and two player panels, a grid of cells, and the menu bar. The constructor takes
 * the exit action from the model before building the menu. It then lays out the header, attaches a
 * keyboard controller and draws the first field. refreshGrid takes one player's positions and last
 * three directions from the model, marks a crash when the target cell is not empty, and redraws
 * head, tail and trail cells. After player 2's step it settles who died and paints explosions.
 * newGame rebuilds the field from the model's current size and barrier setting.
 */
package view;

import control.Control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import model.EnumDirection;
import model.EnumPixelState;
import model.GamePlay;
import model.Player;
import model.Position;
import model.Score;
import model.Tron;

import resources.Resources;

import view.pixels.PixelCycleBackDown;
import view.pixels.PixelCycleBackLeft;
import view.pixels.PixelCycleBackRight;
import view.pixels.PixelCycleBackUp;
import view.pixels.PixelCycleFrontDown;
import view.pixels.PixelCycleFrontLeft;
import view.pixels.PixelCycleFrontRight;
import view.pixels.PixelCycleFrontUp;
import view.pixels.PixelEmpty;
import view.pixels.PixelExplosion;
import view.pixels.PixelLightHorizontal;
import view.pixels.PixelLightLeftDown;
import view.pixels.PixelLightLeftUp;
import view.pixels.PixelLightRightDown;
import view.pixels.PixelLightRightUp;
import view.pixels.PixelLightVertical;
import view.pixels.PixelWall;

public class MainFrame extends JFrame {

    /**
     * Source of every value drawn here (grid size, players, scores, modes); the frame writes back
     * only alive flags and the barrier and sound settings.
     */
    private final GamePlay gamePlay;
    private final Action exitAction;
    /**
     * Indexed as [row][column], that is [y][x] of a Position. Replaced with a new array each time
     * initGrid runs.
     */
    private PixelPanel[][] gridMatrix;
    /**
     * Kept as one final panel across games: initGrid clears and refills it rather than creating a
     * new one.
     */
    private final JPanel grid;
    private JPanel controlContainer;
    private ControlPanel controlPanel;
    private JPanel player1Panel;
    private JPanel player2Panel;

    public static final Font DEFAULT_FONT = new Font("Verdana", Font.PLAIN, 12);
    public static final Color DEFAULT_COLOR = Color.CYAN;
    /**
     * Used as rnd.nextInt(100) < 10, so the draws 0..9 out of 0..99 make a wall, a 10 in 100
     * chance per eligible cell.
     */
    private final int barrierPercent = 10;  // valószínűség (%), hogy egy négyzetcellán fal keletkezzen

    /**
     * Konstruktor; inicializálja az attribútumokat és a komponenseket, beállítja a stílusokat.
     * @param gamePlay Modell
     */
    public MainFrame(GamePlay gamePlay) {
        this.gamePlay = gamePlay;
        // Must be read before initComponents, which hands this action to the Quit menu item.
        exitAction = gamePlay.getExitAction();
        // Sets a GroupLayout sized by two gaps (774 by 779) and calls pack(), which fixes the
        // window size. initPermanentPanels then swaps in a BoxLayout, so the packed size stays
        // while the layout changes.
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(Resources.getTronIconUrl()));
        initPermanentPanels();
        // Lets the frame take keyboard focus so the Control key listener below receives the
        // players' key presses.
        setFocusable(true);     // használjuk a billentyűzetet is játék közben
        addKeyListener(new Control(gamePlay));  // adjuk vezérlő-objektumot
        // Created only after the header is in the content pane, so the BoxLayout stacks the grid
        // below the header.
        grid = new JPanel();
        initGrid(false);
    }

    /**
     * Grafikus felület bezárásának eljárását visszaadó metódus.
     * @return Exit action
     */
    public Action getExitAction() {
        return exitAction;
    }

    /**
     * Objektum grafikusan is statikus elemeit (a menüsor kivételével) definiáló metódus.
     */
    private void initPermanentPanels() {
        // Vertical stacking: the header goes first, then initGrid adds the playing field beneath
        // it.
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        JPanel headerPanel = new JPanel(new GridLayout(1, 3));
        // Caps the header's height at 48 pixels, because BoxLayout honours maximum sizes. The grid
        // added later then takes the remaining vertical space.
        headerPanel.setMaximumSize(new Dimension(2048, 48));
        headerPanel.setBackground(Pixel.GRID_COLOR);
        controlContainer = new JPanel();
        player1Panel = new JPanel();
        player2Panel = new JPanel();
        initControlContainer(controlContainer);
        initPlayerPanel(player1Panel, 1);
        initPlayerPanel(player2Panel, 2);
        headerPanel.add(controlContainer);
        headerPanel.add(player1Panel);
        headerPanel.add(player2Panel);
        getContentPane().add(headerPanel);
    }

    /**
     * A fejléc vezérlő-panelét (logó és vezérlőgombok) összeállító metódus.
     * @param panel Elkészítendő vezérlő-panel
     */
    private void initControlContainer(JPanel panel) {
        panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
        panel.setBorder(new TitledBorder(new LineBorder(DEFAULT_COLOR, 1), "TRON - LIGHT CYCLES", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, DEFAULT_FONT, DEFAULT_COLOR));
        ImagePanel imagePanel = new ImagePanel(Resources.getTronCycleUrl(), 200,110);
        imagePanel.setAlignmentY(CENTER_ALIGNMENT);
        panel.add(imagePanel);
        controlPanel = new ControlPanel(gamePlay);
        panel.add(controlPanel);
        panel.setBackground(Pixel.GRID_COLOR);
    }

    /**
     * Játékos adait megjelení játszmában szerepeltethető panelek létrehozását és kirajzolását biztosítja.
     * @param panel Elkészítendő játékos-panel
     * @param no Panel sorszáma, aminek megfelelő játékos adatai szerepelnek benne
     */
    private void initPlayerPanel(JPanel panel, int no) {
        panel.setLayout(new GridLayout(1, 2, 0, 0));
        panel.setBorder(new TitledBorder(new LineBorder(DEFAULT_COLOR, 1), "Player " + no, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, DEFAULT_FONT, DEFAULT_COLOR));
        panel.add(new ImagePanel(Resources.getTronPicUrl(), 120,160));
        // Player 1's panel gets the P1CONTROLS key set and every other number gets P2CONTROLS.
        // Until refreshPlayerPanel runs, the panel shows no player object, only the number and
        // keys.
        panel.add(new PlayerInfoPanel(no, no==1 ? Control.P1CONTROLS : Control.P2CONTROLS));
        panel.setBackground(Pixel.GRID_COLOR);
        // játékosválasztó ablak megnyitása kattintásra
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent me) {
                (new DialogPlayerChoose(MainFrame.this, true, gamePlay, no)).setVisible(true);
            }
        });
    }

    /**
     * Játékmező tétszőleges méretű kirajzolását és esetleg falak felhelyezését biztosítja.
     * @param barriers Szükség van-e játékközi falak megjelenítésére
     */
    private void initGrid(boolean barriers) {
        grid.setBackground(Pixel.GRID_COLOR);
        grid.setBorder(new LineBorder(DEFAULT_COLOR));
        // Runs on every new game. Swing removes a component from its parent before adding it
        // again, so the grid still appears once in the content pane.
        getContentPane().add(grid);
        // Clears the previous game's cells; without this a rebuild would append a second set of
        // cells to the grid panel.
        grid.removeAll();
        // Rows come from getGridSize()[0] and columns from [1]. With a 20 by 30 size the field is
        // 20 rows of 30 cells each.
        grid.setLayout(new GridLayout(gamePlay.getGridSize()[0], gamePlay.getGridSize()[1], 0, 0));
        gridMatrix = new PixelPanel[gamePlay.getGridSize()[0]][gamePlay.getGridSize()[1]];
        // gridMatrix inicializálása
        for(int i=0; i<gridMatrix.length; i++) {
            // Column count is read from row 0, so the model's size needs at least one row.
            for(int j=0; j<gridMatrix[0].length; j++) {
                gridMatrix[i][j] = new PixelPanel();
                // Each cell holds one pixel component filling it. Updates elsewhere always call
                // removeAll before add so a cell keeps a single pixel.
                gridMatrix[i][j].setLayout(new GridLayout(1, 1));
            }
        }
        // PixelPanel mátrixelemek megfelelő típusú beillesztése, hozzáadása a gridhez
        for(int i=0; i<gridMatrix.length; i++) {
            for(int j=0; j<gridMatrix[0].length; j++) {
                // The outer ring becomes walls. For a 20 by 30 grid that is rows 0 and 19 and
                // columns 0 and 29; every other cell starts empty.
                if(i==0 || i==gridMatrix.length-1 || j==0 || j==gridMatrix[0].length-1)
                    gridMatrix[i][j].add(new PixelWall(null));
                else
                    gridMatrix[i][j].add(new PixelEmpty(null));
                grid.add(gridMatrix[i][j]);
            }
        }
        // gridMatrix cellák feltöltése random módon fal-elemekkel
        if(barriers) {
            Random rnd = new Random();
            // Barriers skip the wall ring and the ring next to it. For 20 by 30 only rows 2..17
            // and columns 2..27 can get a wall, so a free lane always runs just inside the border.
            for(int i=2; i<gridMatrix.length-2; i++) {
                for(int j=2; j<gridMatrix[0].length-2; j++) {
                    if(rnd.nextInt(100) < barrierPercent) {
                        gridMatrix[i][j].removeAll();
                        gridMatrix[i][j].add(new PixelWall(null));
                    }
                }
            }
        }
        // Runs after the random walls, so a player's start cells are overwritten with cycle pixels
        // even when a wall was drawn there.
        initPlayersOnGrid();
    }

    /**
     * Játékosok cellákra helyezésének eljárása.
     */
    private void initPlayersOnGrid() {
        // P1: első, "jobbraforduló" pixelek a megfelelő cellákra illesztése
        Player p1 = gamePlay.getPlayer(1);
        // Positions index the matrix as [getY()][getX()]. Player 1 is always drawn facing right
        // here and player 2 facing left, whatever their current direction.
        gridMatrix[p1.getPositionFront().getY()][p1.getPositionFront().getX()].removeAll();
        gridMatrix[p1.getPositionFront().getY()][p1.getPositionFront().getX()].add(new PixelCycleFrontRight(p1.getColor()));
        gridMatrix[p1.getPositionBack().getY()][p1.getPositionBack().getX()].removeAll();
        gridMatrix[p1.getPositionBack().getY()][p1.getPositionBack().getX()].add(new PixelCycleBackRight(p1.getColor()));
        // P2: első, "balraforduló" pixelek a megfelelő cellákra illesztése
        Player p2 = gamePlay.getPlayer(2);
        gridMatrix[p2.getPositionFront().getY()][p2.getPositionFront().getX()].removeAll();
        gridMatrix[p2.getPositionFront().getY()][p2.getPositionFront().getX()].add(new PixelCycleFrontLeft(p2.getColor()));
        gridMatrix[p2.getPositionBack().getY()][p2.getPositionBack().getX()].removeAll();
        gridMatrix[p2.getPositionBack().getY()][p2.getPositionBack().getX()].add(new PixelCycleBackLeft(p2.getColor()));
        // Rebuilds the layout after the cell contents have been swapped.
        revalidate();
    }

    /**
     * Felület egészére vonatkozó újrarajzolási eljárás (képernyőfrissítés a Swing belső eljárása által meghívott metódus).
     */
    @Override
    public void repaint() {
        // Replaces JFrame's repaint with a rebuild of both player panels and a redraw of both
        // cycles with their starting-direction pixels at their current positions. super.repaint is
        // not called.
        refreshPlayerPanels();
        initPlayersOnGrid();
    }

    /**
     * Játékosok adatait mutató panelek újrarajzolását kezdeményező eljárás.
     */
    public void refreshPlayerPanels() {
        refreshPlayerPanel(player1Panel, 1);
        refreshPlayerPanel(player2Panel, 2);
    }

    /**
     * Játékos-panel képernyőn való megjeleníthető objektumainak, (szín, hős, pontszámok..) cseréjét hajtó végre.
     * @param panel
     * @param no
     */
    private void refreshPlayerPanel(JPanel panel, int no) {
        // Rebuilds the panel from scratch each time, so repeated calls do not stack images or info
        // panels.
        panel.removeAll();
        panel.setBorder(new TitledBorder(new LineBorder(gamePlay.getPlayer(no).getColor(), 1), "Player " + no, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, DEFAULT_FONT, gamePlay.getPlayer(no).getColor()));
        panel.add(new ImagePanel(Resources.getHeroUrl(gamePlay.getPlayer(no).getHero()), 120,160));
        // Unlike the initial panels, this info panel also gets the Player object, and its colours
        // follow the player's current colour.
        PlayerInfoPanel playerInfoPanel = new PlayerInfoPanel(gamePlay.getPlayer(no), no, no==1 ? Control.P1CONTROLS : Control.P2CONTROLS);
        playerInfoPanel.refreshColors(gamePlay.getPlayer(no).getColor());
        Score[] scores = gamePlay.getScores();
        // Scores are indexed by player number minus one, so player 2 reads scores[1]. A null entry
        // leaves the score label as the info panel built it.
        if(scores[no-1] != null)
            playerInfoPanel.refreshScoreLabel(scores[no-1]);
        panel.add(playerInfoPanel);
        revalidate();
    }

    /**
     * Játékmező játék közbeni aktualizálását elvégző eljárás.
     * @param playerNum Játékos sorszáma
     */
    public void refreshGrid(int playerNum) {
        Player player = gamePlay.getPlayer(playerNum);
        int playerFrontX = player.getPositionFront().getX();
        int playerFrontY = player.getPositionFront().getY();
        int playerBackX = player.getPositionBack().getX();
        int playerBackY = player.getPositionBack().getY();
        int playerLightX = player.getPositionLight().getX();
        int playerLightY = player.getPositionLight().getY();
        EnumDirection playerDirectionBefore = player.getDirectionBefore();
        EnumDirection playerDirectionBeforeBefore = player.getDirectionBeforeBefore();
        EnumDirection playerDirectionBeforeBeforeBefore = player.getDirectionBeforeBeforeBefore();
        // ütközésvizsgálat
        if(gridMatrix[playerFrontY][playerFrontX].getState() != EnumPixelState.EMPTY) {
            gamePlay.setPlayersAlive(false);
            player.setAlive(false);
        }
        // frontPixel cseréje az irányított cella megfelelő irány szerinti pixeljével
        gridMatrix[playerFrontY][playerFrontX].removeAll();
        gridMatrix[playerFrontY][playerFrontX].add(getCycleFrontPixel(playerDirectionBefore, player.getColor()));
        // backPixel cseréje az elhagyott cella gördülési irány szerinti pixeljével
        gridMatrix[playerBackY][playerBackX].removeAll();
        // The tail uses the same latest direction as the head, so head and tail always face the
        // same way.
        gridMatrix[playerBackY][playerBackX].add(getCycleBackPixel(playerDirectionBefore, player.getColor()));
        // lightPixel cseréje az irányváltások miatt képződő (egyenes, derékszög) vonalpixelekre
        gridMatrix[playerLightY][playerLightX].removeAll();
        // The trail cell is chosen from the two older directions. With before-before LEFT and
        // before-before-before UP, getLightPixel picks PixelLightRightDown; equal directions give
        // a straight piece.
        gridMatrix[playerLightY][playerLightX].add(getLightPixel(playerDirectionBeforeBefore, playerDirectionBeforeBeforeBefore, player.getColor()));
        // ha ütközés történt és a 2. játékos lépett, robbanás-pixelek elhelyezése
        if(playerNum == 2 && !gamePlay.arePlayersAlive()) {
            // Player 2's head has already been drawn, so if it landed on player 1's head that cell
            // no longer holds a cycle-front state.
            EnumPixelState player1State = gridMatrix[gamePlay.getPlayer(1).getPositionFront().getY()][gamePlay.getPlayer(1).getPositionFront().getX()].getState();
            // ha az 1. játékos eleje érintetlen maradt, ő életben marad
            if((player1State == EnumPixelState.CYCLE_FRONT_UP
                    || player1State == EnumPixelState.CYCLE_FRONT_LEFT
                    || player1State == EnumPixelState.CYCLE_FRONT_DOWN
                    || player1State == EnumPixelState.CYCLE_FRONT_RIGHT)
                    && !gamePlay.getPlayer(1).getPositionFront().equals(player.getPositionFront()))
                ;
            else // ha nem, az 1. játékos is meghal
                gamePlay.getPlayer(1).setAlive(false);
            drawExplosions();
        }
    }

    /**
     * Irányított cella pixeljének előállítására szolgál a paraméterként kapott irány és szín értékei alapján.
     * @param direction Irány
     * @param color Szín
     * @return Kiválasztott iránynak és színnek megfelelő pixel
     */
    private Pixel getCycleFrontPixel(EnumDirection direction, Color color) {
        // Any direction other than UP, LEFT or DOWN falls to the default and gives a right-facing
        // head.
        switch (direction) {
            case UP: return new PixelCycleFrontUp(color);
            case LEFT: return new PixelCycleFrontLeft(color);
            case DOWN: return new PixelCycleFrontDown(color);
            default: return new PixelCycleFrontRight(color);
        }
    }

    /**
     * Elhagyott cella pixeljének előállítására szolgál a paraméterként kapott irány és szín értékei alapján.
     * @param direction Irány
     * @param color Szín
     * @return Kiválasztott iránynak és színnek megfelelő pixel
     */
    private Pixel getCycleBackPixel(EnumDirection direction, Color color) {
        switch (direction) {
            case UP: return new PixelCycleBackUp(color);
            case LEFT: return new PixelCycleBackLeft(color);
            case DOWN: return new PixelCycleBackDown(color);
            default: return new PixelCycleBackRight(color);
        }
    }

    /**
     * Irányváltás helyén képződő pixel meghatározására szolgál a paraméterként kapott irányok és szín alapján.
     * @param direction Irány
     * @param directionBefore Irányt megelőző irány
     * @param color Szín
     * @return Kiválasztott irányoknak és színnek megfelelő pixel
     */
    private Pixel getLightPixel(EnumDirection direction, EnumDirection directionBefore, Color color) {

        // The outer switch is the older direction and the inner switch the newer one. A turn gives
        // a corner piece, while going on straight or reversing gives a straight piece along the
        // older axis.
        switch (directionBefore) {
            case UP:
                switch (direction)
                {
                    case LEFT: return new PixelLightRightDown(color);
                    case RIGHT: return new PixelLightLeftDown(color);
                    default: return new PixelLightVertical(color);
                }
            case LEFT:
                switch (direction)
                {
                    case UP: return new PixelLightLeftUp(color);
                    case DOWN: return new PixelLightLeftDown(color);
                    default: return new PixelLightHorizontal(color);
                }
            case DOWN:
                switch (direction)
                {
                    case LEFT: return new PixelLightRightUp(color);
                    case RIGHT: return new PixelLightLeftUp(color);
                    default: return new PixelLightVertical(color);
                }
            // Covers RIGHT and any other value of the older direction. For example, older RIGHT
            // then newer UP gives PixelLightRightUp.
            default:
                switch (direction)
                {
                    case UP: return new PixelLightRightUp(color);
                    case DOWN: return new PixelLightRightDown(color);
                    default: return new PixelLightHorizontal(color);
                }
        }
    }

    /**
     * A meghalt játékos(ok) celláira robbanás-pixeleket rajzol; átfedő celláknál mindkét játékos színét használja.
     */
    private void drawExplosions() {
        // initialization
        Player player1 = gamePlay.getPlayer(1);
        Player player2 = gamePlay.getPlayer(2);
        Color p1Color = player1.getColor();
        Color p2Color = player2.getColor();
        // Both dead: all four cells are cleared before any explosion is added, so a cell shared by
        // the two cycles is not emptied again after its explosion is placed.
        if(!player1.isAlive() && !player2.isAlive()) {   // dead dead
            Position p1Front = player1.getPositionFront();
            Position p1Back = player1.getPositionBack();
            Position p2Front = player2.getPositionFront();
            Position p2Back = player2.getPositionBack();
            gridMatrix[p1Front.getY()][p1Front.getX()].removeAll();
            gridMatrix[p1Back.getY()][p1Back.getX()].removeAll();
            gridMatrix[p2Front.getY()][p2Front.getX()].removeAll();
            gridMatrix[p2Back.getY()][p2Back.getX()].removeAll();
            // A cell that both players occupy gets an explosion with both colours. The owner's
            // colour is passed first, so a shared cell can get a pixel from each side.
            if(p1Front.equals(p2Front) || p1Front.equals(p2Back))
                gridMatrix[p1Front.getY()][p1Front.getX()].add(new PixelExplosion(p1Color, p2Color));
            else {
                gridMatrix[p1Front.getY()][p1Front.getX()].add(new PixelExplosion(p1Color, p1Color));
            }
            if(p1Back.equals(p2Front) || p1Back.equals(p2Back))
                gridMatrix[p1Back.getY()][p1Back.getX()].add(new PixelExplosion(p1Color, p2Color));
            else {
                gridMatrix[p1Back.getY()][p1Back.getX()].add(new PixelExplosion(p1Color, p1Color));
            }
            if(p2Front.equals(p1Front) || p2Front.equals(p1Back))
                gridMatrix[p2Front.getY()][p2Front.getX()].add(new PixelExplosion(p2Color, p1Color));
            else {
                gridMatrix[p2Front.getY()][p2Front.getX()].add(new PixelExplosion(p2Color, p2Color));
            }
            if(p2Back.equals(p1Front) || p2Back.equals(p1Back))
                gridMatrix[p2Back.getY()][p2Back.getX()].add(new PixelExplosion(p2Color, p1Color));
            else {
                gridMatrix[p2Back.getY()][p2Back.getX()].add(new PixelExplosion(p2Color, p2Color));
            }
        } else if(!player1.isAlive()) { // dead alive
            Position p1Front = player1.getPositionFront();
            Position p1Back = player1.getPositionBack();
            gridMatrix[p1Front.getY()][p1Front.getX()].removeAll();
            gridMatrix[p1Back.getY()][p1Back.getX()].removeAll();
            gridMatrix[p1Front.getY()][p1Front.getX()].add(new PixelExplosion(p1Color, p1Color));
            gridMatrix[p1Back.getY()][p1Back.getX()].add(new PixelExplosion(p1Color, p1Color));
        } else { // alive dead
            Position p2Front = player2.getPositionFront();
            Position p2Back = player2.getPositionBack();
            gridMatrix[p2Front.getY()][p2Front.getX()].removeAll();
            gridMatrix[p2Back.getY()][p2Back.getX()].removeAll();
            gridMatrix[p2Front.getY()][p2Front.getX()].add(new PixelExplosion(p2Color, p2Color));
            gridMatrix[p2Back.getY()][p2Back.getX()].add(new PixelExplosion(p2Color, p2Color));
        }
    }

    /**
     * Timer újrarajzolását kezdeményező metódus.
     * @param value
     */
    public void refreshTimer(long value) {
        controlPanel.refreshTimerLabel(value);
    }

    /**
     * Játék befejezésekor megjeleníti a játék végét jelző dialógust.
     */
    public void endGame() {
        (new DialogEndGame(this, true, gamePlay)).setVisible(true);
    }

    /**
     * Új játék kezdése: GUI adatainak visszaállításáért felelősa metódus.
     */
    public void newGame() {
        // Rebuilds the field with the model's current barrier flag and size, then resets the
        // control panel.
        initGrid(gamePlay.isBarrierMode());
        controlPanel.newGame();
    }

    /**
     * Inicializálja a menürendszert és hozzárendeli egyes lehetőségeihez az eseményvezérelt eljárásokat.
     */
    private void initComponents() {
        jMenuBar = new JMenuBar();
        jMenuSettings = new JMenu();
        jMenuItemPlayer1 = new JMenuItem();
        jMenuItemPlayer2 = new JMenuItem();
        jMenuItemStart = new JMenuItem();
        jMenuItemScores = new JMenuItem();
        jSeparator1 = new JPopupMenu.Separator();
        jMenuGameMode = new JMenu();
        jMenuItemSetTableSize = new JMenuItem();
        jMenuItemSetSpeed = new JMenuItem();
        jCheckBoxMenuItemBarrierMode = new JCheckBoxMenuItem();
        jCheckBoxMenuItemSounds = new JCheckBoxMenuItem();
        jSeparator2 = new JPopupMenu.Separator();
        jMenuItemQuit = new JMenuItem();
        jMenuAbout = new JMenu();
        jMenuItemCreator = new JMenuItem();
        jMenuItemVersion = new JMenuItem();
        // Closing the window ends the JVM instead of going through exitAction. Only the Quit item
        // uses that action.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Tron Light cycles");
        setBackground(Pixel.GRID_COLOR);
        jMenuBar.setBackground(Pixel.GRID_COLOR);
        jMenuSettings.setBackground(Pixel.GRID_COLOR);
        jMenuSettings.setForeground(DEFAULT_COLOR);
        jMenuSettings.setText("Settings");
        jMenuItemPlayer1.setText("Player 1");
        jMenuItemPlayer1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPlayer1ActionPerformed(evt);
            }
        });
        jMenuSettings.add(jMenuItemPlayer1);
        jMenuItemPlayer2.setText("Player 2");
        jMenuItemPlayer2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPlayer2ActionPerformed(evt);
            }
        });
        jMenuSettings.add(jMenuItemPlayer2);
        jMenuItemStart.setText("Start");
        jMenuItemStart.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemStartActionPerformed(evt);
            }
        });
        jMenuSettings.add(jMenuItemStart);
        jMenuItemScores.setText("Scores");
        jMenuItemScores.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemScoresActionPerformed(evt);
            }
        });
        jMenuSettings.add(jMenuItemScores);
        jMenuSettings.add(jSeparator1);
        jMenuGameMode.setText("Game mode");
        jMenuItemSetTableSize.setText("Table size");
        jMenuItemSetTableSize.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemSetTableSizeActionPerformed(evt);
            }
        });
        jMenuGameMode.add(jMenuItemSetTableSize);
        jMenuItemSetSpeed.setText("Speed");
        jMenuItemSetSpeed.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemSetSpeedActionPerformed(evt);
            }
        });
        jMenuGameMode.add(jMenuItemSetSpeed);
        jCheckBoxMenuItemBarrierMode.setText("Barrier mode");
        jCheckBoxMenuItemBarrierMode.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxMenuItemBarrierModeActionPerformed(evt);
            }
        });
        jMenuGameMode.add(jCheckBoxMenuItemBarrierMode);
        jMenuSettings.add(jMenuGameMode);
        jCheckBoxMenuItemSounds.setText("Sounds");
        jCheckBoxMenuItemSounds.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxMenuItemSoundsActionPerformed(evt);
            }
        });
        jMenuSettings.add(jCheckBoxMenuItemSounds);
        jMenuSettings.add(jSeparator2);
        // setText is called after setAction because an Action supplies its own name as the item
        // text; the later call makes the label read Quit.
        jMenuItemQuit.setAction(exitAction);
        jMenuItemQuit.setText("Quit");
        jMenuSettings.add(jMenuItemQuit);
        jMenuBar.add(jMenuSettings);
        jMenuAbout.setBackground(Pixel.GRID_COLOR);
        jMenuAbout.setForeground(DEFAULT_COLOR);
        jMenuAbout.setText("About");
        jMenuItemCreator.setText("Creator");
        jMenuItemCreator.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemCreatorActionPerformed(evt);
            }
        });
        jMenuAbout.add(jMenuItemCreator);
        jMenuItemVersion.setText("Version");
        jMenuItemVersion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemVersionActionPerformed(evt);
            }
        });
        jMenuAbout.add(jMenuItemVersion);
        jMenuBar.add(jMenuAbout);
        setJMenuBar(jMenuBar);
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 774, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 779, Short.MAX_VALUE)
        );
        pack();
        setLocationRelativeTo(null);
    }

    private void jMenuItemPlayer1ActionPerformed(java.awt.event.ActionEvent evt) {
        (new DialogPlayerChoose(this, true, gamePlay, 1)).setVisible(true);
    }

    private void jMenuItemPlayer2ActionPerformed(java.awt.event.ActionEvent evt) {
        (new DialogPlayerChoose(this, true, gamePlay, 2)).setVisible(true);
    }

    private void jMenuItemStartActionPerformed(java.awt.event.ActionEvent evt) {
        gamePlay.startGame();
        // Starting from the menu also disables the control panel's start button.
        controlPanel.getjButtonStart().setEnabled(false);
    }

    private void jMenuItemScoresActionPerformed(java.awt.event.ActionEvent evt) {
        (new ScoreWindow(this, true, gamePlay.getDatabase().getScores())).setVisible(true);
    }

    private void jMenuItemSetTableSizeActionPerformed(java.awt.event.ActionEvent evt) {
        (new DialogGridSizeChange(this, true, gamePlay)).setVisible(true);
    }

    private void jMenuItemSetSpeedActionPerformed(java.awt.event.ActionEvent evt) {
        (new DialogSpeedChange(this, true, gamePlay)).setVisible(true);
    }

    private void jMenuItemCreatorActionPerformed(java.awt.event.ActionEvent evt) {
        (new DialogInfo(this, true, "Creator", "<html>Created by:<br>Sam Example QWE123</html>")).setVisible(true);
    }

    private void jMenuItemVersionActionPerformed(java.awt.event.ActionEvent evt) {
        // Builds an HTML label with the version from Tron.VERSION in bold, followed by an indented
        // line of text.
        StringBuilder message = new StringBuilder();
        message.append("<html>")
                .append("<b>Version: ").append(Tron.VERSION).append("</b><br>")
                .append("&nbsp;&nbsp;&nbsp;(22.04.2019)")
                .append("</html>");
        (new DialogInfo(this, true, "Version", message.toString())).setVisible(true);
    }

    private void jCheckBoxMenuItemBarrierModeActionPerformed(java.awt.event.ActionEvent evt) {
        // The checkbox state becomes the model's barrier flag, and newGame redraws the field right
        // away, with or without random walls.
        gamePlay.setBarrierMode(jCheckBoxMenuItemBarrierMode.isSelected());
        newGame();
    }

    private void jCheckBoxMenuItemSoundsActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the model's sound flag changes; the game and field stay as they are.
        gamePlay.setSoundsOn(jCheckBoxMenuItemSounds.isSelected());
    }

    private javax.swing.JCheckBoxMenuItem jCheckBoxMenuItemBarrierMode;
    private javax.swing.JCheckBoxMenuItem jCheckBoxMenuItemSounds;
    private javax.swing.JMenu jMenuAbout;
    private javax.swing.JMenuBar jMenuBar;
    private javax.swing.JMenu jMenuGameMode;
    private javax.swing.JMenuItem jMenuItemCreator;
    private javax.swing.JMenuItem jMenuItemPlayer1;
    private javax.swing.JMenuItem jMenuItemPlayer2;
    private javax.swing.JMenuItem jMenuItemQuit;
    private javax.swing.JMenuItem jMenuItemScores;
    private javax.swing.JMenuItem jMenuItemSetSpeed;
    private javax.swing.JMenuItem jMenuItemSetTableSize;
    private javax.swing.JMenuItem jMenuItemStart;
    private javax.swing.JMenuItem jMenuItemVersion;
    private javax.swing.JMenu jMenuSettings;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JPopupMenu.Separator jSeparator2;

}
