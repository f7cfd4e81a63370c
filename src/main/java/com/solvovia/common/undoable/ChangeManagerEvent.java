package com.solvovia.common.undoable;

/**
 * Event that is generated from a <code>ChangeManager</code> when
 * there is some sort of event related.
 */
public class ChangeManagerEvent {

	/**
	 * Stored as given; a null source is not checked here.
	 */
	private final ChangeManager source;
	
	/**
	 * Default constructor that sets the source of the
	 * <code>ChangeManagerEvent</code> to the particular
	 * <code>ChangeManager</code>.
	 * @param source The <code>ChangeManager</code> source of the
	 * event.  Cannot be null.
	 */
	public ChangeManagerEvent(ChangeManager source) {
		// Set once in the constructor and never reassigned, because the field is final.
		this.source = source;
	}
	
	/**
	 * @return The <code>ChangeManager</code> source of the event.
	 */
	public ChangeManager getSource() {
		return source;
	}
}
