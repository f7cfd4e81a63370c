package com.solvovia.common.util;

/**
 * <code>PerformEvaluator</code> implementation for a false
 * perform result.  Used to return
 * a false result.  
 */
public class FalsePerformEvaluator implements PerformEvaluator {

	/**
	 * Stateless; every call returns false.
	 */
	public boolean canPerform() {
		return false;
	}

}
