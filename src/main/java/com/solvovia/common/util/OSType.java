package com.solvovia.common.util;

/**
 * Enum that contains the different types of operating systems.
 * 
 *
 */

public enum OSType {
	MAC, WINDOWS, OTHER;
	
	/**
	 * Method that returns a <code>OSType</code> for the current operating
	 * system.
	 * @return <code>OSType</code> object representing the current operating system
	 * that is being used.
	 */
	public static OSType getOperatingSystem() {
		String osName = System.getProperty("os.name");
		// Mac is tested first, so a name containing both Mac and Win gives MAC. Only these
		// capitalised and lower-case spellings match.
		if (osName.indexOf("Mac") == -1 && osName.indexOf("mac") == -1) {
			if (osName.indexOf("Win") == -1 && osName.indexOf("win") == -1) {
				return OSType.OTHER;
			}
			return OSType.WINDOWS;
		}
		return OSType.MAC;
	}
	
}
