package com.solvovia.common.util;

/**
 * <code>PerformEvaluator</code> implementation for a true
 * perform result.  Used to return
 * a true result.  
 */
public class TruePerformEvaluator implements PerformEvaluator {

	/**
	 * Stateless; every call returns true.
	 */
	public boolean canPerform() {
		return true;
	}

}
