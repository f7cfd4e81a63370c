/*
 * Builds the current date as text from a new GregorianCalendar, joining the day, a three-letter
 * upper-case month abbreviation and the year with hyphens, through one static method.
 */
package com.solvovia.common.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 
 * Utility class that contain helper functions to manipulate various
 * strings, dates or other pieces of data
 * 
 */

public class Util {

	public static String getDate() {
		StringBuffer buffy = new StringBuffer();

		Calendar calendar = new GregorianCalendar();
		// Calendar.MONTH is zero-based, so the switch below compares it with the Calendar month
		// constants rather than with month numbers.
		int month = calendar.get(Calendar.MONTH);
		int year = calendar.get(Calendar.YEAR);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		// The day is not zero-padded, so the fifth gives "5-" and the length of the result varies.
		String d = Integer.toString(day);
		buffy.append(d + "-");
		// Each case appends the abbreviation, a hyphen and the year, so the fifth of March reads
		// "5-MAR-" followed by the year.
		switch (month) {
		case Calendar.JANUARY:
			buffy.append("JAN-" + Integer.toString(year));
			break;
		case Calendar.FEBRUARY:
			buffy.append("FEB-" + Integer.toString(year));
			break;
		case Calendar.MARCH:
			buffy.append("MAR-" + Integer.toString(year));
			break;
		case Calendar.APRIL:
			buffy.append("APR-" + Integer.toString(year));
			break;
		case Calendar.MAY:
			buffy.append("MAY-" + Integer.toString(year));
			break;
		case Calendar.JUNE:
			buffy.append("JUN-" + Integer.toString(year));
			break;
		case Calendar.JULY:
			buffy.append("JUL-" + Integer.toString(year));
			break;
		case Calendar.AUGUST:
			buffy.append("AUG-" + Integer.toString(year));
			break;
		case Calendar.SEPTEMBER:
			buffy.append("SEP-" + Integer.toString(year));
			break;
		case Calendar.OCTOBER:
			buffy.append("OCT-" + Integer.toString(year));
			break;
		case Calendar.NOVEMBER:
			buffy.append("NOV-" + Integer.toString(year));
			break;
		case Calendar.DECEMBER:
			buffy.append("DEC-" + Integer.toString(year));
			break;
		}

		return buffy.toString();

	}

}
