/*
 * Adapts AWT drop-target callbacks for an IFileDropTarget. The four drag notifications pass
 * straight through to the target, while a drop is turned into a File array. drop accepts the drop
 * and reads the transferable under each offered flavor. It collects entries from a List, a File
 * array or an IFile array, then calls filesDropped with the result on a newly started thread.
 */
package com.lanremex.swing.components.dnd;

import com.lanremex.util.io.file.IFile;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class FileDropListener implements DropTargetListener {

	private IFileDropTarget dropTarget;

	public FileDropListener(IFileDropTarget dropTarget) {
		this.dropTarget = dropTarget;
	}

	/**
	 * On drag enter.
	 */
	public void dragEnter(DropTargetDragEvent e) {
		dropTarget.dragEnter(e);
	}

	/**
	 * On drag over.
	 */
	public void dragOver(DropTargetDragEvent e) {
		dropTarget.dragOver(e);
	}

	/**
	 * Drop action changed.
	 */
	public void dropActionChanged(DropTargetDragEvent e) {
		dropTarget.dropActionChanged(e);
	}

	/**
	 * On drag exit.
	 */
	public void dragExit(DropTargetEvent e) {
		dropTarget.dragExit(e);
	}

	/**
	 * On drop.
	 */
	public void drop(DropTargetDropEvent e) {

		Transferable t = e.getTransferable();
		DataFlavor flavors[] = t.getTransferDataFlavors();

		// The drop is accepted with its proposed action before any transfer data is read, as AWT
		// requires before getTransferData inside drop.
		e.acceptDrop(e.getDropAction());

		Vector<File> vFiles = new Vector<File>();

		// Every offered flavor is tried in turn, so a file offered under several flavors is added
		// once per flavor. A flavor that throws UnsupportedFlavorException or IOException is
		// printed and skipped, and List entries are cast to File.
		for (int i = 0; i < flavors.length; i++) {

			try {

				Object o = t.getTransferData(flavors[i]);

				// Handle list object
				if (o instanceof List) {

					for (Object x : (List<?>) o) {

						vFiles.addElement((File) x);

					}

				}

				// Handle File[] object
				if (o instanceof File[]) {

					File files[] = (File[]) o;

					for (int j = 0; j < files.length; j++) {

						vFiles.add(files[j]);

					}

				}

				// Handle IFile[] object
				if (o instanceof IFile[]) {

					IFile files[] = (IFile[]) o;

					for (int j = 0; j < files.length; j++) {

						vFiles.add(files[j].getFile());

					}

				}

			} catch (UnsupportedFlavorException ex) {
				ex.printStackTrace();
			} catch (IOException ex) {
				ex.printStackTrace();
			}

		}

		// Collect the dropped files into an array
		final File dropped[] = new File[vFiles.size()];

		for (int j = 0; j < dropped.length; j++) {

			dropped[j] = (File) vFiles.get(j);

		}

		// Notify the drop target on a separate thread
		Thread eventUpdateThread = new Thread(new Runnable() {
			public void run() {

				// filesDropped runs on a new thread, so drop returns before the target has handled
				// the files, and the target is not called on the thread that delivered the drop.
				FileDropListener.getDropTarget(FileDropListener.this).filesDropped(dropped);

			}
		});
		eventUpdateThread.start();

	}

	/**
	 * Static accessor through which the anonymous Runnable reads the private target of the given
	 * listener.
	 */
	public static IFileDropTarget getDropTarget(FileDropListener instance) {
		return instance.dropTarget;
	}

}
