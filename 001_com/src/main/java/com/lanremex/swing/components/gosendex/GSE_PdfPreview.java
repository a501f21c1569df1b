/*
 * Shows one PDF named on the command line in a Swing frame, beside a sign-in form that is replaced
 * by an upload form once the user authenticates against the GoSendEx web service. The constructor
 * reads the logging level, upload scope and remembered credentials from ApplicationConfig. It then
 * queues each existing argument file in the UploadPanel, ends the process unless exactly one
 * argument with the expected suffix was given, lays out the window and loads the file into a
 * PDFViewerBean. authenticateUser swaps the login panel for the upload panel and starts a
 * DownloadTasks thread. The UploadPanel reports back through the UploadApplicationListener
 * methods, and modal child frames through FrameOpened and FrameClosed, which disable and re-enable
 * this window.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;
import com.qoppa.pdf.PDFException;
import com.qoppa.pdfViewer.PDFViewerBean;
import com.lanremex.comms.ws.adapter.GoSendExWSManager;
import com.lanremex.comms.ws.messages.gosendex.Authenticate;
import com.lanremex.comms.ws.messages.gosendex.ProcessUploadResponse;
import com.lanremex.comms.ws.messages.gosendex.UploadFormParams;
import com.lanremex.comms.ws.messages.gosendex.UserDbDetails;
import com.lanremex.util.io.IOHelper;
import com.lanremex.util.io.StringUtils;
import com.lanremex.util.log.ConsoleLogger;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * The frame is both the upload panel's listener (registered in the constructor and again after
 * login) and a ModalFrameListener, so every callback from those collaborators arrives on this one
 * instance and acts on the shared fields below.
 */
