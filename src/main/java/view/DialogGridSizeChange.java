/*
 * Lets the user pick the number of rows and columns with two spinners, seeded from GamePlay's
 * current grid size. Each spinner is bounded below by its own minimum and above by MAX_SIZE. The
 * OK handler commits any typed text, passes both values to GamePlay.resizeTable, asks the frame
 * for a new round and hides the dialog. The spinner models are built only in the constructor. An
 * instance shown again therefore keeps the values from its last use rather than re-reading the
 * grid size.
 */
package view;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import model.GamePlay;

/**
 * Dialog that edits the number of rows and columns of the grid. The new size is applied only on
 * OK, with a new grid.
 */
public class DialogGridSizeChange extends JDialog
{
    /** Three rows and four columns hold the border and both cycles. */
    private static final int MIN_ROWS = 3;
    /**
     * Columns have their own lower bound, separate from rows.
     */
    private static final int MIN_COLUMNS = 4;
    /**
     * Shared upper bound for both spinners. SpinnerNumberModel refuses any value above it, whether
     * stepped to or typed.
     */
    private static final int MAX_SIZE = 100;
    private final MainFrame parent;
    private final GamePlay gamePlay;
    private JButton jButtonOK;
    private JLabel jLabelRows;
    private JLabel jLabelColumns;
    private JPanel jPanelContainer;
    private JSpinner jSpinnerRows;
    private JSpinner jSpinnerColumns;

    public DialogGridSizeChange(MainFrame parent, boolean modal, GamePlay gamePlay)
    {
        super(parent, modal);
        this.parent = parent;
        this.gamePlay = gamePlay;
        initComponents();
    }

    private void initComponents()
    {
            // gridSize[0] is read as rows and gridSize[1] as columns, the same order resizeTable
            // takes below. If the current size lies outside the bounds, the SpinnerNumberModel
            // constructor throws IllegalArgumentException.
            int[] gridSize = gamePlay.getGridSize();
            jPanelContainer = new JPanel();
            jLabelRows = new JLabel("Rows:");
            jLabelColumns = new JLabel("Columns:");
            jSpinnerRows = new JSpinner(new SpinnerNumberModel(gridSize[0], MIN_ROWS, MAX_SIZE, 1));
            jSpinnerColumns = new JSpinner(new SpinnerNumberModel(gridSize[1], MIN_COLUMNS, MAX_SIZE, 1));
            jButtonOK = new JButton("OK");

            setTitle("Table size");
            setBackground(Pixel.GRID_COLOR);
            jPanelContainer.setBackground(Pixel.GRID_COLOR);
            for (JLabel label : new JLabel[] {jLabelRows, jLabelColumns}) {
                // Labels and button use a plain 11-point Verdana rather than
                // MainFrame.DEFAULT_FONT.
                label.setFont(new java.awt.Font("Verdana", Font.PLAIN, 11)); // NOI18N
                label.setForeground(MainFrame.DEFAULT_COLOR);
            }
            jButtonOK.setFont(new java.awt.Font("Verdana", Font.PLAIN, 11)); // NOI18N
            jButtonOK.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt)
                {
                    jButtonOKActionPerformed(evt);
                }
            });

            GroupLayout jPanelContainerLayout = new GroupLayout(jPanelContainer);
            jPanelContainer.setLayout(jPanelContainerLayout);
            jPanelContainerLayout.setAutoCreateGaps(true);
            jPanelContainerLayout.setAutoCreateContainerGaps(true);
            // Horizontally, the labels share one column and the spinners another. The OK button
            // sits under them, right-aligned by the TRAILING parallel group.
            jPanelContainerLayout.setHorizontalGroup(
                jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(jPanelContainerLayout.createSequentialGroup()
                    .addGroup(jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jLabelRows)
                        .addComponent(jLabelColumns))
                    .addGroup(jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jSpinnerRows)
                        .addComponent(jSpinnerColumns)))
                .addComponent(jButtonOK)
            );
            // Vertically, each label shares its spinner's baseline, rows above columns, with the
            // button last.
            jPanelContainerLayout.setVerticalGroup(
                jPanelContainerLayout.createSequentialGroup()
                .addGroup(jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelRows)
                    .addComponent(jSpinnerRows))
                .addGroup(jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelColumns)
                    .addComponent(jSpinnerColumns))
                .addComponent(jButtonOK)
            );
            getContentPane().add(jPanelContainer);

            // pack runs first so the dialog is centred on screen at its final size.
            pack();
            setLocationRelativeTo(null);
        }

    private void jButtonOKActionPerformed(ActionEvent evt)
    {
        try {
            // Takes a number typed but not yet confirmed with Enter; one out of bounds is refused.
            jSpinnerRows.commitEdit();
            // Reached only if the rows commit succeeded. A parse failure on rows skips this line,
            // so both spinners then keep their last valid values.
            jSpinnerColumns.commitEdit();
        } catch (ParseException ex) {
            // The last valid value is kept.
        }
        // The casts hold because both models were built from int values, so getValue returns
        // Integer. Rows go first, matching getGridSize's order.
        gamePlay.resizeTable((Integer) jSpinnerRows.getValue(), (Integer) jSpinnerColumns.getValue());
        // Runs after resizeTable, so the frame prepares its new round once the grid size has
        // already changed.
        parent.newGame();
        // Hides the dialog rather than disposing it.
        setVisible(false);
    }
}
