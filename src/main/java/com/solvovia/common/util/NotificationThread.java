package com.solvovia.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A thread that is registered and has listeners.  Notifies ThreadListeners about the
 * (1) start or (2) finish of the thread.
 */
public abstract class NotificationThread implements Runnable {
	
	private final List<ThreadListener> listeners = new ArrayList<ThreadListener>();
	
	/** 
	 * <pre>
	 * <code>
	 * 	void run() {
	 * 	notify start
	 * 	try {
	 * 		doRun();
	 * 	} finally {
	 * 		notify finish
	 * 	}
	 * </code>
	 * </pre>
	 * 
	 * {@inheritDoc}
	 */
	
	public void run() {
	
		// notify listeners of start
		for (ThreadListener l : listeners)
			l.threadStarted(this);		
		
		// The finish notification is sent even when doRun throws. The exception still propagates
		// after the listeners return.
		try {
			doRun();
		} finally {
			// notify listeners of finish
			for (ThreadListener l : listeners)
				l.threadFinished(this);
		}
	}
	
	/**
	 * Does a runnable task.
	 */
	public abstract void doRun();
	
	/**
	 * Adds a listener to recieve call backs.
	 * @param list new listener.
	 */
	public void addListener(ThreadListener list) {
		// The list is not synchronized. Adding or removing listeners from inside a callback during
		// run throws ConcurrentModificationException.
		listeners.add(list);
	}
	
	/**
	 * Removes a listener from the list of listeners.
	 * @param list the listeners to remove.
	 */
	public void removeListener(ThreadListener list) {
		listeners.remove(list);
	}
	
	/**
	 * @return List of all listeners for this <code>NotificationThread</code>.
	 */
	public List<ThreadListener> getListeners() {
		return listeners;
	}
	
}
