/*
 * Text field whose preferred, minimum and maximum sizes are all set to one width and a height of
 * 25 pixels, so box layouts neither stretch nor shrink it. The width is the length argument in
 * pixels, or 50 pixels when only text is given.
 */
package com.solvovia.common.swing.gui;

import java.awt.Dimension;

import javax.swing.JTextField;

public class FixedSizeTextField extends JTextField
{
    public FixedSizeTextField(int length)
    {
        super();

        final int TEXT_FIELD_HEIGHT = 25;

        // length is used as a pixel width, not a column count.
        this.setPreferredSize(new Dimension(length, TEXT_FIELD_HEIGHT));
        this.setMaximumSize(new Dimension(length, TEXT_FIELD_HEIGHT));
        this.setMinimumSize(new Dimension(length, TEXT_FIELD_HEIGHT));
    }

    public FixedSizeTextField(String text, int length)
    {
        super(text);

        final int TEXT_FIELD_HEIGHT = 25;

        this.setPreferredSize(new Dimension(length, TEXT_FIELD_HEIGHT));
        this.setMaximumSize(new Dimension(length, TEXT_FIELD_HEIGHT));
        this.setMinimumSize(new Dimension(length, TEXT_FIELD_HEIGHT));
    }

    public FixedSizeTextField(String text)
    {
        super(text);

        final int TEXT_FIELD_HEIGHT = 25;
        final int DEFAULT_WIDTH = 50;

        this.setPreferredSize(new Dimension(DEFAULT_WIDTH, TEXT_FIELD_HEIGHT));
        this.setMaximumSize(new Dimension(DEFAULT_WIDTH, TEXT_FIELD_HEIGHT));
        this.setMinimumSize(new Dimension(DEFAULT_WIDTH, TEXT_FIELD_HEIGHT));
    }
}
