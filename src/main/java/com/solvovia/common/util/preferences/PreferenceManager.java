/*
 * Contract for a named key-value preference store. Every typed getter takes a default value, and
 * each has a matching typed setter except getDate and setDate's pair with getList and setList
 * alongside. It also offers generic object get and set, enumeration of stored keys through
 * getKeys, and adding or removing PreferenceChangeListener callbacks.
 */
package com.solvovia.common.util.preferences;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface PreferenceManager
{	
	public int getInt(String key, int defaultValue);
	public double getDouble(String key, double defaultValue);
	public String get(String key, String defaultValue);
	public Date getDate(String key, Date defaultValue);
	public boolean getBoolean(String key, boolean defaultValue);
	public List getList(String key, List defaultValue);
	public void setInt(String key, int value);
	public void setDouble(String key, double value);
	public void setDate(String key, Date value);
	public void set(String key, String value);
	public void setList(String key, List value);
	public void setBoolean(String key, boolean value);
	public void addPreferenceChangeListener(PreferenceChangeListener listener);
	public void removePreferenceChangeListener(PreferenceChangeListener listener);
	public String getName();
	public void setObject(String key, Object value);
	public Object getObject(String key, Object defaultValue);
	public Collection<String> getKeys();
}
