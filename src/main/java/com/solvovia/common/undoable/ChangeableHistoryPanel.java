package com.solvovia.common.undoable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A display of <code>ChangeManager</code> to the user.
 * Displays the underlying String value of an object that
 * implements Changeable.
 */
@SuppressWarnings("serial")
public class ChangeableHistoryPanel extends JPanel {

	static final long serialVersionUID = -4312412L;
	/**
	 * May be null. The list then shows no entries, and double-clicks are ignored.
	 */
	private ChangeManager changeManager;
	private DefaultListModel listModel = new DefaultListModel();
	private JList list = new JList(listModel);

	/**
	 * A single instance is kept so that removeListener gets the same object that addListener was
	 * given.
	 */
	private ChangeManagerListener listener = new ChangeManagerListener() {
		// Rebuilds the whole list from the model on every change, so the rows always match the
		// model's order.
		public void changeOccurred(ChangeManagerEvent e) {
			setupList();
			list.revalidate();
			list.repaint();
		}
	};

	/**
	 * Constructor that sets the initial <code>ChangeManager</code> for this
	 * <code>ChangeableHistoryPanel</code> to display history for.
	 * 
	 * @param cm
	 *            the <code>ChangeManager</code> to set for this history.
	 */
	public ChangeableHistoryPanel(ChangeManager cm) {
		super(new BorderLayout());

		changeManager = cm;

		if (changeManager != null)
			changeManager.addListener(listener);
		setupList();

		setGUI();
		setBehavior();
	}

	/**
	 * Row i of the list model mirrors changeable i of the model. The click handler and the
	 * renderer rely on this when they compare row indices with the current index.
	 */
	private void setupList() {
		listModel.clear();
		if (changeManager == null)
			return;
		ChangeManagerModel model = changeManager.getModel();
		for (int i = 0; i < model.getChangeables().size(); i++) {
			listModel.add(i, model.getChangeables().get(i).toString());
		}
	}

	/**
	 * Sets the <code>ChangeManager</code> to be displayed by this
	 * <code>ChangeableHistoryPanel</code>
	 * 
	 * @param cm
	 *            the new <code>ChangeManager</code> to display
	 *            <code>Changeable</code> objects of.
	 */

	public void setChangeManager(ChangeManager cm) {

		// Detaches from the old manager first, so its later changes no longer rebuild this panel.
		if (changeManager != null)
			changeManager.removeListener(listener);

		changeManager = cm;

		if (changeManager != null)
			changeManager.addListener(listener);
		setupList();

	}

	private void setGUI() {
		JScrollPane scroller = new JScrollPane(list);
		add(scroller);
		scroller.setPreferredSize(new Dimension(150, 300));
	}

	private void setBehavior() {
		list.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					int index = list.locationToIndex(e.getPoint());
					// nothing to move to when the list is empty
					if (index < 0 || changeManager == null)
						return;
					ChangeManagerModel model = changeManager.getModel();
					Changeable c = model.getChangeables().get(index);

					// Rows at or past the current index are not applied, so double-clicking one
					// moves forward to it. Rows before the current index move back to them.
					if (index >= model.getCurrentIndex())
						changeManager.forwardTo(c);
					else
						changeManager.backtrackTo(c);
					list.repaint();
				}

			}
		});

		list.setCellRenderer(new ListCellRendererImpl());
	}

	private class ListCellRendererImpl extends DefaultListCellRenderer {

		static final long serialVersionUID = 434212L;

		public Component getListCellRendererComponent(JList list,
				Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			Component c = super.getListCellRendererComponent(list, value, index,
					isSelected, cellHasFocus);

			// entries at or past the current index are not applied
			int currentIndex = changeManager.getModel().getCurrentIndex();
			if (index >= currentIndex)
				c.setForeground(Color.gray);
			else
				c.setForeground(Color.black);

			// Each cell uses an 11 point version of its default font.
			c.setFont(c.getFont().deriveFont(11.0f));
			return c;

		}
	}

}
