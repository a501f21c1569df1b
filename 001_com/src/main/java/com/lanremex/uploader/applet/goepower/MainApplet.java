package com.lanremex.uploader.applet.goepower;

import com.ibm.iwt.IFrame;
import com.lanremex.swing.components.uploader.gui.ApplicationListener;
import com.lanremex.swing.components.uploader.gui.skins.goepower.MainPanel;

import java.awt.EventQueue;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.UIManager;

/**
 * Starts the applet. 
 * Reports back to the applet listener when an action is taken
 */
public class MainApplet extends JApplet implements ApplicationListener {

    private String defaultTheme = IFrame.DefaultBorder.A_B_C_D("");
    private int scope = 0;
    private MainPanel mainPanel;

    @Override
    public void init() {

        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // sets the swing components on the dispatch thread
            EventQueue.invokeAndWait(new Runnable() {

                public void run() {
                    createPanelOnEdt(MainApplet.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        //sets the applet listeners, the skin and the scope to the MainPanel.
        mainPanel.setApplicationListener(this);
        mainPanel.setTheme(getTheme());
        mainPanel.setScope(getScope());
    }

    /**
     * Retrieves the theme name defined by an applet parameter of the html page. If the parameter is not
     * defined then it will resort to using the default theme.
     *
     * @return the string representation of the applet theme name.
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

    public int getScope() {
        int totalFiles;

        try {
            totalFiles = Integer.valueOf(getParameter(IFrame.DefaultBorder.A_B_C_D("")).toString());
            scope = totalFiles;
        } catch (Exception e) {
            return scope;
        }
        return totalFiles;
    }

    /**
     * Opens up an HTML page from the applet. We do not allow a new frame to be opened.
     * @param file is the name of the file to load, relative to the document base.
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

    /**
     * Adds the main panel to the applet.
     */
    private final void createPanel() {
        this.mainPanel = new MainPanel();
        getContentPane().add(mainPanel, IFrame.DefaultBorder.A_B_C_D(""));
    }

    /**
     * Creates the main panel; called on the event dispatch thread from init.
     * @param app the applet to add the panel to
     */
    public static void createPanelOnEdt(MainApplet app) {
        app.createPanel();
    }
}
