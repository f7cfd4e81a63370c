/*
 * Receives an event carrying the model whenever an index selection is set.
 */
package com.solvovia.common.event;

public interface IndexSelectionListener
{
        public void selectionChanged(IndexSelectionEvent e);
}
