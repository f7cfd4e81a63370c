package com.solvovia.common.util;

/** 
 * An interface that is used to compare various different
 * objects with each other.
 * 
 */

public interface Compare{
	 
	/**
	 * Method that should be overridden so 
	 * that it is possible to determine whether
	 * two different objects are "equivalent" to one another.
	 */
	 
	abstract public Object getCompareValue();
	 
	/**
	 * Method that is called during comparison of two
	 * objects with similar types.  1 is returned for
	 * <code>this</code> than <code>obj</code> and vice versa. 
	 * @param obj the object to compare to
	 */
	abstract public int compareThisTo(Compare obj);
}
