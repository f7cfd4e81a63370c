package com.solvovia.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Finds components in windows the way a person would see them.
 */
public final class SwingFinder
{
	/**
	 * First component of the given type under c whose button or label text is text (any text when
	 * text is null), or null.
	 */
	public static <T extends Component> T find(Component c, Class<T> type, String text)
	{
		if (type.isInstance(c) && (text == null || text.equals(textOf(c))))
			return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
			{
				T found = find(child, type, text);
				if (found != null)
					return found;
			}
		return null;
	}

	private static String textOf(Component c)
	{
		if (c instanceof AbstractButton)
			return ((AbstractButton) c).getText();
		return c instanceof JLabel ? ((JLabel) c).getText() : null;
	}

	/** Waits up to five seconds for a dialog to show. */
	public static JDialog showingDialog() throws InterruptedException
	{
		for (int i = 0; i < 100; i++)
		{
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog showed");
	}
}
