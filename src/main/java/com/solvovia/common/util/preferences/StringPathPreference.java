package com.solvovia.common.util.preferences;

/**
 * A simple String-wrapper for a path preference.
 *
 */
public class StringPathPreference {
	private final String name;

	public StringPathPreference(String name) {
		this.name = name;
	}
	
	/**
	 * The wrapped name is the only state, and equality is by identity.
	 */
	public String toString() {
		return name;
	}
}
