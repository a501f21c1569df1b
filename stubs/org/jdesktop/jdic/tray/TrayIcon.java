/*
 * Stand-in for JDIC's tray icon (not served by any registry): it hands on to java.awt.TrayIcon and
 * shows the given Swing popup menu on a right click. Where the desktop has no tray (as under Xvfb)
 * there is no AWT icon and its calls do nothing.
 */
package org.jdesktop.jdic.tray;

import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;

public class TrayIcon {

	final java.awt.TrayIcon awtIcon;

	public TrayIcon(Icon icon, String caption, final JPopupMenu popup) {
		if (!java.awt.SystemTray.isSupported()) {
			awtIcon = null;
			return;
		}
		awtIcon = new java.awt.TrayIcon(icon instanceof ImageIcon && icon.getIconWidth() > 0
				? ((ImageIcon) icon).getImage() : new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), caption);
		awtIcon.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger() && popup != null) {
					popup.setLocation(e.getX(), e.getY());
					popup.setInvoker(popup);
					popup.setVisible(true);
				}
			}
		});
	}

	public void setToolTip(String tip) {
		if (awtIcon != null)
			awtIcon.setToolTip(tip);
	}

	public void setIconAutoSize(boolean autoSize) {
		if (awtIcon != null)
			awtIcon.setImageAutoSize(autoSize);
	}

	public void addActionListener(ActionListener listener) {
		if (awtIcon != null)
			awtIcon.addActionListener(listener);
	}

	/** type: 0 information, 1 error, 2 warning, 3 none. */
	public void displayMessage(String caption, String text, int type) {
		if (awtIcon == null)
			return;
		java.awt.TrayIcon.MessageType[] types = { java.awt.TrayIcon.MessageType.INFO, java.awt.TrayIcon.MessageType.ERROR,
				java.awt.TrayIcon.MessageType.WARNING, java.awt.TrayIcon.MessageType.NONE };
		awtIcon.displayMessage(caption, text, types[type >= 0 && type < types.length ? type : 3]);
	}
}
