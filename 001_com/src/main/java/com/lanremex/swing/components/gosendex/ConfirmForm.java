/*
 * A two-row panel: a message label above a bottom panel holding one button, whose press calls
 * UploadApplicationStarted on the registered UploadApplicationListener. The one-argument
 * constructor shows only the message and keeps the bottom panel hidden until showBottomPanel.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ConfirmForm extends JPanel
{

	public ConfirmForm()
	{
		initComponents();
	}

	public ConfirmForm(String s)
	{
		initComponents();
		messageLabel.setText(s);
		bottomPanel.setVisible(false);
	}

	public void setMessage(String s)
	{
		messageLabel.setText(s);
	}

	public void showBottomPanel()
	{
		bottomPanel.setVisible(true);
	}

	public void hideBottomPanel()
	{
		bottomPanel.setVisible(false);

	}

	/**
	 * Until this is set, a button press sends nothing.
	 */
	private UploadApplicationListener listener = null;

	public void setUploadApplicationListener(UploadApplicationListener _listener)
	{
		listener = _listener;
	}

	private void notifyUploadStarted(ActionEvent evt)
	{
		if (listener != null)
			listener.UploadApplicationStarted(IFrame.DefaultBorder.A_B_C_D(""));
	}

	private void initComponents()
	{
		messageLabel = new JLabel();
		bottomPanel = new JPanel();
		confirmButton = new JButton();

		// Two rows with columns as needed: the label on top, the button panel below.
		setLayout(new GridLayout(2, 0));

		messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
		messageLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
		add(messageLabel);

		bottomPanel.setMinimumSize(new Dimension(100, 50));
		bottomPanel.setPreferredSize(new Dimension(300, 100));

		confirmButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
		confirmButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt)
			{
				notifyUploadStarted(evt);
			}
		});

		bottomPanel.add(confirmButton);

		add(bottomPanel);
	}

	private JButton confirmButton;

	private JLabel messageLabel;

	private JPanel bottomPanel;
}
