/*
 * Callback interface that reports a folder name when a folder starts and a count when files are
 * added.
 */
package com.lanremex.swing.components.dnd;

public interface AddFilesListener {
    public void folderStarted(String folderName);
    public void filesAdded(int totalNumber);
}
