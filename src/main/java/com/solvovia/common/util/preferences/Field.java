/*
 * Provides the editor fields for preferences. Each nested subclass of FieldType pairs a name with
 * one Swing component that shows and edits one value, and every getValue except FieldColor's reads
 * back from that component, so user edits are picked up. The static helpers map a value's exact
 * class to a small integer code and rebuild an object from a stored string plus that code, so
 * values can be saved as text and restored. The three patterns pull the type, name and value
 * attributes out of quoted key="..." text.
 */
package com.solvovia.common.util.preferences;

import com.solvovia.common.actions.CloseAction;
import com.solvovia.common.swing.gui.IntegerTextField;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;

public class Field
{
	public static final int TYPE_TEXT = 1;
	public static final int TYPE_INTEGER = 2;
	public static final int TYPE_DOUBLE = 3;
	public static final int TYPE_COLOR = 4;
	public static final int TYPE_BOOLEAN = 5;
	
	/**
	 * Captures the digits inside type="..."; for type="4", group 1 is 4.
	 */
	public static final Pattern TYPE_PATTERN = Pattern.compile("type=\"([0-9]+)\"");
	/**
	 * The lazy match stops at the first closing quote, so in name="a" value="b" the name is a, and
	 * text containing a quote is cut off at that quote.
	 */
	public static final Pattern NAME_PATTERN = Pattern.compile("name=\"(.*?)\"");
	public static final Pattern VALUE_PATTERN = Pattern.compile("value=\"(.*?)\"");

	/**
	 * Keyed by exact class, because getObjectType looks up getClass() with no superclass search.
	 */
	private static final Map<Class, Integer> objectTypes = new HashMap<Class, Integer>();

	/*Type codes for storing values as Strings: 1 = String, 2 = Integer, 3 = Double, 4 = Color, 5 = Boolean*/
	static
	{
		// These codes must stay in step with the cases in convertToObjectType.
		objectTypes.put(String.class, TYPE_TEXT);
		objectTypes.put(Integer.class, TYPE_INTEGER);
		objectTypes.put(Double.class, TYPE_DOUBLE);
		objectTypes.put(Color.class, TYPE_COLOR);
		objectTypes.put(Boolean.class, TYPE_BOOLEAN);
	}
	
	/**
	 * Rebuilds a value from its string form using a code from objectTypes. For the numeric and
	 * color codes, a NumberFormatException from parsing reaches the caller. Color text is a packed
	 * RGB int, so "255" gives pure blue with full alpha. Boolean is true only for the exact text
	 * "true", so "True" gives false. An unknown code returns the string unchanged.
	 */
	public static Object convertToObjectType(String object, int type)
	{
		switch(type)
		{
			case TYPE_TEXT:
				return object;
			case TYPE_INTEGER:
				return new Integer(Integer.parseInt(object));
			case TYPE_DOUBLE:
				return new Double(Double.parseDouble(object));
			case TYPE_COLOR:
				return new Color(Integer.parseInt(object));
			case TYPE_BOOLEAN:
				return object.equals("true") ? true : false;
		}
		return object;
	}
	
	/**
	 * Returns the code for the exact runtime class, or -1 when that class is not registered, which
	 * includes a subclass of Color; a null argument throws NullPointerException.
	 */
	public static int getObjectType(Object o)
	{
		Integer val = objectTypes.get(o.getClass());
		if(val == null) val = -1;
		return val;
	}
	
	/*All fields extend this class*/
	public abstract static class FieldType
	{
		private String name;
		
		public FieldType(String name)
		{
			this.name = name;
		}
		
		public String getName()
		{
			return name;
		}
		
		/**
		 * Implementations return what the editor currently shows, which can differ from the last
		 * value passed to setValue once the user has edited it.
		 */
		public abstract Object getValue();
		
		/**
		 * Most implementations throw IllegalStateException on an unsupported type; FieldLabel
		 * takes any object's toString, and FieldDouble also parses strings.
		 */
		public abstract void setValue(Object o);
		
		/**
		 * Each implementation returns the same component instance on every call, so a caller can
		 * add it to a layout once.
		 */
		public abstract JComponent getEditingComponent();
	}
	
	/**
	 * Display-only text: the component is a JLabel the user cannot edit, so getValue returns
	 * whatever text was last set.
	 */
	public static class FieldLabel extends FieldType
	{
		private String value;
		private JLabel component = new JLabel();
		
		public FieldLabel(String name, String value)
		{
			super(name);
			this.value = value;
			component.setText(value);
		}
		
		public FieldLabel(String name, String value, float size)
		{
			super(name);
			this.value = value;
			component.setText(value);
			// deriveFont(float) changes only the point size and keeps the family and style;
			// FieldFactory passes 10 for footnotes.
			component.setFont(component.getFont().deriveFont(size));
		}
		
		@Override
		public JComponent getEditingComponent()
		{
			return component;
		}

		@Override
		public Object getValue()
		{
			return component.getText();
		}

