package com.solvovia.common.undoable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records <code>Changeable</code> objects in the order they were made and
 * undoes or redoes them. The manager is its own model: the current index is
 * how many of the recorded changes are applied.
 */
public class ChangeManager implements IChangeManager, ChangeManagerModel {

	private final List<Changeable> changeables = new ArrayList<Changeable>();
	private final List<ChangeManagerListener> listeners = new ArrayList<ChangeManagerListener>();
	private int currentIndex = 0;

	/**
	 * Records a change that the caller has just made. Changes that were
	 * undone can no longer be redone after this.
	 * @param c the change just made.
	 */
	public void addChangeable(Changeable c) {
		changeables.subList(currentIndex, changeables.size()).clear();
		changeables.add(c);
		currentIndex++;
		fireChangeOccurred();
	}

	public void undo() {
		if (!canUndo())
			return;
		changeables.get(currentIndex - 1).undo();
		currentIndex--;
		fireChangeOccurred();
	}

	public void redo() {
		if (!canRedo())
			return;
		changeables.get(currentIndex).redo();
		currentIndex++;
		fireChangeOccurred();
	}

	public boolean canUndo() {
		return currentIndex > 0;
	}

	public boolean canRedo() {
		return currentIndex < changeables.size();
	}

	/**
	 * Redoes changes in order until <code>c</code> is applied.
	 * @param c a recorded change that is not applied.
	 */
	public void forwardTo(Changeable c) {
		int target = changeables.indexOf(c) + 1;
		if (target <= currentIndex)
			return;
		while (currentIndex < target) {
			changeables.get(currentIndex).redo();
			currentIndex++;
		}
		fireChangeOccurred();
	}

	/**
	 * Undoes changes, newest first, until <code>c</code> itself is undone.
	 * @param c a recorded change that is applied.
	 */
	public void backtrackTo(Changeable c) {
		int target = changeables.indexOf(c);
		if (target < 0 || target >= currentIndex)
			return;
		while (currentIndex > target) {
			changeables.get(currentIndex - 1).undo();
			currentIndex--;
		}
		fireChangeOccurred();
	}

	public ChangeManagerModel getModel() {
		return this;
	}

	public List<Changeable> getChangeables() {
		return Collections.unmodifiableList(changeables);
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void addListener(ChangeManagerListener l) {
		listeners.add(l);
	}

	public void removeListener(ChangeManagerListener l) {
		listeners.remove(l);
	}

	private void fireChangeOccurred() {
		ChangeManagerEvent e = new ChangeManagerEvent(this);
		for (ChangeManagerListener l : listeners)
			l.changeOccurred(e);
	}
}
