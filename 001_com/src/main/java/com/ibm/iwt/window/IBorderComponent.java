package com.ibm.iwt.window;

import com.ibm.iwt.event.WindowChangeEvent;
import com.ibm.iwt.event.WindowChangeListener;
import com.ibm.iwt.util.IWTUtilities;

import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * This <code>IBorderComponent</code> class draws border objects suchs as
 * menu bar buttons and minifies the window size icons.
 */
public abstract class IBorderComponent extends JPanel implements 
	MouseListener, 
	MouseMotionListener {
    
	/**
	 * <code>hitIndex</code> specifies the current hit detection
	 * for rollovers
	 */
	public int hitIndex = -1;
	public boolean armed;
	public Vector listeners = new Vector();
	public Window window;
	
	public int offsetX=0;
	public int offsetY=0;
	
	/**
	 * Creates a non-opaque border component.
	 */
	public IBorderComponent()
	{
		super();
		// The component is non-opaque, so the parent shows through wherever a subclass paints
		// nothing.
		setOpaque(false);
	}
		
	/**
	 * Adds a <code>WindowChangeListener</code>.
	 * 
	 * @param l the <code>WindowChangeListener</code> listener to be added
	 */	
	public synchronized void addWindowChangeListener( WindowChangeListener l ) 
	{
		// The duplicate check makes each listener receive an event only once.
		if( listeners.contains(l) == false )
			this.listeners.add(l);
	}	
	
	/** 
	 * Abstract method for mouse clicked events.
	 * 
	 * @param e the mouse event
	 */
	public abstract void mouseClicked(MouseEvent e);
	
	/**
	 * Fires a window change events
	 * 
	 * @param event type of <code>WindowChangeEvent</code> to fire
	 *        (1 closed, 2 maximized, 3 minimized, 4 moved)
	 * @param wce window change object
	 */
	public void fireWindowChange( int event, WindowChangeEvent wce )
	{
		// The listeners are copied once before the loop, so a listener may add or remove
		// listeners while it is notified.
		final Vector listeners = (Vector)this.listeners.clone();
		final int size = listeners.size();
		for( int i = 0; i < size; i++ ) {
			// An event code outside 1 to 4 matches no case and notifies no listener.
			switch( event )
			{
				case 1 :
					((WindowChangeListener)listeners.get(i)).windowClosed(wce);
					break;
					
				case 2 :
					((WindowChangeListener)listeners.get(i)).windowMaximized(wce);
					break;
					
				case 3 :
					((WindowChangeListener)listeners.get(i)).windowMinimized(wce);
					break;
				case 4 :
					((WindowChangeListener)listeners.get(i)).windowMoved(wce);
					break;							
			}
		}
	}

	/**
	 * Returns true if the component represents a transparent object
	 * when clicked
	 * 
	 * @param x x coordinate of the mouse event
	 * @param y y coordinate of the mouse event
	 * @return <code>true</code> if transparent
	 */
	public boolean isTransparent( int x, int y )
	{
		// The default treats every point as non-transparent; subclasses override this for
		// pass-through areas.
		return false;
	}
	
	/**
	 * Returns <code>true</code> if the window is maximized
	 * 
	 * @return true if maximized
	 * @see com.ibm.iwt.util.IWTUtilities#isWindowMaximized(Window)
	 */	
	public boolean isMaximized()
	{
		// The window is looked up lazily and cached after the first call. It stays null until the
		// component is in a hierarchy, and an applet ancestor makes the cast throw
		// ClassCastException.
		if( window == null )
			window = (Window)getTopLevelAncestor();
			
		return IWTUtilities.isWindowMaximized( window );
	}
	
	/**
	 * Abstract method for mouse entered events.
	 * 
	 * @param e the mouse event
	 */
	public abstract void mouseEntered(MouseEvent e);

	/**
	 * Abstract method for mouse exited events.
	 * 
	 * @param e the mouse event
	 */
	public abstract void mouseExited(MouseEvent e);

	/**
	 * Abstract method for mouse pressed events.
	 * 
	 * @param e the mouse event
	 */
	public abstract void mousePressed(MouseEvent e);

	/**
	 * Abstract method for mouse released events.
	 * 
	 * @param e the mouse event
	 */
	public abstract void mouseReleased(MouseEvent e);
	
	/**
	 * Abstract method for mouse dragged events.
	 * 
	 * @param e the mouse event
	 */
	public abstract void mouseDragged( MouseEvent e );
	
	/**
	 * Abstract method for mouse moved events.
	 * 
	 * @param e the mouse event
	 */	
	public abstract void mouseMoved( MouseEvent e );
	
	/**
	 * Removes a <code>WindowChangeListener</code>.
	 * 
	 * @param l the <code>WindowChangeListener</code> listener to be removed
	 */
	public synchronized void removeWindowChangeListener( WindowChangeListener l ) 
	{
		this.listeners.remove(l);
	}
							
	/** 
	 * Paints nothing; subclasses render the component themselves.
	 * 
	 * @param g specified graphics component
	 */			
	public void paint(Graphics g)
	{				
	}	
	
	/** 
	 * Default component paint engine.
	 * 
	 * @param g specified graphics component
	 */
	public void paintComponent(Graphics g)
	{
		// paint here is empty, so this runs only when a subclass's paint calls it.
		super.paintComponent(g);
	}
}
