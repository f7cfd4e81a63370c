package com.solvovia.common.util;

/**
 * Strategy pattern used to determine if an operation can be performed.
 */
public interface PerformEvaluator {
    
    /**
     * Method that indicates if a particular action can be
     * performed.
     * 
     * @return true if the action can be performed, otherwise false.
     */
    public boolean canPerform();
    
}
