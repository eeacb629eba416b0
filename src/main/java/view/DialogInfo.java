/*
 * Shows a title and one message in a padded label above an OK button that disposes the dialog.
 * Size and position are fixed at construction, with the dialog centred on the parent frame.
 */
package view;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Dialog showing a message, closed by its OK button.
 */
public class DialogInfo extends JDialog {

    public DialogInfo(MainFrame parent, boolean modal, String title, String message) {
        super(parent, modal);
        setTitle(title);
        JLabel jLabelMessage = new JLabel(message);
        jLabelMessage.setFont(MainFrame.DEFAULT_FONT);
        jLabelMessage.setForeground(MainFrame.DEFAULT_COLOR);
        // Empty border of 20 pixels above and below the message and 30 on each side, in
        // createEmptyBorder's top, left, bottom, right order.
        jLabelMessage.setBorder(BorderFactory.createEmptyBorder(20, 30, 20, 30));
        JButton jButtonOK = new JButton("OK");
        jButtonOK.setFont(MainFrame.DEFAULT_FONT);
        jButtonOK.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().setBackground(Pixel.GRID_COLOR);
        getContentPane().add(jLabelMessage, BorderLayout.CENTER);
        getContentPane().add(jButtonOK, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(parent);
    }
}
