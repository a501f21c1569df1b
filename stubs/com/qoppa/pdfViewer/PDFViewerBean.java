/*
 * Plain stand-in for the PDF viewer component (a renderer, not served by any registry): a panel
 * that opens the given file, refuses a missing or non-PDF file with PDFException, and shows the
 * file's name (key, scale and zoom change nothing); its toolbar holds the open and print buttons that the code touches. It renders no
 * pages.
 */
package com.qoppa.pdfViewer;

import com.qoppa.pdf.PDFException;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class PDFViewerBean extends JPanel {

	public static class Toolbar extends JToolBar {
		private final JButton jbOpen = new JButton("Open");
		private final JButton jbPrint = new JButton("Print");

		Toolbar() {
			add(jbOpen);
			add(jbPrint);
		}

		public JButton getjbOpen() { return jbOpen; }
		public JButton getjbPrint() { return jbPrint; }
	}

	private final Toolbar toolbar = new Toolbar();
	private final JLabel page = new JLabel("", SwingConstants.CENTER);

	public PDFViewerBean() {
		super(new BorderLayout());
		add(toolbar, BorderLayout.NORTH);
		add(page, BorderLayout.CENTER);
	}

	public static void setKey(String aKey) {
	}

	public void loadPDF(String fileName) throws PDFException {
		File file = new File(fileName);
		byte[] head = new byte[5];
		try (InputStream in = new FileInputStream(file)) {
			if (in.read(head) != head.length || !Arrays.equals(head, "%PDF-".getBytes("US-ASCII"))) {
				throw new PDFException("Not a PDF file: " + fileName);
			}
		} catch (IOException e) {
			throw new PDFException("Cannot open " + fileName + ": " + e.getMessage());
		}
		page.setText(file.getName());
	}

	public Toolbar getToolbar() { return toolbar; }
	public void setScale(int scale) { }
	public void setZoomMode(int zoomMode) { }
}
