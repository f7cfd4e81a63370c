package com.solvovia.common.util;

/**
 * Listener that listens for any sort of progress updates
 * for particular algorithmic steps.
 * 
 */
public interface ProgressListener {
    
    /**
     * Method that is called when the progress of a
     * process changes.
     *
     * @param percentFinished a number between 0 and 100 that indicates % finished
     */
    public void percentFinishedChanged(double percentFinished);
    
}
