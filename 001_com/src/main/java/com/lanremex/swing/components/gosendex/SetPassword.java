/*
 * An undecorated fixed-size frame that asks for a new password twice and reports the result to a
 * ModalFrameListener. The listener constructor sizes the frame and reports FrameOpened. Key and
 * mouse listeners go through the static dispatch bridges to private handlers. The OK button runs
 * submit, which checks length and that both entries match before hiding the frame and calling
 * FrameClosed with true and the typed password. Escape in either field and the Cancel button both
 * run cancel, which hides the frame and calls FrameClosed with false.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;

@SuppressWarnings("serial")
public class SetPassword extends JFrame {

	/**
	 * May stay null, as it does with the no-argument constructor, so every callback site checks it
	 * first.
	 */
	public ModalFrameListener listener = null;

	/**
	 * Computed once when the class loads and shared by all instances; it is the identifier passed
	 * with every listener callback and returned by getId.
	 */
	private static String frameId = IFrame.DefaultBorder.A_B_C_D("");

	// Variables declaration
	private JButton okButton;
	private JButton cancelButton;
	private JLabel passwordLabel;
	private JLabel confirmLabel;
	private JLabel errorLabel;
	private JLabel iconLabel;
	private JLabel titleLabel;
	private JLabel spacerLabel;
	private JPanel formPanel;
	private JPanel errorPanel;
	private JPanel iconPanel;
	private JPanel titlePanel;
	private JPanel buttonPanel;
	private JPasswordField passwordField;
	private JPasswordField confirmField;
	private JPanel contentPanel;
	// End of variables declaration

	public static String getId(){
		return frameId;
	}

	/**
	 * Callers that need open and close callbacks must use this constructor; the no-argument one
	 * skips both the sizing and the FrameOpened call.
	 */
	public SetPassword(ModalFrameListener listener)
	{
		initComponents();
		// Sets the size of the frame
		Dimension size = new Dimension(430,240);
		this.setSize(size);
		this.getContentPane().setSize(size);
		this.getContentPane().setPreferredSize(size);
		this.getContentPane().setMaximumSize(size);
		this.getContentPane().setMinimumSize(size);
		contentPanel.setSize(size);
		contentPanel.setPreferredSize(size);
		contentPanel.setMaximumSize(size);
		contentPanel.setMinimumSize(size);
		// pack resizes the frame to the content pane's preferred size, so the 430x240 set on the
		// pane and panel is what sticks, not the setSize on the frame itself.
		this.pack();
		this.repaint();

		this.listener = listener;
		// This fires during construction, before the caller has made the frame visible.
		if(null!=this.listener) this.listener.FrameOpened(frameId);
	}

	/**
	 * Builds only the components, with no listener and no forced size; main uses this form.
	 */
	public SetPassword(){
		initComponents();
	}

	/**
	 * The frame is hidden, not disposed, so the same instance could be shown again with its typed
	 * text still present.
	 */
	private final void cancel()
	{
		this.setVisible(false);

		if(null!=listener) listener.FrameClosed(frameId, false, IFrame.DefaultBorder.A_B_C_D(""));
	}

	/**
	 * Only Escape is handled; Enter and every other key do nothing, so submitting needs the OK
	 * button.
	 */
	private final void handleKey(KeyEvent ev)
	{
		int kc = ev.getKeyCode();

		if(kc == KeyEvent.VK_ESCAPE) cancel();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private final void initComponents() {
		contentPanel = new JPanel();
		iconPanel = new JPanel();
		iconLabel = new JLabel();
		titlePanel = new JPanel();
		titleLabel = new JLabel();
		errorPanel = new JPanel();
		errorLabel = new JLabel();
		formPanel = new JPanel();
		passwordLabel = new JLabel();
		passwordField = new JPasswordField();
		confirmLabel = new JLabel();
		confirmField = new JPasswordField();
		spacerLabel = new JLabel();
		buttonPanel = new JPanel();
		okButton = new JButton();
		cancelButton = new JButton();

		setTitle(IFrame.DefaultBorder.A_B_C_D(""));
		setBackground(new Color(255, 255, 255));
		setMinimumSize(new Dimension(400, 79));
		// setUndecorated must run before the frame becomes displayable, and the pack at the end of
		// this method is what first makes it displayable.
		setUndecorated(true);
		getContentPane().setLayout(new GridBagLayout());

		contentPanel.setBackground(new Color(255, 255, 255));
		contentPanel.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204), 2));
		contentPanel.setMaximumSize(new Dimension(430, 240));
		contentPanel.setMinimumSize(new Dimension(430, 240));
		contentPanel.setPreferredSize(new Dimension(430, 240));
		// Every child here is wider than half of the 426 pixels inside the 2-pixel border. For
		// example, 420 plus 300 already exceeds that width, so FlowLayout wraps each panel onto
		// its own row and stacks them vertically.
		contentPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

		iconPanel.setBackground(new Color(255, 255, 255));
		iconPanel.setPreferredSize(new Dimension(431, 52));
		iconPanel.setLayout(new GridBagLayout());

		iconLabel.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
		iconPanel.add(iconLabel, new GridBagConstraints());

		contentPanel.add(iconPanel);

		titlePanel.setBackground(new Color(255, 255, 255));
		titlePanel.setMaximumSize(new Dimension(420, 40));
		titlePanel.setMinimumSize(new Dimension(420, 40));
		titlePanel.setPreferredSize(new Dimension(420, 40));

		titleLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 25));
		titleLabel.setForeground(new Color(0, 162, 210));
		titleLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

		GroupLayout layout = new GroupLayout(titlePanel);
		titlePanel.setLayout(layout);
		// The label sits 55 pixels from the left, with a stretchable gap after it. Vertically, a
		// flexible gap above pins it to the bottom of the 40-pixel panel.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.add(55, 55, 55)
						.add(titleLabel)
						.addContainerGap(207, Short.MAX_VALUE))
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(GroupLayout.TRAILING, layout.createSequentialGroup()
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.add(titleLabel))
		);

		contentPanel.add(titlePanel);

		errorPanel.setBackground(new Color(255, 255, 255));
		errorPanel.setPreferredSize(new Dimension(300, 20));
		errorPanel.setLayout(new GridLayout(1, 0));

		// The label starts with no text, so the row is blank until submit writes a message into
		// it; nothing clears it afterwards.
		errorLabel.setForeground(new Color(255, 0, 0));
		errorLabel.setHorizontalAlignment(SwingConstants.CENTER);
		errorPanel.add(errorLabel);

		contentPanel.add(errorPanel);

		formPanel.setBackground(new Color(255, 255, 255));
		// Three rows with columns derived from the child count. The six children (two labels, two
		// fields, the spacer and the button panel) give two columns, with the spacer filling the
		// cell left of the buttons.
		formPanel.setLayout(new GridLayout(3, 0, 5, 5));

		passwordLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		passwordLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
		passwordLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
		formPanel.add(passwordLabel);

		passwordField.setPreferredSize(new Dimension(165, 20));
		// keyReleased is used, so Escape acts when the key comes up.
		passwordField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				dispatchPasswordKey(SetPassword.this, evt);
			}
		});

		formPanel.add(passwordField);

		confirmLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		confirmLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
		confirmLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
		formPanel.add(confirmLabel);

		confirmField.setPreferredSize(new Dimension(165, 20));
		confirmField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				dispatchConfirmKey(SetPassword.this, evt);
			}
		});

		formPanel.add(confirmField);

		formPanel.add(spacerLabel);
		buttonPanel.setLayout(new GridLayout(1, 2, 5, 0));

		okButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
		// The buttons react to mouse release rather than to an ActionListener, so only a mouse
		// click reaches submit or cancel.
		okButton.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				dispatchOkClick(SetPassword.this, evt);
			}
		});

		buttonPanel.add(okButton);

		cancelButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
		cancelButton.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent evt) {
				dispatchCancelClick(SetPassword.this, evt);
			}
		});

		buttonPanel.add(cancelButton);

		formPanel.add(buttonPanel);

		contentPanel.add(formPanel);

		getContentPane().add(contentPanel, new GridBagConstraints());

		pack();
	}

	private final void onCancelClicked(MouseEvent e) {
		cancel();
	}

	/**
	 * The checks run in order, so a too-short entry shows the length message even if the two
	 * fields also differ. Each failure returns early and leaves the frame open.
	 */
	private final void submit(MouseEvent e) {
		// password needs to be at least 4 characters
		String pass = passwordField.getText();
		if(pass.length() <= 3){
			errorLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
			return;
		}
		// both fields must be the same
		if(!pass.equals(confirmField.getText())){
			errorLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
			return;
		}
		// On success the frame is hidden and the listener receives the password as a String.
		this.setVisible(false);

		if(null!=listener) listener.FrameClosed(frameId, true, pass);
	}

	private final void onPasswordKey(KeyEvent e) {
		handleKey(e);
	}

	private final void onConfirmKey(KeyEvent e) {
		handleKey(e);
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		// Opens a frame built with the no-argument constructor on the event thread; with no
		// listener, submit and cancel only hide it.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new SetPassword().setVisible(true);
			}
		});
	}




	// Bridges called from the key and mouse listeners
	public static void dispatchPasswordKey(SetPassword instance, KeyEvent e) {
		// Static bridges that forward listener events to the private handlers of the given
		// instance.
		instance.onPasswordKey(e);
	}

	public static void dispatchConfirmKey(SetPassword instance, KeyEvent e) {
		instance.onConfirmKey(e);
	}

	public static void dispatchOkClick(SetPassword instance, MouseEvent e) {
		instance.submit(e);
	}

	public static void dispatchCancelClick(SetPassword instance, MouseEvent e) {
		instance.onCancelClicked(e);
	}

}
