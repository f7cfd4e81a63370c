/*
 * Holds a sorted copy of the selected integer indices and a selection mode, and notifies
 * registered listeners synchronously each time setSelection runs. An empty selection is stored as
 * the one-element sentinel {-1}. getSelectedIndeces hides that sentinel by returning an empty
 * array, while getSelectedIndex returns it directly. setSelection accepts any number of indices
 * whatever the mode.
 */
package com.solvovia.common.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexSelectionModelImpl implements IndexSelectionModel
{
        /**
         * Sentinel {-1} means nothing is selected; an empty setSelection call restores exactly
         * this form.
         */
        private int[] selection = new int[]{-1};
        private int selectionMode = SINGLE_SELECTION_MODE;
        private final List<IndexSelectionListener> listeners = new ArrayList<IndexSelectionListener>();

        public void addSelectionListener(IndexSelectionListener list)
        {
                listeners.add(list);
        }

        public int[] getSelectedIndeces()
        {
                // Only the exact sentinel counts as empty; a caller's selection such as {-1, 3} is
                // returned as stored.
                if (selection.length == 1 && selection[0] == -1)
                {
                        return new int[0];
                }
                else
                {
                        // Returns the internal array itself, so writes into it change the stored
                        // selection without notifying listeners.
                        return selection;
                }
        }

        public int getSelectedIndex()
        {
                // Because the array is sorted, this is the lowest selected index, or -1 when
                // empty; setSelection(7, 2) makes it 2.
                return selection[0];
        }

        public int getSelectionMode()
        {
                return selectionMode;
        }

        public void removeSelectionListener(IndexSelectionListener list)
        {
                listeners.remove(list);
        }

        public void setSelection(int... selection)
        {
                if(selection.length == 0)
                {
                        this.selection = new int[1];
                        this.selection[0] = -1;
                }
                else
                {
                        // Copying first keeps the caller's array unsorted and detached from this
                        // model.
                        this.selection = new int[selection.length];
                        for (int i = 0; i < selection.length; i++)
                        {
                                this.selection[i] = selection[i];
                        }

                        // Sorting keeps duplicates, so setSelection(5, 1, 5) stores {1, 5, 5}.
                        Arrays.sort(this.selection);
                }
                // One event is shared by all listeners, which read the new state from the model it
                // carries. Adding or removing listeners inside this loop can make the ArrayList
                // iterator throw ConcurrentModificationException.
                IndexSelectionEvent e = new IndexSelectionEvent(this);
                for (IndexSelectionListener selectionListener : listeners)
                {
                        selectionListener.selectionChanged(e);
                }
        }

        public void setSelectionMode(int mode)
        {
                // Any value other than the two interface constants throws and leaves the mode
                // unchanged.
                if (mode != SINGLE_SELECTION_MODE && mode != MULTI_SELECTION_MODE)
                {
                        throw new IllegalArgumentException("Invalid selection mode");
                }
                else
                {
                        selectionMode = mode;
                }
        }

        public List<IndexSelectionListener> getListeners()
        {
                // Returns the live list, so edits through it change who is notified.
                return listeners;
        }
}
