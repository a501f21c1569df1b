/*
 * A borderless frame holding one bordered label that shows a tip message with an icon. The text
 * constructor builds the label, turns off frame decoration and sets the message; setTipIcon swaps
 * the icon and repacks. resetHeight repacks to the preferred size. resetHeight2 keeps the width
 * and derives a height from how many lines the text would wrap to.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class ShowTip extends JFrame {

	private static final long serialVersionUID = 351281666406610678L;

	private JLabel messageLabel;


	public ShowTip(){
		initComponents();
	}

	public ShowTip(String msg){
		initComponents();
		// This static setting only affects JFrames created after this call, not this one; the
		// setUndecorated on the next line is what affects this frame.
		JFrame.setDefaultLookAndFeelDecorated(false);
		this.setUndecorated(true);
		setMessage(msg);
	}
	
	public void setTipIcon(String img){
		// The resource path is the given image name placed between a fixed prefix and suffix; the
		// frame is then repacked to fit the new icon.
		messageLabel.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D("") + img + IFrame.DefaultBorder.A_B_C_D(""))));
		this.pack();
		this.repaint();
	}

	public void setMessage(String msg){
		messageLabel.setText(IFrame.DefaultBorder.A_B_C_D("") + msg);
	}

	public void resetHeight(){
		// Setting the bounds to the current values changes nothing by itself; the pack after it is
		// what resizes the frame.
		this.setBounds(this.getX(), this.getY(), this.getWidth(), this.getHeight());
		this.pack();
		this.repaint();
	}

	public void resetHeight2(){
		String text = messageLabel.getText();
		// replaceAll treats each first argument as a regular expression, and the cleaned text is
		// used only for measuring width, not written back.
		text = text.replaceAll(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""))
				.replaceAll(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""))
				.replaceAll(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
		FontMetrics metrics = messageLabel.getFontMetrics(messageLabel.getFont());
		int cw = SwingUtilities.computeStringWidth(metrics, text);
		// The wrapped line count is 1 plus the whole text width divided by the frame width. For
		// example, a width of 650, a frame 300 wide and a line height of 16 give 5 + 3 × 16 = 53.
		// A frame width of 0 throws ArithmeticException.
		int h = 5 + (1 + cw / this.getWidth()) * metrics.getHeight();
		this.setBounds(this.getX(), this.getY(), this.getWidth(), h);
	}


	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private final void initComponents() {
		messageLabel = new JLabel();

		setBackground(new Color(255, 255, 255));
		setUndecorated(true);
		getContentPane().setLayout(new GridBagLayout());

		messageLabel.setBackground(new Color(255, 255, 255));
		messageLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		messageLabel.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
		messageLabel.setVerticalAlignment(SwingConstants.TOP);
		messageLabel.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
		messageLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		messageLabel.setOpaque(true);
		messageLabel.setVerticalTextPosition(SwingConstants.TOP);

		getContentPane().add(messageLabel, new GridBagConstraints());
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new ShowTip().setVisible(true);
			}
		});
	}

}