public class GSE_PdfPreview extends javax.swing.JFrame implements 
UploadApplicationListener,
ModalFrameListener
{
	/**
	 * One logger is handed to the upload panel, the web-service manager, DownloadTasks and
	 * ApplicationConfig, so the level set in the constructor governs all of them; it starts at -1
	 * until that config value is read.
	 */
	public ConsoleLogger lg = new ConsoleLogger(-1);
	private String version = IFrame.DefaultBorder.A_B_C_D("");
	private String build = IFrame.DefaultBorder.A_B_C_D("");
	private String userIdText;
	/**
	 * Stays -2 until a successful authenticateUser copies lUserId from the user's database
	 * details.
	 */
	private long userId = -2;
	private int selectedMenuIndex = 0;
	private String helpUrl = IFrame.DefaultBorder.A_B_C_D("");
	private boolean downloadCancelled = false;
	/**
	 * Passed to DownloadTasks at login; FrameClosed replaces it with the first preference field
	 * from the preferences frame and pushes it into the running tasks.
	 */
	private int checkPeriod = 5;
	/**
	 * Filled from config in the constructor; autoFillPassword splits this and rememberedPasswords
	 * with the same separator and pairs them by position, so the i-th password belongs to the i-th
	 * user.
	 */
	private String rememberedUsers = IFrame.DefaultBorder.A_B_C_D("");
	private String rememberedPasswords = IFrame.DefaultBorder.A_B_C_D("");
	private Thread downloadThread = null;
	/**
	 * Created and started on its own thread by a successful authenticateUser; cancelDownload stops
	 * it and sets it back to null, so code using it must run after a login.
	 */
	private DownloadTasks downloadTasks = null;
	/**
	 * Read from config, it selects the server each GoSendExWSManager talks to; the value 2 also
	 * switches executable locations in setContextMenuEnabled and startUpdate. Stays 0 when the
	 * parameter is missing or not a number.
	 */
	private int scopeOfUpload = 0;
	/**
	 * Set to this frame near the end of the constructor; the move-finisher thread reads the window
	 * location through it.
	 */
	public GSE_PdfPreview pointer2itself = null;
	/**
	 * Copy of the location taken in the constructor, used for the initial bounds and kept current
	 * by ComponentAdapterImpl, so repeated move events at the same spot do not reset the save
	 * countdown.
	 */
	private Point windowLocation = null;
	/**
	 * startUpdate returns at once while this is null; when it is set, entry 0 supplies the
	 * executable name and each entry adds one file description to the command line.
	 */
	private GoSendExWSManager.jGseFile uploadedFiles[] = null;
	private GoSendExWSManager wsManager = null;
	private ApplicationConfig appConfig = new ApplicationConfig(lg);
	private PdfPreview pdfPreviewFrame = null;
	/**
	 * Becomes true only when exactly one argument is given and its normalised form ends with the
	 * expected suffix; without it the constructor ends the process.
	 */
	private boolean hasInputFile = false;
	/**
	 * Counts how many times a window move has settled and been saved; it is used only in the debug
	 * log.
	 */
	private int viewCount = 0;
	private int frameWidth = 800;
	private int frameHeight = 600;
	public String sBackupTaskList = IFrame.DefaultBorder.A_B_C_D("");
	private PDFViewerBean pdfViewer = null;
	/**
	 * The first command-line argument, kept so copyPdfToFolder can copy the previewed file
	 * elsewhere.
	 */
	private String pdfFilePath = IFrame.DefaultBorder.A_B_C_D("");
	/**
	 * Shared by every menu item made through addMenuItem; it dispatches on the item text.
	 */
	private ActionListener menuActionListener = new ActionListenerImplImpl(this);

	/**
	 * Order matters here: logging is configured before anything logs, and initComponents must run
	 * before any uploadPanel call because it creates the panel. scopeOfUpload must be known before
	 * the web-service manager is made. readRememberOption must fill the fields and check boxes
	 * before the auto-login test reads them.
	 */
	public GSE_PdfPreview(String[] gseArguments) {
		// Maps the configured logging text to a level: two spellings give 3, and three others give
		// 2, 1 and 0. An unknown text keeps the current level, and a missing parameter is
		// swallowed by the empty catch.
		try {
			String sLoggingLevel = appConfig.getParameter(IFrame.DefaultBorder.A_B_C_D(""), false).trim();
			if (IFrame.DefaultBorder.A_B_C_D("").equals(sLoggingLevel) || IFrame.DefaultBorder.A_B_C_D("").equals(sLoggingLevel)) lg.setLoggingLevel(3);
			if (IFrame.DefaultBorder.A_B_C_D("").equals(sLoggingLevel)) lg.setLoggingLevel(2);
			if (IFrame.DefaultBorder.A_B_C_D("").equals(sLoggingLevel)) lg.setLoggingLevel(1);
			if (IFrame.DefaultBorder.A_B_C_D("").equals(sLoggingLevel)) lg.setLoggingLevel(0);
		} catch (Exception e) {}
		initComponents();
		uploadPanel.setLogger(lg);
		if (gseArguments.length > 0) {
			long inFileCount = 0;
			long totalCharactersInInputArguments = 0;
			// Each existing path is queued as its own one-element array; paths that do not exist
			// are only logged. totalCharactersInInputArguments adds the length plus one for each
			// existing path, so "a.pdf" and "bb.pdf" give 6 + 7 = 13.
			for (int i=0; i<gseArguments.length; i++) {
				if (new File(gseArguments[i]).exists()) {
					inFileCount++;
					totalCharactersInInputArguments += gseArguments[i].length() + 1;
					File[] ElFiles = new File[1];
					lg.info(IFrame.DefaultBorder.A_B_C_D("")+inFileCount + IFrame.DefaultBorder.A_B_C_D("") + gseArguments[i]+IFrame.DefaultBorder.A_B_C_D(""));
					ElFiles[0] = new File(gseArguments[i]);
					uploadPanel.addFilesToQueue(ElFiles);
				} else {
					lg.error(IFrame.DefaultBorder.A_B_C_D("") + gseArguments[i] + IFrame.DefaultBorder.A_B_C_D(""));
				}
			}
			lg.info(IFrame.DefaultBorder.A_B_C_D("")+inFileCount + IFrame.DefaultBorder.A_B_C_D("") + totalCharactersInInputArguments);
			// Normalises only the first argument: lower case, trimmed, then at most one leading
			// and one trailing marker character removed before the suffix test.
			String firstCommandLineArgument = gseArguments[0].toLowerCase().trim();
			if (firstCommandLineArgument.startsWith(IFrame.DefaultBorder.A_B_C_D(""))) firstCommandLineArgument = firstCommandLineArgument.substring(1);
			if (firstCommandLineArgument.endsWith(IFrame.DefaultBorder.A_B_C_D(""))) firstCommandLineArgument = firstCommandLineArgument.substring(0, firstCommandLineArgument.length() - 1);
			// Needs exactly one argument; two files leave hasInputFile false even if both exist
			// and were queued above. The file's existence is not part of this test.
			if (gseArguments.length == 1 && firstCommandLineArgument.endsWith(IFrame.DefaultBorder.A_B_C_D(""))) {
				hasInputFile = true;
			}
		}
		// Runs before the frame is visible. The message dialog is modal, and after it closes the
		// process ends with status 1, so nothing below runs without an input file.
		if (!hasInputFile) {
			String sErrorInfo = IFrame.DefaultBorder.A_B_C_D("");
				showInfoDialog(this, IFrame.DefaultBorder.A_B_C_D(""), sErrorInfo);
				lg.error(sErrorInfo);
				System.exit(1);
		}
		setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
		windowLocation = new Point(this.getLocation());
		// A missing or non-numeric parameter is logged and leaves scopeOfUpload at 0.
		try {
			scopeOfUpload = Integer.parseInt(appConfig.getParameter(IFrame.DefaultBorder.A_B_C_D(""), false));
		} catch (Exception e) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
		// Uses the location captured above with the fixed 800 by 600 size, replacing the size
		// chosen by pack in initComponents.
		setBounds(windowLocation.x, windowLocation.y, frameWidth, frameHeight);
		setSize(frameWidth, frameHeight);
		pointer2itself = this;
		readRememberOption();
		try {
			rememberedUsers = appConfig.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
			rememberedPasswords = appConfig.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
		} catch (Exception e) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
		lg.debug(IFrame.DefaultBorder.A_B_C_D("") + hasInputFile + IFrame.DefaultBorder.A_B_C_D("") + scopeOfUpload);
		if (scopeOfUpload == 1) lg.info(IFrame.DefaultBorder.A_B_C_D(""));
		if (scopeOfUpload == 2) lg.info(IFrame.DefaultBorder.A_B_C_D(""));
		// Built only now, after scopeOfUpload is final, because the scope is given to the manager
		// when it is created.
		wsManager = new GoSendExWSManager(scopeOfUpload);
		wsManager.setLogger(lg);
		uploadPanel.setUploadApplicationListener(this);
		uploadPanel.setScopeOfUploadPanel(scopeOfUpload);
		uploadPanel.setSendFromSubject(IFrame.DefaultBorder.A_B_C_D(""));
		uploadPanel.setSendFromEmailBody(IFrame.DefaultBorder.A_B_C_D(""));
		// With rememberCheckBox set by readRememberOption, the stored user and password are sent
		// at once. Success moves the upload panel into uploadHolderPanel and sets userIdText;
		// failure only writes to errorLabel.
		if (rememberCheckBox.isSelected()) {  // Auto-login
			authenticateUser();
		} else {
			passwordRequestPanel.setVisible(false);
			passwordResultPanel.setVisible(false);
			// The content pane is emptied further down, so what lasts from this branch is the
			// hiding of the two password panels.
			getContentPane().add(loginPanel);
		}
		lg.debug(IFrame.DefaultBorder.A_B_C_D("")+rememberCheckBox.isSelected());
		// The links, the password panels and all three remember check boxes leave the layout, but
		// the objects remain, so readRememberOption and updateRememberOption still read and set
		// their state.
		loginPanel.remove(linksPanel);
		loginPanel.remove(passwordRequestPanel);
		loginPanel.remove(passwordResultPanel);
		optionsPanel.remove(saveUserCheckBox);
		optionsPanel.remove(savePasswordCheckBox);
		optionsPanel.remove(rememberCheckBox);
		errorLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
		mainPanel.setLocation(windowLocation);
		uploadPanel.hideMainPanel();
		uploadPanel.hidePdfCheckboxes();
		uploadPanel.hideBannerPanel();
		uploadPanel.setFormBackgroundColor(Color.WHITE);
		uploadHolderPanel.setBackground(Color.WHITE);
		printButton.setEnabled(false); //Disable upload button unless all required fields have been filled in the form
		if (userIdText == null) // not signed in by the auto-login above, which put the upload form here
			uploadHolderPanel.add(loginPanel, IFrame.DefaultBorder.A_B_C_D(""));
		mainPanel.setVisible(true);
		this.getContentPane().setBackground(Color.WHITE);
		// Clearing the content pane leaves mainPanel as its only child, whatever was added to it
		// earlier.
		getContentPane().removeAll();
		menuBar.setVisible(false);
		getContentPane().add(mainPanel);
		//Load PDF for preview
		PDFViewerBean.setKey(IFrame.DefaultBorder.A_B_C_D(""));
		// By now exactly one argument exists, since any other count exited above.
		pdfFilePath = gseArguments[0];
		pdfViewer = new PDFViewerBean();
		try {
			// A file that fails to load is only logged; the viewer is still added and shown,
			// without a document.
			pdfViewer.loadPDF(gseArguments[0]);
		} catch (PDFException pdfe) {
			lg.error(pdfe.getMessage());
		}
		lg.debug(IFrame.DefaultBorder.A_B_C_D(""));
		//Hide the open button, keep the print button and show the toolbar
		pdfViewer.getToolbar().getjbOpen().setVisible(false);
		pdfViewer.getToolbar().getjbPrint().setVisible(true);
		pdfViewer.getToolbar().setVisible(true);
		// PdfZoom is fixed at 1, so the branch always runs and sets scale 1 and zoom mode 1.
		int PdfZoom = 1;
		if (PdfZoom > 0) {
			pdfViewer.setScale(PdfZoom);
			pdfViewer.setZoomMode(1);
		}
		pdfViewer.setVisible(true);
		pdfPanel.add(pdfViewer, IFrame.DefaultBorder.A_B_C_D(""));
		lg.debug(IFrame.DefaultBorder.A_B_C_D(""));
		repaint();
	} //GSE_PdfPreview
	
	/**
	 * Overwrites a fixed file with the given text followed by a line break; any failure, including
	 * an unwritable location, is swallowed.
	 */
	private static void writeFile(String sWriteToFile)
	{
        try {
            FileWriter oFile =  new FileWriter(IFrame.DefaultBorder.A_B_C_D(""));
            PrintWriter oWriter = new PrintWriter(oFile);
            oWriter.println(sWriteToFile);
            oWriter.close();
        } catch (Exception e)	{ }
	}

	/**
	 * @return the wsManager
	 */
	public GoSendExWSManager getWS() {
		return wsManager;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}
	
    public static void showInfoDialog(Component oObject2Blink, String sDialogHeader, String sDialogText2Show)
    {
        JOptionPane.showMessageDialog(oObject2Blink, sDialogText2Show, sDialogHeader, JOptionPane.INFORMATION_MESSAGE);
    }//showInfoDialog

    /**
     * Returns JOptionPane.YES_OPTION (0) or NO_OPTION (1), or CLOSED_OPTION (-1) when the dialog
     * is closed; startUpdate aborts only on 1.
     */
    public static int showConfirm(Component oObject2Blink, String sDialogHeader, String sDialogText2Show)
    {
    	JOptionPane oPane = new JOptionPane();
        
        return JOptionPane.showConfirmDialog(oObject2Blink,
                sDialogText2Show, sDialogHeader, JOptionPane.YES_NO_OPTION,
                JOptionPane.WARNING_MESSAGE);
        //0 - YES; 1 - NO ; 2 - CANCEL
    }

	/**
	 * Dispatches menu clicks by comparing the item text with fixed labels. The tests are
	 * independent ifs, so one click runs every branch whose label matches. It replaces the base
	 * class behaviour of restoring the frame and does not call it.
	 */
	private class ActionListenerImplImpl extends GSE_PdfPreview.ActionListenerImpl {

		public ActionListenerImplImpl(GSE_PdfPreview oFrame) {
			super(oFrame);
		}

		@Override
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			JMenuItem menuItem = (JMenuItem) evt.getSource();
			lg.debug(menuItem.getText());
			if (IFrame.DefaultBorder.A_B_C_D("").equals(menuItem.getText())) {
				System.exit(0);
			}
			if (IFrame.DefaultBorder.A_B_C_D("").equals(menuItem.getText())) {cancelDownload();}
			if (IFrame.DefaultBorder.A_B_C_D("").equals(menuItem.getText())) {
				// The payload is day, month and year joined with separators. Calendar.MONTH counts
				// from 0, hence the plus one, so day 5 of month index 2 yields 5 and 3.
				GregorianCalendar gOW = new GregorianCalendar();
				String sPayload = gOW.get(Calendar.DAY_OF_MONTH) + IFrame.DefaultBorder.A_B_C_D("") + (1 + gOW.get(Calendar.MONTH)) + IFrame.DefaultBorder.A_B_C_D("") + gOW.get(Calendar.YEAR);
				// Enciphers with userIdText, which is only set after a successful
				// authenticateUser, and appends the result to helpUrl.
				String sPayLcod = StringUtils.encipher(userIdText, sPayload, 
						IFrame.DefaultBorder.A_B_C_D(""), 
						IFrame.DefaultBorder.A_B_C_D(""));
				openURL(helpUrl+IFrame.DefaultBorder.A_B_C_D("")+sPayLcod);
			}
			if (IFrame.DefaultBorder.A_B_C_D("").equals(menuItem.getText())) {
				startUpdate();
			}
			if (IFrame.DefaultBorder.A_B_C_D("").equals(menuItem.getText())) {
				JOptionPane oPane = new JOptionPane();
				oPane.setBounds(100, 50, 200, 100);
				oPane.repaint();
				// Shows version and build in an information dialog parented to the clicked menu
				// item.
				JOptionPane.showMessageDialog((java.awt.Component) evt.getSource(), 
					IFrame.DefaultBorder.A_B_C_D("") + version + IFrame.DefaultBorder.A_B_C_D("") + build +
					IFrame.DefaultBorder.A_B_C_D(""),
					IFrame.DefaultBorder.A_B_C_D(""),
					JOptionPane.INFORMATION_MESSAGE);
			}
			if (IFrame.DefaultBorder.A_B_C_D("").equals(menuItem.getText())) {
				openURL(helpUrl);
			}
			if (IFrame.DefaultBorder.A_B_C_D("").equals(menuItem.getText())) {
				openURL(helpUrl+IFrame.DefaultBorder.A_B_C_D(""));
			}
		}
	}
	
	/**
	 * Keeps a reference to the frame and, on any action, makes it visible and returns it from
	 * iconified to normal state.
	 */
	private static class ActionListenerImpl implements ActionListener {
		private GSE_PdfPreview pdfPreviewFrame;

		public ActionListenerImpl(GSE_PdfPreview oFrame) {
			pdfPreviewFrame = oFrame;
		}
		
		public com.lanremex.swing.components.gosendex.GSE_PdfPreview getGseApp() {
			return pdfPreviewFrame;
		}
		
		@Override
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			pdfPreviewFrame.setVisible(true);
			pdfPreviewFrame.setExtendedState(JFrame.NORMAL);
		}
	}

	/**
	 * Holds the frame, but its only override, windowIconified, does nothing.
	 */
	private static class WindowAdapterImpl extends java.awt.event.WindowAdapter {
		private GSE_PdfPreview pdfPreviewFrame;

		public WindowAdapterImpl(GSE_PdfPreview oFrame) {
			pdfPreviewFrame = oFrame;
		}

		@Override
		public void windowIconified(java.awt.event.WindowEvent evt) {
		}
	}

	/**
	 * Debounces window moves so the position is saved once the window has stayed still for about
	 * five seconds. The first move starts a MoveFinish thread, and each move to a new spot resets
	 * its countdown, so moves at second 0 and second 3 give a save at about second 8.
	 */
	private class ComponentAdapterImpl extends java.awt.event.ComponentAdapter {
	
		private MoveFinish moveFinisher  = null;

		@Override
		public void componentMoved(java.awt.event.ComponentEvent evt) {
			if (moveFinisher == null) {
				moveFinisher = new MoveFinish();
				new Thread(moveFinisher).start();
			}
			// Comparing with windowLocation means repeated events at the same position do not
			// extend the wait.
			if (!pointer2itself.getLocation().equals(windowLocation)) {
				windowLocation.setLocation(pointer2itself.getLocation());
				moveFinisher.secWait = 5;
			}
		}
		
		
		/**
		 * Counts secWait down once per second of sleep; an interrupted sleep skips that decrement,
		 * so the wait grows by one step.
		 */
		public class MoveFinish implements Runnable {
			public int secWait = 5;
			public void run() {
				do {
					try {
						Thread.sleep(1000);
						secWait--;
					} catch (Exception e) {}
				} while (secWait != 0);
				viewCount++;
				lg.debug(IFrame.DefaultBorder.A_B_C_D("")+viewCount+IFrame.DefaultBorder.A_B_C_D("") + pointer2itself.getLocation());
				Point oP = pointer2itself.getLocation();
				// Stores the position as x, a separator and y, e.g. 120 and 80 joined into one
				// value.
				appConfig.setParameter(IFrame.DefaultBorder.A_B_C_D(""), oP.x + IFrame.DefaultBorder.A_B_C_D("") + oP.y, false);
				// Clearing the reference lets the next move start a fresh thread instead of
				// adjusting a finished one.
				moveFinisher = null;
			}
		}
	}

	/**
	 * Runs an external helper to switch a context-menu setting, passing an extra argument when
	 * requireContent is false. It returns false when the helper file is absent or cannot be
	 * started, and true once the process has started, even if reading its output failed. The
	 * helper's standard output is read to the end and logged, then the process is destroyed.
	 * FrameClosed calls it with the preference value.
	 */
	public boolean setContextMenuEnabled(Boolean requireContent) {
		String sCalledExeDirectory = System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));
		// Scope 2 replaces the directory taken from a system property. The directory appears only
		// in the error message; the existence check uses sCalledExeFname as given.
		if (scopeOfUpload == 2) sCalledExeDirectory = IFrame.DefaultBorder.A_B_C_D("");
		String sCalledExeFname = IFrame.DefaultBorder.A_B_C_D("");
		if (!(new File(sCalledExeFname)).exists()) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + sCalledExeFname + IFrame.DefaultBorder.A_B_C_D("") + sCalledExeDirectory + IFrame.DefaultBorder.A_B_C_D(""));
			return false;
		} else {
			String sCommandLineArguments = IFrame.DefaultBorder.A_B_C_D("") + sCalledExeFname + IFrame.DefaultBorder.A_B_C_D("");
			if (!requireContent) sCommandLineArguments += IFrame.DefaultBorder.A_B_C_D("");
			boolean bRequiredOutcome = false;
			try {
				Process p = Runtime.getRuntime().exec(sCommandLineArguments);
				bRequiredOutcome = true;
				InputStream is = p.getInputStream();
				p.getOutputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(is));
				StringBuilder sb = new StringBuilder();
				String line = null;
				try {
					// readLine blocks until the helper closes its output, so this call waits for
					// the helper to finish writing.
					while ((line = reader.readLine())!= null) {
						sb.append(line + IFrame.DefaultBorder.A_B_C_D(""));
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}		   		
				String sResult = sb.toString();
				lg.debug(IFrame.DefaultBorder.A_B_C_D("")+sResult);
				InputStream es = p.getErrorStream();
				// The process is destroyed only after its output has been drained.
				p.destroy();
				return true;
			} catch (Exception e) {
				lg.error(IFrame.DefaultBorder.A_B_C_D("") + sCalledExeFname + IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
				return false;
			}
		}
	}
    
    /**
     * Launches an updater for the files in uploadedFiles and ends this application if the launch
     * succeeds. The user confirms first. The command line then gets the URL-encoded updater
     * location and, for each file, its encoded unique id, its encoded path plus name, and its
     * size. A failed launch shows a message and the application keeps running.
     */
    public void startUpdate() {
    	if (uploadedFiles == null) return;
		// Needs the first file name to contain the separator, because element 1 of the split is
		// taken as the executable name.
		String sAnExe = uploadedFiles[0].name.split(IFrame.DefaultBorder.A_B_C_D(""))[1];
		// Only an explicit No (1) cancels; Yes or closing the dialog continues.
		if (1 == showConfirm(this, IFrame.DefaultBorder.A_B_C_D(""),
			IFrame.DefaultBorder.A_B_C_D("") + version + IFrame.DefaultBorder.A_B_C_D("") + sAnExe + IFrame.DefaultBorder.A_B_C_D("") +
			IFrame.DefaultBorder.A_B_C_D("") +
			IFrame.DefaultBorder.A_B_C_D("")))
			return;
		String sAnExeDnldLoc = System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));
		if (scopeOfUpload == 2) sAnExeDnldLoc = IFrame.DefaultBorder.A_B_C_D("");
		String sCommandLine = IFrame.DefaultBorder.A_B_C_D("");
		try {
			sCommandLine = IFrame.DefaultBorder.A_B_C_D("") + URLEncoder.encode(sAnExeDnldLoc, IFrame.DefaultBorder.A_B_C_D(""));
			for (int i=0; i<uploadedFiles.length; i++) {
				String sUntestedFileLocationRAC71 = uploadedFiles[i].path;
				// A path equal to the marker is replaced by another fixed value; any other path
				// gets a separator appended before the name is added.
				if (IFrame.DefaultBorder.A_B_C_D("").equals(sUntestedFileLocationRAC71)) sUntestedFileLocationRAC71 = IFrame.DefaultBorder.A_B_C_D("");
				else sUntestedFileLocationRAC71 += IFrame.DefaultBorder.A_B_C_D("");
				// Each file adds a separator, then its encoded id, its encoded path plus the first
				// part of its name, and its size, with separators between them.
				sCommandLine += IFrame.DefaultBorder.A_B_C_D("") +
				URLEncoder.encode(uploadedFiles[i].sUniqueId, IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + 
				URLEncoder.encode(sUntestedFileLocationRAC71 + uploadedFiles[i].name.split(IFrame.DefaultBorder.A_B_C_D(""))[0], IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") +
				uploadedFiles[i].size;
			}
		} catch (Exception e) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
		// A command line under five characters counts as not built, and nothing is launched.
		if (sCommandLine.length() < 5) {
			lg.error(IFrame.DefaultBorder.A_B_C_D(""));
			return;
		}
		Boolean bSuccess = false;
		try {
			// exec does not wait for the process, so success here only means it was started.
			Process p = Runtime.getRuntime().exec(sAnExeDnldLoc + IFrame.DefaultBorder.A_B_C_D("") + sCommandLine);
			bSuccess = true;
		} catch (Exception e) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
		if (bSuccess) {
			lg.info(IFrame.DefaultBorder.A_B_C_D(""));
			// Exiting leaves the launched updater running on its own.
			System.exit(0);
		} else {
			lg.error(IFrame.DefaultBorder.A_B_C_D(""));
			JOptionPane.showMessageDialog(
					this,
					IFrame.DefaultBorder.A_B_C_D(""),
					IFrame.DefaultBorder.A_B_C_D(""),
				 	JOptionPane.INFORMATION_MESSAGE);
		}

    	return;
    } //startUpdate

    /**
     * Sends the typed login and password to the web service. On success it loads the user's
     * details into the upload panel and replaces loginPanel with uploadPanel inside
     * uploadHolderPanel. It then starts a DownloadTasks thread for this user. On failure it only
     * sets errorLabel.
     */
    private final void authenticateUser() {
		String sLogin = userField.getText();
		String sPasswd = new String(passwordField.getPassword());
		Authenticate authenticate = wsManager.requestAuthenticate(sLogin, sPasswd);
		if (authenticate.getIsAuthenticate()) {
			userIdText = authenticate.getUserId();
			UserDbDetails setUserPref = wsManager.getUserDbDetails(userIdText);
			userId = setUserPref.lUserId;
			uploadPanel.setEmailList(setUserPref.sEmailContacts);  //list of emails for sending to
			uploadPanel.setFromEmailList(setUserPref.sEmailFrom); //list of emails for sending from
			uploadPanel.applyPreferenceCheckboxes(setUserPref.sPreferences);
			uploadHolderPanel.remove(loginPanel);
			uploadHolderPanel.add(uploadPanel);
			uploadHolderPanel.setBackground(new Color(209,233,239));
			String sOutName = setUserPref.sUserFirstName + IFrame.DefaultBorder.A_B_C_D("") + setUserPref.sUserLastName;
			uploadPanel.setSendFromName(sOutName.trim()); //person who sends email, filled in from settings
			uploadPanel.initUserPreferences(userIdText);
			uploadPanel.setUploadApplicationListener(this);
			repaint();
			// The user id is passed as text, made by appending lUserId to a fixed prefix.
			downloadTasks = new DownloadTasks(uploadPanel.getScopeOfUploadPanel(), IFrame.DefaultBorder.A_B_C_D("") + setUserPref.lUserId, lg, this);
			try {
				// If the download-location parameter is missing, the exception also skips
				// setCheckPeriod, and the tasks start without either setting.
				downloadTasks.setDownloadLocation(appConfig.getParameter(IFrame.DefaultBorder.A_B_C_D(""), false));
				downloadTasks.setCheckPeriod(checkPeriod);
			} catch (ApplicationConfig.ArgumentNotFoundException oEx) {
			}
			downloadThread = new Thread(downloadTasks);
			downloadThread.start();
		} else { // not authenticated
			errorLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
		}
	}
	
	/**
	 * Opens url in a browser chosen by operating-system name. One family uses reflection to call a
	 * static method that takes the URL, another runs a command with the URL appended. Any other
	 * system probes a list of browser names and starts the first one found. Every exception,
	 * including no browser found, ends in a message dialog.
	 */
	public static void openURL(String url) {
		String osName = System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));
		try {
			if (osName.startsWith(IFrame.DefaultBorder.A_B_C_D(""))) {
				Class.forName(IFrame.DefaultBorder.A_B_C_D(""))
						.getDeclaredMethod(IFrame.DefaultBorder.A_B_C_D(""), String.class).invoke(null, url);
			} else if (osName.startsWith(IFrame.DefaultBorder.A_B_C_D(""))) {
				Runtime rt = Runtime.getRuntime();
				Process p = rt.exec(IFrame.DefaultBorder.A_B_C_D("")+ url);
			} else {
				String[] browsers = {
						IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
						IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") };
				String browser = null;
				// The loop stops at the first candidate whose probe command exits with 0, so list
				// order sets the preference.
				for (int count = 0; count < browsers.length && browser == null; count++)
					if (Runtime.getRuntime().exec(
							new String[] {IFrame.DefaultBorder.A_B_C_D(""), browsers[count]}).waitFor() == 0)
						browser = browsers[count];
				if (browser == null)
					throw new Exception(IFrame.DefaultBorder.A_B_C_D(""));
				else
					Runtime.getRuntime().exec(new String[] {browser, url});
			}
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, IFrame.DefaultBorder.A_B_C_D("") + e.getLocalizedMessage());
		}
	} //openURL

	/**
	 * Stores the state of the remember check boxes as an encoded application parameter.
	 */
	public void updateRememberOption() {
		String oORA = IFrame.DefaultBorder.A_B_C_D("");
		String sFromMe = IFrame.DefaultBorder.A_B_C_D("");
		int iRandPos = 3 + new Random().nextInt(9); // interval from 3 to 11
		sFromMe += iRandPos + IFrame.DefaultBorder.A_B_C_D("");
		// substring(n, 2n) needs the fixed text to be at least 22 characters long when n is 11.
		sFromMe += oORA.substring(iRandPos, 2 * iRandPos);
		sFromMe += IFrame.DefaultBorder.A_B_C_D("");
		sFromMe += (saveUserCheckBox.isSelected()?IFrame.DefaultBorder.A_B_C_D(""):IFrame.DefaultBorder.A_B_C_D(""));
		sFromMe += IFrame.DefaultBorder.A_B_C_D("");
		sFromMe += (savePasswordCheckBox.isSelected()?IFrame.DefaultBorder.A_B_C_D(""):IFrame.DefaultBorder.A_B_C_D(""));
		sFromMe += IFrame.DefaultBorder.A_B_C_D("");
		sFromMe += (rememberCheckBox.isSelected()?IFrame.DefaultBorder.A_B_C_D(""):IFrame.DefaultBorder.A_B_C_D(""));
		appConfig.setParameter(IFrame.DefaultBorder.A_B_C_D(""), sFromMe);
	}

	/**
	 * Fetches an encoded string which is decoded and used to set the check boxes.
	 */
	public void readRememberOption() {
		String sFromLoaded = IFrame.DefaultBorder.A_B_C_D("");
		try {
			sFromLoaded = appConfig.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
		} catch (Exception e) {
		}
		String[] values = sFromLoaded.split(IFrame.DefaultBorder.A_B_C_D(""));
		int startOfValue = 0;
		int startPosition = 0; 
		try {
			if (Integer.parseInt(values[0]) == values[1].length()) startPosition = 1;
			saveUserCheckBox.setSelected(IFrame.DefaultBorder.A_B_C_D("").equals(values[2].split(IFrame.DefaultBorder.A_B_C_D(""))[1]));
			int idx = 0; 
			if (saveUserCheckBox.isSelected()) {
				String sId = IFrame.DefaultBorder.A_B_C_D("");
				try {
					sId = appConfig.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
				} catch (Exception e) {
				}
				String rPasswd = IFrame.DefaultBorder.A_B_C_D("");
				try {
					rPasswd = appConfig.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
				} catch (Exception e) {
				}
				
				// Splitting on the two joined markers gives the list of stored entries.
				String[] userList = rPasswd.split(IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D(""));

				if (sId.length() > 0){
					for(int i=0; i < userList.length ; i++){
						if(sId.equals(userList[i])){
							// There is no break, so the last matching entry wins; with no match or
							// an empty stored id, idx stays 0 and the first entry is used.
							idx= i;
						}
					}
				}
				
				String user = userList[idx];
				userField.setText(user);
			}
			savePasswordCheckBox.setSelected(IFrame.DefaultBorder.A_B_C_D("").equals(values[3].split(IFrame.DefaultBorder.A_B_C_D(""))[1]));
			// Stored values with only four parts leave rememberCheckBox untouched.
			if (values.length > 4) {
				rememberCheckBox.setSelected(IFrame.DefaultBorder.A_B_C_D("").equals(values[4].split(IFrame.DefaultBorder.A_B_C_D(""))[1]));
			}
			// The password is restored only when both user and password saving are on. It comes
			// from the same position idx found for the user, so both lists must be kept in the
			// same order.
			if (saveUserCheckBox.isSelected() && savePasswordCheckBox.isSelected()){
				String passwd = IFrame.DefaultBorder.A_B_C_D("");
				
				try {
					String rPasswd = appConfig.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
					String[] userList = rPasswd.split(IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D(""));
					// An index past the end of the password list throws, and the empty catch
					// leaves passwd at its initial value.
					passwd = userList[idx];
				} catch (Exception e) {
				}
				passwordField.setText(passwd);
			}
		} catch (Exception e) {
		}
	}

	private UploadPanel uploadPanel;

	/**
	 * Creates and wires every Swing component. Handlers are bound as follows: loginButton clears
	 * the fields, clearLoginButton authenticates, refreshButton exits, printButton starts the
	 * upload, and a click on closeIconLabel saves a copy of the PDF.
	 */
	private void initComponents() {
        uploadPanel = new UploadPanel();
        loginPanel = new javax.swing.JPanel();
        loginHeaderPanel = new javax.swing.JPanel();
        errorLabel = new javax.swing.JLabel();
        optionsPanel = new javax.swing.JPanel();
        userLabel = new javax.swing.JLabel();
        userField = new javax.swing.JTextField();
        passwordLabel = new javax.swing.JLabel();
        passwordField = new javax.swing.JPasswordField();
        loginButton = new javax.swing.JButton();
        clearLoginButton = new javax.swing.JButton();
        saveUserCheckBox = new javax.swing.JCheckBox();
        savePasswordCheckBox = new javax.swing.JCheckBox();
        rememberCheckBox = new javax.swing.JCheckBox();
        linksPanel = new javax.swing.JPanel();
        helpLink = new javax.swing.JLabel();
        supportLink = new javax.swing.JLabel();
        updateLink = new javax.swing.JLabel();
        passwordRequestPanel = new javax.swing.JPanel();
        passwordMessageLabel = new javax.swing.JLabel();
        sendPasswordButton = new javax.swing.JButton();
        passwordResultPanel = new javax.swing.JPanel();
        passwordResultLabel = new javax.swing.JLabel();
        retrieveButton = new javax.swing.JButton();
        resultPanel = new javax.swing.JPanel();
        resultLabel = new javax.swing.JLabel();
        exitButtonPanel = new javax.swing.JPanel();
        exitButton = new javax.swing.JButton();
        mainPanel = new javax.swing.JPanel();
        toolbarPanel = new javax.swing.JPanel();
        printIconLabel2 = new javax.swing.JLabel();
        printButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        printIconLabel = new javax.swing.JLabel();
        pdfPanel = new javax.swing.JPanel();
        passwordHolderPanel = new javax.swing.JPanel();
        closeIconPanel = new javax.swing.JPanel();
        closeIconLabel = new javax.swing.JLabel();
        uploadHolderPanel = new javax.swing.JPanel();
        spacerPanel = new javax.swing.JPanel();
        menuBar = new javax.swing.JMenuBar();
        helpMenu = new javax.swing.JMenu();
        toolsMenu = new javax.swing.JMenu();
        fileMenu = new javax.swing.JMenu();

        uploadPanel.setPreferredSize(new java.awt.Dimension(450, 600));

        loginPanel.setBackground(new java.awt.Color(255, 255, 255));
        loginPanel.setPreferredSize(new java.awt.Dimension(420, 150));

        loginHeaderPanel.setBackground(new java.awt.Color(255, 255, 255));
        loginHeaderPanel.setPreferredSize(new java.awt.Dimension(240, 50));
        loginHeaderPanel.setLayout(new java.awt.GridLayout(1, 0));

        errorLabel.setForeground(new java.awt.Color(255, 0, 0));
        errorLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        loginHeaderPanel.add(errorLabel);

        loginPanel.add(loginHeaderPanel);

        optionsPanel.setBackground(new java.awt.Color(255, 255, 255));
        // Five rows; the number of columns follows from how many components are added.
        optionsPanel.setLayout(new java.awt.GridLayout(5, 0, 5, 2));

        userLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        userLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        userLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        optionsPanel.add(userLabel);

        // Every key release in the user field tries password autofill, and Enter there also logs
        // in.
        userField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                autoFillPassword(evt);
            }
        });
        optionsPanel.add(userField);

        passwordLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        passwordLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        passwordLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        optionsPanel.add(passwordLabel);

        passwordField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                submitOnEnter(evt);
            }
        });
        optionsPanel.add(passwordField);

        loginButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        loginButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                clearLoginFields(evt);
            }
        });
        optionsPanel.add(loginButton);

        clearLoginButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        clearLoginButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                authenticateFromMouse(evt);
            }
        });
        optionsPanel.add(clearLoginButton);

        saveUserCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        saveUserCheckBox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        // Releasing any of the three check boxes only sets downloadCancelled; their selection is
        // read later by updateRememberOption.
        saveUserCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                setSupportFlag(evt);
            }
        });
        optionsPanel.add(saveUserCheckBox);

        savePasswordCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        savePasswordCheckBox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        savePasswordCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                setUpdateFlag(evt);
            }
        });
        optionsPanel.add(savePasswordCheckBox);

        rememberCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        rememberCheckBox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        rememberCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                setDownloadFlag(evt);
            }
        });
        optionsPanel.add(rememberCheckBox);

        loginPanel.add(optionsPanel);

        linksPanel.setBackground(new java.awt.Color(255, 255, 255));
        linksPanel.setPreferredSize(new java.awt.Dimension(240, 45));
        linksPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        helpLink.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 11));
        helpLink.setForeground(new java.awt.Color(0, 0, 204));
        helpLink.setText(IFrame.DefaultBorder.A_B_C_D(""));
        helpLink.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // helpLink reveals the password request panel; its sendPasswordButton then calls
        // requestPassword.
        helpLink.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                showPasswordRequestPanel(evt);
            }
        });
        linksPanel.add(helpLink);

        supportLink.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 11));
        supportLink.setForeground(new java.awt.Color(0, 0, 204));
        supportLink.setText(IFrame.DefaultBorder.A_B_C_D(""));
        supportLink.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                openHelpUrl(evt);
            }
        });
        linksPanel.add(supportLink);

        updateLink.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 11));
        updateLink.setForeground(new java.awt.Color(0, 0, 255));
        updateLink.setText(IFrame.DefaultBorder.A_B_C_D(""));
        updateLink.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                forgetUserOnClick(evt);
            }
        });
        linksPanel.add(updateLink);

        loginPanel.add(linksPanel);

        passwordRequestPanel.setBackground(new java.awt.Color(255, 255, 255));
        passwordRequestPanel.setMinimumSize(new java.awt.Dimension(200, 30));
        passwordRequestPanel.setPreferredSize(new java.awt.Dimension(320, 135));

        passwordMessageLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        passwordMessageLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        passwordMessageLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        passwordMessageLabel.setPreferredSize(new java.awt.Dimension(320, 80));
        passwordRequestPanel.add(passwordMessageLabel);

        sendPasswordButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        sendPasswordButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                requestPassword(evt);
            }
        });
        passwordRequestPanel.add(sendPasswordButton);

        loginPanel.add(passwordRequestPanel);

        passwordResultPanel.setBackground(new java.awt.Color(255, 255, 255));
        passwordResultPanel.setMinimumSize(new java.awt.Dimension(200, 50));
        passwordResultPanel.setPreferredSize(new java.awt.Dimension(320, 200));

        passwordResultLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        passwordResultLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        passwordResultLabel.setMinimumSize(new java.awt.Dimension(280, 20));
        passwordResultLabel.setPreferredSize(new java.awt.Dimension(320, 50));
        passwordResultLabel.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        passwordResultPanel.add(passwordResultLabel);

        retrieveButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        retrieveButton.setOpaque(false);
        retrieveButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                requestPasswordFromMouse(evt);
            }
        });
        passwordResultPanel.add(retrieveButton);

        loginPanel.add(passwordResultPanel);

        resultPanel.setPreferredSize(new java.awt.Dimension(420, 550));
        resultPanel.setLayout(new java.awt.BorderLayout());

        resultLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        resultLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        resultPanel.add(resultLabel, IFrame.DefaultBorder.A_B_C_D(""));

        exitButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        exitButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                exitOnClick(evt);
            }
        });
        exitButtonPanel.add(exitButton);

        resultPanel.add(exitButtonPanel, IFrame.DefaultBorder.A_B_C_D(""));

        mainPanel.setMinimumSize(new java.awt.Dimension(600, 45));
        mainPanel.setPreferredSize(new java.awt.Dimension(900, 300));
        mainPanel.setLayout(new java.awt.BorderLayout());

        toolbarPanel.setBackground(new java.awt.Color(255, 255, 255));
        toolbarPanel.setPreferredSize(new java.awt.Dimension(600, 45));
        toolbarPanel.setLayout(new java.awt.GridBagLayout());

        printIconLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        toolbarPanel.add(printIconLabel2, gridBagConstraints1);

        printButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        printButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        printButton.setActionCommand(IFrame.DefaultBorder.A_B_C_D(""));
        printButton.setMaximumSize(new java.awt.Dimension(120, 41));
        printButton.setMinimumSize(new java.awt.Dimension(120, 41));
        printButton.setPreferredSize(new java.awt.Dimension(120, 41));
        printButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                startUploadFromMouse(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.LINE_END;
        gridBagConstraints2.weightx = 0.5;
        gridBagConstraints2.insets = new java.awt.Insets(0, 0, 0, 5);
        toolbarPanel.add(printButton, gridBagConstraints2);

        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        refreshButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        refreshButton.setMaximumSize(new java.awt.Dimension(100, 41));
        refreshButton.setMinimumSize(new java.awt.Dimension(100, 41));
        refreshButton.setPreferredSize(new java.awt.Dimension(100, 41));
        refreshButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                exitApplication(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 3;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints3.weightx = 0.5;
        toolbarPanel.add(refreshButton, gridBagConstraints3);

        printIconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 4;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.FIRST_LINE_END;
        toolbarPanel.add(printIconLabel, gridBagConstraints4);

        mainPanel.add(toolbarPanel, IFrame.DefaultBorder.A_B_C_D(""));

        pdfPanel.setLayout(new java.awt.BorderLayout());

        passwordHolderPanel.setLayout(new java.awt.BorderLayout());

        closeIconPanel.setMinimumSize(new java.awt.Dimension(200, 36));
        closeIconPanel.setPreferredSize(new java.awt.Dimension(10, 36));
        closeIconPanel.setLayout(new java.awt.BorderLayout());

        closeIconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        // Hovering swaps between two icons, and a release opens the save dialog of
        // copyPdfToFolder.
        closeIconLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                restoreCloseIcon(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                resetCloseIcon(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                copyPdfToFolder(evt);
            }
        });
        closeIconPanel.add(closeIconLabel, IFrame.DefaultBorder.A_B_C_D(""));

        passwordHolderPanel.add(closeIconPanel, IFrame.DefaultBorder.A_B_C_D(""));

        uploadHolderPanel.setMinimumSize(new java.awt.Dimension(200, 100));
        uploadHolderPanel.setPreferredSize(new java.awt.Dimension(300, 100));
        uploadHolderPanel.setLayout(new java.awt.BorderLayout());
        passwordHolderPanel.add(uploadHolderPanel, IFrame.DefaultBorder.A_B_C_D(""));

        pdfPanel.add(passwordHolderPanel, IFrame.DefaultBorder.A_B_C_D(""));
        pdfPanel.add(spacerPanel, IFrame.DefaultBorder.A_B_C_D(""));

        mainPanel.add(pdfPanel, IFrame.DefaultBorder.A_B_C_D(""));

        // Closing the window exits the process; the windowClosing handler below only logs first.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle(IFrame.DefaultBorder.A_B_C_D(""));
        setBackground(new java.awt.Color(209, 233, 239));
        setMinimumSize(new java.awt.Dimension(600, 400));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                logWindowEvent(evt);
            }
        });
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                noOpMouse(evt);
            }
        });
        addHierarchyBoundsListener(new java.awt.event.HierarchyBoundsListener() {
            public void ancestorResized(java.awt.event.HierarchyEvent evt) {
                onAncestorResized(evt);
            }
            public void ancestorMoved(java.awt.event.HierarchyEvent evt) {
                onAncestorMoved(evt);
            }
        });
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                hideAutoFillPanel(evt);
            }
        });
        addWindowStateListener(new java.awt.event.WindowStateListener() {
            public void windowStateChanged(java.awt.event.WindowEvent evt) {
                noOpWindow(evt);
            }
        });

        helpMenu.setText(IFrame.DefaultBorder.A_B_C_D(""));
        menuBar.add(helpMenu);

        toolsMenu.setText(IFrame.DefaultBorder.A_B_C_D(""));
        menuBar.add(toolsMenu);

        fileMenu.setText(IFrame.DefaultBorder.A_B_C_D(""));
        menuBar.add(fileMenu);

        setJMenuBar(menuBar);

        // pack computes a size that the constructor later replaces with setBounds.
        pack();
    }

    private final void hideAutoFillPanel(java.awt.event.FocusEvent evt) {
        uploadPanel.hideAutoFillPanel();
    }

    private final void clearLoginFields(java.awt.event.MouseEvent evt) {
        userField.setText(IFrame.DefaultBorder.A_B_C_D(""));
        passwordField.setText(IFrame.DefaultBorder.A_B_C_D(""));
    }

    private final void authenticateFromMouse(java.awt.event.MouseEvent evt) {
        authenticateUser();
    }

    private final void submitOnEnter(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) authenticateUser();
    }

    /**
     * Enter logs in first. Then, if password saving is on and the typed name is found in
     * rememberedUsers, the matching password is filled in. Both the list and the name are wrapped
     * in the same markers, so a name matches only as a whole entry, and a prefix of a longer
     * stored name does not.
     */
    private final void autoFillPassword(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) authenticateUser();

        if ( savePasswordCheckBox.isSelected() && (IFrame.DefaultBorder.A_B_C_D("")+rememberedUsers+IFrame.DefaultBorder.A_B_C_D("")).indexOf(IFrame.DefaultBorder.A_B_C_D("")+userField.getText()+IFrame.DefaultBorder.A_B_C_D(""))>-1){
        	String[] userList = rememberedUsers.split(IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D(""));
        	String[] passwdList = rememberedPasswords.split(IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D(""));

			for(int i=0; i < userList.length ; i++){
				if(userField.getText().equals(userList[i])){
					// Needs passwdList to be at least as long as userList up to the matching
					// position.
					passwordField.setText(passwdList[i]);
				}
			}
        }
    }

    private final void showPasswordRequestPanel(java.awt.event.MouseEvent evt) {
		passwordRequestPanel.setVisible(true);
    }

    /**
     * Asks the web service to send the password for the typed user, then swaps the request panel
     * for the result panel. An empty name skips the call and shows the initial text. The reply is
     * split: fewer than two parts gives a fixed message; otherwise part 1 is shown, and when part
     * 0 equals a status marker the retry button is hidden.
     */
    private final void requestPassword(java.awt.event.MouseEvent evt) {
		String sUserName = userField.getText();
    	String strResult = IFrame.DefaultBorder.A_B_C_D("");
    	if ((sUserName != null) && (sUserName.length() > 0)) {
    		// A new manager is made for each request with the upload panel's scope, and no logger
    		// is set on it.
    		GoSendExWSManager oWsMan = new GoSendExWSManager(uploadPanel.getScopeOfUploadPanel());
    		String[] wsResult = oWsMan.sendRetrivePasswordRequest(sUserName).split(IFrame.DefaultBorder.A_B_C_D(""));
    		strResult = IFrame.DefaultBorder.A_B_C_D("");
			retrieveButton.setVisible(true);
    		if (wsResult == null || wsResult.length < 2) {
    			strResult = IFrame.DefaultBorder.A_B_C_D("");
    		} else {
    			strResult = wsResult[1];
    			if (IFrame.DefaultBorder.A_B_C_D("").equals(wsResult[0])) {
    				// This branch reads part 2, so such a reply must have at least three parts.
    				String sOutcomeIndex = wsResult[2];
    				retrieveButton.setVisible(false);
    			}
    		}
    	}
		passwordRequestPanel.setVisible(false);
		passwordResultPanel.setVisible(true);
		passwordResultLabel.setText(IFrame.DefaultBorder.A_B_C_D("")+strResult+IFrame.DefaultBorder.A_B_C_D(""));
    }

    private final void requestPasswordFromMouse(java.awt.event.MouseEvent evt) {
    	requestPassword(evt);
    }

    private final void openHelpUrl(java.awt.event.MouseEvent evt) {
		openURL(this.helpUrl+IFrame.DefaultBorder.A_B_C_D(""));
    }

    private final void setSupportFlag(java.awt.event.MouseEvent evt) {
		downloadCancelled = true;
    }

    private final void setUpdateFlag(java.awt.event.MouseEvent evt) {
		downloadCancelled = true;
    }

    /**
     * Removes the stored entry for whatever name is in the user field; the form itself is not
     * cleared.
     */
    private final void forgetUserOnClick(java.awt.event.MouseEvent evt) {
		appConfig.forgetUser(userField.getText());
    }

    private final void onAncestorMoved(java.awt.event.HierarchyEvent evt) {
    }

    private final void onAncestorResized(java.awt.event.HierarchyEvent evt) {
    }

    private final void noOpMouse(java.awt.event.MouseEvent evt) {
		int i = 0;
    }

    private final void noOpWindow(java.awt.event.WindowEvent evt) {
		int i = 0;
    }

    private final void exitOnClick(java.awt.event.MouseEvent evt) {
		System.exit(0);
    }

    private final void logWindowEvent(java.awt.event.WindowEvent evt) {
        lg.info(IFrame.DefaultBorder.A_B_C_D(""));
    }

    private final void setDownloadFlag(java.awt.event.MouseEvent evt) {
		downloadCancelled = true;
    }

    /**
     * Serves refreshButton and ends the process with status 0.
     */
    private final void exitApplication(java.awt.event.MouseEvent evt) {
		System.exit(0);
    }

    /**
     * The form values are set on the upload panel before its upload button click is simulated.
     */
    private final void startUploadFromMouse(java.awt.event.MouseEvent evt) {
        uploadPanel.setParams();
        uploadPanel.emulateUploadButtonClick();
    }

    private final void restoreCloseIcon(java.awt.event.MouseEvent evt) {
		closeIconLabel.setIcon(new ImageIcon(
			getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
    }

    private final void resetCloseIcon(java.awt.event.MouseEvent evt) {
		closeIconLabel.setIcon(new ImageIcon(
			getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
    }

    /**
     * Returns the chosen file, or null when the dialog is cancelled or closed. A file with no
     * parent directory makes the chooser open at its default directory.
     */
    private final File chooseSaveFile(final JFrame parentFrame, File initialFile, String dialogTitle) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(false);
        chooser.setDialogTitle(dialogTitle);
        chooser.setCurrentDirectory(initialFile.getParentFile());
        chooser.setSelectedFile(initialFile);
        int nRetval = chooser.showSaveDialog(parentFrame);
        if (nRetval == JFileChooser.APPROVE_OPTION) {
            return chooser.getSelectedFile();
        } else {
        	return null;
        }
    }

    /**
     * Copies the previewed PDF to a location the user picks. The proposal starts in a folder built
     * from two environment variables and keeps the file's name. The loop repeats while the user
     * answers No to overwriting an existing file, or closes that prompt. Yes overwrites, and
     * Cancel stops. A new file counts as Yes, and cancelling the chooser counts as Cancel.
     */
    private final void copyPdfToFolder(java.awt.event.MouseEvent evt) {
    	File pdfFile = new File(pdfFilePath);
    	String saveDirLocation = IFrame.DefaultBorder.A_B_C_D("");
		try {
			saveDirLocation = System.getenv(IFrame.DefaultBorder.A_B_C_D("")) + System.getenv(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("");
		} catch (Exception e) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("")+e.getMessage());
		}
    	File initFile = new File(saveDirLocation+pdfFile.getName());
    	int proposecallCancel2Override = 0;
    	boolean proposecallOK = false;
    	while (!proposecallOK) {
	    	// Passing the previous choice back in makes the next dialog open at the file just
	    	// rejected.
	    	initFile = chooseSaveFile(this, initFile, IFrame.DefaultBorder.A_B_C_D(""));
	    	proposecallOK = true;
	    	if (initFile != null) {
	    		// A name without the expected extension gets one of two fixed tails appended,
	    		// chosen by how the path already ends.
	    		if (!IFrame.DefaultBorder.A_B_C_D("").equals(IOHelper.getFileExtension(initFile).toLowerCase())) {
	    			String sExtraTailOfPdfExtension = IFrame.DefaultBorder.A_B_C_D("");
	    			if (!initFile.getPath().endsWith(IFrame.DefaultBorder.A_B_C_D(""))) sExtraTailOfPdfExtension = IFrame.DefaultBorder.A_B_C_D("");
	    			initFile = new File(initFile.getPath() + sExtraTailOfPdfExtension);
	    		}
	        	if (initFile.exists()) {
		        	JOptionPane oPane = new JOptionPane();
		            proposecallCancel2Override = JOptionPane.showConfirmDialog(this,
		                    IFrame.DefaultBorder.A_B_C_D(""), 
		                    IFrame.DefaultBorder.A_B_C_D(""),
		                    JOptionPane.YES_NO_CANCEL_OPTION,
		                    JOptionPane.WARNING_MESSAGE);
		            // Any answer other than YES or CANCEL asks for another location
		            if ((proposecallCancel2Override != JOptionPane.YES_OPTION) && (proposecallCancel2Override != JOptionPane.CANCEL_OPTION)) proposecallOK = false; 
	        	} else {
	        		proposecallCancel2Override = JOptionPane.YES_OPTION;
	        	}
	    	} else {
	    		proposecallOK = true;
	    		proposecallCancel2Override = JOptionPane.CANCEL_OPTION;
	    	}
    	}
    	// Only a Yes copies; a failure of copyFile is reported in a dialog naming the target path,
    	// not thrown.
    	if (proposecallCancel2Override == JOptionPane.YES_OPTION) {
    		try {
    			IOHelper.copyFile (pdfFile, initFile);
    			showInfoDialog(this, IFrame.DefaultBorder.A_B_C_D(""),IFrame.DefaultBorder.A_B_C_D("") + initFile.getPath() + IFrame.DefaultBorder.A_B_C_D(""));
            } catch (Exception e) {
            	showInfoDialog(this, IFrame.DefaultBorder.A_B_C_D(""),IFrame.DefaultBorder.A_B_C_D("") + initFile.getPath() + IFrame.DefaultBorder.A_B_C_D(""));
            }
    	}
    }

    private final void showUploadPanel() {
    	getContentPane().add(uploadPanel);
    	this.getContentPane().setBackground(new java.awt.Color(209,233,239));
    	repaint();
    }
    
    /**
     * Detaching pdfPanel hides the preview and the upload form it contains; cancelDownload relies
     * on this.
     */
    private final void removeMainPanel() {
    	mainPanel.remove(pdfPanel);
		repaint();
    }

    /**
    * @param args the command line arguments
    */
    public static void main(final String args[]) {
       // Builds and shows the frame on the event dispatch thread, so all constructor work runs
       // there, including the dialogs and the auto-login network call.
       java.awt.EventQueue.invokeLater(new Runnable() {
          public void run() {
             new GSE_PdfPreview(args).setVisible(true);
          }
       });
    }

    private javax.swing.JLabel closeIconLabel;
    private javax.swing.JPanel closeIconPanel;
    private javax.swing.JButton clearLoginButton;
    private javax.swing.JLabel errorLabel;
    private javax.swing.JButton exitButton;
    private javax.swing.JPanel exitButtonPanel;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JLabel helpLink;
    private javax.swing.JMenu helpMenu;
    private javax.swing.JPasswordField passwordField;
    private javax.swing.JPanel passwordHolderPanel;
    private javax.swing.JLabel passwordLabel;
    private javax.swing.JLabel passwordMessageLabel;
    private javax.swing.JPanel passwordRequestPanel;
    private javax.swing.JPanel passwordResultPanel;
    private javax.swing.JLabel passwordResultLabel;
    private javax.swing.JPanel pdfPanel;
    private javax.swing.JButton printButton;
    private javax.swing.JLabel printIconLabel;
    private javax.swing.JLabel printIconLabel2;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JButton loginButton;
    private javax.swing.JPanel loginHeaderPanel;
    private javax.swing.JPanel loginPanel;
    private javax.swing.JPanel linksPanel;
    private javax.swing.JPanel optionsPanel;
    private javax.swing.JButton refreshButton;
    private javax.swing.JCheckBox rememberCheckBox;
    private javax.swing.JButton retrieveButton;
    private javax.swing.JPanel resultPanel;
    private javax.swing.JLabel resultLabel;
    private javax.swing.JCheckBox savePasswordCheckBox;
    private javax.swing.JCheckBox saveUserCheckBox;
    private javax.swing.JButton sendPasswordButton;
    private javax.swing.JPanel spacerPanel;
    private javax.swing.JLabel supportLink;
    private javax.swing.JPanel toolbarPanel;
    private javax.swing.JMenu toolsMenu;
    private javax.swing.JPanel uploadHolderPanel;
    private javax.swing.JTextField userField;
    private javax.swing.JLabel userLabel;
    private javax.swing.JLabel updateLink;

	public void UploadApplicationStarted(String sMessageContent) {
		
	}

	/**
	 * The upload panel reports whether the form is complete; printButton starts disabled and
	 * follows this value.
	 */
	public void UploadSetReadyStatus(boolean ready) {
		printButton.setEnabled(ready);
	}

	/**
	 * Replaces the preview with the result panel. Both buttons are disabled and an interim text
	 * with the upload id is set. The form is then processed by a new web-service manager, two
	 * fixed replacements are made in the returned HTML, and the outcome is shown. validate is
	 * needed because components were removed and added after the frame was displayed.
	 */
	public void UploadComplete(UploadFormParams formParams) {
		mainPanel.remove(pdfPanel);
		printButton.setEnabled(false);
		refreshButton.setEnabled(false);
		resultLabel.setText(IFrame.DefaultBorder.A_B_C_D("") + formParams.sUploadId + IFrame.DefaultBorder.A_B_C_D("")+
				IFrame.DefaultBorder.A_B_C_D("")
		);
		int iUseServerWith = uploadPanel.getScopeOfUploadPanel();
		GoSendExWSManager oWsManAgeA = new GoSendExWSManager(iUseServerWith);
		ProcessUploadResponse wsResult = oWsManAgeA.processFilesUpload(formParams);
		// replaceFirst treats its first argument as a regular expression, so each of these two
		// lines changes only the first match of its pattern.
		wsResult.sHtmlOutFull = wsResult.sHtmlOutFull.replaceFirst(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
		wsResult.sHtmlOutFull = wsResult.sHtmlOutFull.replaceFirst(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
		resultLabel.setText(IFrame.DefaultBorder.A_B_C_D("") + wsResult.sHtmlOutFull + IFrame.DefaultBorder.A_B_C_D(""));
		mainPanel.add(resultPanel, IFrame.DefaultBorder.A_B_C_D(""));
		validate();
		repaint();
		lg.info(IFrame.DefaultBorder.A_B_C_D("")+wsResult.iErrorCode);
	}

	public void UploadButtonPressed() {
		
		
	}
	
	/**
	 * While the preferences frame is open this window is disabled; FrameClosed re-enables it for
	 * the same id.
	 */
	@Override
	public void FrameOpened(String id) {
		if (UserPreferences.getId().equals(id)) {
			disableWindow();
		}
	}
	
	/**
	 * Returns to the login view: the preview is removed and loginPanel is added to the content
	 * pane. The help menu items at selectedMenuIndex and the one before it are disabled, and the
	 * download tasks are stopped. Requires a prior successful login, since downloadTasks must not
	 * be null.
	 */
	private void cancelDownload() {
		this.removeMainPanel();
		getContentPane().add(loginPanel);
		this.helpMenu.getItem(selectedMenuIndex).setEnabled(false);
		this.helpMenu.getItem(selectedMenuIndex-1).setEnabled(false);
		pack();
		repaint();
		downloadTasks.killTr();
		downloadTasks = null;
	}
	
	private void disableWindow() {
		this.setEnabled(false);
	}
	
	private void enableWindow() {
		this.setEnabled(true);
	}
	
	/**
	 * Creates an item with the given text and enabled state, wires it to menuActionListener and
	 * adds it to jm; the text is what the listener dispatches on.
	 */
	private void addMenuItem(javax.swing.JMenuItem jm, String s, boolean bEnabled) {
		JMenuItem menuItem = new JMenuItem(s);
		menuItem.setEnabled(bEnabled);
		menuItem.addActionListener(menuActionListener);
		jm.add(menuItem);
	}

	/**
	 * For the preferences frame, a confirmed close applies the fields: the first is the check
	 * period, and the rest are key/value pairs in which a matching key switches the context menu.
	 * The window is re-enabled however that frame closed. For the preview frame, a confirmed close
	 * with the expected field value hides that frame and brings this one back; any other value
	 * ends the process with status 1.
	 */
	@Override
	public void FrameClosed(String id, boolean buttonPressed, String fields) {
		if (UserPreferences.getId().equals(id)) {
			if (buttonPressed) {
				String[] preferences = fields.split(IFrame.DefaultBorder.A_B_C_D(""));
				
				try {
					// checkPeriod is assigned before downloadTasks is used. Without a login the
					// failure is logged, but the new period is kept for the next login.
					checkPeriod = Integer.parseInt(preferences[0]);
					downloadTasks.setCheckPeriod(checkPeriod);
					lg.info(IFrame.DefaultBorder.A_B_C_D("") + checkPeriod);
				} catch (Exception oEx) {
					lg.error(IFrame.DefaultBorder.A_B_C_D("") + oEx.getMessage());
				}
				
				// Each entry is split on its own separator; a malformed entry is logged and the
				// remaining entries are still processed.
				for (int i=1; i<preferences.length; i++) {
					try {
						String[] preference = preferences[i].split(IFrame.DefaultBorder.A_B_C_D(""));
						if (IFrame.DefaultBorder.A_B_C_D("").equals(preference[0])) {
							String sContent = preference[1];
							boolean bContent = IFrame.DefaultBorder.A_B_C_D("").equals(sContent);
							setContextMenuEnabled(bContent);
						}
					} catch (Exception oEx) {
						lg.error(IFrame.DefaultBorder.A_B_C_D("") + oEx.getMessage());
					}
				}
			} 

			enableWindow();
		}
		if (PdfPreview.getId().equals(id) && buttonPressed) {
			if (IFrame.DefaultBorder.A_B_C_D("").equals(fields)) {
				pdfPreviewFrame.setVisible(false);
				// Enables the parent window and cycles its visibility so it is displayed again,
				// then asks for keyboard focus.
				getRootPane().getParent().setEnabled(true);
				getRootPane().getParent().setVisible(false);
				getRootPane().getParent().setVisible(true);
				getRootPane().getParent().requestFocus();
			} else {
				System.exit(1);
			}
		}
	}
}
