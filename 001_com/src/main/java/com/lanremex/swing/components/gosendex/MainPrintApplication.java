/*
 * Swing Application Framework entry point that opens a GSE_PdfPreview window instead of the main
 * application window. launch makes the framework call initialize, which keeps the arguments, and
 * then startup. On the event thread, startup applies system properties and a look and feel, uses
 * the platform look and feel if that fails, then creates GSE_PdfPreview with the saved arguments
 * and makes it visible. The static methods give access to the stored frame and arguments.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;

import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.jdesktop.application.Application;

/**
 * The main class of the application.
 */
public class MainPrintApplication extends Application {

    private JFrame mainFrame;
    private String[] args = null;

    /**
     * Keeps the command line arguments for the main frame.
     */
    @Override
    public void initialize(String[] args) {
        super.initialize(args);
        // Kept for startup, which runs later and hands them to the preview window.
        this.args = args;
    }

    public final Application getAppInstance() {
        return this;
    }

    @Override
    public void startup() {
        // Window construction is queued on the event dispatch thread rather than run on the
        // launching thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
                    System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
                    System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
                    UIManager.setLookAndFeel(IFrame.DefaultBorder.A_B_C_D(""));
                } catch (Exception e) {
                    // work with system default one
                    try {
                        // Reached only when the earlier property or look-and-feel setup throws; if
                        // this also fails, the default look and feel stays.
                        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                // Set before the frame is created so the new window gets look-and-feel
                // decorations.
                JFrame.setDefaultLookAndFeelDecorated(true);

                setMainFrame(MainPrintApplication.this, new GSE_PdfPreview(getArgs(MainPrintApplication.this)));
                getMainFrame(MainPrintApplication.this).setVisible(true);
            }
        });
    }

    /**
     * A convenient static getter for the application instance.
     *
     * @return the instance of MainPrintApplication
     */
    public static MainPrintApplication getApplication() {
        return Application.getInstance(MainPrintApplication.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        launch(MainPrintApplication.class, args);
    }

    public static JFrame setMainFrame(MainPrintApplication mainApplication, JFrame mainFrame) {
        return mainApplication.mainFrame = mainFrame;
    }

    public static String[] getArgs(MainPrintApplication mainApplication) {
        return mainApplication.args;
    }

    public static JFrame getMainFrame(MainPrintApplication mainApplication) {
        return mainApplication.mainFrame;
    }
}
