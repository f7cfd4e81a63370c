package com.solvovia.common.util;

/**
 * A listener for threads.
 * There are three events that one can listen for with threads: (1) the
 * <code>threadStarted()</code> method is called when <code>Runnable.run()</code> is
 * called for a thread; (2) the <code>threadFinished()</code> method is called when
 * the <code>Runnable.run()</code> method has finished; (3) Custom Events which are
 * sent to ThreadListener objects through the <code>notifyOfEvent()</code> method.
 * This thread listener can be delivered to a <code>Runnable</code> class such as
 * <code>NotificationThread</code>.
 *
 */

public interface ThreadListener {

	/**
	 * This method is called when a <code>Runnable</code> has been started and is
	 * about to run.
	 *
	 * @param thread
	 *            the <code>Runnable</code> that has started.
	 */
	public void threadStarted(Runnable thread);

	/**
	 * This method is called in the finally clause when the
	 * <code>Runnable</code> has finished executing.
	 * @param thread the <code>Runnable</code> that has finished execution.
	 */
	public void threadFinished(Runnable thread);

	/**
	 * Method that can be called to send custom events back to the
	 * thread listeners.
	 * @param o the event object to notify the list with.
	 */
	public void notifyOfEvent(final Object o);

}
