package com.solvovia.common.util;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * Interface used to record performed actions. When a recorded action 
 * is performed, the Recorder produces a list of the 
 * recorded actions.
 * 
 */

public interface Recorder {

	/**
	 * Method that indicates whether this <code>Recorder</code> is currently
	 * recording actions.
	 * 
	 * @return true if recording, false otherwise.
	 */

	public boolean isRecording();

	/**
	 * Method that returns the name of this "recorded action"
	 * 
	 * @return a string specifying the name of the recorded
	 */

	public String getName();

	/**
	 * Method that adds a recorded action to this <code>Recorder</code>.
	 * 
	 * @param delegate
	 *            a <code>ActionListener</code> object that performs an action
	 *            that can be recorded.
	 * @param command
	 *            a String specifying the action command for the
	 *            <code>ActionListener</code>.
	 */

	public void addAction(ActionListener delegate, String command);

	/**
	 * Returns the recorded action commands from the
	 * <code>Recorder</code>.
	 * 
	 * @return A list containing the action commands for the recorded actions.
	 */

	public List<String> getActionCommands();

}
