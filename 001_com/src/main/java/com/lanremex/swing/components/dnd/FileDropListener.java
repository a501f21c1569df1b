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
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * This class handles the dropping of files.  It forwards the drag events to
 * the IFileDropTarget and, once the files are dropped, collects them from
 * every offered data flavor and passes them on to the target.
 */
public class FileDropListener implements DropTargetListener {
    private IFileDropTarget target;
    
    /**
     * This is the only constructor, which needs to receive the IFileDropTarget
     * that is expecting to receive the files.
     */
    public FileDropListener(IFileDropTarget target) {
        this.target = target;
    }

    /**
     * This method is called when the user drags the files onto the target, but
     * hasn't dropped them yet.
     */
    public void dragEnter(DropTargetDragEvent evt) {
        target.dragEnter(evt);
    }

    /**
     * This method is constantly called as the user is dragging the files
     * over the target, but hasn't dropped them yet.
     */
    public void dragOver(DropTargetDragEvent evt) {
        target.dragOver(evt);
    }

    /**
     * This method is called whenever the user changes the action on how the 
     * files are getting dropped on the target.
     */
    public void dropActionChanged(DropTargetDragEvent evt) {
        target.dropActionChanged(evt);
    }

    /**
     * This method is called when the user drags the files off the target.
     */
    public void dragExit(DropTargetEvent evt) {
        target.dragExit(evt);
    }

    /**
     * This method is called once the user drops the files.  It collects the
     * files from lists, File arrays and IFile arrays, then hands them to the
     * target on a new thread.
     */
    public void drop(DropTargetDropEvent evt) {
        Transferable tr = evt.getTransferable();
        DataFlavor[] flavors = tr.getTransferDataFlavors();

        evt.acceptDrop(evt.getDropAction());
        Vector<Object> result = new Vector<Object>();
        for (int i = 0; i < flavors.length; i++) {
            try {
                Object obj = tr.getTransferData(flavors[i]);
                if (obj instanceof List) {
                    Iterator iter = ((List)obj).iterator();
                    while (iter.hasNext()) {
                        Object aFile = iter.next();
                        result.addElement(aFile);
                    }
                } if (obj instanceof File[]) {
                    File[] entry = (File[])obj;
                    for (int j = 0; j < entry.length; j++) {
                        result.add(entry[j]);
                    }
                } if (obj instanceof IFile[]) {
                    IFile[] entry = (IFile[])obj;
                    for (int j = 0; j < entry.length; j++) {
                        result.add((Object)(entry[j].getFile()));
                    }                    
                }
            } catch (UnsupportedFlavorException ufe) {
                ufe.printStackTrace();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

        final File[] droppedFiles = new File[result.size()];
        for (int i = 0; i < droppedFiles.length; i++) {
            droppedFiles[i] = (File)result.get(i);
        }
        
        Runnable runnable = new Runnable() {
            public void run() {
                getTarget(FileDropListener.this).filesDropped(droppedFiles);
            }
        };
        new Thread(runnable).start();
    }
    
    public static IFileDropTarget getTarget(FileDropListener fdl) {
        return fdl.target;
    }
}
