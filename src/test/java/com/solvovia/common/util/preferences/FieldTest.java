/*
 * Checks the preference field editors. FieldFactory picks an editor class from the type of the
 * default value, and each editor reads back what was set; Field turns a stored string back into an
 * equal value. The integer editor's text is checked after typing and setText, the colour dialog's
 * Cancel leaves the colour as it was, and Browse sets the path. The dialog tests click through
 * invokeLater because a modal dialog blocks the event thread until it closes, then wait for the
 * dialog from the test thread.
 */
package com.solvovia.common.util.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.io.File;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.solvovia.common.SwingFinder;
import com.solvovia.common.util.ListSelection;
import com.solvovia.common.util.preferences.Field.FieldType;

public class FieldTest
{
	@Test
	public void factoryGivesAnEditorOfTheRightKindThatReadsBackItsValue()
	{
		// Each row is a default value, the editor class expected for it, and a new value to set
		// and read back; the string preference wrappers get label or browse editors rather than a
		// text editor.
		Object[][] cases = {
			{5, Field.FieldInteger.class, 7},
			{2.5, Field.FieldDouble.class, 3.5},
			{"text", Field.FieldText.class, "other"},
			{false, Field.FieldBoolean.class, true},
			{Color.RED, Field.FieldColor.class, Color.BLUE},
			{new ListSelection<String>(Arrays.asList("a", "b")), Field.FieldComboBox.class, "b"},
			{new StringTitlePreference("Title"), Field.FieldLabel.class, "New title"},
			{new StringFootnotePreference("Note"), Field.FieldLabel.class, "New note"},
			{new StringPathPreference("/tmp/a"), Field.FieldBrowse.class, "/tmp/b"}};
		for (Object[] c : cases)
		{
			FieldType field = FieldFactory.getClassComponent("key", c[0]);
			assertEquals(c[1], field.getClass());
			field.setValue(c[2]);
			assertEquals(c[2], field.getValue());
		}
		// A Long default has no editor, so the factory gives null.
		assertNull(FieldFactory.getClassComponent("key", 5L));
	}

	@Test
	public void storedStringConvertsBackToAnEqualValue()
	{
		Color color = new Color(10, 20, 30);
		// A colour is stored as the decimal string of getRGB, and converting it back must give an
		// equal Color.
		Object[][] cases = {{"text", "text"}, {42, "42"}, {2.5, "2.5"}, {color, Integer.toString(color.getRGB())}, {true, "true"}};
		for (Object[] c : cases)
			assertEquals(c[0], Field.convertToObjectType((String) c[1], Field.getObjectType(c[0])));
		// -1 is the object type for a value the conversion does not handle.
		assertEquals(-1, Field.getObjectType(5L));
	}

	@Test
	public void integerEditorRefusesLettersAndGivesTheTypedInteger() throws Exception
	{
		FieldType field = FieldFactory.getClassComponent("n", 5);
		final JTextField editor = (JTextField) field.getEditingComponent();
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				// The test expects "x" and the trailing minus to be refused, since neither gives
				// an integer, and setText("12a") to be refused as a whole, leaving "-42".
				editor.setText("");
				for (String typed : new String[] {"-", "4", "x", "2", "-"})
					editor.replaceSelection(typed);
				editor.setText("12a");
			}
		});
		assertEquals("-42", editor.getText());
		assertEquals(-42, field.getValue());
	}

	@Test
	public void colourDialogCancelClosesItWithTheColourUnchanged() throws Exception
	{
		final FieldType field = FieldFactory.getClassComponent("c", Color.RED);
		// invokeLater is used because the click opens a modal dialog, and waiting on it would
		// block until the dialog closed.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				((JButton) field.getEditingComponent()).doClick();
			}
		});
		final JDialog dialog = SwingFinder.showingDialog();
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				SwingFinder.find(dialog, JColorChooser.class, null).setColor(Color.BLUE);
				SwingFinder.find(dialog, JButton.class, "Cancel").doClick();
			}
		});
		// Not displayable means the dialog was disposed, not just hidden.
		assertFalse(dialog.isDisplayable());
		assertEquals(Color.RED, field.getValue());
	}

	@Test
	public void pathPickedWithBrowseIsTheValue() throws Exception
	{
		final FieldType field = FieldFactory.getClassComponent("p", new StringPathPreference("/tmp/a"));
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				SwingFinder.find(field.getEditingComponent(), JButton.class, "Browse").doClick();
			}
		});
		final JDialog dialog = SwingFinder.showingDialog();
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				JFileChooser chooser = SwingFinder.find(dialog, JFileChooser.class, null);
				chooser.setSelectedFile(new File("/tmp/c"));
				// approveSelection closes the chooser as if OK were pressed, with /tmp/c selected.
				chooser.approveSelection();
			}
		});
		// lets the Browse click finish after its dialog has closed
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
			}
		});
		assertEquals("/tmp/c", field.getValue());
	}
}
