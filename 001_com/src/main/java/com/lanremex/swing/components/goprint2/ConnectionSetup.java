/*
 * Shows a window where the user turns proxy use and proxy authentication on or off and enters
 * host, port, user and password, then writes them to a settings file. Each check box enables or
 * disables its own fields through a change listener, which reaches a private instance method
 * through a static helper. Releasing the mouse on the OK button calls saveSettings, which reads
 * every field and hands the values and the settings file to PDUtil.createPersonalSettingsFile. On
 * success the window is hidden and startTest becomes true, so a caller can poll getStartTest. On
 * failure an error dialog is shown and the window stays open. Closing the window exits the JVM.
 */
package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.jvnet.substance.SubstanceLookAndFeel;

/**
 * Window for entering the connection settings, which are written to the
 * settings file.
 */
public class ConnectionSetup extends JFrame {
    /**
     * Supplies every visible text through getContent. It is public, so callers can read or replace
     * it, but only texts read after a replacement would change.
     */
    public LocaleBase locale = new LocaleBase(); 
    /**
     * Used only by saveSettings, to write the file.
     */
    public PDUtil pdUtil = new PDUtil();
    /**
     * Set by the constructor and passed to the writer at save time, so calling setSettingsFile
     * before OK changes which file is written.
     */
    private File settingsFile;
    /**
     * Stays false until a save succeeds. Closing the window exits the JVM instead of returning
     * false to a caller.
     */
    private boolean startTest = false;
    public File getSettingsFile() { return settingsFile; }
    public void setSettingsFile(File settingsFile) { this.settingsFile = settingsFile; }
    public boolean getStartTest() { return startTest; }
    public void setStartTest(boolean startTest) { this.startTest = startTest; }
    private JCheckBox authCheckBox;
    private JCheckBox proxyCheckBox;
    private JLabel subtitleLabel;
    private JLabel titleLabel;
    private JLabel proxyHostLabel;
    private JTextField proxyHostField;
    private JLabel userLabel;
    private JPasswordField passwordField;
    private JLabel proxyPortLabel;
    private JSpinner proxyPortSpinner;
    private JButton okButton;
    private JPanel proxyPanel;
    private JPanel buttonPanel;
    private JLabel passwordLabel;
    private JTextField userField;
    private JPanel headerPanel;

    /**
     * The order matters: the look and feel is installed before initComponents creates the widgets,
     * so they are built with its UI delegates. Widgets created earlier would keep the old look.
     */
    public ConnectionSetup(File settingsFile) {
        setSettingsFile(settingsFile);
        
        try {
            // Only an UnsupportedLookAndFeelException switches to the platform's system look and
            // feel. If that fallback fails too, the stack trace is printed and the current look
            // and feel stays.
            UIManager.setLookAndFeel(new SubstanceLookAndFeel());
        } catch (UnsupportedLookAndFeelException ex) {
            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            } catch (Exception ex1) {
                ex1.printStackTrace();
            }
        }
        
        // Centers the window for an assumed size of 440 by 240. On a 1920 by 1080 screen, x =
        // (1920 - 440) / 2 = 740 and y = (1080 - 240) / 2 = 420. The later pack changes the size
        // but not this location, so the window is centered only as far as its packed size matches
        // 440 by 240.
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int w = 440;
        int h = 240;
        int x = (dim.width-w)/2;
        int y = (dim.height-h)/2;
        this.setLocation(x,y);

