package com.solvovia.common.swing.gui;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field that takes only text that reads as an integer: digits with an optional leading
 * minus. Any edit that would give other text, typed or set, is refused and the text stays as it was.
 */
public class IntegerTextField extends JTextField
{
    static final long serialVersionUID = 4314121L;

    public IntegerTextField()
    {
        super();

        ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter()
        {
            @Override
            public void insertString(FilterBypass fb, int offs, String str, AttributeSet a) throws BadLocationException
            {
                replace(fb, offs, 0, str, a);
            }

            @Override
            public void replace(FilterBypass fb, int offs, int length, String str, AttributeSet a) throws BadLocationException
            {
                String text = fb.getDocument().getText(0, fb.getDocument().getLength());
                if ((text.substring(0, offs) + (str == null ? "" : str) + text.substring(offs + length)).matches("-?[0-9]*"))
                {
                    super.replace(fb, offs, length, str, a);
                }
            }
        });
    }

    /**
     * Empty text, a lone minus or a number out of int range throws NumberFormatException.
     */
    public int getIntegerValue()
    {
        return Integer.parseInt(getText());
    }
}
