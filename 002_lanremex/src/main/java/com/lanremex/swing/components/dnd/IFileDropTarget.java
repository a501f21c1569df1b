/*
 * Declares what a component must handle to receive files through FileDropListener: the dropped
 * File array plus the four drag notifications that listener forwards.
 */
package com.lanremex.swing.components.dnd;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.io.File;

public interface IFileDropTarget {

	// Events
	public void filesDropped(File files[]);

	// Drag operations
	public void dragEnter(DropTargetDragEvent e);

	public void dragOver(DropTargetDragEvent e);

	public void dropActionChanged(DropTargetDragEvent e);

	public void dragExit(DropTargetEvent e);

}
