/*
 * Builds a fixed-size email-style upload form around an embedded MainPanel, which holds the file
 * queue and the upload button. The form has a recipient field, a sender combo, name, subject and
 * body fields, and six option checkboxes. A click on the upload button reaches actionPerformed,
 * which copies the form into the shared public params object and tells the
 * UploadApplicationListener. When MainPanel calls applicationFinished, the upload id and any error
 * go into the same params, which are handed back through UploadComplete. Key presses in the
 * recipient field drive an AutoFill suggestion popup, and checkToEmails turns the upload button on
 * or off. Hovering over a checkbox starts a ShowQuickHelp thread that shows the shared ShowTip
 * after a delay; initComponents must run before anything else because it creates every component
 * field.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.messages.gosendex.UploadFormParams;
import com.lanremex.swing.components.uploader.gui.ApplicationListener;
import com.lanremex.swing.components.uploader.gui.skins.gosendexpress.MainPanel;
import com.lanremex.util.io.StringUtils;
import com.lanremex.util.log.ConsoleLogger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**The UploadPanel JPanel-extended class is the visual representation of the file upload form and
 * all of its components
 */
public class UploadPanel extends JPanel implements ActionListener, ApplicationListener, ModalFrameListener, AutofillListener {

    /**
     * Stays null until setLogger is called; logln checks for null, so messages logged before then
     * are dropped.
     */
    private ConsoleLogger logger = null;
    /**
     * Holds the ShowTip created by the most recent ShowQuickHelp through assignTip; hideQuickHelp
     * hides and disposes whatever is stored here, so it must have been set by a hover first.
     */
    private ShowTip tip;
    /**
     * The suggestion popup for the recipient field. handleKeyReleased creates it and
     * hideAutoFillPanel disposes it and sets it back to null. Whether it is null also decides
     * whether Tab moves focus to the sender combo or accepts a suggestion.
     */
    private AutoFill autoFill = null;
    /**
     * Shared result object. setParams, checkToEmails, FrameClosed and applicationFinished all
     * write into it, and the same instance is passed to UploadComplete.
     */
    public UploadFormParams params = new UploadFormParams();
    private UploadApplicationListener uploadListener = null;
    /**
     * Written only by checkToEmails within this class; checkReadyToSend reads it to report
     * readiness and to enable or disable the upload button.
     */
    public boolean toEmailValid = false;
    /**
     * Makes initAdditionalComponents register the PswItemListener once, however often it is
     * called.
     */
    private boolean additionalComponentsInitialized = false;

    /**
     * Stops a second ShowQuickHelp from starting while one is pending or shown; only hideQuickHelp
     * clears it.
     */
    private boolean helpShowing = false;
    /**
     * Trimmed entries split from emailList by populateAddressBook.
     */
    private String[] addressBook;
    /**
     * Raw recipient list. It is split into addressBook on initUserPreferences and passed whole to
     * each new AutoFill.
     */
    private String emailList = IFrame.DefaultBorder.A_B_C_D("");
    /**
     * Raw sender list, turned into fromEmailCombo items by populateFromEmailList.
     */
    private String fromEmailList = IFrame.DefaultBorder.A_B_C_D("");
    /**
     * The text range around the caret that AutoFill.extractMask reports; recomputed on every key
     * release and used to filter suggestions.
     */
    private String currentMask;
    /**
     * Caret position tracked separately from the field. moveCaret keeps it between 0 and the
     * document length, and handleFocusGained restores it, clamped again, when focus comes back.
     */
    private int caretOffset = 0;
    /**
     * The pending or visible help runnable; hideQuickHelp kills it and drops the reference.
     */
    private ShowQuickHelp quickHelp = null;
    /**
     * The hide started by the last focus loss; handleFocusGained cancels it by clearing its flag
     * before its 500 ms sleep ends.
     */
    private DelayedHideAutoFill delayedHide = null;
    /**
     * Filled into the layout by hideMainPanel when MainPanel is hidden, and coloured by
     * setFormBackgroundColor.
     */
    private JPanel placeholderPanel;
    private JCheckBox secondaryCheckbox;
    private JCheckBox sendReceiptCheckbox;
    private JCheckBox recipiencyCheckbox;
    private JCheckBox certifiedCheckbox;
    private JCheckBox convertPdfCheckbox;
    private JCheckBox convertOriginalsCheckbox;
    private JComboBox fromEmailCombo;
    private JLabel toEmailLabel;
    private JLabel fromEmailLabel;
    private JLabel subjectLabel;
    private JLabel emailBodyLabel;
    private JLabel iconLabel;
    private JLabel bannerLabel;
    private JPanel fieldsPanel;
    private JPanel bodyPanel;
    private JPanel optionsPanel;
    private JPanel logoPanel;
    private JPanel bannerPanel;
    private JScrollPane bodyScrollPane;
    private JTextArea emailBodyArea;
    private JTextField toEmailField;
    private JTextField subjectField;
    private JLabel nameLabel;
    private MainPanel mainPanel;
    private JPanel statusPanel;
    private JLabel statusLabel;
    private JTextField nameField;

    /** Initializes the form components, populates the email lists and
     * hides the icon label and the name label and field
     */
    public UploadPanel() {

	// Must come first: initUserPreferences fills fromEmailCombo and registers listeners on
	// mainPanel, and both are created here.
	initComponents();
	initUserPreferences( IFrame.DefaultBorder.A_B_C_D("") );
	// With traversal keys disabled, Tab reaches the field's KeyListener as a key event instead of
	// moving focus, so handleKeyReleased can use Tab to accept a suggestion or move focus itself.
	this.toEmailField.setFocusTraversalKeysEnabled(false);
	// The name row is hidden, but setParams still copies nameField, so text set through
	// setSendFromName is still sent.
	this.iconLabel.setVisible(false);
	this.nameLabel.setVisible(false);
	this.nameField.setVisible(false);
	this.repaint();
    }

    /** Sets the logger property of the panel
     * @param logger The Logger of the application
     * */
    public void setLogger( ConsoleLogger logger ) {

	this.logger = logger;
	// MainPanel gets the same logger, so both panels write to one debug stream.
	mainPanel.setLogger(logger);
    }

    /** Sets the text of the panel's status label
     * @param text The text to set
     * */
    public void setStatusLine( String text ) {
      statusLabel.setText( text );
    }

    public void setEmailList( String emailList ) {

	// Only stored here. It takes effect on the next initUserPreferences (address book) and when
	// the next AutoFill is constructed.
	this.emailList = emailList;
    }

    public void setFromEmailList( String fromEmailList ) {

	// Only stored; fromEmailCombo is rebuilt from it on the next initUserPreferences or
	// reopenUploadForm.
	this.fromEmailList = fromEmailList;
    }

    /**
     * Rebuilds the sender combo and the address book from the stored lists. It then registers this
     * panel with mainPanel both as the upload button listener (actionPerformed) and as the
     * application listener (applicationFinished). The constructor and reopenUploadForm call it.
     */
    public void initUserPreferences( String preferences ) {

	populateFromEmailList( fromEmailList );
	populateAddressBook( emailList );
	mainPanel.addUploadButtonListener( this );
	mainPanel.setApplicationListener( this );
    }

