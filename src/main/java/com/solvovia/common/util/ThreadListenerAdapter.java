package com.solvovia.common.util;

/**
 * An adapter class to enable the implementation of <code>ThreadListener</code>
 * and to enable the listening of certain events of interests.
 *
 */

public class ThreadListenerAdapter implements ThreadListener {

	/**
	 * These methods are empty, so subclasses override only the events they need.
	 */
	public void threadFinished(Runnable thread) {
	}

	public void notifyOfEvent(Object o) {
	}

	public void threadStarted(Runnable thread) {
	}

}
