package com.solvovia.common.util.preferences;

/**
 * A simple String-wrapper for a footnote preference.
 *
 */
public class StringFootnotePreference {
	private final String name;

	public StringFootnotePreference(String name) {
		this.name = name;
	}
	
	/**
	 * There is no equals override, so two wrappers are equal only if they are the same instance.
	 */
	public String toString() {
		return name;
	}
}
