package com.solvovia.common.util;

import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that maintains a list of all fonts to be used by the system.
 *
 */

public class FontManager {
	
	
	/**
	 * This is the internal list itself; callers that change it change the list every later caller
	 * sees.
	 */
	private List<Font>fonts = new ArrayList<Font>();
	private static FontManager fontManager = null;
	/**
	 * Starts empty; this class never adds to it.
	 */
	private final Map<Font, Integer> fontHeights =
			new HashMap<Font, Integer>();

	/**
	 * Sizes 8 through 35 give 28 fonts per family, 56 in all, with all Courier fonts before all
	 * Geneva fonts.
	 */
	private FontManager() {
		//add Courier and Geneva fonts in sizes 8 to 35
		for(int i = 8; i < 36; i++) {
			fonts.add(new Font("Courier", Font.PLAIN, i));
		}
		
		for(int i = 8; i < 36; i++) {
			fonts.add(new Font("Geneva", Font.PLAIN, i));
		}
		
	}

	/**
	 * @return The map of the height of fonts in pixels.
	 */
	public Map<Font, Integer> getFontHeights() {
		return fontHeights;
	}

	/**
	 * Method that  returns a list of all valid and active 
	 * fonts in the system.
	 * @return A <code>List</code> of all fonts in the system	
	 */
	
	public List<Font> getFonts() {
		return fonts;
	}

	/** @return The default font height of 12 */
	public int getDefaultFontHeight() {
		// A fixed value, not taken from any font in the list.
		return 12;
	}
	
	/**
	 * @return singleton instance of this class
	 */
	
	public static FontManager getFontManager() {
		if (fontManager == null)
			fontManager = new FontManager();
		return fontManager;
	}
	
	

}
