/*
 * Stand-in for the IWT library's screen helpers (the library is not served by any registry):
 * the called members only, read from the AWT toolkit.
 */
package com.ibm.iwt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

public class IWTUtilities {

	public static Dimension getScreenSize(Component component) {
		return component.getToolkit().getScreenSize();
	}

	public static int getScreenWidth() {
		return Toolkit.getDefaultToolkit().getScreenSize().width;
	}

	public static int getScreenHeight() {
		return Toolkit.getDefaultToolkit().getScreenSize().height;
	}

	/** The size a maximized window goes back to: half the screen each way. */
	public static Dimension getRestoreSize() {
		return new Dimension(getScreenWidth() / 2, getScreenHeight() / 2);
	}

	public static boolean isWindowMaximized(Window window) {
		return window instanceof Frame && (((Frame) window).getExtendedState() & Frame.MAXIMIZED_BOTH) == Frame.MAXIMIZED_BOTH;
	}
}
