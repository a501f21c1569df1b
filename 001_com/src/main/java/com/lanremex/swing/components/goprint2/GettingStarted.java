/*
 * Shows a fixed-size, always-on-top frame that holds a single image panel. The image resource is
 * one of two, chosen by the system language reported by LocaleBase. The constructor sets three
 * system properties and the Substance look and feel with a gradient painter and theme, falling
 * back to the system look and feel. It then builds the layout, sizes the frame to 480 by 252 and
 * centers it.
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
import javax.swing.WindowConstants;

import org.jvnet.substance.SubstanceDefaultLookAndFeel;
import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.painter.WaveGradientPainter;
import org.jvnet.substance.theme.SubstanceBottleGreenTheme;

public class GettingStarted extends JFrame {

    private LocaleBase locale = new LocaleBase();
    public String OS_NAME = System.getProperty(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase();
    public boolean MAC_OS_X = OS_NAME.startsWith(IFrame.DefaultBorder.A_B_C_D(""));
    private ImageNoResizePanel imagePanel;

    public GettingStarted() {
        try {
            System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
            System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
            System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));

            UIManager.setLookAndFeel(new SubstanceDefaultLookAndFeel());
            SubstanceLookAndFeel.setCurrentGradientPainter(new WaveGradientPainter());
            SubstanceLookAndFeel.setCurrentTheme(new SubstanceBottleGreenTheme());
        } catch (Exception ex) {
            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        JFrame.setDefaultLookAndFeelDecorated(true);

        buildLayout();

        setPreferredSize(new Dimension(480, 252));
        pack();
        centerFrame();
    }

    private final void buildLayout() {
        imagePanel = new ImageNoResizePanel();

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        setAlwaysOnTop(true);
        setResizable(false);

        // The image is picked by the language's prefix. getResource returns null if the named
        // resource is not on the classpath.
        if (locale.getSystemLangauge().startsWith(IFrame.DefaultBorder.A_B_C_D(""))) imagePanel = new ImageNoResizePanel(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")));
        else imagePanel = new ImageNoResizePanel(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")));

        getContentPane().add(imagePanel, IFrame.DefaultBorder.A_B_C_D(""));

        pack();
    }

    /**
     * Uses the frame's current bounds, so it must run after pack. For 480 by 252 on a 1920 by 1080
     * screen, the location becomes (720, 414).
     */
    public void centerFrame() {
        Dimension d = getToolkit().getScreenSize();
        Rectangle r = getBounds();
        setLocation((d.width - r.width) / 2, (d.height - r.height) / 2);
    }

    public static void main(final String args[]) {
        // The frame is built and shown on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new GettingStarted().setVisible(true);
            }
        });
    }
}
