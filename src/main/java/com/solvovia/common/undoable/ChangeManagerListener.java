package com.solvovia.common.undoable;

/**
 * A listener interface which can be used to 
 * process events that occur from the generating
 * <code>ChangeManager</code> object from changes
 * to the model of the <code>ChangeManager</code>.
 */
public interface ChangeManagerListener {
	
	/**
	 * Method called when an event occurs with the 
	 * <code>ChangeManager</code> involving a change to
	 * the model.
	 * @param e The resulting <code>ChangeManagerEvent</code> object.
	 */
	public void changeOccurred(ChangeManagerEvent e);

}
