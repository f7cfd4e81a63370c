/*
 * Callback that a PreferenceManager invokes with a PreferenceChangeEvent.
 */
package com.solvovia.common.util.preferences;

public interface PreferenceChangeListener
{
	public void preferenceChanged(PreferenceChangeEvent evt);
}
