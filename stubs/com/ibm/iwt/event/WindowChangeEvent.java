/*
 * Stand-in for the IWT library's window change event (the library is not served by any registry):
 * a move or resize of an IFrame, with the called members only.
 */
package com.ibm.iwt.event;

import java.util.EventObject;

public class WindowChangeEvent extends EventObject {

	private final int changeX, changeY, posX, posY, direction;
	private final boolean dragging;

	public WindowChangeEvent(Object source, int changeX, int changeY, int posX, int posY, int direction, boolean dragging) {
		super(source);
		this.changeX = changeX;
		this.changeY = changeY;
		this.posX = posX;
		this.posY = posY;
		this.direction = direction;
		this.dragging = dragging;
	}

	public int getChangeX() { return changeX; }
	public int getChangeY() { return changeY; }
	public int getPosX() { return posX; }
	public int getPosY() { return posY; }
	public int getDirection() { return direction; }
	public boolean isDragging() { return dragging; }
}