    public void initAdditionalComponents() {

	// The item listener is added at most once, so repeated hovers over the recipiency checkbox do
	// not stack listeners.
	if ( additionalComponentsInitialized ) return;
	// getRootPane() is null until the panel sits inside a root pane container, so this may only
	// run once the panel is in a window. The listener uses that root's parent to centre the
	// password dialog and as the parent of the confirm dialog.
	recipiencyCheckbox.addItemListener(new  PswItemListener( this.getRootPane().getParent(), this  ) );
	additionalComponentsInitialized = true;
    }

    public void setUploadApplicationListener(UploadApplicationListener listener ) {

	this.uploadListener = listener;
    }

    /** Writes a message to the debug stream
     * */
    public void logln( String s ) {

	// With no logger set, the message is discarded silently.
	if ( logger != null ) {

	    logger.debug(s);
	}
    }
    /** Writes a message to the debug stream
     * */
    public void log( String s ) {
	// Same as logln; both names send to the debug level.
	logln(s);
    }

    public void setSendFromName( String name ) {

	nameField.setText(name);
    }

    public void setSendFromSubject( String subject ) {

	subjectField.setText(subject);
    }

    public void setSendFromEmailBody( String body ) {

	emailBodyArea.setText(body);
    }

    public void hidePdfCheckboxes(){

	convertPdfCheckbox.setVisible(false);
	convertOriginalsCheckbox.setVisible(false);
    }


    public void hideBannerPanel(){

	bannerPanel.setVisible(false);
    }


    /** sets the UploadFormParams object to conform with the values set by the form*/
    public void setParams() {

	// Reads every form control into params at the moment of upload, overwriting any value
	// checkToEmails stored earlier.
	params.sToEmail  = toEmailField.getText();
	// Requires the combo to have a selected item; getSelectedItem() returns null on an empty
	// combo, and toString() would then throw.
	params.sFromEmail = fromEmailCombo.getSelectedItem().toString();
	params.sName  = nameField.getText();
	params.sEmailSubject = subjectField.getText();
	params.sEmailBody = emailBodyArea.getText();
	params.bCertifiedDelivery = certifiedCheckbox.isSelected();
	params.bConcertToPdf = convertPdfCheckbox.isSelected();
	params.bConcertToPdfSendOriginals = convertOriginalsCheckbox.isSelected();
	params.bSendReceipt = sendReceiptCheckbox.isSelected();
	params.bSendRecipiencyConfirmation = recipiencyCheckbox.isSelected();
	// Clears the error code so that a previous failed run does not mark this one;
	// applicationFinished sets it to 1 when MainPanel reports an error.
	params.iError = 0;
    }

    /** Called when the upload button is clicked, sets the params and then notifies the listener to start the upload process
     * */
    @Override
    public void actionPerformed( ActionEvent e ) {

	// A click with an empty file queue does nothing: params are not filled, the listener is not
	// called and the form stays visible.
	if ( mainPanel.fileList.size() > 0 ) {
	    setParams();
	    if ( uploadListener != null ) {
		uploadListener.UploadButtonPressed();
	    }
	    // The form sections stay hidden until reopenUploadForm makes them visible again.
	    fieldsPanel.setVisible(false);
	    bodyPanel.setVisible(false);
	    optionsPanel.setVisible(false);
	}
    }
    /** Stores the upload id, records any upload error and notifies the listener that the upload process is finished
     * @param sUploadId The id of the finished upload
     * */
    public void applicationFinished( String sUploadId ) {

	// Runs after the upload, so params already hold the form values from setParams; only the id
	// and the error fields are added here.
	params.sUploadId = sUploadId;

	// An error is detected only through mainPanel.uploadError; when it is null, iError keeps the 0
	// that setParams wrote.
	if ( mainPanel.uploadError != null ) {

	    log( IFrame.DefaultBorder.A_B_C_D("") + mainPanel.uploadError.getMessage() );
	    params.iError = 1;
	    params.sErrorMessage = mainPanel.uploadError.getMessage();
	}
	this.repaint();
	if ( uploadListener != null ) {

	    // The same params instance that actionPerformed filled is returned to the listener.
	    uploadListener.UploadComplete( params );

	}
    }

    /** Disables the parent container and this panel while a modal frame is open.
     * @param s The id of the frame
     */
    @Override
    public void FrameOpened( String s ) {

	// Both the window-level container and this panel stay disabled until FrameClosed runs for the
	// password frame id, the only case that enables them again here.
	this.getRootPane().getParent().setEnabled(false);
	this.setEnabled(false);
    }

    /** Called when a modal frame is closed. For the password frame the password is stored when confirmed;
     * in the case the dialog is canceled the recipiency confirmation checkbox is unselected
     */
    @Override
    public void FrameClosed( String frameName, boolean confirmed, String password ) {

	// Only the password frame is handled; closing any other frame leaves the panel and its parent
	// disabled.
	if ( SetPassword.getId().equals(frameName) ) {
		// The recipiency checkbox label is rebuilt: a base string, with a second string appended
		// only when the dialog was confirmed.
		String s = IFrame.DefaultBorder.A_B_C_D("");
	    if ( confirmed ) {

		s += IFrame.DefaultBorder.A_B_C_D("");
		params.sPassword = password;
	    } else {

		// Unselecting fires the PswItemListener DESELECTED branch while the label still has its
		// old text, because setText runs afterwards, so the listener's label check decides whether
		// the confirm prompt appears.
		recipiencyCheckbox.setSelected(false);
		params.sPassword = IFrame.DefaultBorder.A_B_C_D("");
	    }
	    recipiencyCheckbox.setText(s);
	    // Enabling again mirrors FrameOpened, which disabled the same two containers.
	    this.getRootPane().getParent().setEnabled(true);
	    this.setEnabled(true);
	}
    }

    @Override
    public void FrameUpdated( int iState ) {

	// States 1 and 2 only give focus back to the recipient field; that focus gain also cancels any
	// pending DelayedHideAutoFill.
	if ( iState == 1 ) {

	    toEmailField.requestFocus();
	}
	if ( iState == 2 ) {

	    toEmailField.requestFocus();
	}
	// State 3 accepts the popup's current choice. applyAutoFill reads from autoFill, so that popup
	// must still exist, and hideAutoFillPanel then closes it and validates again; any other state
	// value is ignored.
	if ( iState == 3 ) {

	    applyAutoFill();
	    hideAutoFillPanel();
	}
    }

    @Override
    public void ItemChosen( String s ) {

	// Any call throws UnsupportedOperationException.
	throw new UnsupportedOperationException( IFrame.DefaultBorder.A_B_C_D("") );
    }

    /** Populates the form again and shows all the objects.
     */
    public void reopenUploadForm( String preferences ) {

	// Steps run in order: lists and listeners first, then the sections hidden by actionPerformed
	// are shown again. After that MainPanel's thread and panels are reset and the recipient field
	// is cleared. validate() lays out the changed visibility before repaint.
	initUserPreferences( preferences );
	fieldsPanel.setVisible(true);
	bodyPanel.setVisible(true);
	optionsPanel.setVisible(true);
	mainPanel.setVisible(true);
	// Resets MainPanel's worker before its panels reopen, so the next upload starts from that
	// reset state.
	mainPanel.reinitBaseThread();
	// The recipient text is cleared, but toEmailValid keeps its last value until checkToEmails
	// runs again.
	toEmailField.setText(IFrame.DefaultBorder.A_B_C_D(""));
	mainPanel.reopenUploadPanels();
	this.validate();
	this.repaint();
    }

