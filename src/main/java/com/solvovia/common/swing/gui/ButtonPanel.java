/*
 * Horizontal row for buttons, held at 35 pixels tall, stretchable from 30 to 3000 pixels wide,
 * with 5-pixel empty padding on every side.
 */
package com.solvovia.common.swing.gui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ButtonPanel extends JPanel
{
    static final long serialVersionUID = 10000000L;
    
    public ButtonPanel()
    {
        super();

        final int DEFAULT_HEIGHT = 35;
        final int MAXIMUM_HEIGHT = 35;
        final int MINIMUM_WIDTH  = 30;
        final int MAXIMUM_WIDTH  = 3000;
        
        this.setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
        
        this.setPreferredSize(new Dimension(300, DEFAULT_HEIGHT));
        this.setMaximumSize(new Dimension(MAXIMUM_WIDTH, MAXIMUM_HEIGHT));
        // The minimum height is MAXIMUM_HEIGHT, so height is held at 35 while width can shrink
        // to 30.
        this.setMinimumSize(new Dimension(MINIMUM_WIDTH, MAXIMUM_HEIGHT));
        
        // The glue is added first, so components added later sit after it and are pushed to the
        // right end of the row.
        this.add(Box.createHorizontalGlue());

        this.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));        
    }

}
