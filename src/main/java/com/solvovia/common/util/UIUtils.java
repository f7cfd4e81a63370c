package com.solvovia.common.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.TransferHandler;
import javax.swing.plaf.ActionMapUIResource;

/**
 * Various utility classes that handle user interface issues.
 *
 */

public class UIUtils {
	
	public static Point windowLocation = new Point(100, 100);
	public static int opacity = 100;
	
	public static final Font COURIER12 = new Font ("Courier", Font.PLAIN, 12);
	public static final Font COURIER13 = new Font ("Courier", Font.PLAIN, 13);
	public static final Font GENEVA12 = new Font ("Geneva", Font.PLAIN, 12);
	
	public static final Color COLOR_LIGHT_GRAY = new Color (200, 200, 200, 200);
	
	public static final String UNICODE_UP_ARROW = "\u25b4";
	public static final String UNICODE_DOWN_ARROW = "\u25be";
	public static final String UNICODE_BULLET = "\u25c6";

    public static final int RIGHT_MOUSE_CLICK = MouseEvent.BUTTON3;
    
    /**
     * Returns true if the mouse event was a right click. A click with the
     * control key held down is also treated as a right click.
     * 
     * @param e the mouse event that was fired.
     * @return true if the MouseEvent was a right click.
     */
    
    public static final boolean isRightClick (MouseEvent e) {
        if (e.getButton() == RIGHT_MOUSE_CLICK)
            return true;

        // Any button pressed with control held also counts, so control-click works like a right
        // click.
        if ((e.getModifiers() & InputEvent.CTRL_MASK) != 0)
            return true;

        return false;
    }

    /**
     * This method removes the ability to Copy or Paste string data
     * for a particular component object.
     * @param jc the <code>JComponent</code> object that needs to have the
     * copy-paste feature disabled.
     */
    public static void disableCopyPasteForComponent(JComponent jc)
    {
        ActionMap map = jc.getActionMap();
        ActionMap shared = map.getParent();
        // Inherited actions come from parent maps, so each map up the chain is cleared. Removing
        // only from the component's own map would leave cut, copy and paste working. The look and
        // feel shares its maps with every component it serves, so this component's map is first
        // given a copy of them as its parent, and only the copy is cleared.
        Object[] keys = shared == null ? null : shared.allKeys();
        if(keys != null)
        {
            map.setParent(new ActionMapUIResource());
            for(Object key : keys) map.getParent().put(key, shared.get(key));
        }
        while(map != null)
        {
            map.remove(TransferHandler.getCutAction().getValue(Action.NAME));
            map.remove(TransferHandler.getCopyAction().getValue(Action.NAME));
            map.remove(TransferHandler.getPasteAction().getValue(Action.NAME));
            map = map.getParent();
        }
                
    }
	
}
