/*
 * Builds the editor field for a preference value by looking up the value's exact runtime class in
 * CLASS_TO_TYPE and handing the key and value to the matching creator. Each creator casts or
 * converts the value and calls one Field constructor, so a map key class and its creator's cast
 * must agree. StringTitlePreference, StringFootnotePreference and StringPathPreference are
 * registered apart from String, which gives them a label, small label or browse editor, each built
 * from the value's toString.
 */
package com.solvovia.common.util.preferences;

import com.solvovia.common.util.ListSelection;
import com.solvovia.common.util.preferences.Field.FieldBoolean;
import com.solvovia.common.util.preferences.Field.FieldBrowse;
import com.solvovia.common.util.preferences.Field.FieldColor;
import com.solvovia.common.util.preferences.Field.FieldComboBox;
import com.solvovia.common.util.preferences.Field.FieldDouble;
import com.solvovia.common.util.preferences.Field.FieldInteger;
import com.solvovia.common.util.preferences.Field.FieldLabel;
import com.solvovia.common.util.preferences.Field.FieldText;
import com.solvovia.common.util.preferences.Field.FieldType;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;

public class FieldFactory
{
	private static final Map<Class, FieldCreator> CLASS_TO_TYPE = new HashMap<Class, FieldCreator>();
	
	static
	{
		CLASS_TO_TYPE.put(Integer.class, new FieldCreatorInteger());
		CLASS_TO_TYPE.put(Double.class, new FieldCreatorDouble());
		CLASS_TO_TYPE.put(String.class, new FieldCreatorString());
		CLASS_TO_TYPE.put(Color.class, new FieldCreatorColor());
		CLASS_TO_TYPE.put(Boolean.class, new FieldCreatorBoolean());
		CLASS_TO_TYPE.put(ListSelection.class, new FieldCreatorList());
		CLASS_TO_TYPE.put(StringTitlePreference.class, new FieldCreatorTitle());
		CLASS_TO_TYPE.put(StringFootnotePreference.class, new FieldCreatorFootnote());
		CLASS_TO_TYPE.put(StringPathPreference.class, new FieldCreatorBrowse());
	}
	
	/**
	 * Lookup is by exact class, so a subclass of a registered type yields null rather than an
	 * exception; a null object throws NullPointerException.
	 */
	public static FieldType getClassComponent(String key, Object object)
	{
		FieldType field = null;
		FieldCreator creator = CLASS_TO_TYPE.get(object.getClass());
		if(creator != null) field = creator.getFieldType(key, object);
		return field;
	}

	private static class FieldCreatorString implements FieldCreator
	{
		@Override
		public FieldType getFieldType(String key, Object val)
		{
			return new FieldText(key, val.toString());
		}
	}

	private static class FieldCreatorInteger implements FieldCreator
	{
		@Override
		public FieldType getFieldType(String key, Object val)
		{
			return new FieldInteger(key, (Integer) val);
		}
	}

	private static class FieldCreatorDouble implements FieldCreator
	{
		@Override
		public FieldType getFieldType(String key, Object val)
		{
			return new FieldDouble(key, (Double) val);
		}
	}

	private static class FieldCreatorColor implements FieldCreator
	{
		@Override
		public FieldType getFieldType(String key, Object val)
		{
			return new FieldColor(key, (Color) val);
		}
	}

	private static class FieldCreatorTitle implements FieldCreator
	{
		@Override
		public FieldType getFieldType(String key, Object val)
		{
			return new FieldLabel(key, val.toString());
		}
	}

	private static class FieldCreatorFootnote implements FieldCreator
	{
		@Override
		public FieldType getFieldType(String key, Object val)
		{
			// Same as the title label, but with the font derived to 10 points.
			return new FieldLabel(key, val.toString(), 10);
		}
	}

	private static class FieldCreatorBoolean implements FieldCreator
	{
		@Override
		public FieldType getFieldType(String key, Object val)
		{
			return new FieldBoolean(key, (Boolean) val);
		}
	}
	
	private static class FieldCreatorList implements FieldCreator
	{
		@Override
		public FieldType getFieldType(String key, Object val)
		{
			ListSelection sel = (ListSelection) val;
			// Copies the options into a new List of Object, the type FieldComboBox takes, and
			// preselects the stored selection.
			List<Object> list =  new ArrayList<Object>(sel.getOptions());
			return new FieldComboBox(key, list, sel.getSelection());
		}
	}
	
	private static class FieldCreatorBrowse implements FieldCreator
	{
		@Override
		public FieldType getFieldType(String key, Object val)
		{
			// Path preferences always open a save dialog, which also lets the user type the name
			// of a file that doesn't exist yet.
			return new FieldBrowse(key, val.toString(), JFileChooser.SAVE_DIALOG);
		}
	}
	
	/**
	 * Creators hold no state and are shared, one instance per registered class.
	 */
	private static interface FieldCreator
	{
		public FieldType getFieldType(String key, Object val);
	}
}
