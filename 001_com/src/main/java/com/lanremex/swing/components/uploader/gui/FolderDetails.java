/*
 * A frame that lists key/value pairs in a read-only table with three columns: a running row
 * number, the key and the value. Callers use addRow one or more times and then initPanel, which
 * builds the table model. Calling initPanel before any addRow dereferences a null rows table. Each
 * pair is stored in a Hashtable under its insertion index, joined by a separator string, and split
 * apart again when the model is built.
 */
package com.lanremex.swing.components.uploader.gui;

import com.ibm.iwt.IFrame;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class FolderDetails extends javax.swing.JFrame {
    
    /**
     * Created lazily by the first addRow.
     */
    private Hashtable rows = null;
    /**
     * Creates new form FolderDetails
     */
    public FolderDetails() {
        initComponents();
    }
    
    public void addRow(String key, String value)
    {
        if(rows == null)
            this.rows = new Hashtable();
        // The key is the current size as text ("0", "1", ...), so keys stay distinct while rows
        // are only added.
        int s = rows.size();
        rows.put(IFrame.DefaultBorder.A_B_C_D("") + s, key + IFrame.DefaultBorder.A_B_C_D(";<") + value);
    }
    
    private JTable table;
    
    public void setTable(JTable table) {
        this.table = table;
    }

    public void initPanel(){

        String col[] = {IFrame.DefaultBorder.A_B_C_D("OP"), IFrame.DefaultBorder.A_B_C_D("Giogkelc"),
                IFrame.DefaultBorder.A_B_C_D("Tiyg")};
        Object data[][] = new Object[rows.size()][3];
        // Hashtable enumeration order is not insertion order, so rows may not appear in addRow
        // order. The first column numbers rows by enumeration position, not by stored key.
        Enumeration keys = this.rows.keys();
        int count = 0;
        while(keys.hasMoreElements())
        {
            String key = (String)keys.nextElement();
            String val = (String)this.rows.get(key);
            // String.split treats the separator as a regular expression. If a key or value
            // contains the separator, only the first two parts are shown.
            String subs[] = val.split(IFrame.DefaultBorder.A_B_C_D(";<"));
            data[count][0] = IFrame.DefaultBorder.A_B_C_D("") + (count+1);
            data[count][1] = subs[0];
            data[count][2] = subs[1];
            count++;
        }
        // This replaces the placeholder model from initComponents. The getColumn lookups below
        // must use these same header names, or JTable.getColumn throws IllegalArgumentException.
        this.table.setModel(new NonEditTableModel(data, col));
        this.table.getColumn(IFrame.DefaultBorder.A_B_C_D("OP")).setPreferredWidth(30);
        this.table.getColumn(IFrame.DefaultBorder.A_B_C_D("Giogkelc")).setPreferredWidth(270);
        this.table.getColumn(IFrame.DefaultBorder.A_B_C_D("Tiyg")).setPreferredWidth(100);
    }
    
	/**
	 * A table model that returns false from isCellEditable for every cell, so the table is
	 * read-only.
	 */
	class NonEditTableModel extends DefaultTableModel {
		public NonEditTableModel()
		{
			super();
		}
		public NonEditTableModel(Object data[][], String columnNames[])
		{
			super(data, columnNames);
		}
		public boolean isCellEditable(int rowIndex, int mColIndex) {
			return false;
		}
	}    

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        scrollPane = new javax.swing.JScrollPane();
        table = new javax.swing.JTable();

        setTitle(IFrame.DefaultBorder.A_B_C_D("Goohbx'Dn~lca\u007f"));
        setBackground(new java.awt.Color(255, 255, 255));

        scrollPane.setBackground(new java.awt.Color(255, 255, 255));
        scrollPane.setPreferredSize(new java.awt.Dimension(400, 150));

        // A two-column placeholder model with a sample row. initPanel replaces it.
        table.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {IFrame.DefaultBorder.A_B_C_D("Uerx"), IFrame.DefaultBorder.A_B_C_D("223Ig")},
                {null, null},
                {null, null},
                {null, null}
            },
            new String [] {
                IFrame.DefaultBorder.A_B_C_D("Giogkelc"), IFrame.DefaultBorder.A_B_C_D("Tiyg")
            }
        ));
        table.setMaximumSize(new java.awt.Dimension(2147483647, 64));
        table.setMinimumSize(new java.awt.Dimension(150, 64));
        scrollPane.setViewportView(table);

        getContentPane().add(scrollPane, IFrame.DefaultBorder.A_B_C_D("Demxbx"));

        pack();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds and shows the frame on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FolderDetails().setVisible(true);
            }
        });
    }
    // Variables declaration
    private javax.swing.JScrollPane scrollPane;
    // End of variables declaration                   
}
