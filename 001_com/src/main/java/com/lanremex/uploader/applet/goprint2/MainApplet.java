package com.lanremex.uploader.applet.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.swing.components.uploader.gui.ApplicationListener;
import com.lanremex.swing.components.uploader.gui.skins.goprint2.MainPanel;

import java.awt.EventQueue;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.UIManager;

/** 
 * Starts the applet.
 * Reports back to the applet listener when an action is taken.
*/public class MainApplet extends JApplet implements ApplicationListener {

    private String defaultTheme = IFrame.DefaultBorder.A_B_C_D("");
    private String defaultLang = IFrame.DefaultBorder.A_B_C_D("");
    private int defaultScope = 1;
    private MainPanel mainPanel;

    /**
     * Sets the look of the swing components for the operating system.
     * Also sets the theme. 
     */
    @Override
    public void init() {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            EventQueue.invokeAndWait(new Runnable() {

                public void run() {
                    createPanelOnEdt(MainApplet.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        //sets the applet listeners and the skin to the MainPanel.
        mainPanel.setApplicationListener(this);
        mainPanel.setTheme(getTheme());
    }

    /**
     * Retrieves the name of the theme defined by the user.<br>
     * @return The theme selection defined by the user. If none exist then return a default theme selection.
     */
    public String getTheme() {
        try {

            System.out.println(IFrame.DefaultBorder.A_B_C_D("") + getParameter(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase().toLowerCase());
            return getParameter(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase().toString();

        } catch (Exception e) {
            System.out.println(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
            return defaultTheme;
        }
    }
    /**
     * Retrieves the name of the lang defined by the user.<br>
     * @return The lang selection defined by the user. If none exist then return a default lang selection.
     */
    public String getLang() {
        try {

            System.out.println(IFrame.DefaultBorder.A_B_C_D("") + getParameter(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase().toLowerCase());
            return getParameter(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase().toString();

        } catch (Exception e) {
            System.out.println(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
            return defaultLang;
        }
    }
    /**
     * Retrieves the scope defined by the user.<br>
     * @return The scope defined by the user. If none exist then return the default scope.
     */
    public int getScope() {
        try {

            System.out.println(IFrame.DefaultBorder.A_B_C_D("") + Integer.parseInt(getParameter(IFrame.DefaultBorder.A_B_C_D("")).toString()));
            return Integer.parseInt(getParameter(IFrame.DefaultBorder.A_B_C_D("")).toString());

        } catch (Exception e) {
            System.out.println(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
            return defaultScope;
        }
    }
    /**
     * This is the method that gets called from the Main panel. It allows you to open up an HTML page within the same
     * frame. It will not open up a new window.
     * @param file The file name to be loaded.
     */
    public void applicationFinished(String file) {

        URL url = null;

        try {
            url = new URL(getDocumentBase().toString() + IFrame.DefaultBorder.A_B_C_D("") + file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.getAppletContext().showDocument(url);
    }

    private final void createPanel() {
        this.mainPanel = new MainPanel();
        getContentPane().add(mainPanel, IFrame.DefaultBorder.A_B_C_D(""));
    }
    public static void createPanelOnEdt(MainApplet app) {
        app.createPanel();
    }
}
