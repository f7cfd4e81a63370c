package com.solvovia.common.event;

/**
 * Event fired whenever the selected region of an object changes.
 */
public class ContiguousSelectionEvent
{
	private final int start;
	private final int end;
	private final Object source;

	/**
	 * Values are stored exactly as given; nothing checks that start is at most end.
	 */
	public ContiguousSelectionEvent(Object source, int start, int end)
	{
		this.start = start;
		this.end = end;
		this.source = source;
	}

	public int getStart()
	{
		return this.start;
	}

	public int getEnd()
	{
		return this.end;
	}

	public Object getSource()
	{
		return this.source;
	}

}
