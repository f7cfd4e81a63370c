package com.solvovia.common.event;

/**
 * An ErrorHandler defines behavior that should occur when a runtime or application
 * exception occurs. This can include recording the error in a logger source or
 * the job of the ErrorHandler could include promoting the error to a GUI and giving
 * options for how to respond.
 */
public interface ErrorHandler
{

	/**
	 * Method called by an error event when an error occurs. The type of
	 * Object posted to the ErrorHandler should not be sub-typed to
	 * something limited like a Throwable. The error Object can
	 * represent a thrown Exception, but can also represent any
	 * other type of error that has occurred and is useful to have
	 * passed.
	 */
	public void errorOccurred(Object error);

}
