/*
 * A Swing panel that lists files being uploaded in a table, with an overall progress bar and three
 * status labels below it. The constructor builds the widgets and then fills the table from the
 * current data. Callers store a list of FileInfo entries with setUploadList and then call update,
 * which turns each entry into a row of name, formatted size and that file's own JProgressBar, and
 * rebuilds the table model. The progress setters queue their changes on the Swing event thread, so
 * upload code running on another thread can call them.
 */
package com.lanremex.swing.components.uploader.gui.skins.gosendexpress;

import com.ibm.iwt.IFrame;
import com.lanremex.swing.components.uploader.gui.FileInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class UploadPanel extends JPanel {

    /**
     * Holds FileInfo objects, cast as such in update; it must be set before update runs, because
     * update calls size() on it.
     */
    private ArrayList uploadList;
    private String[] tableHeaders = {IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")};
    /**
     * Starts as one row of nulls, so the first table model built by the constructor has a single
     * empty row until update replaces it.
     */
    private Object[][] tableData = {{null, null, null}};

    private JLabel transferedFilesLabel;
    private JPanel contentPanel;
    private JPanel progressPanel;
    private JPanel tableHolderPanel;
    private JPanel labelPanel;
    private JScrollPane tableScrollPane;
    private JProgressBar progressBar;
    private JLabel totalFilesLabel;
    private JLabel transferSpeedLabel;
    private JTable table;

    public UploadPanel() {
        // initComponents must run first because initTable uses the table it creates.
        initComponents();
        initTable();
    }

    public ArrayList getUploadList() {
        return uploadList;
    }

    public void setUploadList(ArrayList uploadList) {
        this.uploadList = uploadList;
    }

    public String[] getTableHeaders() {
        return tableHeaders;
    }

    public void setTableHeaders(String[] tableHeaders) {
        this.tableHeaders = tableHeaders;
    }

    public Object[][] getTableData() {
        return tableData;
    }

    public void setTableData(Object[][] tableData) {
        this.tableData = tableData;
    }

    public void setTotalFiles(int totalFiles) {
        // The label shows a fixed prefix followed by the decimal count, so 7 shows the prefix plus
        // "7".
        this.totalFilesLabel.setText(IFrame.DefaultBorder.A_B_C_D("") + String.valueOf(totalFiles));
    }

    public void setTransferedFiles(int transferedFiles) {
        this.transferedFilesLabel.setText(IFrame.DefaultBorder.A_B_C_D("") + String.valueOf(transferedFiles));
    }

    public void setTransferSpeedLabel(String transferSpeedLabel) {
        this.transferSpeedLabel.setText(transferSpeedLabel);
    }

    public void update() {

        // Replaced with a new array each time, with one row per list entry and three columns; an
        // empty list gives a table with no rows.
        tableData = new Object[uploadList.size()][3];
        long kb;
        long mb;
        String size;

        for (int i = 0; i < uploadList.size(); i++) {
            FileInfo info = (FileInfo) uploadList.get(i);
            // Integer division truncates both values: 5,242,880 bytes gives kb 5120 and mb 5,
            // while 1,500 bytes gives kb 1 and mb 0.
            kb = info.getFileLength() / 1024;
            mb = kb / 1024;
            size = String.valueOf(mb) + IFrame.DefaultBorder.A_B_C_D("");
            // Kilobytes win when kb is at most 1024, so 512,000 bytes (kb 500) shows "500" plus
            // the suffix, and kb of exactly 1024 still shows in kilobytes; only larger values keep
            // the megabyte text.
            if (kb <= 1024) {
                size = String.valueOf(kb) + IFrame.DefaultBorder.A_B_C_D("");
            }

            tableData[i][0] = info.getFileName();
            tableData[i][1] = size;
            // The cell holds the file's progress bar component itself, which ProgressBarRender
            // returns as the painted cell.
            tableData[i][2] = info.getProgressBar();
        }
        // Rebuilds the model from tableData, so new rows only appear in the table after this call.
        initTable();
    }

    public JTable getTableInstance() {
        return table;
    }

    public JPanel getInstance() {
        return this;
    }

    public JProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Repaints the table
     */
    public void repaintTable() {
        table.validate();
        table.repaint();
    }

    /**
     * Sets progress bar value
     * @param p
     * @param val
     */
    public void setProgressValue(final JProgressBar p, final int val) {
        // invokeLater only queues the change, so the value is applied later on the event dispatch
        // thread rather than when this method returns.
        final JProgressBar bar = p;

        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                bar.setValue(val);
            }

        });
    }

    public void setProgressString(final JProgressBar p, final String str) {

        final JProgressBar bar = p;

        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                // This text is only drawn when the bar has string painting turned on, as the main
                // progressBar does in initComponents.
                bar.setString(str);
            }

        });
    }

    /**
     * Sets the maximum values that will be allowed on the progress bar
     * @param p
     * @param max
     */
    private final void setProgressMaximum(JProgressBar p, int max) {
        JProgressBar bar = p;
        // Unlike the two setters above, this runs immediately on the caller's thread.
        bar.setMaximum(max);
    }

    /**
     * Assigns the table data to the JTable and sets up the column renderers and widths.
     *
     */
    private final void initTable() {
        // A new non-editable model is built each call, so renderers and widths set on the old
        // columns are lost and must be set again below.
        table.setModel(new NonEditTableModel(tableData, tableHeaders));
        // getColumn finds a column by its header identifier, so these strings must match an entry
        // in tableHeaders or JTable throws IllegalArgumentException.
        table.getColumn(IFrame.DefaultBorder.A_B_C_D("")).setCellRenderer(new ProgressBarRender());
        table.getColumn(IFrame.DefaultBorder.A_B_C_D("")).setCellRenderer(new CenterRender());
        table.setRowHeight(25);
        table.getColumn(IFrame.DefaultBorder.A_B_C_D("")).setPreferredWidth(300);
        table.getColumn(IFrame.DefaultBorder.A_B_C_D("")).setPreferredWidth(150);

    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private final void initComponents() {
        contentPanel = new JPanel();
        tableHolderPanel = new JPanel();
        tableScrollPane = new JScrollPane();
        table = new JTable();
        progressPanel = new JPanel();
        progressBar = new JProgressBar();
        labelPanel = new JPanel();
        totalFilesLabel = new JLabel();
        transferedFilesLabel = new JLabel();
        transferSpeedLabel = new JLabel();

        // Minimum and preferred size are both 306 by 300 pixels.
        setMinimumSize(new Dimension(306, 300));
        setOpaque(false);
        setPreferredSize(new Dimension(306, 300));
        setLayout(new BorderLayout());

        contentPanel.setLayout(new BorderLayout());

        tableHolderPanel.setLayout(new BorderLayout());

        // These four empty placeholder rows only last until the constructor's initTable call
        // installs the real model.
        table.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null},
                    {null, null, null},
                    {null, null, null},
                    {null, null, null}
                },
                new String[]{
                    IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")
                }));
        tableScrollPane.setViewportView(table);

        // The string is the BorderLayout position for the added component.
        tableHolderPanel.add(tableScrollPane, IFrame.DefaultBorder.A_B_C_D(""));

        contentPanel.add(tableHolderPanel, IFrame.DefaultBorder.A_B_C_D(""));

        progressPanel.setLayout(new BorderLayout());

        progressBar.setStringPainted(true);
        progressPanel.add(progressBar, IFrame.DefaultBorder.A_B_C_D(""));

        labelPanel.setLayout(new GridBagLayout());

        totalFilesLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11));
        totalFilesLabel.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        totalFilesLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        GridBagConstraints gridBagConstraints;


        // A fresh default GridBagConstraints has a relative gridx, so each label is placed to the
        // right of the previous one in a single row, with 15 pixels of space on its left and
        // right.
        gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.insets = new Insets(0, 15, 0, 15);
        labelPanel.add(totalFilesLabel, gridBagConstraints);

        transferedFilesLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11));
        transferedFilesLabel.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        transferedFilesLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        transferedFilesLabel.setVerifyInputWhenFocusTarget(false);



        gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.insets = new Insets(0, 15, 0, 15);
        labelPanel.add(transferedFilesLabel, gridBagConstraints);

        transferSpeedLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11));
        transferSpeedLabel.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        transferSpeedLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 15, 0, 15);
        labelPanel.add(transferSpeedLabel, gridBagConstraints);

        progressPanel.add(labelPanel, IFrame.DefaultBorder.A_B_C_D(""));

        contentPanel.add(progressPanel, IFrame.DefaultBorder.A_B_C_D(""));

        add(contentPanel, IFrame.DefaultBorder.A_B_C_D(""));
    }

    // Table model whose cells cannot be edited by the user

    class NonEditTableModel extends DefaultTableModel {

        // default constructor
        public NonEditTableModel() {
        }

        // passes the data and headers to the super class
        public NonEditTableModel(Object[][] data, String[] headers) {
            // DefaultTableModel copies the rows and uses headers as the column identifiers that
            // JTable.getColumn looks up.
            super(data, headers);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Returning false for every cell stops the JTable from starting an editor on any row
            // or column.
            return false;
        }
    };

    /**
     * Defines a custom render for the table rows. This will be used to custom renders the JProgress bar.
     * 
     */
    private class ProgressBarRender implements TableCellRenderer {

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // The cell value must be a JProgressBar, or the cast throws ClassCastException; the
            // component is painted as is, so selection and focus do not change how it looks.
            return (JProgressBar) value;
        }
    };

    /**
     * Defines a custom render for the table rows. This will be used to center the text inside the table
     */
    private class CenterRender extends DefaultTableCellRenderer {

        public CenterRender() {
            super();
            // Set once here; the superclass call in getTableCellRendererComponent updates the text
            // and colours but keeps this centring.
            setHorizontalAlignment(JLabel.CENTER);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // The superclass sets this label's text and colours from the value and selection
            // state; returning this gives back that same centred label.
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            return this;
        }
    };
}
