package com.solvovia.common.util.preferences;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.solvovia.common.util.ListSelection;

public class PreferenceManagerImplTest
{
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
		heard.clear();
		prefs.set("font", "Geneva");
		assertEquals("Geneva", prefs.get("font", null));
		assertEquals(Arrays.asList("font=Geneva"), heard);
	}
}
