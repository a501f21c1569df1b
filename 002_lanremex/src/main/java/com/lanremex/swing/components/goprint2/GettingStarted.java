/*
 * Builds and shows a fixed-size, always-on-top window holding a single image chosen by the system
 * language. The constructor sets three system properties and installs the Substance look and feel
 * with a wave gradient painter and the bottle green theme. On any exception it falls back to the
 * platform look and feel. It then runs initComponents, fixes the size at 480 by 252 and centers
 * the frame, and main creates it on the event dispatch thread.
 */
package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.swing.components.ImageNoResizePanel;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.jvnet.substance.SubstanceDefaultLookAndFeel;
import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.painter.WaveGradientPainter;
import org.jvnet.substance.theme.SubstanceBottleGreenTheme;

public class GettingStarted extends JFrame {

	private LocaleBase locale = new LocaleBase(); 
	// Operating system
	public String OS_NAME = System.getProperty(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase();
	public boolean MAC_OS_X = OS_NAME.startsWith(IFrame.DefaultBorder.A_B_C_D(""));

	/**
	 * Creates new form GettingStarted
	 */
	public GettingStarted() {
		try {
			System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
			System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
			System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));

			UIManager.setLookAndFeel(new SubstanceDefaultLookAndFeel());

			SubstanceLookAndFeel.setCurrentGradientPainter(new WaveGradientPainter());
			SubstanceLookAndFeel.setCurrentTheme(new SubstanceBottleGreenTheme());

		} catch (Exception e) {
			try {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		JFrame.setDefaultLookAndFeelDecorated(true);
		initComponents();

		// Set the size of the window
		setPreferredSize(new Dimension(480, 252));
		pack();

		// Center the window on the screen
		centerFrame();

	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {

		imagePanel = new ImageNoResizePanel();

		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
		setAlwaysOnTop(true);
		setResizable(false);

		// Pick the image by the system language
		if (locale.getSystemLangauge().startsWith(IFrame.DefaultBorder.A_B_C_D("")))
			imagePanel = new ImageNoResizePanel(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")));
		else
			imagePanel = new ImageNoResizePanel(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")));

		getContentPane().add(imagePanel, IFrame.DefaultBorder.A_B_C_D(""));

		pack();

	}

	public void centerFrame() {

		Dimension dim = getToolkit().getScreenSize();
		Rectangle abounds = getBounds();

		// Uses the bounds after pack, so a 480 by 252 frame on a 1920 by 1080 screen is placed at
		// (720, 414).
		setLocation((dim.width - abounds.width) / 2, (dim.height - abounds.height) / 2);

	}

	private ImageNoResizePanel imagePanel;

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {

		// invokeLater builds and shows the frame on the event dispatch thread rather than on the
		// main thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new GettingStarted().setVisible(true);
			}
		});

	}

}
