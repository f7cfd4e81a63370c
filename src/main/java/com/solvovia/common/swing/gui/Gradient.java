/*
 * Fills the top 150 pixels across the given width with a blue-grey tint that fades to transparent
 * downward.
 */
package com.solvovia.common.swing.gui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class Gradient
{
    public static void drawGradient(Graphics g, int width)
    {
        Color oldPaint = g.getColor();
        
        GradientPaint gp = new GradientPaint(0, 0, new Color(100, 100, 150, 150), 0, 150, new Color(100, 100, 150, 0));
        // On a plain Graphics, the band is filled in the current colour instead.
        if (g instanceof Graphics2D)
        {
            ((Graphics2D) g).setPaint(gp);
        }
        g.fillRect(0, 0, width, 150);
        
        g.setColor(oldPaint);
    }
}
