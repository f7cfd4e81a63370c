/*
 * JPanel that lays out its children left to right in one row using BoxLayout.
 */
package com.solvovia.common.swing.gui;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class HPanel extends JPanel
{
	static final long serialVersionUID = 431421L;

	public HPanel()
	{
		super();
		
		this.setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
	}
}
