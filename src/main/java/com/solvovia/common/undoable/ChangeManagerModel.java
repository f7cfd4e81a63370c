package com.solvovia.common.undoable;

import java.util.List;

/**
 * Class that represents the model for a <code>ChangeManager</code>.  
 * The model contains a list of <code>Changeable</code> objects,
 * and an index that specifies how much of the <code>List</code>
 * of <code>Changeable</code>s has been done.
 */
public interface ChangeManagerModel {
	
	/**
	 * @return A list of <code>Changeable</code>'s contained
	 * within this model.
	 */
	public List<Changeable> getChangeables();
	
	/**
	 * Gets the current index of the location of the <code>ChangeManager</code>.
	 * When an undo occurs, the index will be decremented.  When a redo occurs,
	 * the index will be incremented.
	 * @return the current index of the <code>ChangeManager</code>
	 */
	public int getCurrentIndex();
	
}
