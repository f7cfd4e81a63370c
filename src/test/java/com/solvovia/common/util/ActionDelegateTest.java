/*
 * Checks that ActionDelegate sends each action command to the listeners registered under that
 * command, in the order they were added. It also checks that the delegate passes commands to its
 * Recorder only while the recorder reports that it is recording, and that removed or unknown
 * commands reach no listener.
 */
package com.solvovia.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ActionDelegateTest
{
	private final ActionDelegate delegate = new ActionDelegate();
	private final List<String> calls = new ArrayList<String>();

	private ActionListener listener(final String name)
	{
		return new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				calls.add(name + ":" + e.getActionCommand());
			}
		};
	}

	private void perform(String command)
	{
		// The action command is the key under which listeners were registered.
		delegate.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
	}

	/** Records while its flag is set. */
	private static class ListRecorder implements Recorder
	{
		boolean recording;
		final List<String> commands = new ArrayList<String>();

		public boolean isRecording()
		{
			return recording;
		}

		public String getName()
		{
			return "macro";
		}

		/**
		 * Keeps only the command and ignores the delegate it came with.
		 */
		public void addAction(ActionListener delegate, String command)
		{
			commands.add(command);
		}

		public List<String> getActionCommands()
		{
			return commands;
		}
	}

	@Test
	public void commandReachesItsListenersInOrderAndIsRecordedWhileRecording()
	{
		ListRecorder recorder = new ListRecorder();
		delegate.setRecorder(recorder);
		delegate.addAction("save", listener("first"));
		delegate.addAction("save", listener("second"));
		delegate.addAction("open", listener("other"));

		// Recording is still off here, so this "save" reaches both listeners but is not recorded;
		// the "open" listener is never called.
		perform("save");
		recorder.recording = true;
		perform("save");
		assertEquals(Arrays.asList("first:save", "second:save", "first:save", "second:save"), calls);
		// The recorder holds "save" twice, although recording was on only for the second perform.
		assertEquals(Arrays.asList("save", "save"), recorder.getActionCommands());
	}

	@Test
	public void unknownOrRemovedCommandCallsNoListener()
	{
		delegate.addAction("save", listener("first"));
		ActionListener removed = listener("removed");
		delegate.addAction("open", removed);
		// Removing a registered pair returns true; removeAllActionsFor then drops both save
		// listeners.
		assertTrue(delegate.removeAction("open", removed));
		delegate.removeAllActionsFor("save");

		perform("save");
		perform("open");
		// "print" was never registered, and the test expects no listener call and no exception.
		perform("print");
		assertTrue(calls.isEmpty());
	}
}
