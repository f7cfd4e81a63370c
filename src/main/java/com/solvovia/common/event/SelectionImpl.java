/*
 * Immutable start and end pair implementing Selection; the order of the two values is not checked.
 */
package com.solvovia.common.event;

public class SelectionImpl implements Selection
{

	private final int start;
	private final int end;
	
	public SelectionImpl(int start, int end)
	{
		this.start = start;
		this.end = end;
	}
	
	@Override
	public int getSelectionEnd()
	{
		return end;
	}

	@Override
	public int getSelectionStart()
	{
		return start;
	}

}
