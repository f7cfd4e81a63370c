/*
 * Callback invoked with a SourceEvent when a source changes.
 */
package com.solvovia.common.io;

public interface SourceListener
{
	
	public void sourceChanged(SourceEvent e);
}
