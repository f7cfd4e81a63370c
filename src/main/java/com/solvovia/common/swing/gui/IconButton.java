/*
 * Icon-only button whose command string also serves as its tooltip; it takes no keyboard focus and
 * has a 3-pixel empty border.
 */
package com.solvovia.common.swing.gui;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;

public class IconButton extends JButton
{
	static final long serialVersionUID = 74623874617L;
	
	public IconButton(Icon icon, String command)
	{
		super(icon);
		this.setToolTipText(command);
		this.setActionCommand(command);
		this.setFocusable(false);
		this.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
	}
}
