/*
 * Stand-in for the IWT library's content pane (the library is not served by any registry):
 * a plain panel that paints like any JPanel and takes no part in moving the window.
 */
package com.ibm.iwt.window;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

public class IContentPane extends IBorderComponent {

	public IContentPane() {
		setOpaque(true);
	}

	public void paint(Graphics g) {
		paintComponent(g);
		paintBorder(g);
		paintChildren(g);
	}

	public void mouseClicked(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseDragged(MouseEvent e) {}
	public void mouseMoved(MouseEvent e) {}
}
