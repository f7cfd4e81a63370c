package com.solvovia.common.util.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.solvovia.common.SwingFinder;
import com.solvovia.common.util.preferences.Field.FieldType;

public class FieldTest
{
	@Test
	public void integerEditorRefusesLettersAndGivesTheTypedInteger() throws Exception
	{
		FieldType field = FieldFactory.getClassComponent("n", 5);
		final JTextField editor = (JTextField) field.getEditingComponent();
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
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
		assertFalse(dialog.isDisplayable());
		assertEquals(Color.RED, field.getValue());
	}

	@Test
	public void pathPickedWithBrowseIsTheValue() throws Exception
	{
		final FieldType field = FieldFactory.getClassComponent("p", new StringPathPreference("/tmp/a"));
		final JTextField text = SwingFinder.find(field.getEditingComponent(), JTextField.class, null);
		field.setValue("/tmp/b");
		assertEquals("/tmp/b", text.getText());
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
