/*
 * Lets the user set the milliseconds between light-cycle steps with a slider from 100 to 1200. The
 * constructor reads the current interval from GamePlay, builds and packs the dialog, puts the
 * value on the slider and label, adds Fast and Slow end labels and only then attaches the change
 * listener, which keeps speedValue and the label in step with the slider. The value reaches
 * GamePlay only when OK is pressed; closing the dialog any other way leaves the interval
 * unchanged.
 */
package view;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.LayoutStyle;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import model.GamePlay;

public class DialogSpeedChange extends JDialog
{
    private final GamePlay gamePlay;
    /**
     * Pending interval in milliseconds; only the OK handler writes it back to GamePlay.
     */
    private int speedValue;
    private JButton jButtonOK;
    private JLabel jLabelSpeed;
    private JLabel jLabelSpeedValue;
    private JPanel jPanelContainer;
    private JSlider jSliderSpeed;
    
    public DialogSpeedChange(MainFrame parent, boolean modal, GamePlay gamePlay)
    {
        super(parent, modal);
        this.gamePlay = gamePlay;
        // Narrowed to int because the slider works with int values.
        speedValue = (int) gamePlay.getStepInterval();
        initComponents();
        // Runs before the listener exists, so for an interval outside 100 to 1200 the slider
        // clamps its own position while speedValue and the label keep the original number until
        // the slider is moved.
        refreshComponents();
        addSliderLabels();
        addSliderListeners();
    }
    
    private void refreshComponents() 
    {
        jSliderSpeed.setValue(speedValue);
        labelRefresh();
    }
    
    private void labelRefresh() 
    {
        // A value of 350, for example, shows as "350 ms".
        jLabelSpeedValue.setText(String.format("%d ms",speedValue));
    }
    
    /**
     * Must run after initComponents, since the end labels are keyed by the slider's minimum and
     * maximum: Fast at 100 ms, because a shorter interval means quicker steps, and Slow at 1200
     * ms.
     */
    private void addSliderLabels() 
    {
        // JSlider expects Integer keys mapped to components; the int bounds are boxed on put.
        Hashtable labelTable = new Hashtable();
        JLabel labelFast = new JLabel("Fast");
        labelFast.setForeground(MainFrame.DEFAULT_COLOR);
        JLabel labelSlow = new JLabel("Slow");
        labelSlow.setForeground(MainFrame.DEFAULT_COLOR);
        labelTable.put(jSliderSpeed.getMinimum(), labelFast);
        labelTable.put(jSliderSpeed.getMaximum(), labelSlow);
        jSliderSpeed.setLabelTable(labelTable);
        jSliderSpeed.setPaintLabels(true);
    }
    
    private void addSliderListeners()
    {
        // Every move, including each position during a drag, updates speedValue and the label;
        // nothing is sent to GamePlay here.
        jSliderSpeed.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent ce) 
            {
                speedValue = jSliderSpeed.getValue();
                labelRefresh();
            }
            
        });
    }
    
    /**
     * Builds the caption, slider, value label and OK button in one panel that fills the content
     * pane, then packs and centres the dialog.
     */
    @SuppressWarnings("unchecked")
    private void initComponents()
    {    
            jPanelContainer = new JPanel();
            jLabelSpeed = new JLabel();
            jSliderSpeed = new JSlider();
            jButtonOK = new JButton();
            jLabelSpeedValue = new JLabel();

            setTitle("Light cycle speed");
            setBackground(Pixel.GRID_COLOR);

            jPanelContainer.setBackground(Pixel.GRID_COLOR);

            jLabelSpeed.setBackground(Pixel.GRID_COLOR);
            jLabelSpeed.setFont(new java.awt.Font("Verdana",Font.PLAIN, 11)); // NOI18N
            jLabelSpeed.setForeground(MainFrame.DEFAULT_COLOR);
            jLabelSpeed.setText("Milliseconds between cycle steps:");

            jSliderSpeed.setBackground(Pixel.GRID_COLOR);
            jSliderSpeed.setFont(new java.awt.Font("Verdana",Font.PLAIN, 11)); // NOI18N
            jSliderSpeed.setForeground(MainFrame.DEFAULT_COLOR);
            // Major ticks every 100 ms and minor ones every 25 ms; snapping is off, so any whole
            // millisecond in range can be chosen.
            jSliderSpeed.setMajorTickSpacing(100);
            jSliderSpeed.setMaximum(1200);
            // Raising the minimum also lifts the slider's default value of 50 up to 100;
            // refreshComponents later sets the real value.
            jSliderSpeed.setMinimum(100);
            jSliderSpeed.setMinorTickSpacing(25);
            jSliderSpeed.setPaintTicks(true);
            jSliderSpeed.setToolTipText("");

            jButtonOK.setFont(new java.awt.Font("Verdana", Font.PLAIN, 11)); // NOI18N
            jButtonOK.setText("OK");
            jButtonOK.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt)
                {
                    jButtonOKActionPerformed(evt);
                }
            });

            jLabelSpeedValue.setBackground(Pixel.GRID_COLOR);
            jLabelSpeedValue.setFont(new java.awt.Font("Verdana", Font.BOLD, 14)); // NOI18N
            jLabelSpeedValue.setForeground(MainFrame.DEFAULT_COLOR);
            // Placeholder; labelRefresh replaces it in the constructor.
            jLabelSpeedValue.setText("ms");

            GroupLayout jPanelContainerLayout = new GroupLayout(jPanelContainer);
            jPanelContainer.setLayout(jPanelContainerLayout);
            // The value label and OK button share a row with a stretchable gap between them, which
            // pushes OK to the right.
            jPanelContainerLayout.setHorizontalGroup(
                jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelContainerLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanelContainerLayout.createSequentialGroup()
                            .addComponent(jLabelSpeedValue)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jButtonOK))
                        .addGroup(jPanelContainerLayout.createSequentialGroup()
                            .addGroup(jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jLabelSpeed)
                                .addComponent(jSliderSpeed, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(0, 0, Short.MAX_VALUE)))
                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
            // Stacks caption, slider and the value/OK row, with at least 40 pixels of bottom
            // margin.
            jPanelContainerLayout.setVerticalGroup(
                jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanelContainerLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelSpeed)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSliderSpeed, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelContainerLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelSpeedValue)
                    .addComponent(jButtonOK))
                .addContainerGap(40, Short.MAX_VALUE))
            );

            GroupLayout layout = new GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jPanelContainer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanelContainer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            );

            // pack sizes the dialog from its layout's preferred sizes, and a null argument to
            // setLocationRelativeTo centres it on the screen.
            pack();
            setLocationRelativeTo(null);
        }                        

    private void jButtonOKActionPerformed(ActionEvent evt) 
    {
        // With the slider untouched, this writes back the interval read in the constructor.
        gamePlay.setStepInterval(speedValue);                // speed set
        // Hidden, not disposed, so the same dialog object can be shown again.
        setVisible(false);
    }                                       
}
