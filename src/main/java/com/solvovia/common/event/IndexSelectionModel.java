package com.solvovia.common.event;

import java.util.List;

/**
 * IndexSelectionModel represents an object from which integer row/column indeces
 * can be selected and observed based on the selection modes defined within the
 * model.
 */
public interface IndexSelectionModel
{
        /**
         * The only mode values that IndexSelectionModelImpl.setSelectionMode accepts.
         */
        public int SINGLE_SELECTION_MODE = 1;
        public int MULTI_SELECTION_MODE = 2;

        /**
         * IndexSelectionModelImpl returns an empty array when nothing is selected.
         */
        public int[] getSelectedIndeces();
        /**
         * IndexSelectionModelImpl returns -1 when nothing is selected.
         */
        public int getSelectedIndex();
        public int getSelectionMode();
        public void setSelectionMode(int mode);
        public void setSelection(int ... selection);
        public void addSelectionListener(IndexSelectionListener list);
        public void removeSelectionListener(IndexSelectionListener list);
        public List<IndexSelectionListener> getListeners();
}
