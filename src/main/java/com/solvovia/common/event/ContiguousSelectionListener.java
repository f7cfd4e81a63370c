package com.solvovia.common.event;

/**
 * Listens for a ContiguousSelectionEvent and responds accordingly. The
 * selectionChanged method should be called by a Selectable object
 * when it's selected range is changed, informing listeners that
 * it has changed.
 */
public interface ContiguousSelectionListener
{

	/**
	 * SelectableImpl calls this once per setter call, even when the value is unchanged.
	 */
	public void selectionChanged(ContiguousSelectionEvent e);

}
