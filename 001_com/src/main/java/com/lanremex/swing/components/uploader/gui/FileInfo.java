/*
 * Records a file's name, length and absolute path, plus folder counters, and carries a progress
 * bar and a panel that UI code attaches. The name, length and panel getters throw
 * NullPointerException with a message when their value is absent, rather than returning null.
 */
package com.lanremex.swing.components.uploader.gui;

import com.ibm.iwt.IFrame;

import java.io.File;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class FileInfo {

    private File file;
	private String fileName;
	private long fileLength;
	private String absPath;
	public long m_folder_n_of_files=0;
	public long m_folder_size=0;
	public String m_root_folder_name;
	private JProgressBar progressBar = new JProgressBar();
	private JPanel panel;
	
	public FileInfo()
	{
	}

	/**
	 * Name, length and path are read from the file once, here. Later changes on disk are not
	 * reflected, and setFile replaces only the File reference.
	 */
	public FileInfo(File aFile)
	{
	    file = aFile;
		fileName = aFile.getName();
		fileLength = aFile.length();
		absPath = aFile.getAbsolutePath();
		m_folder_n_of_files=0;
		m_folder_size=0;
		m_root_folder_name=IFrame.DefaultBorder.A_B_C_D("");
	}

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() throws NullPointerException
	{
		if(fileName != null)
			return fileName;
		else
			throw new NullPointerException(IFrame.DefaultBorder.A_B_C_D("Nirqnlb(Oagocmdk2"));
	}

	public long getFileLength() throws NullPointerException
	{
		// After the no-argument constructor fileLength is 0, so this returns 0 rather than
		// throwing.
		if(fileLength >= 0)
			return fileLength;
		else
			throw new NullPointerException(IFrame.DefaultBorder.A_B_C_D("Nirqnlb(Oago-Blbxf{3"));
	}

	public String getAbsPath()
	{
		return absPath;
	}

	/**
	 * String painting is switched on at every call, including on a bar supplied through
	 * setProgressBar.
	 */
	public JProgressBar getProgressBar() {
		progressBar.setStringPainted(true);
		return progressBar;
	}

	public void setProgressBar(JProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public JPanel getPanel() throws NullPointerException
	{
		if(panel != null)
			return panel;
		else
			throw new NullPointerException(IFrame.DefaultBorder.A_B_C_D("Nirqnlb(CZlfjb"));
	}

	public void setPanel(JPanel panel) 
	{
		this.panel = panel;
	}

}
