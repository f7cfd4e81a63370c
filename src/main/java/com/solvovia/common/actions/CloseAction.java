package com.solvovia.common.actions;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the window it was given, for example from a dialog's Cancel button.
 */
public class CloseAction implements ActionListener
{
	private final Window window;

	public CloseAction(Window window)
	{
		this.window = window;
	}

	public void actionPerformed(ActionEvent e)
	{
		window.dispose();
	}
}
