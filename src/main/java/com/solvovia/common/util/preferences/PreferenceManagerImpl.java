package com.solvovia.common.util.preferences;

import com.solvovia.common.util.ListSelection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A mediated access to a pool of variables, designed to accept any content and retrieve the data in
 * various formats, not just strings.
 *
 */

public class PreferenceManagerImpl implements PreferenceManager {
	
	private static final Logger logger = Logger.getLogger(PreferenceManagerImpl.class);
	
	/**
	 * Insertion order is kept, so getKeys and the copy constructor walk keys in the order they
	 * were first set or first read with a default.
	 */
	private final Map<String, Object>	valueMap	= new LinkedHashMap<String, Object>();
	
	/**
	 * An ArrayList allows duplicates: a listener added twice is notified twice, and each remove
	 * call drops one occurrence.
	 */
	private List<PreferenceChangeListener>	listeners;
	private String	name;
	
	/**
	 * Default constructor. Creates an empty preference manager with an empty string name.
	 */
	public PreferenceManagerImpl() {
		listeners	= new ArrayList<PreferenceChangeListener>();
		name		= "";
	}
	
	/**
	 * Creates an empty preference manager with the specified name.
	 * 
	 * @param name the name of the {@code PreferenceManager} to be created
	 */
	public PreferenceManagerImpl(String name) {
		listeners = new ArrayList<PreferenceChangeListener>();
		this.name = name;
	}
	
	/**
	 * Creates a preference manager that is initialized with the specified defaults. The defaults are
	 * a mapping of (String) keys to values. The name is set to the empty string.
	 * 
	 * @param defaults the default values for this manager
	 */
	public PreferenceManagerImpl(Map<String, Object> defaults) {
		this();
		initDefaults(defaults);
	}
	
	/**
	 * Creates a preference manager that is a copy of the specified manager. The name of the new copy
	 * has the same name as the manager.
	 * 
	 * @param manager the {@code PreferenceManager} to copy
	 */
	public PreferenceManagerImpl(PreferenceManager manager) {
		// Entries go straight into the map, so listeners are not notified and the values are
		// shared with the source, not copied.
		this(manager.getName());
		for(String s : manager.getKeys()) {
			valueMap.put(s, manager.getObject(s, null));
		}
	}
	
	/**
	 * Creates a preference manager that is initialized with the specified defaults. The defaults are
	 * a mapping of (String) keys to values.
	 * 
	 * @param name the name of the {@code PreferenceManager}
	 * @param defaults the default values for this manager
	 */
	public PreferenceManagerImpl(String name, Map<String, Object> defaults) {
		this(name);
		initDefaults(defaults);
	}
	
	/*
	 * Initializes default values.
	 */
	private void initDefaults(Map<String, Object> defaults) {
		// The setters fire change events here, but every constructor creates an empty listener
		// list first, so no listener receives them. Null values fall through to setObject.
		for(String s : defaults.keySet()) {
			Object o = defaults.get(s);
			if(o instanceof Integer)
				setInt(s, ((Integer)o).intValue());
			else if(o instanceof Double)
				setDouble(s, ((Double)o).doubleValue());
			else if(o instanceof String)
				set(s, o.toString());
			else if(o instanceof Boolean)
				setBoolean(s, ((Boolean)o).booleanValue());
			else if(o instanceof Date)
				setDate(s, (Date)o);
			else if(o instanceof List<?>)
				setList(s, (List<?>)o);
			else
				setObject(s, o);
		}
	}
	
	public void addPreferenceChangeListener(PreferenceChangeListener listener) {
		listeners.add(listener);
		if (logger.isDebugEnabled()) 
			logger.debug("Listener added: " + listener.toString());
	}
	
	/**
	 * Any non-null value is accepted and turned into text, so unlike the typed getters this never
	 * replaces an existing value. A missing or null value stores the default.
	 */
	public String get(String name, String def) {
		Object	val = valueMap.get(name);
		if(val != null) {
			if(val instanceof ListSelection) {
				ListSelection ls = (ListSelection)val;
				return ls.getSelection().toString();
			}
			return val.toString();
		}
		valueMap.put(name, def);
		return def;
	}

	/**
	 * The typed getters store the default on a miss or on a type mismatch, with no event. For
	 * example, after setInt("w", 3), getDouble("w", 1.0) returns 1.0 and replaces the Integer 3
	 * with the Double 1.0.
	 */
	public boolean getBoolean(String name, boolean def) {
		Object	val = valueMap.get(name);
		if(val != null && val instanceof Boolean)
			return ((Boolean)val).booleanValue();
		valueMap.put(name, def);
		return def;
	}

