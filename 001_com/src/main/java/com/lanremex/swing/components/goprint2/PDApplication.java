package com.lanremex.swing.components.goprint2;

import com.qoppa.pdfViewer.PDFViewerBean;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * The print-job client: a PDFrame for the PDF named on the command line. Its settings files are
 * kept in the user's home folder.
 *
 *   java com.lanremex.swing.components.goprint2.PDApplication job.pdf
 */
public class PDApplication extends PDFrame {

	private static final File SETTINGS_FOLDER = new File(System.getProperty("user.home"));

	public PDApplication(String pdfFile) {
		super(pdfFile, new PDFViewerBean());
	}

	public static void main(String[] args) {
		new PDApplication(args[0]);
	}

	public JFrame setIcon(JFrame frame) {
		frame.setIconImage(appIcon.getImage());
		return frame;
	}

	public JDialog setIcon(JDialog dialog) {
		dialog.setIconImage(appIcon.getImage());
		return dialog;
	}

	public ReportABug setIcon(ReportABug reportABug) {
		reportABug.setIconImage(appIcon.getImage());
		return reportABug;
	}

	public File getAutoLoginFile() {
		return new File(SETTINGS_FOLDER, ".goprint2-autologin");
	}

	public File getUserProfileFile() {
		return new File(SETTINGS_FOLDER, ".goprint2-profile");
	}

	public File getPersonalSettingsFile() {
		return new File(SETTINGS_FOLDER, ".goprint2-proxy");
	}

	public File getApplicationFile() {
		return new File(SETTINGS_FOLDER, ".goprint2-application");
	}

	public void setFrameIcon() {
		setIcon(this);
	}

	public String getIconResourcePath() {
		return "icon.png";
	}

	public String getSlash() {
		return File.separator;
	}

	public String getMainApplicationName() {
		return "goprint2";
	}

	public String getUpdaterApplicationName() {
		return "goprint2-updater";
	}
}
