package com.solvovia.common.undoable;

/**
 * A change is an interface that specifies that 
 * something has be "changed" somehow.  The change
 * can either be undone and re-done.
 */


public interface Changeable {
	
	/**
	 * Undoes a certain operation that this object
	 * has made on some other class or underlying state.
	 */
	
	public void undo();
	
	/**
	 * Re-does a certain operation that this object
	 * has made on some other class or underlying state.
	 */
	
	public void redo();
	

}
