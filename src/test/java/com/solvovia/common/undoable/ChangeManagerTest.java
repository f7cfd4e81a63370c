/*
 * Drives ChangeManager with Step changes that log every undo and redo into one shared list, and
 * counts the events its listener hears. Each test can then check the order of calls, the current
 * index and the number of events fired.
 */
package com.solvovia.common.undoable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ChangeManagerTest {

	/** A change that writes what is done to it into a shared log. */
	static class Step implements Changeable {
		final String name;
		final List<String> log;

		Step(String name, List<String> log) {
			this.name = name;
			this.log = log;
		}

		public void undo() {
			log.add("undo " + name);
		}

		public void redo() {
			log.add("redo " + name);
		}

		public String toString() {
			return name;
		}
	}

	/**
	 * JUnit builds a new instance for each test, so every test starts with an empty log, a new
	 * manager and a zero count.
	 */
	private final List<String> log = new ArrayList<String>();
	private final ChangeManager cm = new ChangeManager();
	private int events;
	private Step a, b, c;

	@Before
	public void listen() {
		// The listener is registered before each test, so it counts every event, and it checks
		// that each event's source is the manager.
		cm.addListener(new ChangeManagerListener() {
			public void changeOccurred(ChangeManagerEvent e) {
				assertEquals(cm, e.getSource());
				events++;
			}
		});
		a = new Step("a", log);
		b = new Step("b", log);
		c = new Step("c", log);
	}

	@Test
	public void recordsUndoesAndRedoesInOrder() {
		cm.addChangeable(a);
		cm.addChangeable(b);
		cm.addChangeable(c);
		assertEquals(Arrays.asList(a, b, c), cm.getModel().getChangeables());
		assertEquals(3, cm.getModel().getCurrentIndex());
		assertFalse(cm.canRedo());

		cm.undo();
		assertEquals(2, cm.getModel().getCurrentIndex());
		assertTrue(cm.canRedo());
		cm.redo();
		assertEquals(3, cm.getModel().getCurrentIndex());

		// backtrackTo(b) undoes c and then b, taking the index from 3 to 1; forwardTo(c) redoes b
		// and then c, taking it back to 3.
		cm.backtrackTo(b);
		assertEquals(1, cm.getModel().getCurrentIndex());
		cm.forwardTo(c);
		assertEquals(3, cm.getModel().getCurrentIndex());

		assertEquals(Arrays.asList("undo c", "redo c", "undo c", "undo b", "redo b", "redo c"), log);
		// The seven events are three adds, one undo, one redo, one for the backtrack and one for
		// the forward walk; each walk fires once, not once per step.
		assertEquals(7, events);
	}

	@Test
	public void newChangeAfterUndoDropsTheRedoTail() {
		cm.addChangeable(a);
		cm.addChangeable(b);
		cm.undo();
		// Adding at index 1 clears the undone b, so c takes its place and nothing is left to redo.
		cm.addChangeable(c);
		assertEquals(Arrays.asList(a, c), cm.getModel().getChangeables());
		assertEquals(2, cm.getModel().getCurrentIndex());
		assertFalse(cm.canRedo());
	}

	@Test
	public void doesNothingWhereItCannotMove() {
		cm.undo();
		cm.redo();
		assertFalse(cm.canUndo());

		cm.addChangeable(a);
		// forwardTo(a) finds the target 1 not past the index 1 and returns; b was never recorded,
		// so indexOf gives -1 and backtrackTo returns; redo has nothing ahead. Only the add fires
		// an event.
		cm.forwardTo(a);
		cm.backtrackTo(b);
		cm.redo();
		assertEquals(1, cm.getModel().getCurrentIndex());
		assertTrue(log.isEmpty());
		assertEquals(1, events);
	}
}
