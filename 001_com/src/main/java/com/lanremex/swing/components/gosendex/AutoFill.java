/*
 * Shows an undecorated window with a scrollable list of entries from a delimited text that contain
 * the current mask, and reports list refreshes, focus gains and mouse releases to an
 * AutofillListener through numeric event codes. The constructor builds the Swing parts first, then
 * stores the mask and text and filters once. Callers change the filter with refreshList, move the
 * remembered selection with incSelectedIndex or decSelectedIndex (applied on the next refresh),
 * and read the chosen entry with getFormSelectedValue. The static extractMask cuts the
 * separator-bounded segment around a cursor position out of a string.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;

import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class AutoFill extends JFrame
{
	private String mask = IFrame.DefaultBorder.A_B_C_D("");
	private String listText = IFrame.DefaultBorder.A_B_C_D("");
	private AutofillListener listener = null;
	/**
	 * Selection carried across refreshes; refreshList clamps it to the last row of the new list
	 * and then applies it.
	 */
	private int selectedIndex = 0;
	/**
	 * Number of matching rows after the last refreshList, or 0 when nothing matched.
	 */
	private int listSize = 0;

	/**
	 * structure to find "mask" in a given string
	 * 
	 */
	public static class MaskObj
	{
		public MaskObj()
		{

		}
		/**
		 * Set by extractMask to the trimmed segment; _start and _end bound it in the searched
		 * string, with _end exclusive.
		 */
		public String _mask;
		public int _start = -1;
		public int _end = -1;
	}

	public AutoFill()
	{
		this(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
	}

	public AutoFill(String _mask, String _listText)
	{
		super();
		// buildUi must run first, because refreshList puts its new list into scrollPane, which is
		// null until buildUi creates it.
		buildUi();

		this.setMask(_mask);
		listText = _listText;
		refreshList(_mask);

		// The listener is still null at this point, so focus gains are reported only after
		// setAutofillListener, and the refreshList above sends no FR_LISTREFRESHED.
		addWindowFocusListener(new WindowAdapter()
		{
			@Override
			public void windowGainedFocus(WindowEvent e)
			{
				if (listener != null)
					listener.FrameUpdated(FR_GAINEDFOCUS);
			}

			@Override
			public void windowLostFocus(WindowEvent e)
			{
			}
		});
	}

	/**
	 * sets the listener for our requests
	 * 
	 * @param _listener
	 */
	public void setAutofillListener(AutofillListener _listener)
	{
		listener = _listener;
	}

	/**
	 * refreshes our list with the new mask value
	 * 
	 * @param _mask
	 */
	@SuppressWarnings({"unchecked","rawtypes"})
	public void refreshList(String _mask)
	{
		setMask(_mask);
		// An item matches when it contains the mask anywhere, so an empty mask matches every item.
		String[] items = (listText.split(IFrame.DefaultBorder.A_B_C_D("")));
		String listItems = IFrame.DefaultBorder.A_B_C_D("");
		String commaVar = IFrame.DefaultBorder.A_B_C_D("");
		for (int ii = 0; ii < items.length; ii++)
		{
			if (items[ii].indexOf(mask) > -1)
			{
				String s = items[ii];
				int offset = items[ii].indexOf(_mask);
				// Rebuilds the item as fixed strings around three parts: the text before the
				// match, the matched span and the rest. For example, item "report" with mask
				// "port" splits into "re", "port" and "".
				s = IFrame.DefaultBorder.A_B_C_D("") + s.substring(0, offset) + IFrame.DefaultBorder.A_B_C_D("") + s.substring(offset, offset + mask.length()) + IFrame.DefaultBorder.A_B_C_D("") + s.substring(offset + mask.length()) + IFrame.DefaultBorder.A_B_C_D("");
				items[ii] = s;
				// commaVar is empty for the first match and set after it, so the joined string has
				// separators only between matches; the split below turns it back into an array.
				listItems += commaVar + items[ii];
				commaVar = IFrame.DefaultBorder.A_B_C_D("");
			}
		}
		if (listItems.length() > 0)
		{
			items = listItems.split(IFrame.DefaultBorder.A_B_C_D(""));
			// A new JList replaces the old one on each refresh, so the mouse listener must be
			// attached again. With no match, the previous list stays on screen but listSize
			// becomes 0.
			list = new JList(items);
			listSize = list.getModel().getSize();
			// Clamps the remembered selection: with selectedIndex 4 and three matches it becomes
			// 2.
			if (selectedIndex > (listSize - 1))
				selectedIndex = listSize - 1;
			scrollPane.setViewportView(list);
			list.setSelectedIndex(selectedIndex);
			list.ensureIndexIsVisible(selectedIndex);
			list.addMouseListener(new MouseAdapterImpl(this));
		} else
			listSize = 0;
		if (listener != null)
			listener.FrameUpdated(FR_LISTREFRESHED);
	}

	/**
	 * returns the size of our refreshed list
	 * 
	 * @return int
	 */
	public int getListSize()
	{
		return listSize;
	}

	public void incSelectedIndex()
	{
		// Compares the list's current selection, not selectedIndex, against the last row; the
		// counter only reaches the screen at the next refreshList.
		if (list != null && list.getSelectedIndex() < list.getModel().getSize() - 1)
			selectedIndex++;
	}

	public void decSelectedIndex()
	{
		if (list != null && list.getSelectedIndex() > 0)
			selectedIndex--;
	}

	/**
	 * returns the selected value after the replacement
	 * 
	 * @return a string
	 */
	public String getFormSelectedValue()
	{
		if (list == null)
			return IFrame.DefaultBorder.A_B_C_D("");

		String s = (String)list.getSelectedValue();
		// nothing chosen (the choice was cleared): the typed text stays as it is
		if (s == null)
			return mask;
		// replaceAll treats its first argument as a regular expression and rewrites the decorated
		// text that refreshList built.
		s = s.replaceAll(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
		return s;
	}

	/**
	 * the mask that we need to match on
	 * 
	 * @param _s
	 */
	public void setMask(String _s)
	{
		mask = _s;
	}

	/**
	 * static method to find a mask in a given string
	 * 
	 * @param strngToSearch
	 * @param offsetPosition
	 * @return MaskObj
	 */
	public static MaskObj extractMask(String strngToSearch, int offsetPosition)
	{
		MaskObj obj = new MaskObj();
		obj._mask = strngToSearch;
		// With no separator, the whole string is the segment, returned untrimmed with _start 0 and
		// _end equal to its length.
		int _start = strngToSearch.indexOf(IFrame.DefaultBorder.A_B_C_D(""));
		if (_start < 0)
		{
			obj._start = 0;
			obj._end = strngToSearch.length();
			return obj;
		}
		int offset = 0;
		// Walks the separators left to right and drops the text up to and including each one whose
		// absolute position (offset + _start) lies before offsetPosition. Example: with separators
		// at 3 and 8 and offsetPosition 6, the first gives 3 < 6, so offset becomes 4; the next is
		// at 4 in the rest, absolute 8 >= 6, so the loop stops with start 4 and end 8.
		while (_start > -1)
		{
			if (obj._mask.length() <= 0)
				break;

			int overall = offset + _start;
			if (overall >= offsetPosition)
				break;

			offset += _start + 1;
			obj._mask = obj._mask.substring(_start + 1);
			_start = obj._mask.indexOf(IFrame.DefaultBorder.A_B_C_D(""));
		}
		obj._start = offset;
		if (_start > -1)
		{
			// we found end tag
			obj._mask = obj._mask.substring(0, _start);
			obj._end = offset + _start;
		} else
		{
			// end of string
			obj._end = offset + obj._mask.length();
		}
		// Trimming comes after _start and _end are fixed, so those bounds still include any
		// surrounding spaces.
		obj._mask = obj._mask.trim();
		return obj;
	}

	/**
	 * Shows an instance with empty defaults on the event dispatch thread, as Swing requires.
	 */
	public static void main(final String args[])
	{
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				AutoFill dialog = new AutoFill();
				dialog.setVisible(true);
			}
		});
	}

	/**
	 * Event codes passed to AutofillListener.FrameUpdated.
	 */
	private static final int FR_LISTREFRESHED = 1;
	private static final int FR_GAINEDFOCUS = 2;
	private static final int FR_OPTIONSELECTED = 3;

	private void buildUi()
	{
		scrollPane = new JScrollPane();
		list = new JList();

		setUndecorated(true);
		getContentPane().setLayout(new GridLayout());

		// Five placeholder rows, shown until refreshList finds a match.
		list.setModel(new AbstractListModel(){
			String[] items =
				{ IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") };

			public int getSize()
			{
				return items.length;
			}

			public Object getElementAt(int i)
			{
				return items[i];
			}
		});
		scrollPane.setViewportView(list);

		getContentPane().add(scrollPane);

		pack();
	}

	private static class MouseAdapterImpl extends MouseAdapter
	{
		private AutoFill owner = null;

		public MouseAdapterImpl(AutoFill dialog)
		{
			owner = dialog;
		}

		@Override
		public void mouseClicked(MouseEvent e)
		{
		}

		@Override
		public void mousePressed(MouseEvent e)
		{
		}

		@Override
		public void mouseReleased(MouseEvent e)
		{
			JList list = (JList)e.getSource();
			int count = e.getClickCount();
			// locationToIndex gives -1 when no row is near the point; FR_OPTIONSELECTED is still
			// sent in that case.
			int index = list.locationToIndex(e.getPoint());
			if (index > -1)
			{
				Object listValue = list.getModel().getElementAt(index);
				System.out.println(IFrame.DefaultBorder.A_B_C_D("") + count + IFrame.DefaultBorder.A_B_C_D("") + index + IFrame.DefaultBorder.A_B_C_D("") + listValue.toString());
			}

			if (owner.listener != null)
				owner.listener.FrameUpdated(FR_OPTIONSELECTED);
		}

		@Override
		public void mouseEntered(MouseEvent e)
		{
		}

		@Override
		public void mouseExited(MouseEvent e)
		{
		}
	}

	/*
	 * UI objects
	 */
	private JScrollPane scrollPane;
	private JList list;
}
