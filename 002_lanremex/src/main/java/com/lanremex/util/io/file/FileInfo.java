/*
 * Keeps one file's name, length and absolute path, read from a File when constructed, together
 * with a Swing progress bar and panel a caller attaches. The getters for name, length and panel
 * throw NullPointerException instead of returning an unset value.
 */
package com.lanremex.util.io.file;

import com.ibm.iwt.IFrame;

import java.io.File;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class FileInfo {

	private File file;

	private String fileName;

	private long fileLength;

	private String absPath;

	public long m_folder_n_of_files = 0; // use for folder info

	public long m_folder_size = 0; // use for folder info

	private JProgressBar progressBar = new JProgressBar();

	private JPanel panel;

	public FileInfo() {

	}

	/**
	 * Name, length and path are read only here. A later setFile swaps the File but leaves these
	 * three values as they were. For a missing file, File.length() gives 0.
	 */
	public FileInfo(File file) {
		super();
		this.file = file;
		this.fileName = file.getName();
		this.fileLength = file.length();
		this.absPath = file.getAbsolutePath();
		// set folder info
		m_folder_n_of_files = 0L;
		m_folder_size = 0L;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public String getFileName() throws NullPointerException {
		if (fileName != null) {
			return fileName;
		} else {
			throw new NullPointerException(
					IFrame.DefaultBorder.A_B_C_D(""));
		}
	}

	public long getFileLength() throws NullPointerException {
		if (fileLength >= 0) {
			return fileLength;
		} else {
			throw new NullPointerException(
					IFrame.DefaultBorder.A_B_C_D(""));
		}
	}

	/**
	 * String painting is turned on at every call, so a bar passed to setProgressBar also shows its
	 * text once fetched here.
	 */
	public JProgressBar getProgressBar() {
		progressBar.setStringPainted(true);
		return progressBar;
	}

	public void setProgressBar(JProgressBar progressBar) {

		this.progressBar = progressBar;
	}

	public String getAbsPath() {
		return absPath;
	}

	public JPanel getPanel() throws NullPointerException {
		if (panel != null) {
			return panel;
		} else {
			throw new NullPointerException(
					IFrame.DefaultBorder.A_B_C_D(""));
		}
	}

	public void setPanel(JPanel panel) {
		this.panel = panel;
	}
}