    public void setScopeOfUploadPanel( int scope ) {
	// Scope is held by MainPanel; this panel keeps no copy.
	this.mainPanel.setScope( scope );
    }

    public int getScopeOfUploadPanel() {
	// Reads the scope back through MainPanel's config object rather than a field here.
	return this.mainPanel.getConfig().getScope();
    }

    public MainPanel getMainPanel() {

	return mainPanel;
    }

    /** Sets the form color using a standard RGB color format
     * @param c (Color) An object representing the color that will be used
     * */
    public void setFormBackgroundColor(Color c ) {

	// Colours the top-level panel, MainPanel, the three form sections, all six checkboxes, the
	// status panel and placeholderPanel. Checkboxes are opaque, so they need their own background
	// or they would keep the colour set in initComponents.
	this.setBackground(c);
	mainPanel.setFormColor(c);
	fieldsPanel.setBackground(c);
	bodyPanel.setBackground(c);
	optionsPanel.setBackground(c);
	secondaryCheckbox.setBackground(c);
	sendReceiptCheckbox.setBackground(c);
	recipiencyCheckbox.setBackground(c);
	certifiedCheckbox.setBackground(c);
	convertPdfCheckbox.setBackground(c);
	convertOriginalsCheckbox.setBackground(c);
	statusPanel.setBackground(c);
	placeholderPanel.setBackground(c);
    }

    /** Applies image skins to the add, remove and upload buttons
     * */
    public void changeButtonsView() {

	// All three buttons use a white background; add and remove are sized 101 by 22 and upload 112
	// by 33.
	Color c = Color.WHITE;

	ImageIcon addIcon = new ImageIcon( getClass().getResource( IFrame.DefaultBorder.A_B_C_D("") ));
	mainPanel.designAddFilesButton(addIcon, IFrame.DefaultBorder.A_B_C_D(""), 101, 22, c );
	ImageIcon removeIcon = new ImageIcon( getClass().getResource( IFrame.DefaultBorder.A_B_C_D("") ));
	mainPanel.designRemoveFileButton(removeIcon, IFrame.DefaultBorder.A_B_C_D(""), 101, 22, c );
	// The upload button takes two icons, one passed as uploadOn and one as uploadOff.
	ImageIcon uploadOn = new ImageIcon( getClass().getResource( IFrame.DefaultBorder.A_B_C_D("") ));
	ImageIcon uploadOff = new ImageIcon( getClass().getResource( IFrame.DefaultBorder.A_B_C_D("") ));
	mainPanel.designUploadButton(uploadOn, uploadOff, IFrame.DefaultBorder.A_B_C_D(""), 112, 33, c );
    }

