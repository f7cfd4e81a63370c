/*
 * Checks the history views built over a ChangeManager. The panel lists changes recorded before it
 * was made. The frame's list shows undone rows grey and applied rows black, moves through the
 * history on a double-click and hides when its "X" label is pressed.
 */
package com.solvovia.common.undoable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.solvovia.common.SwingFinder;

public class HistoryViewTest {

	private final List<String> log = new ArrayList<String>();
	private final ChangeManager cm = new ChangeManager();

	/**
	 * Reuses ChangeManagerTest.Step, so undo and redo only write to the log.
	 */
	private ChangeManager withThreeChanges() {
		for (String name : new String[] {"a", "b", "c"})
			cm.addChangeable(new ChangeManagerTest.Step(name, log));
		return cm;
	}

	private static void press(Component c, int id, int clicks, int x, int y) {
		// Dispatches a button-1 mouse event with the given click count straight to the component,
		// so no real mouse or screen input is needed.
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, clicks, false, MouseEvent.BUTTON1));
	}

	private static Color foreground(JList list, int row) {
		// Asks the renderer for an unselected, unfocused cell, so the colour reflects only whether
		// the change is applied.
		return list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(row), row, false, false).getForeground();
	}

	@Test
	public void panelShowsTheChangesAlreadyRecorded() {
		JList list = SwingFinder.find(new ChangeableHistoryPanel(withThreeChanges()), JList.class, null);
		assertEquals(3, list.getModel().getSize());
		assertEquals("c", list.getModel().getElementAt(2));
	}

	@Test
	public void frameMovesThroughHistoryOnDoubleClickAndHidesFromItsX() throws Exception {
		final FileHistoryJFrame frame = new FileHistoryJFrame();
		frame.setChangeManager(withThreeChanges());
		// Undoing c before showing leaves the index at 2, so row 2 must render grey.
		cm.undo();
		final JList list = SwingFinder.find(frame, JList.class, null);
		final JLabel hide = SwingFinder.find(frame, JLabel.class, "X");
		assertNotNull(hide);
		// invokeAndWait runs the Swing work on the event thread and returns only when it is done,
		// so the asserts after it see the result.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.setVisible(true);
				assertEquals(Color.gray, foreground(list, 2));
				Rectangle row = list.getCellBounds(2, 2);
				// Double-clicking the grey row c redoes up to it and takes the index to 3.
				press(list, MouseEvent.MOUSE_CLICKED, 2, row.x + 1, row.y + 1);
				assertEquals(3, cm.getModel().getCurrentIndex());
				assertEquals(Color.black, foreground(list, 2));
				row = list.getCellBounds(1, 1);
				// Double-clicking the applied row b undoes c and b, back through b, to index 1.
				press(list, MouseEvent.MOUSE_CLICKED, 2, row.x + 1, row.y + 1);
				assertEquals(1, cm.getModel().getCurrentIndex());

				assertTrue(hide.isShowing());
				// Pressing the X label hides the frame, and the check after invokeAndWait returns
				// sees it hidden.
				press(hide, MouseEvent.MOUSE_PRESSED, 1, 1, 1);
			}
		});
		assertFalse(frame.isVisible());
		frame.dispose();
	}
}
