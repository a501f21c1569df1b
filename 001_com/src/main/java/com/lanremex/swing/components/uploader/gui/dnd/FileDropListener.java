/*
 * Relays drag events from an AWT drop target to an IFileDropTarget. On a drop it gathers files
 * from every data flavor offered into one File array and hands that array to the target on a new
 * thread. The enter, over, exit and action-change events are forwarded unchanged.
 */
package com.lanremex.swing.components.uploader.gui.dnd;

import com.lanremex.swing.components.dnd.IFileDropTarget;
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
import java.util.Vector;

public class FileDropListener implements DropTargetListener {

    private IFileDropTarget target;
    public FileDropListener(IFileDropTarget target) {
        this.target = target;
    }
    
    public void dragEnter(DropTargetDragEvent dtde) 
    {
       target.dragEnter(dtde);
    }

    public void dragOver(DropTargetDragEvent dtde) 
    {
        target.dragOver(dtde);
    }

    public void dropActionChanged(DropTargetDragEvent dtde) {
      target.dropActionChanged(dtde);
    }

    public void dragExit(DropTargetEvent dte) {
     target.dragExit(dte);
    }

    public void drop(DropTargetDropEvent dtde) 
    {

        Transferable tr = dtde.getTransferable();
        DataFlavor[] flavors = tr.getTransferDataFlavors();
        // The drop is accepted with whatever action was requested before any data is read.
        dtde.acceptDrop(dtde.getDropAction());
        Vector filelist = new Vector();

        // Every offered flavor is read and added, so a file delivered under more than one flavor
        // can appear more than once in the array.
        for (int i = 0; i < flavors.length; i++) 
        {
            Object filelist_tmp;
            try {
                filelist_tmp = tr.getTransferData(flavors[i]);
                // List elements are added unchecked. A list holding anything other than File makes
                // the cast below throw ClassCastException.
                if( filelist_tmp instanceof java.util.List ) 
                {
                    Iterator iterator = ((java.util.List) filelist_tmp).iterator();
                    while( iterator.hasNext() )
                    {
                        Object fileobj = iterator.next();
                        filelist.addElement(fileobj);
                    }
                }
                if( filelist_tmp instanceof File[] )
                {
                    File[] filetel = (File[])filelist_tmp;
                    for( int fileno=0; fileno < filetel.length; fileno++ )
                       filelist.add(filetel[fileno]);
                }
                // IFile entries are unwrapped to their File through getFile().
                if( filelist_tmp instanceof IFile[] )
                {
                    IFile[] filetel = (IFile[])filelist_tmp;
                    for( int fileno=0; fileno < filetel.length; fileno++ )
                       filelist.add(filetel[fileno].getFile());
                }
                    
            } 
            catch (UnsupportedFlavorException e) 
            {
                e.printStackTrace();
            }
            catch (IOException e) 
            {
                e.printStackTrace();
            }
 
        }
 
        // Convert vector to an array of files handed to the drop target
        File[] f = new File[filelist.size()];
        
        for (int i=0; i < f.length; i++) 
        {
            f[i] = (File)filelist.get(i);
        }
        
        final File fileArray[] = f;
        
        // filesDropped runs on a new thread, so drop returns at once. The target must move any
        // Swing updates onto the event dispatch thread itself.
        new Thread(new Runnable()
        {
            public void run() 
            {
                FileDropListener.this.target.filesDropped(fileArray);
            }            
        }).start();

    }
}
