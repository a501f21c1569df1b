/*
 * Shows a fixed-size frame where the user sets a server host and port, plus an optional user name
 * and password, and writes them to a settings file. The constructor stores the target file,
 * installs the Substance look and feel, positions the window and builds the widgets in
 * initComponents. Ticking either check box enables or disables its group of fields through change
 * listeners, which call static relays into private update methods. Releasing the mouse on the OK
 * button runs confirmSettings, which calls saveSettings to pass the values to
 * PDUtil.createPersonalSettingsFile. Only a successful write hides the frame and sets startTest.
 */
package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

import org.jdesktop.layout.GroupLayout;
import org.jvnet.substance.SubstanceLookAndFeel;

public class ConnectionSetup extends JFrame{

	/**
	 * locale supplies the label, check box, border and button texts through getContent, and pdUtil
	 * performs the file write in saveSettings.
	 */
	public LocaleBase locale = new LocaleBase();
	public PDUtil pdUtil = new PDUtil();
	/**
	 * Destination handed to createPersonalSettingsFile; the constructor sets it, and every save
	 * reads it.
	 */
	private File settingsFile;
	/**
	 * Becomes true only after saveSettings returns true inside confirmSettings. Closing the window
	 * exits the program instead, so that path never sets it.
	 */
	private boolean startTest = false;

	public File getSettingsFile() {
		return settingsFile;
	}

	public void setSettingsFile(File settingsFile) {
		this.settingsFile = settingsFile;
	}

	public boolean getStartTest() {
		return startTest;
	}

	public void setStartTest(boolean startTest) {
		this.startTest = startTest;
	}

