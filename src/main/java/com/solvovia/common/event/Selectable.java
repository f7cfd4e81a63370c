package com.solvovia.common.event;

import java.util.List;

/**
 * Represents an object with a selectable region (e.g. a Text area or viewer that
 * has any selectable component). Other objects can register as Listeners which
 * get notified whenever the Selectable sends fires a notification that the selected
 * region has changed.
 *
 * <p>
 * The SelectableImpl class represents a basic, fully functional implementation
 * of the interface.
 */
public interface Selectable extends Selection
{

	/**
	 * In SelectableImpl each setter notifies on its own. Changing both ends fires twice, and the
	 * first event pairs one new value with one old value.
	 */
	public void setSelectionStart(int start);

	public void setSelectionEnd(int end);

	public void addSelectionListener(ContiguousSelectionListener list);

	public void removeSelectionListener(ContiguousSelectionListener list);
	
	/**
	 * SelectableImpl returns its live list, not a copy.
	 */
	public List<ContiguousSelectionListener> getSelectionListeners();

}
