package com.solvovia.common.event;

/**
 * Represents an object with a selectable region (e.g. a Text area or viewer that
 * has any selectable component).
 */
public interface Selection
{
	/**
	 * The implementations shown do not enforce that start is at most end.
	 */
	public int getSelectionStart();

	public int getSelectionEnd();

}
