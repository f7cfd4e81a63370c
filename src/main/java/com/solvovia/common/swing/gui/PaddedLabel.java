/*
 * Label surrounded by an equal empty border on every side, its width in pixels given by the border
 * argument.
 */
package com.solvovia.common.swing.gui;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class PaddedLabel extends JLabel
{
        static final long serialVersionUID = -43141242L;
        
        public PaddedLabel(String text, int border)
        {
                super(text);
                
                this.setBorder(BorderFactory.createEmptyBorder(border, border, border, border));
        }
}
