package com.solvovia.common.util;

import java.awt.Toolkit;

import javax.swing.JOptionPane;

/**
 * A utility that warns the user of an event has past.  Two functions: (1)
 * Emit a beep from the machine in question;  (2) Throw up a dialog box
 * with a warning message.
 *
 */

public class UserWarner {

	/**
	 * Performs an emission of a beeping sound from the machine
	 * in question.
	 */
	public static void warnUser(){
		Toolkit.getDefaultToolkit().beep();
	}

	/**
	 * Method that is called to display a modal
	 * dialog to the user.
	 * @param message the message to be displayed to the
	 * user.  Cannot be null.
	 */
	public static void warnUser(String message) {
		// A null parent shows the dialog without an owner window. The call blocks until the user
		// dismisses it.
		JOptionPane.showMessageDialog(null, message);
	}

}
