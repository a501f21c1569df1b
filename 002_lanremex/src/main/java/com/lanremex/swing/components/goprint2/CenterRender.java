/*
 * Table cell renderer that centers cell content horizontally. Alignment is set once in the
 * constructor, and each render call returns this same component after the default renderer has
 * filled in the value and colours.
 */
package com.lanremex.swing.components.goprint2;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class CenterRender extends DefaultTableCellRenderer
{
	public CenterRender()
	{
		this.setHorizontalAlignment(SwingConstants.CENTER);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		super.getTableCellRendererComponent(
				table, value, isSelected, hasFocus, row, column);
		return this;
	}
}
