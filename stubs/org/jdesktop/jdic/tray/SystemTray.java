/*
 * Stand-in for JDIC's system tray (not served by any registry): it hands on to java.awt.SystemTray.
 * Where the desktop has no tray (as under Xvfb), adding an icon does nothing.
 */
package org.jdesktop.jdic.tray;

import java.awt.AWTException;

public class SystemTray {

	private static final SystemTray DEFAULT = new SystemTray();

	public static SystemTray getDefaultSystemTray() {
		return DEFAULT;
	}

	public void addTrayIcon(TrayIcon icon) {
		if (icon.awtIcon != null) {
			try {
				java.awt.SystemTray.getSystemTray().add(icon.awtIcon);
			} catch (AWTException e) {
				// the tray refused the icon: the program goes on without it
			}
		}
	}

	public void removeTrayIcon(TrayIcon icon) {
		if (icon.awtIcon != null) {
			java.awt.SystemTray.getSystemTray().remove(icon.awtIcon);
		}
	}
}
