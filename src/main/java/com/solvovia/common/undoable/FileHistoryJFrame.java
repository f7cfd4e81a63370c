package com.solvovia.common.undoable;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * A display of the history of the files that current active have a changed
 * state.
 */
@SuppressWarnings("serial")
public class FileHistoryJFrame extends JFrame {

	static final long serialVersionUID = 432412L;
	private final ChangeableHistoryPanel historyPanel;

	/** Constructs the default <code>JFrame</code> */
	public FileHistoryJFrame() {
		super();
		setTitle("History");

		// Starts with no manager, so the history shows nothing until setChangeManager is called.
		historyPanel = new ChangeableHistoryPanel(null);

		Box main = Box.createVerticalBox();
		Box top = Box.createHorizontalBox();

		final JLabel hideLabel = new JLabel("X");
		hideLabel.setForeground(Color.gray);

		hideLabel.addMouseListener(new MouseAdapter() {

			public void mouseEntered(MouseEvent e) {
				hideLabel.setForeground(Color.RED);
			}

			public void mouseExited(MouseEvent e) {
				hideLabel.setForeground(Color.gray);
			}

			// This only hides the frame, so it can be shown again with the same panel and manager.
			public void mousePressed(MouseEvent e) {
				setVisible(false);
			}
		});

		top.add(Box.createHorizontalGlue());
		top.add(hideLabel);
		main.add(top);
		main.add(historyPanel);
		getContentPane().add(main);
		// Packed after the panel is added, so the size follows the scroller's preferred size of
		// 150 by 300.
		pack();

	}

	/**
	 * Sets a particulate <code>ChangeManager</code> for this
	 * <code>FileHistoryJFrame</code>
	 * 
	 * @param cm
	 *            the <code>ChangeManager</code> to set for this
	 *            <code>FileHistoryJFrame</code>
	 */
	public void setChangeManager(ChangeManager cm) {
		historyPanel.setChangeManager(cm);

	}

}
