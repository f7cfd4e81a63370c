/*
 * Immutable carrier handed to PreferenceChangeListener, holding the manager, key and value fixed
 * at construction.
 */
package com.solvovia.common.util.preferences;

public class PreferenceChangeEvent
{
	private final PreferenceManager manager;
	private final String key;
	private final Object value;
	
	
	public PreferenceChangeEvent(PreferenceManager m, String key, Object value)
	{
		this.manager = m;
		this.key = key;
		this.value = value;
	}
	
	public PreferenceManager getManager()
	{
		return manager;
	}
	
	public String getKey()
	{
		return key;
	}
	
	public Object getValue()
	{
		return value;
	}
}
