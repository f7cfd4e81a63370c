package com.solvovia.common.event;

/**
 * Event object for passing along the IndexSelectionModel whenever a
 * selection event is fired.
 */
public class IndexSelectionEvent
{
        private final IndexSelectionModel model;

        /**
         * Carries the model itself, so listeners read the current selection from it.
         */
        public IndexSelectionEvent(IndexSelectionModel model)
        {
                this.model = model;
        }

        public IndexSelectionModel getModel()
        {
                return model;
        }
}