	public ConnectionSetup(File settings) {

		// Set the settings file
		setSettingsFile(settings);

		// Set the cross-platform look-and-feel
		try {
			// Only UnsupportedLookAndFeelException leads to the platform look and feel. If that
			// also fails, the trace is printed and the current look and feel stays.
			UIManager.setLookAndFeel(new SubstanceLookAndFeel());
		} catch (UnsupportedLookAndFeelException e) {
			try {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		// Center the window on the screen
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// The position is computed from these fixed sizes before initComponents and pack, so the
		// centering assumes a 440 by 240 window. On a 1920 by 1080 screen the corner lands at
		// (740, 420).
		int windowWidth = 440;
		int windowHeight = 240;

		setLocation((((int) dim.getWidth() - windowWidth) / 2), ((int) (dim.getHeight() - windowHeight) / 2));

		// Front-end component initialization
		initComponents();

	}

	private javax.swing.JCheckBox authCheckBox;
	private javax.swing.JLabel hostLabel;
	private javax.swing.JLabel headingLabel;
	private javax.swing.JLabel subtitleLabel;
	private javax.swing.JTextField hostField;
	private javax.swing.JButton okButton;
	private javax.swing.JCheckBox serverCheckBox;
	private javax.swing.JPanel serverPanel;
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JTextField userField;
	private javax.swing.JPasswordField passwordField;
	private javax.swing.JSpinner portSpinner;
	private javax.swing.JLabel portLabel;
	private javax.swing.JLabel userLabel;
	private javax.swing.JLabel passwordLabel;
	private javax.swing.JPanel headerPanel;

	/**
	 * Every widget is created before any is configured, because the enabled states and listeners
	 * below read other widgets, for example hostField reads serverCheckBox.
	 */
	private void initComponents() {

		headerPanel = new javax.swing.JPanel();
		headingLabel = new javax.swing.JLabel();
		subtitleLabel = new javax.swing.JLabel();
		buttonPanel = new javax.swing.JPanel();
		serverCheckBox = new javax.swing.JCheckBox();
		serverPanel = new javax.swing.JPanel();
		hostLabel = new javax.swing.JLabel();
		hostField = new javax.swing.JTextField();
		portLabel = new javax.swing.JLabel();
		portSpinner = new javax.swing.JSpinner();
		authCheckBox = new javax.swing.JCheckBox();
		userLabel = new javax.swing.JLabel();
		passwordLabel = new javax.swing.JLabel();
		userField = new javax.swing.JTextField();
		passwordField = new javax.swing.JPasswordField();
		okButton = new javax.swing.JButton();

		// Closing the frame ends the whole JVM, so the only way out that sets startTest is a
		// successful OK.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle(IFrame.DefaultBorder.A_B_C_D(""));
		setResizable(false);

		headerPanel.setBackground(new java.awt.Color(255, 255, 255));
		headerPanel.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
		headerPanel.setLayout(new BorderLayout());

		headingLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 1, 14));
		headingLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
		headerPanel.add(headingLabel, IFrame.DefaultBorder.A_B_C_D(""));

		subtitleLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 0, 12));
		subtitleLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
		headerPanel.add(subtitleLabel, IFrame.DefaultBorder.A_B_C_D(""));

		buttonPanel.setBackground(new java.awt.Color(255, 255, 255));
		buttonPanel.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));

		serverCheckBox.setBackground(new java.awt.Color(255, 255, 255));
		serverCheckBox.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 0, 11));
		serverCheckBox.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
		serverCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
		// A ChangeListener fires on rollover, press and arm changes as well as on selection. The
		// field states are therefore re-read from isSelected each time, so repeated calls give the
		// same result.
		serverCheckBox.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				ConnectionSetup.handleServerToggle(ConnectionSetup.this,
						evt);
			}
		});

		serverPanel.setBackground(new java.awt.Color(255, 255, 255));
		serverPanel.setBorder(BorderFactory.createTitledBorder(null,
				locale.getContent(IFrame.DefaultBorder.A_B_C_D("")),
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
				new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 0, 11)));

		hostLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 0, 11));
		hostLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

		hostField.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 0, 11));
		// A new JCheckBox is unselected, so host and port start disabled until the server box is
		// ticked.
		hostField.setEnabled(serverCheckBox.isSelected());

		portLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 0, 11));
		portLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

		portSpinner.setEnabled(serverCheckBox.isSelected());

		authCheckBox.setBackground(new java.awt.Color(255, 255, 255));
		authCheckBox.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 0, 11));
		authCheckBox.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
		authCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
		authCheckBox.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(ChangeEvent eventA) {
				ConnectionSetup.handleAuthToggle(ConnectionSetup.this,
						eventA);
			}
		});

		userLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 0, 11));
		userLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

		passwordLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 0, 11));
		passwordLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

		// The credential fields follow the same rule: they start disabled and track authCheckBox.
		userField.setEnabled(authCheckBox.isSelected());

		passwordField.setEnabled(authCheckBox.isSelected());
		passwordField.setMinimumSize(new java.awt.Dimension(11, 19));

		// The server panel lays out a host row first, with a fixed 208-pixel host field and a
		// 59-pixel port spinner. Below it come the auth box and the user and password rows. The
		// credential fields prefer 344 pixels and may stretch, and their labels share one
		// right-aligned column.
		GroupLayout panel1Layout = new GroupLayout(serverPanel);
		serverPanel.setLayout(panel1Layout);
		panel1Layout.setHorizontalGroup(
				panel1Layout.createParallelGroup(GroupLayout.LEADING).add(
						panel1Layout.createSequentialGroup().add(
								panel1Layout.createParallelGroup(GroupLayout.LEADING).add(
										authCheckBox, GroupLayout.PREFERRED_SIZE, 266, GroupLayout.PREFERRED_SIZE).add(
												panel1Layout.createSequentialGroup().addContainerGap().add(
														panel1Layout.createParallelGroup(GroupLayout.TRAILING).add(
																passwordLabel).add(userLabel)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(
																		panel1Layout.createParallelGroup(GroupLayout.LEADING).add(
																				userField, GroupLayout.DEFAULT_SIZE, 344, Short.MAX_VALUE).add(
																						passwordField, GroupLayout.DEFAULT_SIZE, 344, Short.MAX_VALUE))).add(
																								panel1Layout.createSequentialGroup().addContainerGap().add(
																										hostLabel).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(
																												hostField, GroupLayout.PREFERRED_SIZE, 208, GroupLayout.PREFERRED_SIZE).addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED).add(
																														portLabel).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(
																																portSpinner, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
		// Each row is a baseline-aligned group, so labels line up with their field text. The
		// trailing gap may grow to absorb extra height.
		panel1Layout.setVerticalGroup(
				panel1Layout.createParallelGroup(GroupLayout.LEADING).add(
						panel1Layout.createSequentialGroup().add(
								panel1Layout.createParallelGroup(GroupLayout.BASELINE).add(hostField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
										hostLabel).add(portSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(
												portLabel)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(
														authCheckBox).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(
																panel1Layout.createParallelGroup(GroupLayout.BASELINE).add(
																		userLabel).add(userField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(
																				panel1Layout.createParallelGroup(GroupLayout.BASELINE).add(
																						passwordLabel).add(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(
																								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		okButton.setBackground(new java.awt.Color(255, 255, 255));
		okButton.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 0, 12));
		okButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
		// Confirmation is tied to mouseReleased rather than an ActionListener, so activating the
		// button from the keyboard does not reach confirmSettings.
		okButton.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				ConnectionSetup.handleOkReleased(ConnectionSetup.this, evt);
			}
		});

		GroupLayout panel2Layout = new GroupLayout(buttonPanel);
		buttonPanel.setLayout(panel2Layout);
		panel2Layout.setHorizontalGroup(
				panel2Layout.createParallelGroup(GroupLayout.LEADING).add(
						panel2Layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
								panel2Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING,
										panel2Layout.createParallelGroup(GroupLayout.TRAILING).add(GroupLayout.LEADING,
												serverCheckBox).add(GroupLayout.LEADING,
														serverPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(GroupLayout.TRAILING,
																okButton)).addContainerGap()));

		panel2Layout.setVerticalGroup(
				panel2Layout.createParallelGroup(GroupLayout.LEADING).add(panel2Layout.createSequentialGroup().addContainerGap().add(serverCheckBox).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(serverPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(okButton).addContainerGap(
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// The content pane stacks the header over the button panel. The header prefers 469 pixels
		// of width, so pack makes the content at least that wide.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING).add(
						headerPanel, GroupLayout.DEFAULT_SIZE, 469, Short.MAX_VALUE).add(
								buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(headerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(
						org.jdesktop.layout.LayoutStyle.UNRELATED).add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));

		// Sizes the frame to the layouts' preferred sizes, replacing the 440 by 240 that was
		// assumed when the location was set.
		pack();
	}

	/**
	 * Ignores evt and reads the box state, so both fields are always enabled or disabled together.
	 */
	private final void updateServerFields(ChangeEvent evt) {

		hostField.setEnabled(serverCheckBox.isSelected());
		portSpinner.setEnabled(serverCheckBox.isSelected());

	}

	private final void updateAuthFields(ChangeEvent evt) {

		userField.setEnabled(authCheckBox.isSelected());
		passwordField.setEnabled(authCheckBox.isSelected());

	}

	private final void confirmSettings(MouseEvent evt) {

		// Create the settings file and hide the window, start test; not written, the window stays open
		if (!saveSettings()) return;
		this.setVisible(false);
		this.setStartTest(true);

	}

	/**
	 * Gathers the form into six strings and writes them in one call. Any exception from reading
	 * the fields or from the write is printed, shown in an error dialog titled with the frame
	 * title, and turned into false so the frame stays open.
	 */
	private final boolean saveSettings() {
		try {

			String connection, authentication, host, port, user, password;
			// connection and authentication each start from an A_B_C_D value and are reassigned
			// from A_B_C_D only when the matching box is ticked.
			connection = IFrame.DefaultBorder.A_B_C_D("");
			authentication = IFrame.DefaultBorder.A_B_C_D("");

			if (serverCheckBox.isSelected()) {
				connection = IFrame.DefaultBorder.A_B_C_D("");
			}
			if (authCheckBox.isSelected()) {
				authentication = IFrame.DefaultBorder.A_B_C_D("");
			}

			// The fields are read even when disabled, so text typed before a box was unticked is
			// still passed to the write.
			host = hostField.getText().toString();
			// The spinner value is converted to text; an untouched default JSpinner holds the
			// number 0, giving "0".
			port = portSpinner.getValue().toString();
			user = userField.getText().toString();
			password = passwordField.getText().toString();

			// Each of the four values that equals the A_B_C_D result is replaced by a fresh
			// A_B_C_D result before the write. The four checks are independent of each other.
			if (host.equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				host = IFrame.DefaultBorder.A_B_C_D("");
			}
			if (port.equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				port = IFrame.DefaultBorder.A_B_C_D("");
			}
			if (user.equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				user = IFrame.DefaultBorder.A_B_C_D("");
			}
			if (password.equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				password = IFrame.DefaultBorder.A_B_C_D("");
			}

			// Argument order matters: connection, authentication, host, port, user and password,
			// then the destination file.
			pdUtil.createPersonalSettingsFile(connection, authentication, host, port, user, password, getSettingsFile());
			return true;

		} catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(this, ex.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
			return false;
		}

	}

	/**
	 * These static relays let the anonymous listeners reach the private update and confirm methods
	 * through the instance passed as temp.
	 */
	public static void handleServerToggle(ConnectionSetup temp,
			javax.swing.event.ChangeEvent evt) {

		temp.updateServerFields(evt);

	}

	public static void handleAuthToggle(ConnectionSetup temp,
			javax.swing.event.ChangeEvent evt) {

		temp.updateAuthFields(evt);

	}

	public static void handleOkReleased(ConnectionSetup temp, java.awt.event.MouseEvent evt) {

		temp.confirmSettings(evt);

	}

}