		@Override
		public void setValue(Object o)
		{
			// A null argument throws NullPointerException here, before the label changes.
			value = o.toString();
			component.setText(value);
		}
	}
	
	public static class FieldInteger extends FieldType
	{
		private Integer value;
		private IntegerTextField component = new IntegerTextField();
		
		public FieldInteger(String name, int i)
		{
			super(name);
			value = i;
			component.setText(Integer.toString(i));
			component.setPreferredSize(new Dimension(75,30));
		}
		
		@Override
		public JComponent getEditingComponent()
		{
			return component;
		}

		@Override
		public Object getValue()
		{
			// Reads the text field's current content rather than the value field, so typed edits
			// are picked up.
			return component.getIntegerValue();
		}

		@Override
		public void setValue(Object o)
		{
			// Any Number is accepted. The stored value is narrowed with intValue, but the text
			// uses toString, so a Double 2.7 stores 2 yet shows 2.7.
			if(o instanceof Number)
			{
				Number n = (Number) o;
				value = n.intValue();
				component.setText(o.toString());
			}
			else throw new IllegalStateException("Invalid object type for Field.FieldInteger");
		}
	}
	
	public static class FieldDouble extends FieldType
	{
		private Double value;
		private JTextField component = new JTextField();

		public FieldDouble(String name, double d)
		{
			super(name);
			value = d;
			component.setText(Double.toString(d));
			component.setPreferredSize(new Dimension(75,30));
		}
		
		@Override
		public JComponent getEditingComponent()
		{
			return component;
		}
		
		@Override
		public Object getValue()
		{
			// Parses the live text on each call, so non-numeric text typed by the user throws
			// NumberFormatException to the caller.
			return Double.parseDouble(component.getText());
		}

		@Override
		public void setValue(Object o)
		{
			// Numbers are shown in Double.toString form, so Integer 3 displays as 3.0.
			if(o instanceof Number)
			{
				Number n = (Number)o;
				value = n.doubleValue();
			    component.setText(Double.toString(n.doubleValue()));
			}
			else if(o instanceof String)
			{
				// A string that doesn't parse is dropped silently, leaving both the stored value
				// and the text as they were; one that parses is shown in normal form, so "1e3"
				// displays as 1000.0.
				try
				{
					value = Double.parseDouble(o.toString());
					component.setText(Double.toString(value));
				}
				catch(NumberFormatException e)
				{
					
				}
			}
			else throw new IllegalStateException("Invalid object type for Field.FieldDouble");
		}
	}
	
	public static class FieldText extends FieldType
	{
		private String value;
		private JTextField component = new JTextField();

		public FieldText(String name, String d)
		{
			super(name);
			value = d;
			component.setText(d);
			component.setPreferredSize(new Dimension(150,30));
		}
		
		@Override
		public JComponent getEditingComponent()
		{
			return component;
		}
		
		@Override
		public Object getValue()
		{
			return component.getText();
		}

		@Override
		public void setValue(Object o)
		{
			// Only a String is accepted; even a Number throws rather than being converted.
			if(o instanceof String)
			{
				value = o.toString();
				component.setText(value);
			}
			else throw new IllegalStateException("Invalid object type for Field.FieldString");
		}
	}
	
	public static class FieldBrowse extends FieldType
	{
		private String value;
		JTextField component = new JTextField();
		/**
		 * There is one chooser per field, so the directory last browsed stays in place between
		 * clicks on the same field.
		 */
		JFileChooser chooser = new JFileChooser();
		private JButton browser = new JButton("Browse");
		private JPanel holderPanel = new JPanel();
		/**
		 * JFileChooser.SAVE_DIALOG shows a save dialog; any other value shows an open dialog.
		 */
		final int option;

		public FieldBrowse(String name, String d, int opt)
		{
			super(name);
			option = opt;
			value = d;
			component.setText(d);
			component.setPreferredSize(new Dimension(150,30));
			holderPanel.setLayout(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			c.anchor = GridBagConstraints.EAST;
			holderPanel.add(component, c);
			c.gridy++;
			holderPanel.add(browser, c);
			// On approval the chosen file's absolute path replaces the text, and cancelling leaves
			// the text as it was. Since getValue reads the text, the picked path is what it
			// returns.
			browser.addActionListener(new ActionListener()
			{	
				@Override
				public void actionPerformed(ActionEvent arg0)
				{
					int sel;
					if(option == JFileChooser.SAVE_DIALOG) sel = chooser.showSaveDialog(null);
					else sel = chooser.showOpenDialog(null);
					if(sel == JFileChooser.APPROVE_OPTION)
					{
						File file = chooser.getSelectedFile();
						if(file != null) component.setText(file.getAbsolutePath());
					}
				}
			});
		}
		
		@Override
		public JComponent getEditingComponent()
		{
			return holderPanel;
		}
		
		@Override
		public Object getValue()
		{
			return component.getText();
		}

		@Override
		public void setValue(Object o)
		{
			if(o instanceof String)
			{
				value = o.toString();
				component.setText(value);
			}
			else throw new IllegalStateException("Invalid object type for Field.FieldString");
		}
	}
	
