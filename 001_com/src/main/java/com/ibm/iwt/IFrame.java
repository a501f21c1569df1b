package com.ibm.iwt;

import com.ibm.iwt.event.WindowChangeEvent;
import com.ibm.iwt.event.WindowChangeListener;
import com.ibm.iwt.util.IWTUtilities;
import com.ibm.iwt.window.IBorderComponent;
import com.ibm.iwt.window.IContentPane;
import com.ibm.iwt.window.IWindowTitleBar;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.AbstractBorder;

/**
 * An undecorated JFrame with its own title bar and content pane
 *
 */
public class IFrame 
	extends JFrame
	implements	WindowChangeListener,
				WindowListener,
				MouseListener,
				MouseMotionListener{

	// define controls
	public IWindowTitleBar titleBar;
	public IContentPane iContentPane;

	// static data
	private static int applicationWidth		= 0;
	private static int applicationHeight	= 0;
	private static int savedX				= 0;
	private static int savedY				= 0;

	// define states
	public int noneState		= -1;
	public int defaultState		= 0;
	public int transparentState	= 1;

	// variables
	private int lastRegion	= -1;
	private int offsetX		= 0;
	private int offsetY		= 0;


	// resize thread
	private ResizeThread resizeThread;
	private boolean active 					= false;
	private IBorderComponent pressedComponent	= null;

	// variables for the screen shot
	public BufferedImage screenCapture	= null;
	public Robot robot;
	public Rectangle screenBounds;
	
	public int state				= noneState;	// main state
	public boolean initialized		= false;

	/**
	 * Creates a new IFrame
	 */
	public IFrame() {
		// remove the decorations from the JFrame
		setUndecorated(true);

		// initialize
		this.initialize();
	}
	/**
	 * Gets the ApplicationSize attribute of the IFrame class
	 *
	 * @return	The applicationSize value
	 */
	public static Dimension getApplicationSize() {
		return new Dimension (applicationWidth, applicationHeight);
	}
	/**
	 * Shows or hides the frame, taking a screen shot before it is first shown
	 */
	public void setVisible(boolean visible) {
	    if (visible && (state != defaultState)) {		    	
			if (state == noneState) {
				state = defaultState;
			}

			// take a screen shot before making the window visible
			captureScreen();
		}

		super.setVisible(visible);
	}
	/**
	 * Sets the Size attribute of the IFrame object
	 *
	 * @param	width	The new Size value
	 * @param	height	The new Size value
	 */
	public void setSize(int width, int height) {
		super.setSize(width, height);
		repaint();
	}
	/**
	 * Sets the Size attribute of the IFrame object
	 *
	 * @param	dimension	The new Size value
	 */
	public void setSize(Dimension dimension) {
		this.setSize((int) dimension.getWidth(), (int) dimension.getHeight());
	}
	/**
	 * Sets the Bounds attribute of the IFrame object
	 *
	 * @param	rectangle	The new Bounds value
	 */
	public void setBounds(Rectangle rectangle) {
		this.setBounds(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
	}
	/**
	 * Sets the Location attribute of the IFrame object
	 *
	 * @param	x	The new Location value
	 * @param	y	The new Location value
	 */
	public void setLocation(int x, int y) {
		super.setLocation(x,y);
		savedX = x;
		savedY = y;
	}
	/**
	 * Sets the Title attribute of the IFrame object
	 *
	 * @param	title	The new Title value
	 */
	public void setTitle(String title) {
		// set the title for the frame
		super.setTitle(title);

		// set the title for the title bar
		this.getTitleBar().setTitle(title);
	}
	/**
	 * Sets the IconImage attribute of the IFrame object
	 *
	 * @param	image	The new IconImage value
	 */
	public void setIconImage(java.awt.Image image) {
		// set the image for the frame
		super.setIconImage(image);

		// set the image for the title bar
		this.getTitleBar().setLogo(new javax.swing.ImageIcon(image));
	}
	/**
	 * Initialize the IFrame
	 */
	private final void initialize () {
		// add the window listener
		addWindowListener(this);
		
		// set the layout on the content pane
		getContentPane().setLayout(new java.awt.BorderLayout());
		getContentPane().add(this.getTitleBar(), DefaultBorder.unscramble("Ooqxm"));
		getContentPane().add(this.getIContentPane(), DefaultBorder.unscramble("Demxbx"));
		
		// set the default size of the frame
		setSize(IWTUtilities.getScreenSize(this));
		applicationWidth	= getWidth();
		applicationHeight	= getHeight();

		// initialize the resize thread
		resizeThread = new ResizeThread(this, 0, 0, getWidth(), getHeight());

		// setup a mouse listener and motion listener on the root pane
		getRootPane().addMouseListener(this);
		getRootPane().addMouseMotionListener(this);
	}
	/**
	 * Gets the IContentPane attribute of the IFrame object
	 *
	 * @return	The IContentPane value
	 */
	public IContentPane getIContentPane() {
		if (iContentPane == null) {
			// instantiate the default content pane
			iContentPane = new IContentPane();
			iContentPane.setBorder(new DefaultBorder());
			iContentPane.setLayout(new java.awt.BorderLayout());
			
			// add the window change listener
			iContentPane.addWindowChangeListener(this);
		}
		return iContentPane;
    }
	/**
	 * Sets the IContentPane attribute of the IFrame object
	 *
	 * @param	iContentPane	The new IContentPane value
	 */
	public void setIContentPane(IContentPane iContentPane) {
		// remove the current content pane
		this.getContentPane().remove(this.iContentPane);

		// add the new content pane to the region
		this.getContentPane().add(iContentPane, DefaultBorder.unscramble("Demxbx"));
		
		// now set the control
		this.iContentPane = iContentPane;
		
		// now add the window change listener
		this.iContentPane.addWindowChangeListener(this);
	}
	/**
	 * Gets the TitleBar attribute of the IFrame object
	 *
	 * @return	The TitleBar value
	 */
	public IWindowTitleBar getTitleBar() {
		if (titleBar == null) {
			// instantiate the title bar
			titleBar = new IWindowTitleBar();

			// add the window change listener
			titleBar.addWindowChangeListener(this);
		}

		return titleBar;
    }
	/**
	 * Sets the TitleBar attribute of the IFrame object
	 *
	 * @param	titleBar	The new TitleBar value
	 */
	public void setTitleBar(IWindowTitleBar titleBar) {
		// remove the current title bar
		this.getContentPane().remove(this.titleBar);

		// now set the title bar
		this.titleBar = titleBar;

		// now add the window change listener
		this.titleBar.addWindowChangeListener(this);

		// add the title bar to the region
		this.getContentPane().add(titleBar, DefaultBorder.unscramble("Ooqxm"));
		repaint();
	}

	private final void captureScreen() {
        try { 
	        robot = new Robot();
    	    screenBounds = new Rectangle(0, 0, IWTUtilities.getScreenWidth(), IWTUtilities.getScreenHeight());
        	screenCapture = robot.createScreenCapture(screenBounds);
        } catch (AWTException ae) {
			// do nothing
		}
	}

	public void setTransparent(JComponent component,Graphics g,int x,int y,int w,int h) {
		state = transparentState;

		Point point = new Point(x,y);
		SwingUtilities.convertPointToScreen(point,component);

		if ((point.x +w) > screenCapture.getWidth()) {
			w= screenCapture.getWidth() -point.x;
		}

		if ((point.y +h) > screenCapture.getHeight()) {
			h =screenCapture.getHeight() -point.y;
		}

		BufferedImage destImage = screenCapture.getSubimage(Math.max(0,point.x),Math.max(0,point.y),w,h);
		ImageIcon icon = new ImageIcon(destImage);

		Point point2 = new Point(Math.max(0,point.x),Math.max(0,point.y));
		SwingUtilities.convertPointFromScreen(point2,component);

		icon.paintIcon(component,g,point2.x,point2.y);
	}

	/**
	 * Sets the TitleBarBackground attribute of the IFrame object
	 *
	 * @param	color	The new TitleBarBackground value
	 */
	public void setTitleBarBackground(Color color) {
		getTitleBar().setBackground(color);
	}

	/**
	 * Gets the TitleBarBackground attribute of the IFrame object
	 *
	 * @return	The TitleBarBackground value
	 */
	public Color getTitleBarBackground() {
		return getTitleBar().getBackground();
	}

	/**
	 * Sets the TitleBarHeight attribute of the IFrame object
	 *
	 * @param	height	The new TitleBarHeight value
	 */
	public void setTitleBarHeight(int height) {
		getTitleBar().setPreferredSize(new Dimension(1500, height));
	}

	/**
	 * Gets the TitleBarHeight attribute of the IFrame object
	 *
	 * @return	The TitleBarHeight value
	 */
	public int getTitleBarHeight() {
		return (int) getTitleBar().getPreferredSize().getHeight();
	}

	/**
	 * Sets the TitleBarButtonColors attribute of the IFrame object
	 *
	 * @param	background	The new TitleBarButtonColors value
	 * @param	foreground	The new TitleBarButtonColors value
	 */
	public void setTitleBarButtonColors(Color background, Color foreground) {
		getTitleBar().setWindowButtonColors(foreground, background);
	}

	/**
	 * Gets the TitleBarButtonBackground attribute of the IFrame object
	 *
	 * @return	The TitleBarButtonBackground value
	 */
	public Color getTitleBarButtonBackground() {
		return getTitleBar().getWindowButtonBackground();
	}
	/**
	 * Gets the TitleBarButtonForeground attribute of the IFrame object
	 *
	 * @return	The TitleBarButtonForeground value
	 */
	public Color getTitleBarButtonForeground() {
		return getTitleBar().getWindowButtonForeground();
	}
	/**
	 * Sets the TitleBarButtonSize attribute of the IFrame object
	 *
	 * @param	dimension	The new TitleBarButtonSize value
	 */
	public void setTitleBarButtonSize(Dimension dimension) {
		getTitleBar().setWindowButtonSize(dimension);
	}
	/**
	 * Gets the TitleBarButtonSize attribute of the IFrame object
	 *
	 * @return	The TitleBarButtonSize value
	 */
	public Dimension getTitleBarButtonSize() {
		return getTitleBar().getWindowButtonSize();
	}
	/**
	 * Sets the IContentPaneBorder attribute of the IFrame object
	 *
	 * @param	border	The new IContentPaneBorder value
	 */
	public void setIContentPaneBorder(javax.swing.border.Border border) {
		getIContentPane().setBorder(border);
	}
	/**
	 * Gets the IContentPaneBorder attribute of the IFrame object
	 *
	 * @return	The IContentPaneBorder value
	 */
	public javax.swing.border.Border getIContentPaneBorder() {
		return getIContentPane().getBorder();
	}
	/**
	 * Sets the TitleBarBorder attribute of the IFrame object
	 *
	 * @param	border	The new TitleBarBorder value
	 */
	public void setTitleBarBorder(javax.swing.border.Border border) {
		getTitleBar().setBorder(border);
	}
	/**
	 * Gets the TitleBarBorder attribute of the IFrame object
	 *
	 * @return	The TitleBarBorder value
	 */
	public javax.swing.border.Border getTitleBarBorder() {
		return getTitleBar().getBorder();
	}
	/**
	 * Sets the Bounds attribute of the IFrame object
	 *
	 * @param	x		The new Bounds value
	 * @param	y		The new Bounds value
	 * @param	width	The new Bounds value
	 * @param	height	The new Bounds value
	 */
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);

        if ( getRootPane() != null ) {
		    // set the content pane's dimensions
    		getContentPane().setBounds(0, 0, width, height);
        }

		// now repaint
		repaint();
	}
	/**
	 * Repaints the frame and revalidates the content pane
	 */
	public void repaint() {
		// provide a full repaint of the container
		super.repaint();

        if ( getRootPane() != null ) {

                // invalidate the content pane so that all components are refreshed
                getContentPane().invalidate();

                // now validate the component
                getContentPane().validate();
        }
	}
	/**
	 * Invoked when the window is closed; exits the application.
	 *
	 * @param	event	Change event from the windowChangeEvent
	 */
	public void windowClosed(WindowChangeEvent event) {
		System.exit(0);
	}

	/**
	 * Notification that the window has been maximized.
	 *
	 * @param	event	The WindowChangeEvent object
	 */
	public void windowMaximized(WindowChangeEvent event) {
		if ((getWidth() == IWTUtilities.getScreenWidth()) && (getHeight() == IWTUtilities.getScreenHeight())) {
			// check to see if the last saved width and height is for the full screen
			if ((applicationWidth == IWTUtilities.getScreenWidth()) && (applicationHeight == IWTUtilities.getScreenHeight())) {
				// get the restore size from the IWTUtilities
				setSize(IWTUtilities.getRestoreSize());
			} else {
				this.setSize(applicationWidth, applicationHeight);
			}
			
			// now set the application size
			applicationWidth = getWidth();
			applicationHeight = getHeight();

			// now set the location of the iframe to the saved position
			super.setLocation(savedX, savedY);
		} else {
			// maximize the frame on the entire screen
			this.setSize(IWTUtilities.getScreenWidth(), IWTUtilities.getScreenHeight());

			// now set the location of the iframe to 0, 0
			super.setLocation(0, 0);
		}

		repaint();
	}
	/**
	 * Notification that the window has been minimized.
	 *
	 * @param	event The WindowChangeEvent object
	 */
	public void windowMinimized(WindowChangeEvent event) {
		// now iconify the frame
		setExtendedState(javax.swing.JFrame.ICONIFIED);
	}
	/**
	 * Notification that the window has been moved.
	 *
	 * @param	event	The WindowChangeEvent object
	 */
	public void windowMoved(WindowChangeEvent event) {
		super.setLocation(getLocation().x + event.getChangeX(), getLocation().y + event.getChangeY());

		// now store the location
		savedX = getLocation().x == 0 ? savedX : getLocation().x;
		savedY = getLocation().y == 0 ? savedY : getLocation().y;

		
		repaint();
	}
	/**
	 * Composite control. Decide whether to start the resize thread or
	 * stop
	 *
	 * @param	event	The WindowChangeEvent object
	 */
	public void windowResized(WindowChangeEvent event) {
		// if the resize thread is not resizing
		if (!resizeThread.isResizing()) {
			resizeThread.resizing = true;
			new Thread(resizeThread).start();
			resizeThread.update(getLocation().x, getLocation().y, getWidth(), getHeight());
		}

		// the event direction tells which edge or corner is being dragged
		if (event.isDragging()) {
			switch (event.getDirection()) {
				case 0 :
					resizeThread.update(getLocation().x, getLocation().y, event.getPosX(), getHeight());
					break;
				case 1 :
					resizeThread.update((int) getLocation().getX(), (int) getLocation().getY() + event.getChangeY(), getWidth(), getHeight() - event.getChangeY());
					break;
				case 2 :
					resizeThread.update((int) getLocation().getX(), (int) getLocation().getY() + event.getChangeY(), event.getPosX(), getHeight() - event.getChangeY());
					break;
				case 3 :
					resizeThread.update(
						(int) getLocation().getX() + event.getChangeX(),
						(int) getLocation().getY() + event.getChangeY(),
						getWidth() - event.getChangeX(),
						getHeight() - event.getChangeY());
					break;
				case 4 :
					resizeThread.update(getLocation().x, getLocation().y, getWidth(), event.getPosY());
					break;
				case 5 :
					resizeThread.update(getLocation().x, getLocation().y, event.getPosX(), event.getPosY());
					break;
				case 6 :
					resizeThread.update((int) getLocation().getX() + event.getChangeX(), (int) getLocation().getY(), getWidth() - event.getChangeX(), event.getPosY());
					break;
				case 7 :
					resizeThread.update((int) getLocation().getX() + event.getChangeX(), (int) getLocation().getY(), getWidth() - event.getChangeX(), getHeight());
					break;
				default :
					// do nothing
			}
		} else {
			resizeThread.stopResizing();

			switch (event.getDirection()) {
				case 0 :
					this.setSize(event.getPosX(), getHeight());
					break;
				case 1 :
					this.setSize(getWidth(), getHeight() - event.getChangeY());
					super.setLocation((int) getLocation().getX(), (int) getLocation().getY() + event.getChangeY());
					break;
				case 2 :
					this.setSize(event.getPosX(), getHeight() - event.getChangeY());
					super.setLocation((int) getLocation().getX(), (int) getLocation().getY() + event.getChangeY());
					break;
				case 3 :
					this.setSize(getWidth() - event.getChangeX(), getHeight() - event.getChangeY());
					super.setLocation((int) getLocation().getX() + event.getChangeX(), (int) getLocation().getY() + event.getChangeY());
					break;
				case 4 :
					this.setSize(getWidth(), event.getPosY());
					break;
				case 5 :
					this.setSize(event.getPosX(), event.getPosY());
					break;
				case 6 :
					this.setSize(getWidth() - event.getChangeX(), event.getPosY());
					super.setLocation((int) getLocation().getX() + event.getChangeX(), (int) getLocation().getY());
					break;
				case 7 :
					this.setSize(getWidth() - event.getChangeX(), getHeight());
					super.setLocation((int) getLocation().getX() + event.getChangeX(), (int) getLocation().getY());
					break;
				default :
					// do nothing
			}
	
			// now set the application size
			applicationWidth = getWidth();
			applicationHeight = getHeight();

			// now set the location
			savedX = getLocation().x;
			savedY = getLocation().y;
			
			// now set the restore button
			getTitleBar().setRestoreButtonState(true);
			
			repaint();
		}
	}

	public void windowOpened(WindowEvent event) {
	}
	public void windowClosing(WindowEvent event) {
	}
	public void windowClosed(WindowEvent event) {
	}
	public void windowIconified(WindowEvent event) {
	}
	public void windowDeiconified(WindowEvent event) {
		setVisible(false);
		setVisible(true);
	}
	public void windowActivated(WindowEvent event) {
		if (initialized == false){
			setVisible(false);
			setVisible(true);
			initialized = true;
		}
	}
	public void windowDeactivated(WindowEvent event) {
	}
	public void mouseClicked(MouseEvent event){
		componentAt(event.getX(),event.getY()).mouseClicked(event);
	}
	public void mousePressed(MouseEvent event){
		pressedComponent = componentAt(event.getX(),event.getY());

		if (pressedComponent.isTransparent(event.getX(),event.getY()) == true) {
			toBack();
		} else {
			pressedComponent.mousePressed(event);
		}
	}
	public void mouseReleased(MouseEvent event) {
		pressedComponent.mouseReleased(event);
	}
	public void mouseEntered(MouseEvent event) {
		componentAt(event.getX(),event.getY()).mouseEntered(event);
	}
	public void mouseExited(MouseEvent event) {
		componentAt(event.getX(),event.getY()).mouseExited(event);
	}
	public void mouseDragged(MouseEvent event) {
		pressedComponent.mouseDragged(event);
	}
	public void mouseMoved(MouseEvent event) {
		componentAt(event.getX(),event.getY()).mouseMoved(event);
	}

	public IBorderComponent componentAt(int x,int y) {
		if (y<getTitleBarHeight()) {
			return getTitleBar();
		} else {
			return getIContentPane();
		}
	}

  public class DefaultBorder extends AbstractBorder {

  	public DefaultBorder() {
  	}

    public void paintBorder(Component component,Graphics g,int x,int y,int width,int height) {
		g.setColor(component.getBackground().brighter().brighter());
		g.drawLine(0,0,0,height-1);

		g.setColor(component.getBackground().brighter());
		g.drawLine(1,1,1,height-2);

		g.setColor(component.getBackground().darker().darker());
		g.drawLine(1,height-1,width-1,height-1);
		g.drawLine(width-1,1,width-1,height-2);

		g.setColor(component.getBackground().darker());
		g.drawLine(2,height-2,width-2,height-2);
		g.drawLine(width-2,2,width-2,height-3);
    }

    // the code's strings pass through here unchanged
    public static String A_B_C_D(String s) {
    	return s;
    }

    // decodes a string: each char is decremented and XORed with its index
    public static String unscramble(String s) {
    	char[] chars = new char[s.length()];
    	s.getChars(0,s.length(),chars,0);
    	char key = '\u0000';
    	for (int i=0;i<chars.length;i++) {
    		chars[i] = (char) (chars[i]-1^key++);
    	}
    	return new String(chars);
    }

  }

	/**
	 * A thread to handle resizing the frame
	 *
	 */
	protected class ResizeThread 
		implements Runnable {

		// variables
		private int x;
		private int y;
		private int width;
		private int height;
		private volatile boolean resizing;

		// local frame reference
		private JFrame frame;
		
		/**
		 * Creates a new ResizeThread
		 *
		 * @param	frame	The JFrame
		 * @param	x		The initial x position
		 * @param	y		The initial y position
		 * @param	width	The initial width
		 * @param	height	The initial height
		 */
		public ResizeThread(JFrame frame, int x, int y, int width, int height) {
			// set the frame
			this.frame = frame;

			// now set the parameters
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}
		/**
		 * Set the new location and size of the pane.
		 *
		 * @param	x		The new Bounds value
		 * @param	y		The new Bounds value
		 * @param	width	The new Bounds value
		 * @param	height	The new Bounds value
		 */
		public void update(int x, int y, int width, int height) {
			// now set the parameters
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}
		/**
		 * Stop the resizing of the frame
		 */
		public void stopResizing() {
			resizing = false;
		}
		/**
		 * Return a value indicating whether the frame
		 * is resized.
		 */
		public boolean isResizing() {
			return resizing;
		}
		/**
		 * The running method for the resizing thread
		 */
		public void run() {
			// the resizing flag is set before the thread is started

			// loop until the stopResizing has been called
			// to set the state
			while (resizing) {
				// resize the frame
				frame.setBounds(x, y, width, height);

				// now repaint the frame
	  			frame.getContentPane().invalidate();
	  			frame.getContentPane().validate();
	  			
				// now sleep
				try {
					Thread.sleep(300);
				} catch (InterruptedException interruptedException) {
				}
			}
		}
	}

      
}
