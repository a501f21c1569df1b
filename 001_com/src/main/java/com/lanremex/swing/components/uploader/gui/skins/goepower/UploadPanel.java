/*
 * A Swing panel that lists uploads in a table above a standalone progress bar and a row of three
 * status labels. Callers fill uploadList with FileInfo objects and call update. update rebuilds
 * tableData with one name, size and progress-bar row per file, then calls initTable to install a
 * fresh read-only model and renderers. The per-file JProgressBar objects sit in the cells
 * themselves, so setProgressValue or setProgressString on one bar, followed by repaintTable,
 * changes what the table shows. tableData and tableHeaders are the state shared between update and
 * initTable.
 */
package com.lanremex.swing.components.uploader.gui.skins.goepower;

import com.ibm.iwt.IFrame;
import com.lanremex.swing.components.uploader.gui.FileInfo;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class UploadPanel extends javax.swing.JPanel {

    /**
     * Raw list whose elements update casts to FileInfo, so any other element type throws
     * ClassCastException; it is null until setUploadList is called, and update then throws
     * NullPointerException.
     */
    private ArrayList uploadList;
    /**
     * initTable uses these names both to build the model and to find columns through getColumn, so
     * replacement headers must still contain the names it looks up, or getColumn throws
     * IllegalArgumentException.
     */
    private String[] tableHeaders = { IFrame.DefaultBorder.A_B_C_D( "" ), IFrame.DefaultBorder.A_B_C_D( "" ),
                                      IFrame.DefaultBorder.A_B_C_D( "" ) };

    /**
     * Single empty row that the constructor's initTable call shows before any update.
     */
    private Object[][] tableData = { { null, null, null } };



    //~ Methods ..................................................................................................................................


    public ArrayList getUploadList() {
        return uploadList;
    }


    public void setUploadList( ArrayList uploadList ) {
        this.uploadList = uploadList;
    }


    public String[] getTableHeaders() {
        return tableHeaders;
    }


    public void setTableHeaders( String[] tableHeaders ) {
        this.tableHeaders = tableHeaders;
    }


    public Object[][] getTableData() {
        return tableData;
    }


    public void setTableData( Object[][] tableData ) {
        this.tableData = tableData;
    }

    public void setTotalFiles( int files ) {
        // Replaces the whole label text on the caller's thread, unlike the progress setters, which
        // post to the event dispatch thread.
        totalFilesLabel.setText( IFrame.DefaultBorder.A_B_C_D( "" ) + String.valueOf( files ) );
    }

    public void setTransferedFiles( int transFiles ) {
        transferredFilesLabel.setText( IFrame.DefaultBorder.A_B_C_D( "" ) + String.valueOf( transFiles ) );
    }

    public void setTransferSpeedLabel(String speed) {
        transferSpeedLabel.setText(speed);
    }

    /**
     * An empty uploadList produces a zero-row table; each call discards the previous tableData
     * array and model.
     */
    public void update() {

        tableData = new Object[uploadList.size()][3];

        for ( int i = 0; i < uploadList.size(); i++ ) {
            FileInfo fi = (FileInfo) uploadList.get( i );

            // Integer division truncates. 5,000,000 bytes gives kbs 4882 and mbs 4, so the size is
            // shown from mbs. 500,000 bytes gives kbs 488 and mbs 0, so the branch below replaces
            // it with 488 from kbs.
            long kbs = fi.getFileLength() / 1024;
            long mbs = kbs / 1024;
            String tamanio = String.valueOf( mbs ) + IFrame.DefaultBorder.A_B_C_D( "" );

            if (kbs <= 1024) {
                tamanio = String.valueOf( kbs ) + IFrame.DefaultBorder.A_B_C_D( "" );
            }

            tableData[i][0] = fi.getFileName();
            tableData[i][1] = tamanio;
            // The cell holds the bar component itself, not a number, and ProgressBarRender draws
            // that same object.
            tableData[i][2] = fi.getProgressBar();

        }

        // The table's model is built only from tableData, so without this call it keeps showing
        // the previous rows.
        initTable();
    }

    public JTable getTableInstance() {
        return this.table;
    }

    public JPanel getInstance() {
        return this;
    }

    public JProgressBar getProgressBar() {
        return this.progressBar;
    }

    /**
     * Call this after changing a bar held in a cell, so the table redraws with the bar's current
     * state.
     */
    public void repaintTable() {
        table.validate();
        table.repaint();
    }

    /**
     * The value is applied later on the event dispatch thread, not before this method returns;
     * setProgressString below works the same way.
     */
    public void setProgressValue( final JProgressBar bar, final int val) {

        SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                  bar.setValue( val );
              }
            });
    }
 
    public void setProgressString( final JProgressBar bar, final String text ) {

        SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                  bar.setString( text );
              }
            });        
    }


    /**
     * Unlike the two setters above, this runs directly on the caller's thread.
     */
    private final void setProgressMaximum( JProgressBar bar, int val ) {
        bar.setMaximum( val );
    }


    /**
     * Each call builds a new model and new renderer instances. The renderers are attached again
     * after setModel because JTable recreates its columns when the model changes.
     */
    private final void initTable() {

        DefaultTableModel dtm = new NonEditTableModel( tableData, tableHeaders );
        
        table.setModel( dtm );
  
        // Columns are found by header identifier, so the names passed here must match entries in
        // tableHeaders.
        table.getColumn(IFrame.DefaultBorder.A_B_C_D( "" )).setCellRenderer( new ProgressBarRender() );
        
        table.getColumn(IFrame.DefaultBorder.A_B_C_D( "" )).setCellRenderer( new CenterRender() );

        // 25 pixels gives each row room to draw its progress-bar component.
        table.setRowHeight( 25 );
        table.getColumn(IFrame.DefaultBorder.A_B_C_D( "" )).setPreferredWidth(300);
        table.getColumn( IFrame.DefaultBorder.A_B_C_D( "" )).setPreferredWidth(150);
    }

    /**
     * Reports every cell as non-editable, so nothing in the table, including the progress-bar
     * column, opens an editor.
     */
    class NonEditTableModel extends DefaultTableModel {

        public NonEditTableModel() {
            super();
        }

        public NonEditTableModel( Object[][] data, String[] columnNames ) {
            super( data, columnNames );
        }

        @Override
        public boolean isCellEditable( int row, int column ) {
            return false;
        }
    }


    /**
     * The superclass call sets text and colours from the value and the selection state, then the
     * one shared label instance is returned for every cell.
     */
    private class CenterRender extends DefaultTableCellRenderer {

        public CenterRender() {
            setHorizontalAlignment( SwingConstants.CENTER);
        }

        @Override
        public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            return this;
        }
    }


    /**
     * Casts the cell value directly: a null cell yields null, and any value that is not a
     * JProgressBar throws ClassCastException.
     */
    private class ProgressBarRender implements TableCellRenderer {

        public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {
            return (JProgressBar) value;
        }
    }

    
    /**
     * Order matters, because initTable calls setModel on the table that initComponents creates.
     */
    public UploadPanel() {
        initComponents();
        initTable();
    }


    /**
     * Nests the table in scrollPane, tableContainer and contentPanel, and adds progressPanel
     * holding progressBar and statusPanel; the layout constraint strings all come from
     * IFrame.DefaultBorder.A_B_C_D.
     */
    private final void initComponents() {
        contentPanel = new JPanel();
        tableContainer = new JPanel();
        scrollPane = new JScrollPane();
        table = new JTable();
        progressPanel = new JPanel();
        progressBar = new JProgressBar();
        statusPanel = new JPanel();
        totalFilesLabel = new JLabel();
        transferredFilesLabel = new JLabel();
        transferSpeedLabel = new JLabel();

        setMinimumSize( new java.awt.Dimension( 306, 300 ) );
        setOpaque( false );
        setPreferredSize( new java.awt.Dimension( 306, 300 ) );
        setLayout( new java.awt.BorderLayout() );

        contentPanel.setLayout( new java.awt.BorderLayout() );

        tableContainer.setLayout( new java.awt.BorderLayout() );

        // Placeholder four-row model that the constructor's initTable call replaces right away.
        table.setModel( new javax.swing.table.DefaultTableModel(
            new Object[][] {
                { null, null, null },
                { null, null, null },
                { null, null, null },
                { null, null, null }
            },
            new String[] {
                IFrame.DefaultBorder.A_B_C_D( "" ), IFrame.DefaultBorder.A_B_C_D( "" ), IFrame.DefaultBorder.A_B_C_D( "" )
            }
        ));
        scrollPane.setViewportView( table );

        tableContainer.add( scrollPane, IFrame.DefaultBorder.A_B_C_D( "" ) );

        contentPanel.add( tableContainer, IFrame.DefaultBorder.A_B_C_D( "" ) );

        progressPanel.setLayout( new java.awt.BorderLayout() );

        progressBar.setStringPainted( true );
        progressPanel.add( progressBar, IFrame.DefaultBorder.A_B_C_D( "" ) );

        statusPanel.setLayout( new java.awt.GridBagLayout() );

        totalFilesLabel.setFont( new java.awt.Font( IFrame.DefaultBorder.A_B_C_D( "" ), java.awt.Font.PLAIN, 11 ) );
        // The icon is loaded from the classpath through getResource.
        totalFilesLabel.setIcon( new javax.swing.ImageIcon( getClass().getResource( IFrame.DefaultBorder.A_B_C_D( "" ) ) ) );
        totalFilesLabel.setText( IFrame.DefaultBorder.A_B_C_D( "" ) );

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        // The default RELATIVE gridx places each label to the right of the previous one, with
        // 15-pixel insets on the left and right separating the three.
        gridBagConstraints.insets = new java.awt.Insets( 0, 15, 0, 15 );
        statusPanel.add( totalFilesLabel, gridBagConstraints );

        transferredFilesLabel.setFont( new java.awt.Font( IFrame.DefaultBorder.A_B_C_D( "" ), java.awt.Font.PLAIN, 11 ) );
        transferredFilesLabel.setIcon( new javax.swing.ImageIcon( getClass().getResource( IFrame.DefaultBorder.A_B_C_D( "" ) ) ) );
        transferredFilesLabel.setText( IFrame.DefaultBorder.A_B_C_D( "" ) );
        transferredFilesLabel.setVerifyInputWhenFocusTarget( false );

        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets( 0, 15, 0, 15 );
        statusPanel.add( transferredFilesLabel, gridBagConstraints1 );

        transferSpeedLabel.setFont( new java.awt.Font( IFrame.DefaultBorder.A_B_C_D( "" ), java.awt.Font.PLAIN, 11 ) );
        transferSpeedLabel.setIcon( new javax.swing.ImageIcon( getClass().getResource( IFrame.DefaultBorder.A_B_C_D( "" ) ) ) );
        transferSpeedLabel.setText( IFrame.DefaultBorder.A_B_C_D( "" ) );

        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.insets = new java.awt.Insets( 0, 15, 0, 15 );
        statusPanel.add( transferSpeedLabel, gridBagConstraints2 );

        progressPanel.add( statusPanel, IFrame.DefaultBorder.A_B_C_D( "" ) );

        contentPanel.add( progressPanel, IFrame.DefaultBorder.A_B_C_D( "" ) );

        add( contentPanel, IFrame.DefaultBorder.A_B_C_D( "" ) );

    }

    //~ Instance fields ..........................................................................................................................
    private JPanel contentPanel;
    private JPanel progressPanel;
    private JPanel statusPanel;
    private JPanel tableContainer;
    private JLabel totalFilesLabel;
    private JLabel transferSpeedLabel;
    private JLabel transferredFilesLabel;
    private JProgressBar progressBar;
    private JScrollPane scrollPane;
    /**
     * Shared by initComponents, initTable, repaintTable and getTableInstance.
     */
    private JTable table;
}