	public static class FieldBoolean extends FieldType
	{
		private Boolean value;
		private JCheckBox component = new JCheckBox();

		public FieldBoolean(String name, boolean d)
		{
			super(name);
			value = d; 
			component.setSelected(d);
		}
		
		@Override
		public JComponent getEditingComponent()
		{
			return component;
		}

		@Override
		public Object getValue()
		{
			return component.isSelected();
		}

		@Override
		public void setValue(Object o)
		{
			if(o instanceof Boolean)
			{
				value = (Boolean) o;
				if(value) component.setSelected(true);
				else component.setSelected(false);
			}
			else throw new IllegalStateException("Invalid object type for Field.FieldBoolean");
		}
	}
	
	public static class FieldColor extends FieldType
	{
		Color value;
		private JColorChooser component = new JColorChooser();
		/**
		 * Paints the whole button face in the current value after normal painting, so the button
		 * acts as a colour swatch that reads value at paint time.
		 */
		private JButton colorButton = new JButton()
		{
			static final long serialVersionUID = 434131L;

			@Override
			public void paintComponent(Graphics g)
			{
				super.paintComponent(g);
				g.setColor(value);
				g.fillRect(0, 0, getWidth(), getHeight());
			}
		};
		
		public FieldColor(String name, Color d)
		{
			super(name);
			value = d;
			colorButton.setBorder(new CompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED),BorderFactory.createEmptyBorder(5, 5, 5, 5)));
			colorButton.setPreferredSize(new Dimension(20,20));
			// Each click builds a fresh modal dialog whose own chooser starts at the current
			// color; setVisible blocks until the dialog is disposed.
			colorButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent arg0)
				{
					final JColorChooser chooser = new JColorChooser();
					chooser.setColor((Color) getValue());
					final JDialog dlog = new JDialog();
					Box main = Box.createVerticalBox();
					Box buttons = Box.createHorizontalBox();
					buttons.setPreferredSize(new Dimension(300,35));
					buttons.setMinimumSize(new Dimension(30,35));
					buttons.setMaximumSize(new Dimension(3000,35));
					JButton cancel = new JButton("Cancel");
					cancel.addActionListener(new CloseAction(dlog));
					JButton choose = new JButton("OK");
					choose.addActionListener(new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent arg0)
						{
							// OK stores the picked color through setValue and then disposes the
							// dialog; Cancel goes through CloseAction and never calls setValue, so
							// value stays as before.
							setValue(chooser.getColor());
							dlog.dispose();
						}
					});
					buttons.add(Box.createHorizontalGlue());
					buttons.add(cancel);
					buttons.add(choose);
					buttons.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
					main.add(chooser);
					main.add(buttons);
					dlog.getContentPane().add(main);
					// Making OK the default button lets Enter confirm the choice.
					dlog.getRootPane().setDefaultButton(choose);
					dlog.setModal(true);
					dlog.pack();
					dlog.setLocationRelativeTo(null);
					dlog.setVisible(true);
				}
			});
		}

		@Override
		public JComponent getEditingComponent()
		{
			return colorButton;
		}

		@Override
		public Object getValue()
		{
			return value;
		}

		@Override
		public void setValue(Object o)
		{
			if(o instanceof Color)
			{
				// Only the field changes; the swatch shows the new color on its next repaint.
				value = (Color) o;
			}
			else throw new IllegalStateException("Invalid object type for Field.FieldColor");
		}
	}
	
	public static class FieldComboBox extends FieldType
	{
		/**
		 * getValue returns the selected option object itself, which may be any type taken from the
		 * options list.
		 */
		private final JComboBox combo = new JComboBox();
		
		public FieldComboBox(String name, List<Object> options)
		{
			super(name);
			// Options are added in list order; because the model starts empty, the first added
			// item becomes selected, so this constructor starts on the first entry of options.
			for(Object s: options)
			{
				combo.addItem(s);
			}
			combo.setPreferredSize(new Dimension(200,30));
		}
		
		public FieldComboBox(String name, List<Object> options, Object selection)
		{
			super(name);
			for(Object s: options)
			{
				combo.addItem(s);
			}
			// A selection that is not among the options leaves the current selection unchanged,
			// since the combo box is not editable.
			combo.setSelectedItem(selection);
			combo.setPreferredSize(new Dimension(200,30));
		}
		
		@Override
		public JComponent getEditingComponent()
		{
			return combo;
		}
		
		@Override
		public Object getValue()
		{
			return combo.getSelectedItem();
		}

		@Override
		public void setValue(Object o)
		{
			// Only String arguments are accepted, even though the options and getValue may be
			// other types; a string equal to an option selects it.
			if(o instanceof String)
			{
				combo.setSelectedItem(o);
			}
			else throw new IllegalStateException("Invalid data type for Field.FieldComboBox");
		}
	}
}
