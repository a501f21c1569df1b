/*
 * Stand-in for the IWT library's window change listener (the library is not served by any registry).
 */
package com.ibm.iwt.event;

import java.util.EventListener;

public interface WindowChangeListener extends EventListener {
	void windowClosed(WindowChangeEvent event);
	void windowMaximized(WindowChangeEvent event);
	void windowMinimized(WindowChangeEvent event);
	void windowMoved(WindowChangeEvent event);
	void windowResized(WindowChangeEvent event);
}
