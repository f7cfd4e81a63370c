/*
 * Holds positioned text: a JTextField keeps the string and a Rectangle keeps the position and
 * size. Draw paints the string at the rectangle's x and y. The field is never added to a
 * container; only its text is used.
 */
package com.solvovia.common.swing.gui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTextField;

public class TextBox
{
	private JTextField		area = new JTextField();
	/**
	 * The constructors and setRect copy field by field, so later changes to the caller's Rectangle
	 * do not affect this box.
	 */
	private Rectangle		location = new Rectangle();
	
	public TextBox()
	{
	}
	
	public TextBox(String text)
	{
		area.setText(text);
	}
	
	public TextBox(String text, Rectangle rectangle)
	{
		area.setText(text);
		location.x      = rectangle.x;
		location.y      = rectangle.y;
		location.width  = rectangle.width;
		location.height = rectangle.height;
	}
	
	public TextBox(String text, Point point)
	{
		area.setText(text);
		location.x = point.x;
		location.y = point.y;
	}
	
	public TextBox(String text, int x, int y)
	{
		area.setText(text);
		location.x = x;
		location.y = y;
	}
	
	/**
	 * Arguments come height before width, the reverse of Rectangle's order.
	 */
	public TextBox(String text, int x, int y, int h, int w)
	{
		area.setText(text);
		location.x = x;
		location.y = y;
		location.height = h;
		location.width  = w;
	}
	
	public void setLocation(Point point)
	{
		location.setLocation(point);
	}
	
	public void setRect(Rectangle rect)
	{
		location.x      = rect.x;
		location.y      = rect.y;
		location.width  = rect.width;
		location.height = rect.height;
	}
	
	public Rectangle getRect()
	{
		// Returns the live Rectangle, so changes to it move or resize this box.
		return location;
	}
	
	public void setText(String text)
	{
		area.setText(text);
	}
	
	public String getText()
	{
		return area.getText();
	}
	
	public void setWidth(int width)
	{
		location.width = width;
	}
	
	public int getWidth()
	{
		return location.width;
	}
	
	public int getHeight()
	{
		return location.height;
	}
	
	public void setHeight(int height)
	{
		location.height = height;
	}
	
	public int getX()
	{
		return location.x;
	}
	
	public void setX(int x)
	{
		location.x = x;
	}
	
	public int getY()
	{
		return location.y;
	}
	
	public void setY(int y)
	{
		location.y = y;
	}
	
	public void Draw(Graphics g)
	{
		Graphics2D gr = (Graphics2D)g;
		
		// drawString treats y as the text baseline, so glyphs extend above location.y, and width
		// and height are not applied.
		gr.drawString(area.getText(), location.x, location.y);
	}
}
