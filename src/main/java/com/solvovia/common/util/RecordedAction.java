package com.solvovia.common.util;

import com.solvovia.common.undoable.Changeable;

/**
 * A java representation of an action that has been performed, holding its
 * action command and the <code>Changeable</code> associated with it.
 * If a specific ActionListener is need, use the <code>addAction()</code> method
 * within the <code>Recorder</code> class
 * 
 */
public final class RecordedAction {

	/**
	 * Both fields are final and unchecked, so either may be null and neither ever changes.
	 */
	private final String command;
	private final Changeable changer;

	public RecordedAction(String c, Changeable change) {
		command = c;
		changer = change;
	}

	/**
	 * @return The action command for this <code>RecordedAction</code>
	 */
	public String getActionCommand() {
		return command;
	}

	/** @return The <code>Changeable</code> object for this <code>RecordedAction</code> */
	public Changeable getChangeable() {
		return changer;
	}

}