    /** This method is called from the constructor to initialize the form's
     * components.
    */
    private void initComponents() {

        // All component fields are created before any layout work, because later constraints and
        // listeners refer to them.
        logoPanel = new JPanel();
        iconLabel = new JLabel();
        placeholderPanel = new JPanel();
        bannerPanel = new JPanel();
        bannerLabel = new JLabel();
        fieldsPanel = new JPanel();
        toEmailLabel = new JLabel();
        toEmailField = new JTextField();
        fromEmailLabel = new JLabel();
        fromEmailCombo = new JComboBox<String>();
        nameLabel = new JLabel();
        nameField = new JTextField();
        subjectLabel = new JLabel();
        subjectField = new JTextField();
        bodyPanel = new JPanel();
        emailBodyLabel = new JLabel();
        bodyScrollPane = new JScrollPane();
        emailBodyArea = new JTextArea();
        optionsPanel = new JPanel();
        recipiencyCheckbox = new JCheckBox();
        secondaryCheckbox = new JCheckBox();
        sendReceiptCheckbox = new JCheckBox();
        certifiedCheckbox = new JCheckBox();
        convertPdfCheckbox = new JCheckBox();
        convertOriginalsCheckbox = new JCheckBox();
        mainPanel = new com.lanremex.swing.components.uploader.gui.skins.gosendexpress.MainPanel();
        statusPanel = new JPanel();
        statusLabel = new JLabel();

        // logoPanel gets the icon label here but is not added to this panel in this method.
        logoPanel.setLayout(new BorderLayout());

        iconLabel.setIcon(new ImageIcon(getClass()
							      .getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        logoPanel.add(iconLabel, IFrame.DefaultBorder.A_B_C_D(""));

        placeholderPanel.setBackground(new Color(209, 233, 239));

        // Minimum, maximum and preferred sizes are all 652 by 549, so the form keeps one fixed
        // size under any layout manager that respects them.
        setBackground(new Color(209, 233, 239));
        setMaximumSize(new Dimension(652, 549));
        setMinimumSize(new Dimension(652, 549));
        setPreferredSize(new Dimension(652, 549));
        setLayout(new GridBagLayout());

        // The banner is fixed at 652 by 53, the full form width.
        bannerPanel.setMaximumSize(new Dimension(652, 53));
        bannerPanel.setMinimumSize(new Dimension(652, 53));
        bannerPanel.setPreferredSize(new Dimension(652, 53));
        bannerPanel.setLayout(new GridBagLayout());

        bannerLabel.setBackground(new Color(255, 255, 255));
        bannerLabel.setIcon(new ImageIcon(getClass()
							       .getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        bannerPanel.add(bannerLabel, gridBagConstraints);

        // Outer grid: row 1 is the banner across both columns, and rows 2 to 4 of column 0 hold
        // fields, body and options. Column 1 holds MainPanel across rows 2 to 4, and row 5 is the
        // status bar across both columns.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(0, 0, 20, 0);
        add(bannerPanel, gridBagConstraints);

        fieldsPanel.setBackground(new Color(209, 233, 239));
        fieldsPanel.setBorder(BorderFactory.createEmptyBorder(15, 5, 5, 5));
        fieldsPanel.setMinimumSize(new Dimension(100, 110));
        fieldsPanel.setPreferredSize(new Dimension(400, 110));
        fieldsPanel.setLayout(new GridBagLayout());

        // Inner grid of fieldsPanel: right-aligned labels in column 0 and stretching inputs in
        // column 1, on rows 0 to 3 for recipient, sender, name and subject.
        toEmailLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        toEmailLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        toEmailLabel.setMaximumSize(new Dimension(400, 100));
        toEmailLabel.setMinimumSize(new Dimension(60, 24));
        toEmailLabel.setPreferredSize(new Dimension(60, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.insets = new Insets(5, 0, 0, 5);
        fieldsPanel.add(toEmailLabel, gridBagConstraints);

        toEmailField.setMinimumSize(new Dimension(100, 30));
        toEmailField.setPreferredSize(new Dimension(120, 30));
        // The anonymous listeners call the static forward methods, which pass the event to the
        // private handlers of this panel.
        toEmailField.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                forwardFocusGained(UploadPanel.this, evt);
            }
            public void focusLost(FocusEvent evt) {
                forwardFocusLost(UploadPanel.this, evt);
            }
        });
        // keyReleased is used, not keyPressed, so the field text and caret already include the key
        // when handleKeyReleased reads them.
        toEmailField.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                forwardKeyReleased(UploadPanel.this, evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        fieldsPanel.add(toEmailField, gridBagConstraints);

        fromEmailLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        fromEmailLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        fromEmailLabel.setMaximumSize(new Dimension(400, 100));
        fromEmailLabel.setMinimumSize(new Dimension(60, 24));
        fromEmailLabel.setPreferredSize(new Dimension(60, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.insets = new Insets(5, 0, 0, 5);
        fieldsPanel.add(fromEmailLabel, gridBagConstraints);

        // This four-item model does not last: the constructor calls initUserPreferences right
        // after initComponents, and populateFromEmailList empties the combo first.
        fromEmailCombo.setModel(new DefaultComboBoxModel<String>(new String[] { IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") }));
        fromEmailCombo.setMinimumSize(new Dimension(100, 30));
        fromEmailCombo.setPreferredSize(new Dimension(56, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        fieldsPanel.add(fromEmailCombo, gridBagConstraints);

        nameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        nameLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        nameLabel.setMaximumSize(new Dimension(400, 100));
        nameLabel.setMinimumSize(new Dimension(60, 24));
        nameLabel.setPreferredSize(new Dimension(60, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.insets = new Insets(5, 0, 0, 5);
        fieldsPanel.add(nameLabel, gridBagConstraints);

        nameField.setMinimumSize(new Dimension(100, 30));
        nameField.setPreferredSize(new Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        fieldsPanel.add(nameField, gridBagConstraints);

        subjectLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        subjectLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        subjectLabel.setMaximumSize(new Dimension(400, 100));
        subjectLabel.setMinimumSize(new Dimension(60, 24));
        subjectLabel.setPreferredSize(new Dimension(60, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.insets = new Insets(5, 0, 0, 5);
        fieldsPanel.add(subjectLabel, gridBagConstraints);

        subjectField.setMinimumSize(new Dimension(100, 30));
        subjectField.setPreferredSize(new Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        fieldsPanel.add(subjectField, gridBagConstraints);

        // Weight 0.8 in column 0 against MainPanel's 0.1 in column 1 gives most spare width to the
        // form sections.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.8;
        add(fieldsPanel, gridBagConstraints);

        bodyPanel.setBackground(new Color(209, 233, 239));
        bodyPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));
        bodyPanel.setMinimumSize(new Dimension(220, 170));
        bodyPanel.setPreferredSize(new Dimension(400, 170));
        bodyPanel.setLayout(new GridBagLayout());

        emailBodyLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        emailBodyLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        emailBodyLabel.setVerticalAlignment(SwingConstants.TOP);
        emailBodyLabel.setMaximumSize(new Dimension(60, 14));
        emailBodyLabel.setMinimumSize(new Dimension(60, 14));
        emailBodyLabel.setPreferredSize(new Dimension(60, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        bodyPanel.add(emailBodyLabel, gridBagConstraints);

        // With the horizontal scrollbar off and word wrap on, long body lines break at word
        // boundaries and only vertical scrolling is possible.
        bodyScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        bodyScrollPane.setMinimumSize(new Dimension(150, 40));
        bodyScrollPane.setPreferredSize(new Dimension(206, 80));

        emailBodyArea.setColumns(30);
        emailBodyArea.setLineWrap(true);
        emailBodyArea.setRows(15);
        emailBodyArea.setWrapStyleWord(true);
        emailBodyArea.setMinimumSize(new Dimension(204, 16));
        bodyScrollPane.setViewportView(emailBodyArea);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.5;
        // weighty 1.0 lets the body scroll pane take all spare height inside bodyPanel.
        gridBagConstraints.weighty = 1.0;
        bodyPanel.add(bodyScrollPane, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.8;
        add(bodyPanel, gridBagConstraints);

        // Inner grid of optionsPanel, three columns by two rows: recipiency, send receipt and
        // convert to PDF on row 0; certified, secondary and send originals on row 1.
        optionsPanel.setBackground(new Color(209, 233, 239));
        optionsPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
        optionsPanel.setPreferredSize(new Dimension(400, 46));
        optionsPanel.setLayout(new GridBagLayout());

        recipiencyCheckbox.setBackground(new Color(209, 233, 239));
        recipiencyCheckbox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        recipiencyCheckbox.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        recipiencyCheckbox.setHorizontalAlignment(SwingConstants.LEFT);
        // Enter and exit on each checkbox pair up with a show and hide of the quick help tip.
        recipiencyCheckbox.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                forwardRecipiencyEntered(UploadPanel.this, evt);
            }
            public void mouseExited(MouseEvent evt) {
                forwardRecipiencyExited(UploadPanel.this, evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.3;
        optionsPanel.add(recipiencyCheckbox, gridBagConstraints);

        secondaryCheckbox.setBackground(new Color(209, 233, 239));
        secondaryCheckbox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        secondaryCheckbox.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        secondaryCheckbox.setHorizontalAlignment(SwingConstants.LEFT);
        secondaryCheckbox.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                forwardSecondaryEntered(UploadPanel.this, evt);
            }
            public void mouseExited(MouseEvent evt) {
                forwardSecondaryExited(UploadPanel.this, evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.3;
        optionsPanel.add(secondaryCheckbox, gridBagConstraints);

        sendReceiptCheckbox.setBackground(new Color(209, 233, 239));
        sendReceiptCheckbox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        sendReceiptCheckbox.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        sendReceiptCheckbox.setHorizontalAlignment(SwingConstants.LEFT);
        sendReceiptCheckbox.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                forwardSendReceiptEntered(UploadPanel.this, evt);
            }
            public void mouseExited(MouseEvent evt) {
                forwardSendReceiptExited(UploadPanel.this, evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.3;
        optionsPanel.add(sendReceiptCheckbox, gridBagConstraints);

        certifiedCheckbox.setBackground(new Color(209, 233, 239));
        certifiedCheckbox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        certifiedCheckbox.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        certifiedCheckbox.setHorizontalAlignment(SwingConstants.LEFT);
        certifiedCheckbox.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                forwardCertifiedEntered(UploadPanel.this, evt);
            }
            public void mouseExited(MouseEvent evt) {
                forwardCertifiedExited(UploadPanel.this, evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.3;
        optionsPanel.add(certifiedCheckbox, gridBagConstraints);

        convertPdfCheckbox.setBackground(new Color(209, 233, 239));
        convertPdfCheckbox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        convertPdfCheckbox.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        convertPdfCheckbox.setHorizontalAlignment(SwingConstants.LEFT);
        convertPdfCheckbox.setMinimumSize(new Dimension(125, 23));
        convertPdfCheckbox.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                forwardConvertPdfEntered(UploadPanel.this, evt);
            }
            public void mouseExited(MouseEvent evt) {
                forwardConvertPdfExited(UploadPanel.this, evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.3;
        optionsPanel.add(convertPdfCheckbox, gridBagConstraints);

        convertOriginalsCheckbox.setBackground(new Color(209, 233, 239));
        convertOriginalsCheckbox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        convertOriginalsCheckbox.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        convertOriginalsCheckbox.setHorizontalAlignment(SwingConstants.LEFT);
        convertOriginalsCheckbox.setMinimumSize(new Dimension(125, 23));
        convertOriginalsCheckbox.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                forwardConvertOriginalsEntered(UploadPanel.this, evt);
            }
            public void mouseExited(MouseEvent evt) {
                forwardConvertOriginalsExited(UploadPanel.this, evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.3;
        optionsPanel.add(convertOriginalsCheckbox, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.8;
        add(optionsPanel, gridBagConstraints);

        // MainPanel can grow to 610 by 600 but prefers 400 by 308, and gridheight 3 lets it sit
        // beside all three form sections.
        mainPanel.setMaximumSize(new Dimension(610, 600));
        mainPanel.setMinimumSize(new Dimension(320, 308));
        mainPanel.setPreferredSize(new Dimension(400, 308));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(10, 0, 5, 0);
        add(mainPanel, gridBagConstraints);

        // The status label is anchored to the lower left of its panel, and that panel spans both
        // outer columns on the last row.
        statusPanel.setLayout(new GridBagLayout());

        statusLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.LAST_LINE_START;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new Insets(3, 3, 3, 3);
        statusPanel.add(statusLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 0.5;
        add(statusPanel, gridBagConstraints);
    }

    public void emulateUploadButtonClick() {

	// Passes straight to MainPanel, so the upload button's listeners, actionPerformed included,
	// respond as for a real click.
	mainPanel.emulateUploadButtonClick();
    }

    /**
     * Readiness depends only on toEmailValid. The file queue is not checked here; actionPerformed
     * checks it at click time.
     */
    public void checkReadyToSend() {

	if ( uploadListener != null ) {

	    // The listener is told the state before the button changes, on every check, whether or not
	    // the state changed.
	    uploadListener.UploadSetReadyStatus(toEmailValid);
	}
	if ( toEmailValid ) {

	    mainPanel.enableUploadButton(true);
	} else {

	    mainPanel.enableUploadButton(false);
	}
    }

    public void checkToEmails() {

	String s = toEmailField.getText();
	// Validates the whole recipient text as a list; the second argument to isAllEmailsValid is
	// passed unchanged.
	if ( StringUtils.isAllEmailsValid(s, true) ) {

	    // Only a valid list is stored in params; on failure params.sToEmail keeps its previous
	    // value until setParams overwrites it.
	    params.sToEmail = s;
	    toEmailLabel.setForeground(Color.BLACK);
	    toEmailValid = true;
	} else {

	    // A red label is the only visual sign of invalid recipients; the upload button is disabled
	    // through checkReadyToSend.
	    toEmailLabel.setForeground(Color.RED);
	    toEmailValid = false;
	}
	checkReadyToSend();
    }

    public void populateFromEmailList( String s ) {

	// Old items are removed first, so repeated calls replace the list instead of adding to it.
	fromEmailCombo.removeAllItems();
	// String.split treats the A_B_C_D result as a regular expression; each piece is trimmed before
	// it is added, so empty pieces become empty items.
	String[] emails = s.split( IFrame.DefaultBorder.A_B_C_D("") );
	for ( int i = 0; i < emails.length; i++ ) {

	    fromEmailCombo.addItem(emails[i].trim());
	}
    }

    /**Called to populate the local variable that holds a list of available emails for autofill.
     * @param s a string with the delimited individual entries of the autofill list
     */
    public void populateAddressBook( String s ) {

	// Replaces the whole array on each call; entries are trimmed in place.
	addressBook = s.split( IFrame.DefaultBorder.A_B_C_D("") );
	for ( int i = 0; i < addressBook.length; i++ ) {

	    addressBook[i] = addressBook[i].trim();
	}
    }

    public static int showConfirm( Component parent, String title,
				   String message ) {
	new JOptionPane();
	// Returns the JOptionPane option code; YES_OPTION is 0, which PswItemListener compares against
	// to accept a deselection.
	return JOptionPane.showConfirmDialog( parent, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE );
    }

    /**Called when the mouse enters one of the option checkboxes. Starts a delayed quick help tip for the given checkbox.
     * @param box: The JCheckBox which the method is called from
     */
    private final void showQuickHelp( String tipText, int x, int y, int w, int h, JCheckBox box ) {

	// Ignores a second hover while a help is pending or showing, so only one ShowQuickHelp thread
	// exists at a time.
	if ( helpShowing ) return;
	helpShowing = true;
	// The ShowQuickHelp constructor creates and places the tip at once on this thread; the new
	// thread only waits and then shows it.
	quickHelp = this.new ShowQuickHelp( this.getRootPane().getParent(), UploadPanel.this, tipText, x, y, w, h, box );
	new Thread( quickHelp ).start();
    }

    /**
     * Kills any pending show first, so a thread that wakes later will not show the tip. Then it
     * hides and disposes the current tip, which needs tip to be set already.
     */
    private final void hideQuickHelp() {

	if ( quickHelp != null ) {

	    quickHelp.killHelp();
	    quickHelp = null;
	}
	helpShowing = false;
	tip.setVisible(false);
	this.tip.dispose();
    }

    private final void showRecipiencyHelp( java.awt.event.MouseEvent evt ) {

	// The password listener is registered on the first hover over this checkbox. Unless
	// initAdditionalComponents has been called elsewhere, ticking it before any hover opens no
	// password dialog.
	initAdditionalComponents();
	String s = IFrame.DefaultBorder.A_B_C_D("");
	// Horizontal position is the checkbox's x plus the mouse's x within it; these numbers go to
	// the ShowQuickHelp constructor, which places the tip with its own box-relative arithmetic.
	showQuickHelp( s, this.recipiencyCheckbox.getX() + evt.getX(), 0, 260, 100, recipiencyCheckbox );
    }

    private final void hideRecipiencyHelp( java.awt.event.MouseEvent evt ) {

	hideQuickHelp();
    }

    private final void showSendReceiptHelp( java.awt.event.MouseEvent evt ) {

	String s = IFrame.DefaultBorder.A_B_C_D("");
	showQuickHelp( s, this.sendReceiptCheckbox.getX() + evt.getX(), 0, 260, 180, sendReceiptCheckbox );
    }

    private final void showSecondaryHelp( java.awt.event.MouseEvent evt ) {

	String s = IFrame.DefaultBorder.A_B_C_D("");
	showQuickHelp( s, this.secondaryCheckbox.getX() + evt.getX(), 0, 260, 180, secondaryCheckbox );
    }

    private final void hideSecondaryHelp( java.awt.event.MouseEvent evt ) {

	hideQuickHelp();
    }

    private final void showCertifiedHelp( java.awt.event.MouseEvent evt ) {

	String  s = IFrame.DefaultBorder.A_B_C_D("");
	// The certified, PDF and originals tips pass a vertical value of 25, where the other three
	// pass 0.
	showQuickHelp( s, this.certifiedCheckbox.getX() + evt.getX(), 25, 260, 280, certifiedCheckbox );
    }

    private final void hideCertifiedHelp( java.awt.event.MouseEvent evt ) {

	hideQuickHelp();
    }

    private final void showConvertPdfHelp( java.awt.event.MouseEvent evt ) {

	String s = IFrame.DefaultBorder.A_B_C_D("");
	showQuickHelp( s, this.convertPdfCheckbox.getX() + evt.getX(), 25, 160, 280, convertPdfCheckbox );
    }

    private final void hideConvertPdfHelp( java.awt.event.MouseEvent evt ) {

	hideQuickHelp();
    }

    private final void showConvertOriginalsHelp( java.awt.event.MouseEvent evt ) {

	String  s = IFrame.DefaultBorder.A_B_C_D("");
	showQuickHelp( s, this.convertOriginalsCheckbox.getX() + evt.getX(), 25, 200, 280, convertOriginalsCheckbox );
    }

    private final void hideConvertOriginalsHelp( java.awt.event.MouseEvent evt ) {

	hideQuickHelp();
    }

    private final void hideSendReceiptHelp( java.awt.event.MouseEvent evt ) {

	hideQuickHelp();
    }

    /**Hides the MainUpload panel but displays the "empty" panel object to take its place.
     * Does not dispose of the panel.
     * */
    public void hideMainPanel() {

	// MainPanel stays alive and keeps its state; showMainUploadPanel or reopenUploadForm can make
	// it visible again.
	this.mainPanel.setVisible(false);
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.weighty = 0.5;
	// Container.add takes a component out of its current parent first, so calling this again moves
	// placeholderPanel instead of adding it twice.
	this.add(placeholderPanel, gridBagConstraints);
    }

    public void hideAutoFillPanel() {

	// When no popup exists, only the validation below runs.
	if ( autoFill != null ) {

	    autoFill.setVisible(false);
	    autoFill.dispose();
	    autoFill = null;
	}
	// Every popup close validates again, so Escape, accepting a suggestion and the delayed hide
	// after focus loss all update the label colour and button state.
	checkToEmails();
    }

    public void applyPreferenceCheckboxes( String s ) {

	// Needs at least eight fields after the split, because indices 3 to 7 are read. Index 3 drives
	// send receipt, 4 secondary, 5 certified, 6 convert to PDF and 7 send originals; the
	// recipiency checkbox is not set here.
	String[] preferences  = s.split( IFrame.DefaultBorder.A_B_C_D("") );
	secondaryCheckbox.setSelected( IFrame.DefaultBorder.A_B_C_D("").equals( preferences[ 4 ] ) );
	sendReceiptCheckbox.setSelected( IFrame.DefaultBorder.A_B_C_D("").equals( preferences[ 3 ] ) );
	certifiedCheckbox.setSelected( IFrame.DefaultBorder.A_B_C_D("").equals( preferences[ 5 ] ) );
	convertPdfCheckbox.setSelected( IFrame.DefaultBorder.A_B_C_D("").equals( preferences[ 6 ] ) );
	convertOriginalsCheckbox.setSelected( IFrame.DefaultBorder.A_B_C_D("").equals( preferences[ 7 ] ) );
    }

    /**Substitutes the current mask in the string, from the start of the mask, to the end of the mask, with the selected item
     *
     */
    private final void applyAutoFill() {

	// The selected suggestion replaces the mask range, found again from the current caret, and a
	// string from A_B_C_D is appended after it. Five regex replaceAll passes then tidy the list.
	// With _start 9 and _end 11 on an 11-character text, beforeMask keeps characters 0 to 8 and
	// afterMask is empty.
	String result = autoFill.getFormSelectedValue();
	String fullList = toEmailField.getText();
	// The mask is recomputed here rather than taken from currentMask, so its bounds match the text
	// and caret at this moment.
	AutoFill.MaskObj mask = AutoFill.extractMask( fullList, toEmailField.getCaretPosition() );
	String beforeMask = fullList.substring( 0, mask._start );
	String afterMask  = fullList.substring( mask._end );
	fullList = beforeMask + result + IFrame.DefaultBorder.A_B_C_D("") + afterMask;
	fullList = fullList.replaceAll( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
	fullList = fullList.replaceAll( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
	fullList = fullList.replaceAll( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
	fullList = fullList.replaceAll( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
	fullList = fullList.replaceAll( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
	// Setting the text does not update caretOffset; it keeps the value tracked by key handling.
	toEmailField.setText(fullList);
    }

    /**Brings the MainUploadPanel to the front*/
    public void showMainUploadPanel() {

	mainPanel.setVisible( true );
    }

    /** Adds the given files to the upload queue.
     * @param files The list of files to add
     * */
    public void addFilesToQueue( File[] files ) {

	mainPanel.addFilesToQueue(files);
    }

    /**Used to move the caret, also accounts for invalid ranges*/
    private final void moveCaret( int caretDirection ) {

	// Clamps to the document bounds. From 0 a step of -1 gives -1, which is set to 0; on a
	// 5-character text, 5 plus 1 gives 6, which is set to 5.
	caretOffset += caretDirection;
	if ( caretOffset < 0 ) caretOffset = 0;
	if ( caretOffset > toEmailField.getDocument().getLength() ) caretOffset = toEmailField.getDocument().getLength();
	logln( IFrame.DefaultBorder.A_B_C_D("") + caretOffset );
    }

    /**Called when a key is released in the toEmail field.
     *@param evt a KeyEvent generated by the toEmail field
     * */
    private final void handleKeyReleased( java.awt.event.KeyEvent evt ) {

	int keyCode = evt.getKeyCode();
	logln( IFrame.DefaultBorder.A_B_C_D("") + KeyEvent.getKeyText(keyCode) + IFrame.DefaultBorder.A_B_C_D("") + keyCode + IFrame.DefaultBorder.A_B_C_D("") + evt.getKeyChar() );
	// Because traversal keys are disabled on this field, Tab with no popup open moves focus by
	// hand. Setting caretOffset to the end means focus returning later puts the caret after the
	// last character.
	if ( autoFill == null && keyCode == KeyEvent.VK_TAB ) {

	    fromEmailCombo.requestFocus();
	    caretOffset = toEmailField.getDocument().getLength();
	    return;
	}
	AutoFill.MaskObj object = AutoFill.extractMask( toEmailField.getText(), toEmailField.getCaretPosition() );
	this.currentMask = object._mask;
	// A blank mask (nothing but whitespace around the caret) closes any popup and stops.
	if ( this.currentMask.trim().length() == 0 ) {

	    hideAutoFillPanel();
	    return;
	}
	if ( this.autoFill == null ) {

	    // A new popup filters emailList by the mask; an existing one is refiltered, keeping its
	    // window.
	    autoFill = new AutoFill( currentMask, emailList );
	} else {

	    autoFill.refreshList( currentMask );
	}
	// No matches means no popup; the next key with matches builds a new one.
	if ( autoFill.getListSize() < 1 ) {

	    hideAutoFillPanel();
	    return;
	}
	// Escape is checked only after the list exists, so it closes a popup that has matches; a blank
	// mask has already returned above.
	if ( keyCode == KeyEvent.VK_ESCAPE ) {

	    hideAutoFillPanel();
	    return;
	}
	// A lowercased string built from the typed character is searched for in another A_B_C_D
	// string; when it is found, the tracked caret moves right by one.
	if ( IFrame.DefaultBorder.A_B_C_D("").indexOf( ( IFrame.DefaultBorder.A_B_C_D("") + evt.getKeyChar() ).toLowerCase() ) > -1 ) {

	    moveCaret(1);
	}
	// Left and Backspace both move the tracked caret back by one, and Right moves it forward,
	// always clamped by moveCaret.
	if ( keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_BACK_SPACE ) {

	    moveCaret(-1);
	}
	if ( keyCode == KeyEvent.VK_RIGHT ) {

	    moveCaret(1);
	}
	// Down and Up move the popup selection; the key codes are not consumed, so the field also
	// receives them.
	if ( keyCode == KeyEvent.VK_DOWN ) {

	    autoFill.incSelectedIndex();
	}
	if ( keyCode == KeyEvent.VK_UP ) {

	    autoFill.decSelectedIndex();
	}

	// Enter or Tab accepts the highlighted suggestion. Any other key hides, resizes, moves,
	// refilters and shows the popup again.
	if ( keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_TAB ) {

	    applyAutoFill();
	    this.hideAutoFillPanel();
	} else {

	    autoFill.setVisible(false);
	    // Size is reset to 200 by 100 before placing, so the width used below is known.
	    autoFill.setSize(200, 100);
	    autoFill.setLocationRelativeTo( toEmailField );
	    // setLocationRelativeTo centres the popup over the field, then x is shifted by half the
	    // width difference and y drops 61. For a 300-wide field, differenceX is (300 - 200) / 2 =
	    // 50, so p.x moves 50 to the left.
	    int differenceX = this.toEmailField.getWidth() - autoFill.getWidth();
	    differenceX /= 2;
	    Point p = autoFill.getLocation();
	    p.y += 61;
	    p.x -= differenceX;
	    autoFill.setLocation(p);
	    autoFill.refreshList( this.currentMask );
	    autoFill.setVisible( true );
	    autoFill.setAlwaysOnTop(true);
	    // This panel is set as the popup's listener on every show, so its callbacks reach this
	    // panel whether the popup is new or reused.
	    autoFill.setAutofillListener( this );
	    // Focus goes back to the field after the popup is shown, so typing stays in the recipient
	    // field.
	    this.toEmailField.requestFocus();
	    // Validation runs on each key while suggestions are shown, keeping the label colour and
	    // upload button current as the user types.
	    checkToEmails();
	}
    }

    /**Called when the toEmail text field has gained focus
     * @param evt A Focus Event that represents the after effect of the focus gain
     * */
    private final void handleFocusGained( FocusEvent evt ) {

	log( StringUtils.getTimeString() + IFrame.DefaultBorder.A_B_C_D("") );
	if ( this.delayedHide != null ) {
	    // Clearing the flag stops a hide thread that is still sleeping, so focus that returns
	    // within 500 ms keeps the popup open.
	    delayedHide.hideAutoFill = false;
	    delayedHide = null;
	}
	// The tracked offset is clamped to the current length, since the text may have become shorter
	// while the field had no focus.
	toEmailField.setCaretPosition( Math.min( caretOffset, toEmailField.getDocument().getLength() ) );
    }

    /**Called when the toEmail text field loses focus; validates the addresses and hides the autofill list after a delay*/
    private final void handleFocusLost( FocusEvent evt ) {

	logln( StringUtils.getTimeString() + IFrame.DefaultBorder.A_B_C_D("") );
	// Addresses are validated at once on focus loss; the popup closes only after the delay below.
	checkToEmails();
	// The 500 ms delay lets focus come back, for example through FrameUpdated states 1 and 2,
	// which call requestFocus. handleFocusGained then cancels this hide.
	this.delayedHide = this.new DelayedHideAutoFill();
	new Thread( delayedHide ).start();
    }

// <editor-fold desc="java.awt.Event Forwarding Methods">
    public static void forwardFocusGained( UploadPanel frame, FocusEvent evt ) {

	frame.handleFocusGained(evt);
    }

    public static void forwardFocusLost( UploadPanel frame, FocusEvent evt ) {

	frame.handleFocusLost(evt);
    }

    public static void forwardKeyReleased( UploadPanel frame, KeyEvent evt ) {

	frame.handleKeyReleased(evt);
    }

    public static void forwardRecipiencyEntered( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.showRecipiencyHelp(evt);
    }

    public static void forwardRecipiencyExited( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.hideRecipiencyHelp(evt);
    }

    public static void forwardSecondaryEntered( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.showSecondaryHelp(evt);
    }

    public static void forwardSecondaryExited( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.hideSecondaryHelp(evt);
    }

    public static void forwardSendReceiptEntered( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.showSendReceiptHelp(evt);
    }

    public static void forwardSendReceiptExited( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.hideSendReceiptHelp(evt);
    }

    public static void forwardCertifiedEntered( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.showCertifiedHelp(evt);
    }

    public static void forwardCertifiedExited( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.hideCertifiedHelp(evt);
    }

    public static void forwardConvertPdfEntered( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.showConvertPdfHelp(evt);
    }

    public static void forwardConvertPdfExited( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.hideConvertPdfHelp(evt);
    }

    public static void forwardConvertOriginalsEntered( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.showConvertOriginalsHelp(evt);
    }

    public static void forwardConvertOriginalsExited( UploadPanel frame, java.awt.event.MouseEvent evt ) {

	frame.hideConvertOriginalsHelp(evt);
    }

    /**
     * Lets PswItemListener close the hover tip once the password dialog is shown.
     */
    public static void forwardHideQuickHelp( UploadPanel frame ) {
	frame.hideQuickHelp();
    }

    public static ShowTip assignTip(UploadPanel form, ShowTip tip) {
	// Replaces the stored tip and returns the same object, so a caller can assign and use it in
	// one expression.
	form.tip = tip;
	return tip;
    }

    public static ShowTip getTip(UploadPanel form) {
	return form.tip;
    }

    /**
     * The checkbox getters let ShowQuickHelp compare the hovered box against each option to pick
     * its icon.
     */
    public static JCheckBox getSecondaryCheckbox(UploadPanel form) {
	return form.secondaryCheckbox;
    }

    public static JCheckBox getRecipiencyCheckbox(UploadPanel form) {
	return form.recipiencyCheckbox;
    }

    public static JCheckBox getSendReceiptCheckbox(UploadPanel form) {
	return form.sendReceiptCheckbox;
    }

    public static JCheckBox getCertifiedCheckbox(UploadPanel form) {
	return form.certifiedCheckbox;
    }

    public static JCheckBox getConvertPdfCheckbox(UploadPanel form) {
	return form.convertPdfCheckbox;
    }

    public static JCheckBox getConvertOriginalsCheckbox(UploadPanel form) {
	return form.convertOriginalsCheckbox;
    }
// </editor-fold>
    private class DelayedHideAutoFill implements Runnable {

	/**
	 * Cleared by handleFocusGained to cancel the hide; the run method reads it after sleeping.
	 */
	public boolean hideAutoFill = true;

	public DelayedHideAutoFill() {

	}

	public void run() {

	    try {

		// An interrupt only ends the sleep early; the flag is still checked afterwards.
		Thread.sleep(500);
	    } catch ( Exception e ) {

	    }
	    if (hideAutoFill) {
		// Closing this way also runs checkToEmails through hideAutoFillPanel.
		hideAutoFillPanel();
	    }
	}
    }

    /** Runs in a separate thread making the application wait a bit before displaying the message box
     * */
    public class ShowQuickHelp implements Runnable {

	/**
	 * Becomes true only at the end of the constructor; killHelp sets it back to false, and run
	 * shows the tip only if it is still true after 600 ms.
	 */
	public boolean alive = false;;

	public ShowQuickHelp( Container parent, UploadPanel parentFrame, String showText, int x, int y, int w, int h, JCheckBox box ) {

	    // Each help creates a new ShowTip and stores it in the panel, so hideQuickHelp always acts
	    // on the latest one.
	    assignTip( UploadPanel.this, new ShowTip() );
	    int x1 = 0; int y1 = 0;
	    if ( parent != null ) {
		 x1 = parent.getX() ;
		 y1 = parent.getY() + 20;
	    }
	    Point p = null;
	    getTip(UploadPanel.this).resetHeight();
	    // Centres the tip over the checkbox; the offsets below then move it from that centre.
	    getTip(UploadPanel.this).setLocationRelativeTo( box );
	    log( IFrame.DefaultBorder.A_B_C_D("") + box.getX() + IFrame.DefaultBorder.A_B_C_D("") + box.getY() + IFrame.DefaultBorder.A_B_C_D("") );

	    p = getTip(UploadPanel.this).getLocation();
	    // Horizontal shift is half the width difference minus 23. For a 120-wide box and a
	    // 260-wide tip, (120 - 260) / 2 = -70, then -93, so p.x grows by 93.
	    int differenceX = box.getWidth() - getTip(UploadPanel.this).getWidth();
	    differenceX /= 2;
	    differenceX += -23;
	    p.x -= differenceX;
	    // Vertical shift works the same way with 25. For a 23-high box and a 100-high tip, -77 / 2
	    // truncates to -38, then -63, so p.y grows by 63.
	    int differenceY = box.getHeight() - getTip(UploadPanel.this).getHeight();
	    differenceY /= 2;
	    differenceY += -25;
	    p.y -= differenceY;
	    // JCheckBox does not override equals, so these tests compare identity and pick the icon
	    // string for the hovered checkbox; any other box keeps the tip's current icon.
	    if ( box.equals( getSecondaryCheckbox( UploadPanel.this ) ) ) {

		getTip(UploadPanel.this).setTipIcon(IFrame.DefaultBorder.A_B_C_D(""));
	    } else if ( box.equals( getRecipiencyCheckbox( UploadPanel.this ) ) ) {

		getTip(UploadPanel.this).setTipIcon(IFrame.DefaultBorder.A_B_C_D(""));
	    } else if ( box.equals( getSendReceiptCheckbox( UploadPanel.this ) ) ) {

		getTip(UploadPanel.this).setTipIcon(IFrame.DefaultBorder.A_B_C_D(""));
	    } else if ( box.equals( getCertifiedCheckbox( UploadPanel.this ) ) ) {

		getTip(UploadPanel.this).setTipIcon(IFrame.DefaultBorder.A_B_C_D(""));
	    } else if ( box.equals( getConvertPdfCheckbox( UploadPanel.this ) ) ) {

		getTip(UploadPanel.this).setTipIcon(IFrame.DefaultBorder.A_B_C_D(""));
	    } else if ( box.equals( getConvertOriginalsCheckbox( UploadPanel.this ) ) ) {

		getTip(UploadPanel.this).setTipIcon(IFrame.DefaultBorder.A_B_C_D(""));
	    }
	    getTip(UploadPanel.this).setLocation(p);
	    this.alive = true;
	    logln( IFrame.DefaultBorder.A_B_C_D("") + getTip(UploadPanel.this).getWidth() + IFrame.DefaultBorder.A_B_C_D("") + getTip(UploadPanel.this).getHeight() + IFrame.DefaultBorder.A_B_C_D("") + p.x + IFrame.DefaultBorder.A_B_C_D("")  + p.y );
	}

	public void killHelp() {
	    this.alive = false;
	}

	/**
	 * Runs on its own thread, so the 600 ms wait does not block the Swing event thread.
	 */
	public void run() {

	    try {

		Thread.sleep(600);
	    } catch ( Exception e ) {

	    }
	    // A mouse exit within the wait calls killHelp through hideQuickHelp, and the tip then
	    // never appears.
	    if ( this.alive ) {
		getTip(UploadPanel.this).setVisible(true);
	    }
	}
    }

    /**Listens to the upload form's password check box: shows the password dialog when it is selected
     * and asks for confirmation when it is deselected
     */
    public class PswItemListener implements ItemListener {

            /**
             * Used to centre the password dialog and as the parent of the confirm dialog.
             */
            public Container root;
            public UploadPanel upl_panel;

	public PswItemListener( Container c, UploadPanel upl_panel ) {

	    this.root = c;
            this.upl_panel = upl_panel;
	}

	@Override
	public void itemStateChanged( ItemEvent e ) {

	    // For a checkbox the item of the event is the checkbox itself, so box is the recipiency
	    // checkbox this listener was added to.
	    JCheckBox box = (JCheckBox)e.getItem();
	    if ( e.getStateChange() == ItemEvent.SELECTED ) {

		// When the label equals one A_B_C_D string, selection is ignored and no dialog opens.
		if ( IFrame.DefaultBorder.A_B_C_D("").equals( box.getText() ) ) return;
			SetPassword dialog = new SetPassword(upl_panel);
			int width = dialog.getWidth(); // centre the dialog over the parent container
			int height = dialog.getHeight();
			// Example: with root at x 100 and 800 wide and a 300-wide dialog, x = 100 + (800 -
			// 300) / 2 = 350; y is worked out the same way from the heights.
			dialog.setBounds( root.getX() + ( root.getWidth() - width ) / 2, root.getY() + ( root.getHeight() - height ) / 2, width, height );
			dialog.setVisible(true);
			// The hover tip over the recipiency checkbox is closed after the password dialog is
			// shown.
			forwardHideQuickHelp( UploadPanel.this );
	    } else if ( e.getStateChange() == ItemEvent.DESELECTED ) {
		// Deselection uses the same label test as selection: a matching label skips the confirm
		// prompt.
		if ( IFrame.DefaultBorder.A_B_C_D("").equals( box.getText() ) ) return;
			// Yes (0) accepts the deselection and resets the label. No or closing the prompt ticks
			// the box again, which fires SELECTED, so the label check above decides whether the
			// password dialog reopens.
			if ( 0 == showConfirm( root, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") ) ) {

			    box.setText(IFrame.DefaultBorder.A_B_C_D(""));
			} else {

			    box.setSelected(true);
			}
	    }
	}
    }
}
