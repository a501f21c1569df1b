/*
 * Stand-in for the IWT library's title bar (the library is not served by any registry):
 * paints the logo and title, and dragging it moves the window; the called members only.
 */
package com.ibm.iwt.window;

import com.ibm.iwt.event.WindowChangeEvent;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class IWindowTitleBar extends IBorderComponent {

	private String title = "";
	private ImageIcon logo;
	private Color buttonForeground = Color.black, buttonBackground = Color.lightGray;
	private Dimension buttonSize = new Dimension(16, 16);
	private int pressX, pressY;

	public IWindowTitleBar() {
		setOpaque(true);
	}

	public void setTitle(String title) { this.title = title; repaint(); }
	public void setLogo(ImageIcon logo) { this.logo = logo; repaint(); }
	public void setWindowButtonColors(Color foreground, Color background) { buttonForeground = foreground; buttonBackground = background; }
	public Color getWindowButtonBackground() { return buttonBackground; }
	public Color getWindowButtonForeground() { return buttonForeground; }
	public void setWindowButtonSize(Dimension size) { buttonSize = size; }
	public Dimension getWindowButtonSize() { return buttonSize; }
	public void setRestoreButtonState(boolean state) { }

	public void paint(Graphics g) {
		paintComponent(g);
		int x = 4;
		if (logo != null) {
			logo.paintIcon(this, g, x, 2);
			x += logo.getIconWidth() + 4;
		}
		g.setColor(getForeground());
		g.drawString(title == null ? "" : title, x, getHeight() - 6);
		paintBorder(g);
	}

	public void mousePressed(MouseEvent e) { pressX = e.getX(); pressY = e.getY(); }
	public void mouseDragged(MouseEvent e) {
		fireWindowChange(4, new WindowChangeEvent(this, e.getX() - pressX, e.getY() - pressY, e.getX(), e.getY(), -1, true));
	}
	public void mouseClicked(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseMoved(MouseEvent e) {}
}
