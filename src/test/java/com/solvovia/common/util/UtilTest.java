/*
 * Checks a set of small utilities: NotificationThread's callbacks around doRun, substring
 * counting, today's date string, OS detection from the os.name property, Sort over Compare values,
 * right-click detection and copy-paste removal in UIUtils, and the FontManager font list.
 */
package com.solvovia.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.JTextField;
import javax.swing.TransferHandler;

import org.junit.Test;

public class UtilTest
{
	/**
	 * A Compare whose compare value is the boxed int; compareThisTo casts the other object's value
	 * to Integer.
	 */
	private static class Value implements Compare
	{
		final int n;

		Value(int n)
		{
			this.n = n;
		}

		public Object getCompareValue()
		{
			return n;
		}

		public int compareThisTo(Compare obj)
		{
			// Integer.compare gives the sign without the overflow that subtracting could cause.
			return Integer.compare(n, (Integer) obj.getCompareValue());
		}
	}

	@Test
	public void notificationThreadTellsStartAndFinishEvenWhenItThrows()
	{
		final List<String> heard = new ArrayList<String>();
		NotificationThread thread = new NotificationThread()
		{
			public void doRun()
			{
				heard.add("run");
				throw new IllegalStateException("failed");
			}
		};
		thread.addListener(new ThreadListenerAdapter()
		{
			public void threadStarted(Runnable t)
			{
				heard.add("started");
			}

			public void threadFinished(Runnable t)
			{
				heard.add("finished");
			}
		});
		try
		{
			// run is called directly rather than start, so the callbacks happen on this thread,
			// and "finished" before "failed" shows that the finish is reported before the
			// exception reaches the caller.
			thread.run();
		}
		catch (IllegalStateException expected)
		{
			heard.add(expected.getMessage());
		}
		assertEquals(Arrays.asList("started", "run", "finished", "failed"), heard);
	}

	@Test
	public void stringsDatesAndOperatingSystems()
	{
		// Matches may overlap: "aa" occurs in "aaaa" at offsets 0, 1 and 2, which makes 3.
		assertEquals(3, StringAnalyzer.countOccurancesOf("aaaa", "aa"));
		assertEquals(0, StringAnalyzer.countOccurancesOf("abc", "x"));

		// The expected string is day, English month abbreviation and four-digit year joined by
		// dashes and upper-cased.
		String today = new SimpleDateFormat("d-MMM-yyyy", Locale.ENGLISH).format(new Date()).toUpperCase(Locale.ENGLISH);
		assertEquals(today, Util.getDate());

		String os = System.getProperty("os.name");
		// os.name is shared by the whole process, so it is put back in finally even if an assert
		// fails.
		try
		{
			List<OSType> types = new ArrayList<OSType>();
			for (String name : new String[] {"Mac OS X", "Windows 10", "Linux"})
			{
				System.setProperty("os.name", name);
				types.add(OSType.getOperatingSystem());
			}
			// Any name that is neither a Mac nor a Windows name, such as "Linux", maps to OTHER.
			assertEquals(Arrays.asList(OSType.MAC, OSType.WINDOWS, OSType.OTHER), types);
		}
		finally
		{
			System.setProperty("os.name", os);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void sortOrdersCompareValues()
	{
		List<Value> values = new ArrayList<Value>(Arrays.asList(new Value(3), new Value(1), new Value(2)));
		// Sort is used as a raw Comparator, which is why unchecked warnings are suppressed.
		Collections.sort(values, new Sort());
		assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(values.get(0).n, values.get(1).n, values.get(2).n));
	}

	@Test
	public void rightClickAndCopyPaste()
	{
		JTextField field = new JTextField();
		assertTrue(UIUtils.isRightClick(new MouseEvent(field, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON3)));
		// A button-1 click with Ctrl held also counts as a right click.
		assertTrue(UIUtils.isRightClick(new MouseEvent(field, MouseEvent.MOUSE_CLICKED, 0, InputEvent.CTRL_MASK, 1, 1, 1, false, MouseEvent.BUTTON1)));
		assertFalse(UIUtils.isRightClick(new MouseEvent(field, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1)));

		// Copy and paste are looked up in the action map by the names TransferHandler gives its
		// own actions.
		Object copy = TransferHandler.getCopyAction().getValue(Action.NAME);
		Object paste = TransferHandler.getPasteAction().getValue(Action.NAME);
		UIUtils.disableCopyPasteForComponent(field);
		assertNull(field.getActionMap().get(copy));
		assertNull(field.getActionMap().get(paste));
		// A fresh field still has its copy action, so the disabling applies only to the field it
		// was given.
		assertNotNull(new JTextField().getActionMap().get(copy));
	}

	@Test
	public void fontManagerListsCourierThenGenevaInSizes8To35()
	{
		// 56 fonts are 28 sizes (8 to 35) for each of two families, so index 27 is Courier 35 and
		// index 28 is Geneva 8.
		List<Font> fonts = FontManager.getFontManager().getFonts();
		// The same instance is returned on each call.
		assertSame(FontManager.getFontManager(), FontManager.getFontManager());
		assertEquals(56, fonts.size());
		assertEquals(new Font("Courier", Font.PLAIN, 8), fonts.get(0));
		assertEquals(new Font("Courier", Font.PLAIN, 35), fonts.get(27));
		assertEquals(new Font("Geneva", Font.PLAIN, 8), fonts.get(28));
	}
}
