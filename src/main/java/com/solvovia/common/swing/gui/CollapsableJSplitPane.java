package com.solvovia.common.swing.gui;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

/**
 * Utility class for assisting with viewing results and controlling
 * the collapsing behavior of the left components.
 */
public class CollapsableJSplitPane extends JSplitPane
{
	static final long serialVersionUID = -3481293413L;

	public CollapsableJSplitPane(int orientation, JComponent left, JComponent right)
	{
		super(orientation, left, right);

        // Adds the divider arrows that collapse either side with one click.
        this.setOneTouchExpandable(true);
	}

}
