package com.solvovia.common.undoable;

/**
 * Class that is responsible for managing a list of <code>Changeable</code>
 * objects and allowing users to undo() or redo() certain actions.
 */
public interface IChangeManager extends Changeable, ChangeCando {

}
