package com.solvovia.common.util;

import java.util.Comparator;

/** 
 * Java comparator that CAN be used by Java Collections
 * sort methods.
 * 
 */

public class Sort implements Comparator{
	
	/**
	 * Elements that do not implement Compare cause a ClassCastException. The order comes from the
	 * first argument's compareThisTo.
	 */
	public int compare(Object o1, Object o2) {
		Compare c1 = (Compare) o1;
		Compare c2 = (Compare) o2;
		
		return c1.compareThisTo(c2);
	}

}
