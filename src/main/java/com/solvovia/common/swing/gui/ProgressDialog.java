/*
 * Undecorated, fixed-size, screen-centred dialog showing an operation label above a 0 to 100
 * progress bar that starts indeterminate. A Cancel button is added only when an ActionListener is
 * supplied, and that listener receives the button's clicks. Callers update the dialog through
 * setOperation, setIndeterminate and setProgressValue.
 */
package com.solvovia.common.swing.gui;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Dialog window that indicates that progress is still being made - optionally can
 * be made to accept a cancellation request.
 */
public class ProgressDialog extends JDialog
{
    static final long serialVersionUID = 431412341L;

    /**
     * Null means no Cancel button; this field is read only while the GUI is built.
     */
    private ActionListener cancellable = null;
    
    private final JLabel label = new PaddedLabel("Loading...", 5);
    private final JProgressBar progress = new JProgressBar();
    
    public ProgressDialog()
    {
        this(null);
    }

    public ProgressDialog(ActionListener cancellable)
    {
        super();

        this.cancellable = cancellable;

        setGUI();
    }

    private void setGUI()
    {
        progress.setMinimum(0);
        progress.setMaximum(100);
        progress.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        progress.setIndeterminate(true);

        Box main = Box.createVerticalBox();
        Box h1 = Box.createHorizontalBox();
        h1.add(label);
        label.setFont(label.getFont().deriveFont(11f));
        h1.add(Box.createHorizontalGlue());
        main.add(h1);
        
        main.add(progress);

        JButton cancel = new JButton("Cancel");
        h1 = Box.createHorizontalBox();
        h1.add(Box.createHorizontalGlue());

        // With a listener, the dialog is 90 pixels tall to fit the button row; without one it is
        // 75.
        if(cancellable != null)
        {
            h1.add(cancel);
            main.add(h1);

            this.setSize(new Dimension(250, 90));
            cancel.addActionListener(cancellable);
        }
        else
        {
            this.setSize(new Dimension(250, 75));
        }

        this.add(main);

        // Center on screen
        this.setLocationRelativeTo(null);
        this.setResizable(false);

        // setUndecorated must run before the dialog becomes displayable, or it throws
        // IllegalComponentStateException.
        super.setUndecorated(true);
    }

    public void setOperation(String text)
    {
        this.label.setText(text);
    }

    public void setIndeterminate(boolean indeterminate)
    {
        this.progress.setIndeterminate(indeterminate);
    }

    public void setProgressValue(int value) throws IllegalArgumentException
    {
        // Out-of-range values throw instead of being clamped, so 101 fails. The value shows only
        // once indeterminate mode is off.
        if(value < 0 || value > 100)
        {
            throw new IllegalArgumentException("Invalid progress value - must be between 0 and 100");
        }
        else
        {
            this.progress.setValue(value);
        }
    }
}
