package com.solvovia.common.util;

/**
 * Class that does analysis on some Strings in various applications.
 *
 */

public class StringAnalyzer {

	/**
	 * Counts the number of times a <code>String</code> occurs inside another
	 * <code>String</code>, including overlapping occurrences.
	 * @param text the <code>String</code> to search in.
	 * @param fragment the <code>String</code> to search for.
	 * @return the number of times <code>fragment</code> occurs inside <code>text</code>
	 */
	public static int countOccurancesOf(String text, String fragment) {
		int loc = 0;
		int counter = 0;
		while ((loc = text.indexOf(fragment, loc)) != -1) {
			counter++;
			// Advancing by one rather than by the fragment length counts overlaps. For example,
			// "aa" in "aaaa" gives 3.
			loc++;
		}

		return counter;
	}
}
