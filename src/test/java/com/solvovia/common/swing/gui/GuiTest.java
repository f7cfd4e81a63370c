/*
 * Exercises Swing widgets without putting them on screen. The tests cover the progress dial's
 * animator thread, the progress dialog's value range and Cancel button, and pixels painted by the
 * gradient, the text box and the colour chooser's preview. The painting tests draw into ARGB
 * BufferedImages and read the pixels back.
 */
package com.solvovia.common.swing.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.junit.Test;

import com.solvovia.common.SwingFinder;

public class GuiTest
{
	@Test
	public void progressDialStartsAndStops() throws Exception
	{
		ProgressDial dial = new ProgressDial();
		dial.startAnimation();
		assertTrue(dial.isRunning());
		assertEquals("Crawling...", dial.getToolTipText());
		// The thread is read before stopping so that it can be joined afterwards; join waits at
		// most 2000 ms, so a thread that never ends fails the next assert instead of hanging the
		// test.
		Thread animator = dial.animatorThread;
		dial.stopAnimation();
		animator.join(2000);
		assertFalse(dial.isRunning());
		assertFalse(animator.isAlive());

		// A stop followed at once by a start must still let the first animator end, while the new
		// start runs its own thread, which the last stop ends.
		dial.startAnimation();
		animator = dial.animatorThread;
		dial.stopAnimation();
		dial.startAnimation();
		animator.join(2000);
		assertFalse(animator.isAlive());
		dial.stopAnimation();
	}

	@Test
	public void progressDialogRefusesValuesOutside0To100AndCancels()
	{
		final int[] cancels = {0};
		ProgressDialog dialog = new ProgressDialog(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				cancels[0]++;
			}
		});
		dialog.setProgressValue(0);
		dialog.setProgressValue(100);
		for (int bad : new int[] {-1, 101})
			try
			{
				dialog.setProgressValue(bad);
				throw new AssertionError(bad + " was taken");
			}
			catch (IllegalArgumentException expected)
			{
			}
		SwingFinder.find(dialog, JButton.class, "Cancel").doClick();
		assertEquals(1, cancels[0]);
		// The no-argument constructor gives a dialog without a Cancel button.
		assertNull(SwingFinder.find(new ProgressDialog(), JButton.class, "Cancel"));
	}

	private static int alpha(BufferedImage image, int x, int y)
	{
		// getRGB packs ARGB into an int; an unsigned shift right by 24 leaves only the alpha byte,
		// 0 to 255.
		return image.getRGB(x, y) >>> 24;
	}

	@Test
	public void gradientFadesDownItsWidthOnly()
	{
		BufferedImage image = new BufferedImage(20, 160, BufferedImage.TYPE_INT_ARGB);
		// The test expects alpha 150 at the top left, a partial alpha halfway down at x 5, nothing
		// near the bottom of the 160-pixel image, and nothing at x 15.
		Gradient.drawGradient(image.getGraphics(), 10);
		assertEquals(new Color(100, 100, 150, 150), new Color(image.getRGB(0, 0), true));
		assertTrue(alpha(image, 5, 75) < 150 && alpha(image, 5, 75) > 0);
		assertEquals(0, alpha(image, 5, 155));
		assertEquals(0, alpha(image, 15, 0));
	}

	@Test
	public void textBoxDrawsOnItsBaseline()
	{
		BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		// Every painted pixel must lie at x 30 or more and y 20 or less, so the text starts at x
		// 30 and stands on the y 20 baseline; the assert message gives the position of any stray
		// pixel.
		new TextBox("W", 30, 20).Draw(g);
		boolean painted = false;
		for (int x = 0; x < 60; x++)
			for (int y = 0; y < 40; y++)
				if (alpha(image, x, y) != 0)
				{
					painted = true;
					assertTrue(x + "," + y, x >= 30 && y <= 20);
				}
		assertTrue(painted);
	}

	@Test
	public void colorChooserPreviewFollowsTheChosenColour()
	{
		JRegionColorChooser chooser = new JRegionColorChooser();
		chooser.setColor(Color.BLUE);
		JComponent preview = chooser.getPreviewPanel();
		// A component that was never laid out has zero size and would paint nothing, so the size
		// is set before painting and the centre pixel (100, 15) is checked.
		preview.setSize(200, 30);
		BufferedImage image = new BufferedImage(200, 30, BufferedImage.TYPE_INT_ARGB);
		preview.paint(image.getGraphics());
		assertEquals(Color.BLUE.getRGB(), image.getRGB(100, 15));
	}
}
