package com.solvovia.common.util;

/**
 * Generic callback mechanism.
 */
public interface Callback {

    /**
     * Method that is called to callback something.
     * 
     * @param args an <code>Object</code> that can be used by the
     * callback. Will be passed to the callback.
     * 
     * @return the result of the callback.
     */
    public boolean callback(Object args);

}
