package com.ibm.iwt.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * This <code>PaintUtilities</code> class contains static paint utility methods
 */
public class PaintUtilities {

	/**
	 * Paints a drop shadow offset 5 pixels in size.
	 * 
	 * @param g the specified <code>Graphics</code> for the component
	 * @param x the x position of the shadowed area
	 * @param y the y position of the shadowed area
	 * @param width the width of the rectangular area
	 * @param height the height of the rectangular area
	 */
	public static void paintDropShadow( final Graphics g, 
										int x,
										int y, 
										int width, 
										int height) 
	{
		// Five pixels serves as both the shadow offset and the corner arc size.
		paintDropShadow(g, x, y, width, height, 5);
	}
		
	/**
	 * Paints a drop shadow offset amount pixels in size.
	 * 
	 * @param g the specified <code>Graphics</code> for the component
	 * @param x the x position of the shadowed area
	 * @param y the y position of the shadowed area
	 * @param width the width of the rectangular area
	 * @param height the height of the rectangular area
	 * @param offset size of the drop shadow
	 */
	public static void paintDropShadow( final Graphics g, 
										int x, 
										int y, 
										int width, 
										int height, 
										int offset ) 
	{										
		// A Graphics that is not a Graphics2D throws ClassCastException here.
		Graphics2D g2 = (Graphics2D)g;
		
		// Antialiasing smooths the rounded corners of the translucent shadow.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		//Shapes
		g2.setColor(new Color(45, 45, 45, 80));
		// The shadow keeps the area's size but is shifted right and down by offset, so only an
		// L-shaped strip shows behind an opaque area. The offset is also the arc size, so a larger
		// offset gives rounder corners.
		g2.fillRoundRect(x + offset, y + offset, width, height, offset, offset);
		
		// Antialiasing is left off for later painting on this Graphics, whatever it was before the
		// call.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}	
	
	/**
	 * Paints a vertical gradient in the rectangular area specified by the
	 * parameters. The gradient moves from color at the upper edge to color2 at
	 * the lower edge.
	 * 
	 * @param g the specified <code>Graphics</code> for the component
	 * @param x the x position of the gradient
	 * @param y the y position of the gradient
	 * @param width the width of the rectangular area
	 * @param height the height of the rectangular area
	 * @param color first color
	 * @param color2 second color
	 */
	public static void paintGradient( final Graphics g, 
			  						  int x,
									  int y,
									  int width,
									  int height,
									  Color color,
									  Color color2 )
	{
		paintGradient( g, x, y, width, height, 
					   color, color2, 0 );
	}
	
	/**
	 * Paints a gradient in the rectangular area specified by the
	 * parameters. With orientation 0 the gradient moves from color at the
	 * upper edge to color2 at the lower edge; with orientation 1 it moves
	 * from the left edge to the right edge.
	 * 
	 * @param g the specified <code>Graphics</code> for the component
	 * @param x the x position of the gradient
	 * @param y the y position of the gradient
	 * @param width the width of the rectangular area
	 * @param height the height of the rectangular area
	 * @param color first color
	 * @param color2 second color
	 * @param orientation gradient orientation (0 vertical, 1 horizontal)
	 */
	public static void paintGradient( final Graphics g, 
									  int x,
									  int y,
									  int width,
									  int height,
									  Color color,
									  Color color2,
									  int orientation )
	{
		// Per-step change in each component. For example, red going from 0 to 255 over a height of
		// 100 gives rInc = 2.55. A height or width of 0 makes these infinite or NaN without an
		// exception, and the loop then draws nothing.
		double inc = height;
		if( orientation == 1 )
			inc = width;
			
		double rInc = ((double)(color2.getRed() - color.getRed())) / inc;
		double gInc = ((double)(color2.getGreen() - color.getGreen())) / inc;
		double bInc = ((double)(color2.getBlue() - color.getBlue())) / inc;
		double aInc = ((double)(color2.getAlpha() - color.getAlpha())) / inc;		
				
		// The first line uses color exactly. Line i uses color + i * inc, so with the numbers
		// above line 99 gets red 252 and color2 itself is never drawn.
		Color fadeColor = color;
		double rr = rInc, bb = bInc, gg = gInc, aa = aInc;
		
		int dimension = height;
		if( orientation == 1 )
			dimension = width;
		
		// Draws one line per pixel row, or per column when horizontal.
		for( int i = 0; i < dimension; i++ )
		{
			g.setColor(fadeColor);
				
			// Any orientation other than 0 draws vertical lines, but only exactly 1 makes the step
			// and loop length follow the width.
			if( orientation == 0 )
				g.drawLine(x, y+i, x+width, y+i);
			else
				g.drawLine(x+i, y, x+i, y+height);
	
			
			// *** calculate the color transition value
			int vr = (int)((color.getRed()) + rr);
			// The int cast truncates each component toward zero.
			int vg = (int)((color.getGreen()) + gg);
			int vb = (int)((color.getBlue()) + bb);
			int va = (int)((color.getAlpha()) + aa);
	
			// The steps build up by repeated addition, so tiny floating-point drift can shift a
			// component by one.
			rr += rInc;
			bb += bInc;
			gg += gInc;
			aa += aInc;
			
			// *** set the color being changed to the current ***
			fadeColor = new Color(vr, vg, vb, va);
		}
	}	
}
