package com.solvovia.common.undoable;

/**
 * Interface that specifies the operation
 * of what a class <code>ChangeCando</code> can
 * do.  A class can either be unable to
 * <code>undo()</code> or <code>redo()</code>
 * based upon the current progress of the state.
 */
public interface ChangeCando {

	/**
	 * Returns true if it is possible 
	 * to perform an <code>undo()</code>
	 * of the action.
	 * @return true of <code>undo()</code> can be
	 * called, false otherwise.
	 */
	public boolean canUndo();
	
	/**
	 * Returns true if it is possible to 
	 * perform a <code>redo()</code>
	 * of the action.
	 * @return true if <code>redo()</code> can be
	 * called, false otherwise.
	 */
	public boolean canRedo();
	
}
