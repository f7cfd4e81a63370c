/*
 * Checks PreferenceManagerImpl. Typed setters and getters return what was set, and each set is
 * heard by the change listener as key and value. A getter that misses stores and returns its
 * default without firing. A ListSelection preference is changed by choosing one of its items and
 * refuses anything else, and the constructors carry the name, key order and values.
 */
package com.solvovia.common.util.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.solvovia.common.util.ListSelection;

public class PreferenceManagerImplTest
{
	/**
	 * A new manager is built for each test, and the listener added in listen records every change
	 * as "key=value".
	 */
	private final PreferenceManagerImpl prefs = new PreferenceManagerImpl("test");
	private final List<String> heard = new ArrayList<String>();

	@Before
	public void listen()
	{
		prefs.addPreferenceChangeListener(new PreferenceChangeListener()
		{
			public void preferenceChanged(PreferenceChangeEvent evt)
			{
				heard.add(evt.getKey() + "=" + evt.getValue());
			}
		});
	}

	@Test
	public void setOnAListSelectionChangesItsSelectionAndIsHeard()
	{
		prefs.setObject("font", new ListSelection<String>(Arrays.asList("Courier", "Geneva")));
		// Clearing drops the event from setObject, so only the set under test is counted.
		heard.clear();
		// A plain string set on a ListSelection key selects that item; get then returns the
		// selected item, and the event carries the item.
		prefs.set("font", "Geneva");
		assertEquals("Geneva", prefs.get("font", null));
		assertEquals(Arrays.asList("font=Geneva"), heard);
	}

	@Test
	public void typedGettersReturnWhatWasSetAndStoreTheDefaultOnAMiss()
	{
		Date day = new Date(0);
		prefs.setInt("width", 3);
		prefs.setDouble("scale", 1.5);
		prefs.setBoolean("wrap", true);
		prefs.setDate("day", day);
		prefs.setList("names", Arrays.asList("a"));
		prefs.set("title", "Notes");
		prefs.setObject("any", 'x');
		assertEquals(3, prefs.getInt("width", 0));
		assertEquals(1.5, prefs.getDouble("scale", 0), 0);
		assertTrue(prefs.getBoolean("wrap", false));
		assertEquals(day, prefs.getDate("day", null));
		assertEquals(Arrays.asList("a"), prefs.getList("names", null));
		assertEquals("Notes", prefs.get("title", null));
		// Each of the seven setters fires exactly one event.
		assertEquals(7, heard.size());

		// The miss returns 8 and stores it, so getObject finds 8; the count stays at 7, so storing
		// a default fires nothing.
		assertEquals(8, prefs.getInt("height", 8));
		assertEquals(8, prefs.getObject("height", null));
		assertEquals(7, heard.size());
	}

	@Test(expected = IllegalArgumentException.class)
	public void listSelectionRefusesAValueNotInItsList()
	{
		prefs.setObject("font", new ListSelection<String>(Arrays.asList("Courier", "Geneva")));
		// "Arial" is not among the list's items, so the set must throw.
		prefs.set("font", "Arial");
	}

	@Test
	public void copyAndDefaultsConstructorsCarryTheValues()
	{
		// LinkedHashMap keeps insertion order, and getKeys must keep that order through both
		// constructors.
		Map<String, Object> defaults = new LinkedHashMap<String, Object>();
		defaults.put("width", 3);
		defaults.put("title", "Notes");
		// The list is built with "Geneva" already selected, and the copy must keep that selection.
		defaults.put("font", new ListSelection<String>(Arrays.asList("Courier", "Geneva"), "Geneva"));
		PreferenceManager copy = new PreferenceManagerImpl(new PreferenceManagerImpl("named", defaults));
		assertEquals("named", copy.getName());
		assertEquals(Arrays.asList("width", "title", "font"), new ArrayList<String>(copy.getKeys()));
		assertEquals(3, copy.getInt("width", 0));
		assertEquals("Notes", copy.get("title", null));
		assertEquals("Geneva", copy.get("font", null));
	}
}
