/*
 * JPanel that stacks its children top to bottom using a page-axis BoxLayout.
 */
package com.solvovia.common.swing.gui;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class VPanel extends JPanel
{
	static final long serialVersionUID = 431421L;

	public VPanel()
	{
		super();
		
		this.setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
	}
}
