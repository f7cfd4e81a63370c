package com.solvovia.common.util.preferences;

/**
 * A simple String-wrapper for a title preference.
 *
 */
public class StringTitlePreference {
	private final String name;

	public StringTitlePreference(String name) {
		this.name = name;
	}
	
	/**
	 * toString gives the raw name; the wrapper only carries its type.
	 */
	public String toString() {
		return name;
	}
}
