package com.solvovia.common.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A delegate for actions such that labels can be assigned to the actions and
 * actions can be performed later. <br> <br> To assign a
 * listener to an action use the following code: <br>
 * <code>addAction("key", listener)</code> <br> where listener is an
 * <code>ActionListener</code> and "key" is the
 * label for the action, to perform an action use <code>actionPerformed()</code>
 * and to check whether an action has been defined use
 * <code>boolean hasAction()</code> <br> Each one of these functions take a
 * <code>String</code> argument, for the label.
 */
public class ActionDelegate implements ActionListener {

	/**
	 * Each command maps to its listeners in the order they were added. The same listener may
	 * appear more than once.
	 */
	private Map<String, List<ActionListener>> actions = new HashMap<String, List<ActionListener>>();
	private Recorder recorder = null;

	private static final Logger logger = Logger.getLogger(ActionDelegate.class);

	public ActionDelegate() {

	}

	/**
	 * Sets the <code>Recorder</code> for this <code>ActionDelegate</code>. Each
	 * action contained within the <code>ActionDelegate</code> will affect this
	 * recorder to "record" the event that occurred.
	 *
	 * @param recorder
	 *            the recorder to add events to.
	 */

	public void setRecorder(Recorder recorder){
		this.recorder = recorder;
	}



	/**
	 *
	 * @return the list of action command keys that are defined by
	 *         <code>ActionDelegate</code>
	 */

	public Collection<String> getActionCommands() {
		// This is the map's live key view, so removing a key through it also removes that
		// command's listeners.
		return actions.keySet();
	}

	/**
	 * Adds an action command to <code>ActionDelegate</code>.
	 *
	 * @param key
	 *            the command key
	 * @param listener
	 *            the listener for this action
	 */

	public void addAction(String key, ActionListener listener) {
		// The list is created when a key is first added and is never removed here, even when it
		// becomes empty.
		List<ActionListener> list = actions.get(key);
		if (list == null) {
			list = new LinkedList<ActionListener>();
			actions.put(key, list);
		}
		list.add(listener);
	}

	/**
	 * Removes an action from the command list.
	 *
	 * @param key
	 *            the command to modify.
	 * @param listener
	 *            the listener to remove
	 * @return true if the listener was removed.
	 */

	public boolean removeAction(String key, ActionListener listener) {
		// Removes only the first matching listener. The key stays mapped even if its list is now
		// empty.
		List<ActionListener> listeners = actions.get(key);
		if (listeners != null)
			return listeners.remove(listener);

		return false;
	}

	/**
	 * Removes all the actions for a specific action command.
	 *
	 * @param actionCommand
	 *            the actionCommand to remove all actions for. Removing will
	 *            prevent and actions corresponding to the command from being
	 *            called.
	 */

	public void removeAllActionsFor(String actionCommand) {
		actions.remove(actionCommand);
	}

	/**
	 * Calls an action that has previously be assigned with
	 * <code>addAction()</code>.
	 *
	 * @param e
	 *            the event that has occured which needs its action command field to
	 *            be set.
	 */

	public void actionPerformed(ActionEvent e) {
		// Listeners run in insertion order on the caller's thread. If one throws, the rest are
		// skipped and nothing more is recorded.
		List<ActionListener> listeners = actions.get(e.getActionCommand());
		// An empty list is treated like a missing key, so only a warning is logged.
		if (listeners != null && listeners.size() != 0) {
			logger.info("Performing action(s) " + e.getActionCommand());
			for (ActionListener l : listeners) {
				l.actionPerformed(e);
				// Each listener is recorded right after it runs, one entry per listener. This
				// happens only while the recorder reports that it is recording.
				if (recorder != null) {
					if (recorder.isRecording())
						recorder.addAction(l, e.getActionCommand());
				}

			}
		} else
			logger.warn("Listeners for action " + e.getActionCommand()
					+ " do not exist");

	}

	/**
	 * Returns true if an action command has been assigned to a label
	 *
	 * @param actionCommand
	 * @return a boolean determining whether the action is assigned for this
	 *         specific <code>ActionDelegate</code>.
	 */

	public boolean hasAction(String actionCommand) {
		// Still true after the last listener has been removed, because the empty list stays in the
		// map.
		if (actions.get(actionCommand) != null)
			return true;
		return false;
	}

}
