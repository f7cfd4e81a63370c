import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import com.solvovia.common.undoable.ChangeManager;
import com.solvovia.common.undoable.Changeable;
import com.solvovia.common.undoable.FileHistoryJFrame;

/**
 * Records three changes in a ChangeManager and opens the history window on it.
 * Double-click a grey row to redo up to it, a black row to undo back through it.
 */
public class HistoryExample
{
	public static void main(String[] args)
	{
		final ChangeManager manager = new ChangeManager();
		for (String name : new String[] {"Type a title", "Pick a colour", "Resize the page"})
			manager.addChangeable(new NamedChange(name));

		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				FileHistoryJFrame frame = new FileHistoryJFrame();
				frame.setChangeManager(manager);
				frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				frame.setVisible(true);
			}
		});
	}

	/** A change that has nothing to change: it names itself and says when it is undone or redone. */
	static class NamedChange implements Changeable
	{
		private final String name;

		NamedChange(String name)
		{
			this.name = name;
		}

		public void undo()
		{
			System.out.println("undo " + name);
		}

		public void redo()
		{
			System.out.println("redo " + name);
		}

		public String toString()
		{
			return name;
		}
	}
}
