package com.solvovia.common.util;

import java.util.List;

/**
 * An object that returns a list and a selection from that list.  The
 * selection returned by the object has to be a value contained within
 * the parameterized <code>List</code>.  Thus, a user is not allowed
 * to "add" user objects that are not contained within the <code>List</code>
 * field.
 *
 */

public class ListSelection<T>{

	private List<T> options;
	private T selection;

	/**
	 * Constructor that creates the <code>ListSelection</code> object
	 * with a preset list of values.  The argument must be specified, to
	 * use the object in the default sense.
	 * @param list must be <b>non-null</b>
	 */

	public ListSelection(List<T> list) {
		// The caller's list is kept rather than copied, so later changes to it change which
		// selections are allowed. A null list throws NullPointerException at the size check.
		options = list;
		if(list.size() == 0)
			throw new IllegalArgumentException("Empty List");
		// The default selection is the first element.
		selection = list.get(0);
	}

	/**
	 * Constructor that creates the ListSelection object
	 * with a preset list of custom values.
	 * @param list must be <b>non-null</b>
	 * @param selection
	 */

	public ListSelection(List<T> list, T selection) {
		options = list;
		if(list.size() == 0)
			throw new IllegalArgumentException("Empty List");
		this.selection = selection;
	}

	/**
	 * Method that sets the selection from the <code>List</code>.
	 * The selection must be
	 * contained within the list <b>options</b>.
	 * @param selection the element to place in the selection.
	 * @throws IllegalArgumentException if the selection is not
	 * contained with the list.
	 */

	public void setSelection (T selection) {
		// Membership is decided by the list's contains, which uses equals.
		if (!options.contains(selection)) {
			throw new IllegalArgumentException ("Parameter " + selection.toString() + "not contained within List");
		}
		this.selection = selection;

	}

	/** @return The current selection */
	public T getSelection() {
		return selection;
	}

	/** @return The options in the selection. */
	public List<T> getOptions() {
		return options;
	}

}
