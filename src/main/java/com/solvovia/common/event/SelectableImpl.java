/*
 * Stores a start and an end offset. After either one is set, it sends an event holding both
 * current values to each registered listener in registration order. Setting both ends therefore
 * fires two events, and the first of them has only one end updated. Adding and removing listeners
 * is logged at debug level, and removing an unregistered listener is logged as a warning.
 */
package com.solvovia.common.event;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * SelectableImpl provides a fully functional version of the
 * Selectable interface. Will also provide logging harness
 * for debugging purposes.
 */
public class SelectableImpl implements Selectable
{
	private static final Logger logger = Logger.getLogger(SelectableImpl.class);

	private int start = 0;
	private int end = 0;
	private List<ContiguousSelectionListener> listeners = new ArrayList<ContiguousSelectionListener>();

	public SelectableImpl()
	{
	}

	public void setSelectionEnd(int end)
	{
		this.end = end;
		fireListeners();
	}

	public void setSelectionStart(int start)
	{
		this.start = start;
		fireListeners();
	}

	public int getSelectionEnd()
	{
		return end;
	}

	public int getSelectionStart()
	{
		return start;
	}

	private void fireListeners()
	{
		// The event copies start and end at this moment, so listeners see the values as of this
		// call.
		ContiguousSelectionEvent e = new ContiguousSelectionEvent(this, start, end);
		for(ContiguousSelectionListener l : listeners)
		{
			l.selectionChanged(e);
		}
	}

	public void addSelectionListener(ContiguousSelectionListener list)
	{
		listeners.add(list);
		logger.debug("ContiguousSelectionListener added " + list.toString());
	}

	public void removeSelectionListener(ContiguousSelectionListener list)
	{
		// remove drops only the first equal entry, so a listener added twice stays registered
		// once.
		if(listeners.remove(list))
		{
			logger.debug("ContiguousSelectionListener removed " + list.toString());
		}
		else
		{
			logger.warn("Attempt to removed nonregistered ContiguousSelectionListener " + list.toString());
		}
	}

	public List<ContiguousSelectionListener> getSelectionListeners()
	{
		return listeners;
	}

}
