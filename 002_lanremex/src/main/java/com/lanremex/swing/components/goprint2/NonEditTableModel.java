/*
 * Default table model whose cells always report not editable, so JTable never starts an editor on
 * them.
 */
package com.lanremex.swing.components.goprint2;

import javax.swing.table.DefaultTableModel;

public class NonEditTableModel extends DefaultTableModel
{

	public NonEditTableModel()
	{
		super();
	}

	public NonEditTableModel(Object data[][], String columnNames[])
	{
		super(data, columnNames);
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}
}