        initComponents();
    }

    /**
     * Creates all widgets, styles and wires them, and then sets up three GroupLayouts: proxyPanel,
     * then buttonPanel, which holds proxyPanel, then the content pane, which stacks the header and
     * button panels. The final pack sizes the frame from these layouts.
     */
    private void initComponents() {

        headerPanel = new JPanel();
        titleLabel = new JLabel();
        subtitleLabel = new JLabel();
        buttonPanel = new JPanel();
        proxyCheckBox = new JCheckBox();
        proxyPanel = new JPanel();
        proxyHostLabel = new JLabel();
        proxyHostField = new JTextField();
        proxyPortLabel = new JLabel();
        proxyPortSpinner = new JSpinner();
        authCheckBox = new JCheckBox();
        passwordLabel = new JLabel();
        userLabel = new JLabel();
        userField = new JTextField();
        passwordField = new JPasswordField();
        okButton = new JButton();

        // Closing the frame ends the whole application, not just this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle(IFrame.DefaultBorder.A_B_C_D(""));
        setResizable(false);

        headerPanel.setBackground(new Color(255, 255, 255));
        headerPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
        headerPanel.setLayout(new BorderLayout());

        titleLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 14));
        titleLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        // The header uses a BorderLayout, so the two labels are placed by the constraint strings
        // passed to add.
        headerPanel.add(titleLabel, IFrame.DefaultBorder.A_B_C_D(""));

        subtitleLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12));
        subtitleLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        headerPanel.add(subtitleLabel, IFrame.DefaultBorder.A_B_C_D(""));

        buttonPanel.setBackground(new Color(255, 255, 255));
        buttonPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        proxyCheckBox.setBackground(new Color(255, 255, 255));
        proxyCheckBox.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11));
        proxyCheckBox.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        proxyCheckBox.setMargin(new Insets(0, 0, 0, 0));
        // A button's change listener fires on every model change, such as rollover, press or arm,
        // not only on selection. updateProxyFields recomputes the state from isSelected, so
        // repeated calls only reapply the same state.
        proxyCheckBox.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                onProxyToggled(ConnectionSetup.this, evt);
            }
        });

        proxyPanel.setBackground(new Color(255, 255, 255));
        proxyPanel.setBorder(BorderFactory.createTitledBorder(null, locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)));

        proxyHostLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11));
        proxyHostLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        proxyHostField.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11));
        // No check box has been selected at this point, so the host field and port spinner start
        // disabled, and the user and password fields below do too.
        proxyHostField.setEnabled(proxyCheckBox.isSelected());
        
        proxyPortLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11));
        proxyPortLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        proxyPortSpinner.setEnabled(proxyCheckBox.isSelected());
        
        authCheckBox.setBackground(new Color(255, 255, 255));
        authCheckBox.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11));
        authCheckBox.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        authCheckBox.setMargin(new Insets(0, 0, 0, 0));
        authCheckBox.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                onAuthToggled(ConnectionSetup.this, evt);
            }
        });

        passwordLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11));
        passwordLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        userLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11));
        userLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        // Same rule for authentication: the user and password fields follow authCheckBox and start
        // disabled.
        userField.setEnabled(authCheckBox.isSelected());

        passwordField.setEnabled(authCheckBox.isSelected());
        passwordField.setMinimumSize(new Dimension(11, 19));

        GroupLayout proxyPanelLayout = new GroupLayout(proxyPanel);
        proxyPanel.setLayout(proxyPanelLayout);
        // Horizontal layout: authCheckBox takes its own row, and the user and password labels
        // share a right-aligned column. Their fields start at 344 and can grow. The host field is
        // fixed at 208 and the port spinner at 59, on the same row.
        proxyPanelLayout.setHorizontalGroup(proxyPanelLayout.createParallelGroup(GroupLayout.LEADING).add(proxyPanelLayout.createSequentialGroup().add(proxyPanelLayout.createParallelGroup(GroupLayout.LEADING).add(authCheckBox, GroupLayout.PREFERRED_SIZE, 266, GroupLayout.PREFERRED_SIZE).add(proxyPanelLayout.createSequentialGroup().addContainerGap().add(proxyPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(userLabel).add(passwordLabel)).addPreferredGap(LayoutStyle.RELATED).add(proxyPanelLayout.createParallelGroup(GroupLayout.LEADING).add(userField, GroupLayout.DEFAULT_SIZE, 344, Short.MAX_VALUE).add(passwordField, GroupLayout.DEFAULT_SIZE, 344, Short.MAX_VALUE))).add(proxyPanelLayout.createSequentialGroup().addContainerGap().add(proxyHostLabel).addPreferredGap(LayoutStyle.RELATED).add(proxyHostField, GroupLayout.PREFERRED_SIZE, 208, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED).add(proxyPortLabel).addPreferredGap(LayoutStyle.RELATED).add(proxyPortSpinner, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
        // Vertical layout: the host and port row, then authCheckBox, then two baseline-aligned
        // label and field rows. Extra height goes into the bottom gap.
        proxyPanelLayout.setVerticalGroup(proxyPanelLayout.createParallelGroup(GroupLayout.LEADING).add(proxyPanelLayout.createSequentialGroup().add(proxyPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(proxyHostField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(proxyHostLabel).add(proxyPortSpinner, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).add(proxyPortLabel)).addPreferredGap(LayoutStyle.RELATED).add(authCheckBox).addPreferredGap(LayoutStyle.RELATED).add(proxyPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(passwordLabel).add(userField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(proxyPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(userLabel).add(passwordField, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        okButton.setBackground(new Color(255, 255, 255));
        okButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12));
        okButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        // Saving is tied to the mouse release on the button, not to its action event, so pressing
        // the button from the keyboard does not save.
        okButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                onOkReleased(ConnectionSetup.this, evt);
            }
        });

        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        // The proxy check box, the proxy panel and OK are right-aligned in one column. The
        // flexible left gap absorbs extra width.
        buttonPanelLayout.setHorizontalGroup(buttonPanelLayout.createParallelGroup(GroupLayout.LEADING).add(buttonPanelLayout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(buttonPanelLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, buttonPanelLayout.createParallelGroup(GroupLayout.TRAILING).add(GroupLayout.LEADING, proxyCheckBox).add(GroupLayout.LEADING, proxyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(GroupLayout.TRAILING, okButton)).addContainerGap()));
        buttonPanelLayout.setVerticalGroup(buttonPanelLayout.createParallelGroup(GroupLayout.LEADING).add(buttonPanelLayout.createSequentialGroup().addContainerGap().add(proxyCheckBox).addPreferredGap(LayoutStyle.RELATED).add(proxyPanel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(okButton).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Both panels span the full width. The header starts at 469 wide, and this sets the width
        // pack gives the frame.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(headerPanel, GroupLayout.DEFAULT_SIZE, 469, Short.MAX_VALUE).add(buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(headerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED).add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));

        // The frame takes its size from the layouts' preferred sizes. The location set in the
        // constructor is kept.
        pack();
    }

    /**
     * The event is not read. The state comes only from proxyCheckBox, so this can also be called
     * to resync the fields.
     */
    private final void updateProxyFields(ChangeEvent evt) {
        proxyHostField.setEnabled(proxyCheckBox.isSelected());
        proxyPortSpinner.setEnabled(proxyCheckBox.isSelected());
    }

    private final void updateAuthFields(ChangeEvent evt) {
        userField.setEnabled(authCheckBox.isSelected());
        passwordField.setEnabled(authCheckBox.isSelected());
    }

    /**
     * The window is hidden before startTest turns true. A caller polling getStartTest therefore
     * sees true only once the window is already hidden.
     */
    private final void onOkPressed(MouseEvent evt) {
        if (!saveSettings()) return; // not written: the window stays open
        setVisible(false);
        setStartTest(true);
    }
    
    /**
     * Returns true only if createPersonalSettingsFile returns without throwing. Any Exception is
     * printed and shown in an error dialog titled with the window title, and the method returns
     * false.
     */
    private final boolean saveSettings() {
        try {
            String proxy = IFrame.DefaultBorder.A_B_C_D("");
            String auth = IFrame.DefaultBorder.A_B_C_D("");
            // The proxy and auth flags start from one value each and change only when their box is
            // ticked. They are decided from the check boxes at save time.
            if(proxyCheckBox.isSelected()) proxy = IFrame.DefaultBorder.A_B_C_D("");
            if(authCheckBox.isSelected()) auth = IFrame.DefaultBorder.A_B_C_D("");
            
            // All four values are read even from disabled fields, so text left in a disabled field
            // still reaches the writer. The spinner uses the default unbounded number model, so an
            // untouched port gives "0", and negative numbers pass through as text.
            String proxyHost = proxyHostField.getText().toString();
            String proxyPort = proxyPortSpinner.getValue().toString();
            String authUser = userField.getText().toString();
            String authPass = passwordField.getText().toString();
            
            // Each of the four values that equals its specific text is replaced by another one
            // before writing. These checks run after the reads and before the writer call.
            if(proxyHost.equals(IFrame.DefaultBorder.A_B_C_D(""))) proxyHost = IFrame.DefaultBorder.A_B_C_D("");
            if(proxyPort.equals(IFrame.DefaultBorder.A_B_C_D(""))) proxyPort = IFrame.DefaultBorder.A_B_C_D("");
            if(authUser.equals(IFrame.DefaultBorder.A_B_C_D(""))) authUser = IFrame.DefaultBorder.A_B_C_D("");
            if(authPass.equals(IFrame.DefaultBorder.A_B_C_D(""))) authPass = IFrame.DefaultBorder.A_B_C_D("");
            
            // The argument order is proxy flag, auth flag, host, port, user, password, file, and
            // it must match the writer's parameters.
            pdUtil.createPersonalSettingsFile(proxy, auth, proxyHost, proxyPort, authUser, authPass, getSettingsFile());
            return true;
        } catch(Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * The anonymous listeners pass ConnectionSetup.this here, and each helper forwards to the
     * matching private instance method.
     */
    public static void onProxyToggled(ConnectionSetup obj, ChangeEvent evt) {
        obj.updateProxyFields(evt);
    }

    public static void onAuthToggled(ConnectionSetup obj, ChangeEvent evt) {
        obj.updateAuthFields(evt);
    }

    public static void onOkReleased(ConnectionSetup obj, MouseEvent evt) {
        obj.onOkPressed(evt);
    }
}
