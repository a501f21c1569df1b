/*
 * A small undecorated, always-on-top window that reports progress while files are added. Through
 * its AddFilesListener callbacks it receives a running file count and the name of the current
 * folder. Its button tells an AddingFilesListener that the user cancelled. With a null listener,
 * as in main, the button has no effect.
 */
package com.lanremex.swing.components.uploader.gui.dnd;

import com.ibm.iwt.IFrame;
import com.lanremex.swing.components.dnd.AddFilesListener;
import com.lanremex.swing.components.dnd.AddingFilesListener;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddFileProgress extends javax.swing.JFrame implements AddFilesListener {
    public AddingFilesListener listener = null;
    
    /**
     * Creates new form AddFileProgress
     */
    public AddFileProgress(AddingFilesListener urlistener) {
        this.listener = urlistener;
        initComponents();
        // These calls run after pack(), so the fixed 300x150 size overrides the packed size.
        this.getContentPane().setBackground(new Color(180, 201, 206));
        this.setSize(300, 150);
        this.contentPanel.setSize(290, 140);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        contentPanel = new javax.swing.JPanel();
        filesLabel = new javax.swing.JLabel();
        button = new javax.swing.JButton();
        headerLabel = new javax.swing.JLabel();
        folderLabel = new javax.swing.JLabel();

        setTitle(IFrame.DefaultBorder.A_B_C_D("Bfgkkc'og*{zdk}kdc"));
        setAlwaysOnTop(true);
        setBackground(new java.awt.Color(209, 233, 239));
        setResizable(false);
        setUndecorated(true);
        // The content pane's GridBagLayout with default constraints centers contentPanel in the
        // window.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        contentPanel.setBackground(new java.awt.Color(243, 247, 243));
        contentPanel.setPreferredSize(new java.awt.Dimension(290, 140));
        contentPanel.setLayout(new java.awt.GridBagLayout());

        filesLabel.setText(IFrame.DefaultBorder.A_B_C_D("Bfgga&vi)plz->/jz~xa;"));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        // Everything sits in column 0: header in row 0, folder label in row 1, files label in row
        // 2 and button in row 3.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        contentPanel.add(filesLabel, gridBagConstraints);

        button.setText(IFrame.DefaultBorder.A_B_C_D("Damabj"));
        // Cancelling is tied to mouse release rather than to an ActionListener, so activating the
        // button from the keyboard does not cancel.
        button.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                handleMouseReleased(AddFileProgress.this, evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        contentPanel.add(button, gridBagConstraints);

        headerLabel.setText(IFrame.DefaultBorder.A_B_C_D("Bfgkkc'bhfoo\u007f8"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        contentPanel.add(headerLabel, gridBagConstraints);

        folderLabel.setText(IFrame.DefaultBorder.A_B_C_D("goohbx*jjep"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        contentPanel.add(folderLabel, gridBagConstraints);

        getContentPane().add(contentPanel, new java.awt.GridBagConstraints());

        pack();
    }

    /**
     * The event is not used. The only effect is forwarding the cancellation to a non-null
     * listener.
     */
    private void cancelAdding(MouseEvent evt)
    {
        if (listener != null)
            listener.addingOperationCanceledByUser();
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new AddFileProgress(null).setVisible(true);
            }
        });
    }
    
    private JLabel filesLabel;
    private JButton button;
    private JLabel folderLabel;
    private JLabel headerLabel;
    private JPanel contentPanel;

	/**
	 * The label shows a prefix, the count n and a suffix, and replaces the previous text each
	 * time.
	 */
	public void filesAdded(int n) {
		filesLabel.setText(IFrame.DefaultBorder.A_B_C_D("Bfgga&vi)plz-") + n + IFrame.DefaultBorder.A_B_C_D("!hlpbw)"));
	}

	/**
	 * The folder string is shown as given, with no shortening to fit the 290-pixel panel.
	 */
	public void folderStarted(String folder) {
		folderLabel.setText(folder);
	}

	/**
	 * A static bridge the mouse adapter uses to reach the instance's private cancelAdding.
	 */
	public static void handleMouseReleased(AddFileProgress adapter, MouseEvent evt) {
		adapter.cancelAdding(evt);
	}
}
