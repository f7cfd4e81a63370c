/*
 * Checks two kinds of selection model. An index selection model keeps its own sorted copy of the
 * indices it is given, reports -1 when nothing is selected, and tells its listener after each set.
 * A selectable range reports its start and end to a listener until that listener is removed.
 */
package com.solvovia.common.event;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EventTest
{
	@Test
	public void indexSelectionIsCopiedSortedClearedAndHeard()
	{
		final IndexSelectionModel model = new IndexSelectionModelImpl();
		final List<Integer> heard = new ArrayList<Integer>();
		model.addSelectionListener(new IndexSelectionListener()
		{
			public void selectionChanged(IndexSelectionEvent e)
			{
				assertEquals(model, e.getModel());
				// Each event records the first selected index, so the expected 2 then -1 shows one
				// event per set.
				heard.add(e.getModel().getSelectedIndex());
			}
		});
		// The duplicate 4 and the later write to chosen[0] show that the model sorts a private
		// copy and keeps duplicates: {2, 4, 4}.
		int[] chosen = {4, 2, 4};
		model.setSelection(chosen);
		chosen[0] = 0;
		assertArrayEquals(new int[] {2, 4, 4}, model.getSelectedIndeces());

		// A varargs call with no arguments clears the selection.
		model.setSelection();
		assertEquals(-1, model.getSelectedIndex());
		assertEquals(0, model.getSelectedIndeces().length);
		assertEquals(Arrays.asList(2, -1), heard);
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownSelectionModeIsRefused()
	{
		// Three is not an accepted selection mode, so the setter must throw.
		new IndexSelectionModelImpl().setSelectionMode(3);
	}

	@Test
	public void selectableTellsCurrentRangeUntilListenerRemoved()
	{
		Selectable selectable = new SelectableImpl();
		final List<String> heard = new ArrayList<String>();
		ContiguousSelectionListener listener = new ContiguousSelectionListener()
		{
			public void selectionChanged(ContiguousSelectionEvent e)
			{
				heard.add(e.getStart() + "-" + e.getEnd());
			}
		};
		selectable.addSelectionListener(listener);
		// The end is set first while the start is still 0, so the first event reads "0-9" and the
		// second reads "3-9".
		selectable.setSelectionEnd(9);
		selectable.setSelectionStart(3);
		selectable.removeSelectionListener(listener);
		// The listener is gone by this call, so the change is applied but not heard.
		selectable.setSelectionEnd(5);
		assertEquals(Arrays.asList("0-9", "3-9"), heard);
		assertEquals(5, selectable.getSelectionEnd());
	}
}