	public Date getDate(String name, Date def) {
		Object	val = valueMap.get(name);
		if(val != null && val instanceof Date)
			return (Date)val;
		valueMap.put(name, def);
		return def;
	}

	public double getDouble(String name, double def) {
		Object	val = valueMap.get(name);
		if(val != null && val instanceof Double)
			return ((Double)val).doubleValue();
		valueMap.put(name, def);
		return def;
	}

	public int getInt(String name, int def) {
		Object	val = valueMap.get(name);
		if(val != null && val instanceof Integer)
			return ((Integer)val).intValue();
		valueMap.put(name, def);
		return def;
	}
	
	public List getList(String name, List def) {
		Object	val = valueMap.get(name);
		
		if(val != null && val instanceof List)
			return (List)val;
		
		valueMap.put(name, def);
		return def;
	}

	public void removePreferenceChangeListener(PreferenceChangeListener listener){
		if (listeners.remove(listener)) {
			if (logger.isDebugEnabled()) 
				logger.debug("Listener removed: " + listener.toString());
		} else {
			logger.warn("Attempt to remove non-registered listener " + listener.toString());
		}
	}

	public void set(String name, String value) {
		Object	val = valueMap.get(name);
		// An existing ListSelection keeps its place and only its selection changes.
		if(val != null && val instanceof ListSelection){
			ListSelection ls = (ListSelection)val;
			ls.setSelection(value);
		}
		else {
			valueMap.put(name, value);
		}
		PreferenceChangeEvent	e = new PreferenceChangeEvent(this, name, value);
		// The listener list is iterated directly, so a listener that adds or removes listeners
		// during notification triggers a ConcurrentModificationException.
		for(PreferenceChangeListener l : listeners)
			l.preferenceChanged(e);
	}

	public void setBoolean(String name, boolean val) {
		// Autoboxing stores a Boolean, which is what getBoolean checks for. setInt stores an
		// Integer and setDouble a Double in the same way.
		valueMap.put(name, val);
		PreferenceChangeEvent	e = new PreferenceChangeEvent(this, name, val);
		for(PreferenceChangeListener l : listeners)
			l.preferenceChanged(e);
	}

	public void setDate(String name, Date val) {
		valueMap.put(name, val);
		PreferenceChangeEvent	e = new PreferenceChangeEvent(this, name, val);
		for(PreferenceChangeListener l : listeners)
			l.preferenceChanged(e);
	}

	public void setDouble(String name, double val) {
		valueMap.put(name, val);
		PreferenceChangeEvent	e = new PreferenceChangeEvent(this, name, val);
		for(PreferenceChangeListener l : listeners)
			l.preferenceChanged(e);
	}

	public void setInt(String name, int val) {
		valueMap.put(name, val);
		PreferenceChangeEvent	e = new PreferenceChangeEvent(this, name, val);
		for(PreferenceChangeListener l : listeners)
			l.preferenceChanged(e);
	}
	
	public void setList(String name, List val) {
		valueMap.put(name, val);
		PreferenceChangeEvent	e = new PreferenceChangeEvent(this, name, val);
		for(PreferenceChangeListener l : listeners)
			l.preferenceChanged(e);
	}
	
	public String getName() {
		return name;
	}

	public Object getObject(String name, Object def) {
		Object	o = valueMap.get(name);
		// A stored null counts as missing and is replaced by the default.
		if(o == null) {
			valueMap.put(name, def);
			return def;
		}
		return o;
	}

	public void setObject(String name, Object val) {
		Object	ob = valueMap.get(name);
		if(ob instanceof ListSelection) {
			ListSelection ls = (ListSelection)ob;
			ls.setSelection(val);
			valueMap.put(name, ob);
		} else {
			valueMap.put(name, val);
		}
		// The event carries the new value even when the ListSelection is the object that stays in
		// the map.
		PreferenceChangeEvent	e = new PreferenceChangeEvent(this, name, val);
		for(PreferenceChangeListener l : listeners)
			l.preferenceChanged(e);
	}

	public Collection<String> getKeys() {
		// This is the map's live key view: later puts show up in it, and removing from it removes
		// the entry.
		return valueMap.keySet();
	}
	

}
