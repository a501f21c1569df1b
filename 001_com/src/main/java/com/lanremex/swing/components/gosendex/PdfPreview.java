/*
 * Frame that shows one PDF in a PDFViewerBean below a white strip holding a logo, close and print
 * buttons and a brand image. The constructor builds the components, sets the viewer key, creates
 * the viewer and tries to load the file. It then shows the viewer toolbar, sets scale 1 and places
 * the viewer in viewerPanel. Neither button closes or prints anything itself; each only calls
 * ModalFrameListener.FrameClosed with the frame id, so any effect depends on the listener given to
 * setListener.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;
import com.qoppa.pdf.PDFException;
import com.qoppa.pdfViewer.PDFViewerBean;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

import org.jdesktop.layout.GroupLayout;

/**
 * A Swing implementation of a frame, displaying a given PDF file name to the
 * user.
 */
public class PdfPreview extends javax.swing.JFrame {
    /*
     * Frame's Properties
     */

    private static String frameId = IFrame.DefaultBorder.A_B_C_D("");
    /**
     * Created in the constructor and read through getViewer.
     */
    private PDFViewerBean viewer = null;
    private ModalFrameListener listener = null;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JButton closeButton;
    private javax.swing.JButton printButton;
    private javax.swing.JLabel logoLabel;
    private javax.swing.JLabel brandLabel;
    private javax.swing.JPanel viewerPanel;

    public void setListener(ModalFrameListener modalFrameListener) {
        listener = modalFrameListener;
    }

    public static String getId() {
        return frameId;
    }

    private final PDFViewerBean getViewer() {
        return viewer;
    }

    /**
     * Opens the frame with no file name; main uses it to show an empty viewer.
     */
    public PdfPreview() {
        this(null);
    }

    /**
     * Create an instance for the specified PDF File.
     *
     * @param sFileName (String) the full path to the pdf file ot open, ie.
     * c:\agreement.pdf
     *
     */
    public PdfPreview(String sFileName) {

        // Must run first, because viewerPanel, which the viewer is added to below, is created
        // there.
        initComponents();

        //Tell Bean that you have Qoppa Jar
        PDFViewerBean.setKey(IFrame.DefaultBorder.A_B_C_D(""));

        viewer = new PDFViewerBean();

        try {
            // A load failure is only logged at SEVERE, and the frame is still built with the
            // viewer, which then has no document.
            viewer.loadPDF(sFileName);
        } catch (PDFException ex) {
            Logger.getLogger(PdfPreview.class.getName()).log(Level.SEVERE, null, ex);
        }
        int i;
        getViewer().getToolbar().getjbOpen().setVisible(true);
        getViewer().getToolbar().getjbPrint().setVisible(true);

        //Turn on Toolbar
        getViewer().getToolbar().setVisible(true);

        //Set Zoom value of viewer to 100%, 1 = 100%
        if ((i = 1) > 0) {
            getViewer().setScale(i);
            getViewer().setZoomMode(1);
        }
        viewer.setVisible(true);

        // Replaces the GroupLayout from initComponents, which only supplied the 559 by 274
        // preferred size used when pack sized the frame, so the viewer can be placed with a
        // BorderLayout constraint.
        viewerPanel.setLayout(new BorderLayout());
        viewerPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        viewerPanel.add(getViewer(), IFrame.DefaultBorder.A_B_C_D(""));
        if (listener != null) {
            listener.FrameOpened(frameId);
        }
    }

    /**
     * Lays out the button strip on one GridBagLayout row: logo in column 0, close in column 2,
     * print in column 3 and brand in column 4. Close and print each have weightx 0.5, so extra
     * width is split between their cells. Close sits at the end of its cell with a 5-pixel right
     * inset and print at the start of its cell, so the two buttons meet near the middle.
     */
    private void initComponents() {
        buttonPanel = new javax.swing.JPanel();
        logoLabel = new javax.swing.JLabel();
        closeButton = new javax.swing.JButton();
        printButton = new javax.swing.JButton();
        brandLabel = new javax.swing.JLabel();
        viewerPanel = new javax.swing.JPanel();

        // Closing the window by its frame control ends the whole JVM, not just this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        buttonPanel.setBackground(new java.awt.Color(255, 255, 255));
        buttonPanel.setLayout(new java.awt.GridBagLayout());

        logoLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")))); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        buttonPanel.add(logoLabel, gridBagConstraints);

        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")))); // NOI18N
        closeButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        closeButton.setActionCommand(IFrame.DefaultBorder.A_B_C_D(""));
        // Minimum, preferred and maximum are all 120 by 41, so the layout cannot stretch or shrink
        // the close button; print is fixed at 100 by 41 the same way.
        closeButton.setMaximumSize(new java.awt.Dimension(120, 41));
        closeButton.setMinimumSize(new java.awt.Dimension(120, 41));
        closeButton.setPreferredSize(new java.awt.Dimension(120, 41));
        // Both buttons react to a mouse release, not to a button action, so keyboard activation of
        // either button does not reach these handlers.
        closeButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                closeButtonMouseReleased(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_END;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        buttonPanel.add(closeButton, gridBagConstraints);

        printButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")))); // NOI18N
        printButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        printButton.setMaximumSize(new java.awt.Dimension(100, 41));
        printButton.setMinimumSize(new java.awt.Dimension(100, 41));
        printButton.setPreferredSize(new java.awt.Dimension(100, 41));
        printButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                printButtonMouseReleased(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.5;
        buttonPanel.add(printButton, gridBagConstraints);

        brandLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("")))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_END;
        buttonPanel.add(brandLabel, gridBagConstraints);

        getContentPane().add(buttonPanel, IFrame.DefaultBorder.A_B_C_D(""));

        GroupLayout viewerPanelLayout = new GroupLayout(viewerPanel);
        viewerPanel.setLayout(viewerPanelLayout);
        viewerPanelLayout.setHorizontalGroup(
                viewerPanelLayout.createParallelGroup(GroupLayout.LEADING).add(0, 559, Short.MAX_VALUE));
        viewerPanelLayout.setVerticalGroup(
                viewerPanelLayout.createParallelGroup(GroupLayout.LEADING).add(0, 274, Short.MAX_VALUE));

        getContentPane().add(viewerPanel, IFrame.DefaultBorder.A_B_C_D(""));

        // Sizes the frame from the preferred sizes of the strip and of viewerPanel's layout.
        pack();
    }

    private void closeButtonMouseReleased(java.awt.event.MouseEvent evt) {
        onCloseClicked(evt);
    }

    private void printButtonMouseReleased(java.awt.event.MouseEvent evt) {
        onPrintClicked(evt);
    }

    /**
     * Reports the frame as closed to the listener, if one is set, without hiding or disposing it.
     */
    private final void onCloseClicked(MouseEvent evt) {
        if (listener != null) {
            listener.FrameClosed(frameId, true, IFrame.DefaultBorder.A_B_C_D(""));
        }
    }

    /**
     * Sends the same kind of FrameClosed report as the close button, differing only in the message
     * string; it does not call the viewer's own print.
     */
    private final void onPrintClicked(MouseEvent evt) {
        if (listener != null) {
            listener.FrameClosed(frameId, true, IFrame.DefaultBorder.A_B_C_D(""));
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Shows a viewer with no file, built on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new PdfPreview().setVisible(true);
            }
        });
    }
}
