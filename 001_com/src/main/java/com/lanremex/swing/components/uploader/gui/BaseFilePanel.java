/*
 * Base for Swing panels that show one file or folder. It holds a background theme string and a
 * FileInfo, and provides helpers that shorten names for display. parseFileNameString shortens by
 * character count, while squeezeTextInto shortens by measured pixel width, keeps the tail of the
 * name and inserts a marker string. getFolderStat walks a folder tree recursively and adds up the
 * totals in a FolderInfo. Subclasses supply getConfig(), which the _theme initializer calls while
 * the panel is being constructed.
 */
package com.lanremex.swing.components.uploader.gui;

import com.ibm.iwt.IFrame;
import com.lanremex.conf.ConfigBase;

import java.awt.FontMetrics;
import java.io.File;

import javax.swing.JPanel;

public abstract class BaseFilePanel extends JPanel {
    /**
     * This initializer runs during BaseFilePanel construction, before any subclass field
     * initializers. A subclass's getConfig() therefore sees its own fields still at their default
     * values.
     */
    public String _theme = getConfig().getThemeDefaultFileBg();
    public FileInfo _fileInfo;    
	public abstract ConfigBase getConfig();
	
	/** Sets the theme of the panel background 
	 *	@param theme The theme of the background color of the panel i.e the color
	 * */
    public void setTheme(String theme) { this._theme = theme; }
    
	public void setFileInfo(FileInfo fileInfo)
	{
	    _fileInfo = fileInfo;
	}
	
	/**
	 * A name longer than maxlen keeps its first maxlen-2 characters and gets the marker appended.
	 * For example, a 15-character name with maxlen 10 keeps 8 characters. A maxlen below 2 gives a
	 * negative end index, and substring throws.
	 */
	public String parseFileNameString(String filenamer, int maxlen)
	{
		if( filenamer.length() > maxlen )
			return filenamer.substring(0, maxlen - 2).toString() + IFrame.DefaultBorder.A_B_C_D("/0-");
		else 
			return filenamer;
	}

	public String squeezeTextInto(int maxwidth, String str, FontMetrics fmetrics)
	{
		// Uses 8 pixels of padding on each side and keeps a tail of 8 characters.
		return squeezeTextInto(maxwidth, str, fmetrics, 8, 8);
	}

	/**
	 * The usable width is maxwidth-2*sidepad. When the string is too wide, the last
	 * rightHandFileExtSize-1 characters are kept, and the head is cut back one character per pass
	 * until the text fits or decr reaches index. For example, a 20-character string with a tail of
	 * 8 gives index 12: the tail is characters 13..19 and the head starts as characters 0..10. A
	 * string no longer than the tail size gives a negative index, and substring throws.
	 */
	public String squeezeTextInto(int maxwidth, String str, FontMetrics fmetrics, int sidepad, int rightHandFileExtSize)
	{
	    String retval;
	    retval = str;        
	    if(fmetrics.stringWidth(retval) > maxwidth - (2*sidepad))
	    {
	        int index = (str.length() - rightHandFileExtSize);
	        int decr = 1;
	        retval = str.substring(0, index - decr) + IFrame.DefaultBorder.A_B_C_D("/0-") + str.substring(index + 1);            
	        while((fmetrics.stringWidth(retval) > (maxwidth - (2*sidepad))) && decr < index)
	        {
	            retval = str.substring(0, index - decr) + IFrame.DefaultBorder.A_B_C_D("/0-") + str.substring(index + 1);
	            decr++;
	        }
	    }
	    return retval;
	}
	
	/**
	 * Collects the number of files, the number of sub folders and the total size
	 * of the given folder, recursing into its sub folders
	 */
    public FolderInfo getFolderStat(File folder) {
        // A path that is not a directory, or whose listing fails (listFiles returns null), yields
        // all zeros.
        FolderInfo _fi = new FolderInfo(0, 0, 0L);
        if(folder.isDirectory())
        {
            File[] files = folder.listFiles();
            if(files == null)
                return _fi;
            // At first every entry counts as a file, including subfolders; the subfolder branch
            // corrects this.
            _fi.iNumberOfFiles = files.length;
            // listFiles() is called once, so the walk uses a single snapshot of the folder.
            for(int i = 0; i < files.length; i++)
            {
                if(files[i].isDirectory())                     
                {
                    FolderInfo temp = getFolderStat(files[i]);
                    // Subtracting 1 removes the subfolder entry itself from the file count. For
                    // example, a.txt plus sub/ holding b.txt and c.txt gives 2 + 2 - 1 = 3 files
                    // and 1 subfolder.
                    _fi.iNumberOfFiles += temp.iNumberOfFiles-1;
                    _fi.iNumberOfSubFolders += 1 + temp.iNumberOfSubFolders;
                    _fi.lTotalSize += temp.lTotalSize;                    
                }
                else
                {
                    _fi.lTotalSize += files[i].length();   
                }
            }
        }        
        return _fi;
    }

	/**
	 * FolderInfo is a non-static inner class, so each instance needs an enclosing BaseFilePanel.
	 */
	public class FolderInfo{
	    
        public FolderInfo(int numberOfFiles, int numberOfSubFolders, long aTotalSize)
        {
            iNumberOfFiles = numberOfFiles;
            iNumberOfSubFolders = numberOfSubFolders;
            lTotalSize = aTotalSize;
        }
        public int iNumberOfFiles;
        public int iNumberOfSubFolders;
        public long lTotalSize;
	    
	}        
}
