/*
 * Horizontal BoxLayout panel with the same empty border width on all four sides.
 */
package com.solvovia.common.swing.gui;

import javax.swing.BorderFactory;

public class PaddedHPanel extends HPanel
{
    public PaddedHPanel(int border)
    {
        super();
        
        this.setBorder(BorderFactory.createEmptyBorder(border, border, border, border));
    }
}
