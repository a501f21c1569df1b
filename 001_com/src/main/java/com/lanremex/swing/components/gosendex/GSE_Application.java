/*
 * Runs the main window of a desktop upload client. Startup checks for a running instance through a
 * locked file, builds the Swing form and menus, and restores saved settings and credentials from
 * ApplicationConfig. It then logs in, either automatically or from the login form. A successful
 * login swaps the login panel for the UploadPanel and starts DownloadTasks and BackupTasks on
 * their own threads. Other frames and worker tasks report back through FrameClosed and
 * performTask, keyed by each sender's getId value. The tray icon, the window listeners and the
 * menu handlers share the hiddenToTray flag to hide and restore the window.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.adapter.GoSendExWSManager;
import com.lanremex.comms.ws.messages.gosendex.Authenticate;
import com.lanremex.comms.ws.messages.gosendex.ProcessUploadResponse;
import com.lanremex.comms.ws.messages.gosendex.UploadFormParams;
import com.lanremex.comms.ws.messages.gosendex.UserDbDetails;
import com.lanremex.util.io.StringUtils;
import com.lanremex.util.log.ConsoleLogger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.jdic.tray.SystemTray;
import org.jdesktop.jdic.tray.TrayIcon;

/**
 * Main frame, and also the listener for upload results (UploadApplicationListener), for child
 * frames and worker tasks (ModalFrameListener), and for delayed tasks (DelayedTaskListener), so
 * all their callbacks land on this one object.
 */
public class GSE_Application extends JFrame implements UploadApplicationListener, ModalFrameListener, DelayedTaskListener {

	private static final long serialVersionUID = -6622644571962526341L;
	/**
	 * Created with level -1 and re-leveled in the constructor when the logging parameter matches
	 * one of the recognised values; nested classes and worker objects log through this same
	 * instance.
	 */
	public ConsoleLogger lg = new ConsoleLogger(-1);

	private String version = IFrame.DefaultBorder.A_B_C_D("");
	private String build = IFrame.DefaultBorder.A_B_C_D("");
	private String authUserId;
	/**
	 * Stays -2 until login copies lUserId from the user details; readBackupTaskList sends it to
	 * the service, so the value is only meaningful after a successful login.
	 */
	private long userId = -2;
	/**
	 * Index of the second file-menu item added by initMenu; that item and the one at
	 * uploadMenuIndex - 1 are enabled by login and disabled by logout.
	 */
	private int uploadMenuIndex = 0;
	/**
	 * Index of the last tools-menu item; refreshReleaseFiles enables it only while releaseFiles is
	 * non-null.
	 */
	private int updateMenuIndex = 0;
	private String baseUrl = IFrame.DefaultBorder.A_B_C_D("");
	/**
	 * Set by any of the three login checkbox handlers; login rewrites the stored remember option
	 * only when this is true, so an unchanged option is never written again.
	 */
	private boolean optionsChanged = false;
	/**
	 * Default period handed to DownloadTasks; the constructor replaces it from config, and a
	 * confirmed UserPreferences result replaces it at run time.
	 */
	private int checkPeriod = 5;
	/**
	 * Raw saved user and password lists, reloaded by loadSavedCredentials; autoFillPassword splits
	 * both with the same separator and pairs entries by position, so the two lists must stay in
	 * the same order.
	 */
	private String savedUserList = IFrame.DefaultBorder.A_B_C_D("");
	private String savedPasswordList = IFrame.DefaultBorder.A_B_C_D("");
	private Thread downloadThread = null;
	private Thread backupThread = null;
	private DownloadTasks downloadTasks = null;
	private BackupTasks backupTasks = null;
	private AppendFiles appendFiles = null;
	/**
	 * Parsed from config and passed to GoSendExWSManager and the upload panel; the value 2 also
	 * replaces the Java path used by setContextMenuEnabled and startUpdate.
	 */
	private int scope = 0;
	/**
	 * Set in the constructor so that MoveFinish, running on its own thread, can read the frame
	 * location.
	 */
	public GSE_Application pointer2itself = null;
	/**
	 * Starts as the current location, is overwritten by the saved location, and tracks moves in
	 * ComponentAdapterImpl; the PDF preview also opens at this point.
	 */
	private Point windowLocation = null;
	/**
	 * Null means no update is offered; startUpdate reads the new version from the name of element
	 * 0 and builds its command from every element.
	 */
	private GoSendExWSManager.jGseFile[] releaseFiles = null;
	private GoSendExWSManager ws = null;
	private ApplicationConfig config = new ApplicationConfig(lg);
	private PdfPreview pdfPreview = null;
	private boolean openPdfOnStart = false;
	private boolean useSignature = true;
	private int moveCounter = 0;
	private int windowWidth = 652;
	private int windowHeight = 549;
	/**
	 * Maps an index-based key to each backup task; it is null when the service returns no tasks
	 * and is cleared on logout.
	 */
	public Hashtable hBackupTaskList = null;
	public TrayIcon trayIcon = null;
	/**
	 * Last delayed clear of the status line; setStatusLine cancels it before scheduling a new one.
	 */
	private DoAfterDelay statusDelayTask = null;
	
	/**
	 * Builds and shows the frame on the event dispatch thread, as Swing requires; the command-line
	 * arguments go to the constructor unchanged.
	 */
	public static void main(String args[]) {		
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new GSE_Application(args).setVisible(true);
			}
		});
	}

	public GSE_Application(String[] args) {
		System.out.println(IFrame.DefaultBorder.A_B_C_D("") + version + IFrame.DefaultBorder.A_B_C_D("") + build + IFrame.DefaultBorder.A_B_C_D(""));
		try {
			// A missing or unreadable logging parameter throws, and the exception is swallowed,
			// leaving the level the logger was constructed with. The comparisons run in sequence,
			// so when more than one matches, the last matching check sets the level.
			String lvl = config.getParameter(IFrame.DefaultBorder.A_B_C_D(""), false).trim();

			if (IFrame.DefaultBorder.A_B_C_D("").equals(lvl) || IFrame.DefaultBorder.A_B_C_D("").equals(lvl)) {
				lg.setLoggingLevel(3);
			}
			if (IFrame.DefaultBorder.A_B_C_D("").equals(lvl)) {
				lg.setLoggingLevel(2);
			}
			if (IFrame.DefaultBorder.A_B_C_D("").equals(lvl)) {
				lg.setLoggingLevel(1);
			}
			if (IFrame.DefaultBorder.A_B_C_D("").equals(lvl)) {
				lg.setLoggingLevel(0);
			}
		} catch (Exception ignoreE) { }

		lg.debug(IFrame.DefaultBorder.A_B_C_D("") + config.getApplicationConfigDir());

		// The lock check runs before anything is shown. A second instance hands its arguments to
		// AppendFiles.storeParams and exits at once, so only the lock holder continues past this
		// point.
		boolean anotherInstanceRunning = isAnotherInstanceRunning();
		appendFiles = new AppendFiles(config, this);

		if (anotherInstanceRunning) {
			appendFiles.storeParams(args);
			lg.info(IFrame.DefaultBorder.A_B_C_D(""));
			System.exit(0);
		}

		// AppendFiles runs on its own thread; text it reports under its id arrives in FrameClosed
		// and is queued through queueFilesFromText.
		new Thread(appendFiles).start();

		// initComponents creates uploadPanel and every other widget, so it must run before any of
		// the uploadPanel calls below.
		initComponents();
		
		uploadPanel.setLogger(lg);
		uploadPanel.setFormBackgroundColor(Color.WHITE);
		uploadPanel.changeButtonsView();
		uploadPanel.getMainPanel().setFilepanleBorderColor(new Color(139,141,144));

		if (args.length > 0) {
			queueFiles(args);
		}
		setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

		windowLocation = new Point(getLocation());
		try {
			// The first field of the stored setting is split again. If its first part matches, the
			// context menu is registered, and on success the parameter is rewritten. Otherwise the
			// menu is removed unless the whole first field matches a second value. Any failure,
			// including a missing parameter, is ignored.
			String[] sProp = config.getParameter(IFrame.DefaultBorder.A_B_C_D(""), false).split(IFrame.DefaultBorder.A_B_C_D(""));
			
			if (IFrame.DefaultBorder.A_B_C_D("").equals(sProp[0].split(IFrame.DefaultBorder.A_B_C_D(""))[0])) {
				if (setContextMenuEnabled(true)) {
					config.setParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), false);
				}
			} else {
				if (!IFrame.DefaultBorder.A_B_C_D("").equals(sProp[0])) {
					setContextMenuEnabled(false);
				}
			}
		} catch (Exception ignoreE) {
		}
		
		try {
			// Expects two integer fields; a missing parameter or a non-numeric field leaves
			// windowLocation at the frame's current position.
			String[] location = config.getParameter(IFrame.DefaultBorder.A_B_C_D(""), false).split(IFrame.DefaultBorder.A_B_C_D(""));
			windowLocation.setLocation(Integer.parseInt(location[0]), Integer.parseInt(location[1]));			
		} catch (Exception ignoreE) {
		}
		
		try {
			// A missing or non-numeric period is logged and the default of 5 is kept.
			checkPeriod = Integer.parseInt(config.getParameter(IFrame.DefaultBorder.A_B_C_D(""), false));
		} catch (Exception e) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
		
		try {
			// A scope that cannot be parsed stays 0; the service manager and the upload panel are
			// both built from this value just below.
			scope = Integer.parseInt(config.getParameter(IFrame.DefaultBorder.A_B_C_D(""), false));
		} catch (Exception e) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
		
		setBounds(windowLocation.x, windowLocation.y, windowWidth, windowHeight);
		setSize(windowWidth, windowHeight);
		pointer2itself = this;
		// readRememberOption sets the checkboxes and may fill the user and password fields. The
		// auto-login test further down depends on that, so the order must be kept.
		readRememberOption();
		loadSavedCredentials();
				
		if (scope == 1) {
			lg.info(IFrame.DefaultBorder.A_B_C_D(""));
		}
		if (scope == 2) {
			lg.info(IFrame.DefaultBorder.A_B_C_D(""));
		}
		
		// The release list is fetched before initMenu because initMenu enables the update item
		// only when releaseFiles is non-null.
		ws = new GoSendExWSManager(scope);
		ws.setLogger(lg);
		releaseFiles = ws.getNewReleaseFileList(version);

		initMenu();
		uploadPanel.setUploadApplicationListener(this);
		uploadPanel.setScopeOfUploadPanel(scope);
		
		URL url   = this.getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""));
		Image image = Toolkit.getDefaultToolkit().getImage(url);
		ImageIcon icon = new ImageIcon(image);
		// The tray icon gets the Swing popup menu built in initComponents, and its action listener
		// restores the window when it is hidden to the tray.
		trayIcon = new TrayIcon(icon, IFrame.DefaultBorder.A_B_C_D(""), popupMenu);
		trayIcon.setToolTip(getTitleWithVersion());
		trayIcon.addActionListener(new ActionListenerImpl(trayIcon, this));		 
		// Closing hides the window only where a tray icon could be added. If addTrayIcon throws,
		// the EXIT_ON_CLOSE set in initComponents stays in force and closing ends the program.
		if (!MAC_OS_X) {
			addWindowListener(new WindowAdapterImpl(trayIcon, this));
			try {
				String osName = System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));
				lg.info(IFrame.DefaultBorder.A_B_C_D("") + osName);
				SystemTray.getDefaultSystemTray().addTrayIcon(trayIcon);
				// closing the window now hides it to the tray (see WindowAdapterImpl)
				setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Auto-login can only be selected once readRememberOption has restored both the user and
		// the password, so login() runs with the fields already filled.
		if (autoLoginCheckBox.isSelected()) {
			login();
		} else {
			forgetUserPanel.setVisible(false);
			reminderPanel.setVisible(false);
			getContentPane().add(loginPanel);
		}
		this.new ComponentAdapterImpl();
		if (openPdfOnStart) {
			showPdfPreview(args[0]);
		}
		pack();
		repaint();		 
	}

	/**
	 * Performs the same test as the MAC_OS_X field, but as a static method so the static nested
	 * listener classes can call it without an instance.
	 */
	public static Boolean isMacOsX() {
		String sOSname = System.getProperty(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase();
		return sOSname.startsWith(IFrame.DefaultBorder.A_B_C_D(""));
	}

	
	/**
	 * Splits text reported by AppendFiles into paths; the separator is a regular expression, as
	 * String.split requires.
	 */
	private final void queueFilesFromText(String txt) {
		String[] args = txt.split(IFrame.DefaultBorder.A_B_C_D(""));
		
		queueFiles(args);
	}
	
	/**
	 * Queues each existing path as its own one-element array and logs each missing one. For
	 * arguments {a.pdf existing, b.pdf missing}, counter ends at 1, addFilesToQueue is called
	 * once, and the tray message reports 1. A tray message is shown even when nothing was queued.
	 */
	private final void queueFiles(String[] args) {
		long counter = 0;
		long argLength = 0;

		for (int i=0; i < args.length; i++) {
			if (new File(args[i]).exists()) {
				counter ++;
				argLength = argLength + args[i].length() + 1;
				File[] fList = new File[1];

				lg.info(IFrame.DefaultBorder.A_B_C_D("") + counter + IFrame.DefaultBorder.A_B_C_D("") + args[i] + IFrame.DefaultBorder.A_B_C_D(""));
				fList[0] = new File(args[i]);
				uploadPanel.addFilesToQueue(fList);
			} else {
				lg.error(IFrame.DefaultBorder.A_B_C_D("") + args[i] + IFrame.DefaultBorder.A_B_C_D(""));
			}
		}
		String msg = IFrame.DefaultBorder.A_B_C_D("") + counter + IFrame.DefaultBorder.A_B_C_D("");
		
		lg.info(msg);
		displayTrayMessage(IFrame.DefaultBorder.A_B_C_D(""), msg, 0);
	}
	
	/**
	 * On Mac no tray icon was ever added, so there is nothing to remove there.
	 */
	public void cleanupBeforeExit() {
		if (MAC_OS_X) {
			return;
		}
		if (trayIcon != null) {
			SystemTray.getDefaultSystemTray().removeTrayIcon(trayIcon);
		}
	}
	
	public ApplicationConfig getAppConf() {
		return config;
	}
	
	/**
	 * Shows the text and schedules DoAfterDelay with a delay of 10. When it fires, performTask
	 * clears the line. Cancelling the earlier task means that after two quick calls, only the
	 * delay from the second call clears the line.
	 */
	public void setStatusLine(String sText) {
		uploadPanel.setStatusLine(sText);
		if (statusDelayTask != null) {
			statusDelayTask.cancelTask();
		}
		statusDelayTask = new DoAfterDelay(this, 10, IFrame.DefaultBorder.A_B_C_D(""));
		new Thread(statusDelayTask).start();
	}
	private final void clearStatusLine() {
		uploadPanel.setStatusLine(IFrame.DefaultBorder.A_B_C_D(""));
	}
	
	public int getScope() {
		return scope;
	}
	/**
	 * If either read fails, the error is logged and the lists keep their previous values.
	 */
	private final void loadSavedCredentials() {
		try {
			this.savedUserList = config.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
			this.savedPasswordList = config.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
		} catch (Exception e) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
	}
	/**
	 * Uses a fixed caption and message type 0; displayTrayMessage below takes both as arguments.
	 */
	private final void showTrayMessage(String message) {
		if (trayIcon != null) {
			trayIcon.displayMessage(IFrame.DefaultBorder.A_B_C_D(""), message, 0);
		}
	}
	
	/**
	 * FileWriter without append truncates the file, so each call replaces the previous content;
	 * every error is ignored.
	 */
	private static void writeTextFile(String message) {
		try {
			FileWriter fstream = new FileWriter(IFrame.DefaultBorder.A_B_C_D(""));
			PrintWriter out = new PrintWriter(fstream);
	
			out.println(message);
	
			out.close();
		} catch (Exception ignoreE) { }
	}

	public GoSendExWSManager getWS() {
		return ws;
	}
	
	public long getUserId() {
		return userId;
	}
	
	/**
	 * Returns true when another process holds the lock file. It also returns true on any
	 * exception, so an I/O failure makes the constructor treat this process as a second instance
	 * and exit.
	 */
	private final boolean isAnotherInstanceRunning() {
		try {
			lg.debug(IFrame.DefaultBorder.A_B_C_D(""));
			File runningFile = new File(config.getApplicationConfigDir() + IFrame.DefaultBorder.A_B_C_D(""));
			
			if (runningFile.exists()) {
				lg.debug(IFrame.DefaultBorder.A_B_C_D(""));
				// a file that a running instance holds locked stays: on Unix it could be deleted
				FileChannel held = new RandomAccessFile(runningFile, "rw").getChannel();
				// The trial lock is taken on a separate channel and released when that channel
				// closes. Only a file that no one holds locked gets deleted as stale.
				boolean free = held.tryLock() != null;
				held.close();
				if (!free) {
					return true;
				}
				if (runningFile.delete()) {
					lg.debug(IFrame.DefaultBorder.A_B_C_D(""));
				} else {
					lg.debug(IFrame.DefaultBorder.A_B_C_D(""));
				}
			}
			lg.debug(IFrame.DefaultBorder.A_B_C_D(""));
			// This channel is not closed on success, so the lock it took stays held while the
			// process runs; the return false below tells the constructor to continue.
			FileChannel channel = new RandomAccessFile(runningFile, IFrame.DefaultBorder.A_B_C_D("")).getChannel();
			lg.debug(IFrame.DefaultBorder.A_B_C_D(""));
			// no lock means another instance already holds the lock file
			if (channel.tryLock() == null) {
				channel.close();
				lg.debug(IFrame.DefaultBorder.A_B_C_D(""));
				
				return true;
			}
			lg.debug(IFrame.DefaultBorder.A_B_C_D(""));
			runningFile.deleteOnExit(); // only the instance that holds the lock removes the file
			
			return false;
		} catch (Exception e) {
			lg.debug(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
			return true;
		}
	}
		
	/**
	 * Disables the frame (the root pane's parent) while the preview is open; FrameClosed
	 * re-enables it when the preview reports its confirmed result.
	 */
	private final void showPdfPreview(String pathToFile) {
		getRootPane().getParent().setEnabled(false);
		pdfPreview = new PdfPreview(pathToFile);
		pdfPreview.setTitle(IFrame.DefaultBorder.A_B_C_D(""));
		pdfPreview.setSize(600,500);
		pdfPreview.setLocation(windowLocation);
		pdfPreview.setAlwaysOnTop(true);
		pdfPreview.setListener(this);
		pdfPreview.setVisible(true);
	}
	
	public static void showInfoDialog(Component locator, String title, String message) {
		JOptionPane.showMessageDialog(locator, message, title, JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Returns the JOptionPane option code of the chosen button, or CLOSED_OPTION when the dialog
	 * is dismissed.
	 */
	public static int showConfirm(Component parentComponent, String title, String message) {
		return JOptionPane.showConfirmDialog(parentComponent, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
	}
	
	/**
	 * If the result panel is showing, the upload form is restored first, so removeMainPanel takes
	 * uploadPanel out before the login panel goes back in. The download thread is stopped through
	 * killTr, and the reference is dropped so a later login creates a fresh one.
	 */
	private final void logout() {
		if (resultPanel.isShowing()) {
			reopenUploadForm();
		}
		removeMainPanel();
		getContentPane().add(loginPanel);
		fileMenu.getItem(uploadMenuIndex).setEnabled(false);
		fileMenu.getItem(uploadMenuIndex - 1).setEnabled(false);
		hBackupTaskList = null;
		pack();		
		repaint();
		downloadTasks.killTr();
		downloadTasks = null;
	}
	
	private final void disableWindow() {
		setEnabled(false);
	}

	private final void enableWindow() {
		setEnabled(true);
	}
	
	/**
	 * Every item shares menuListener, which dispatches on the item text, so a title must match a
	 * literal in ActionListenerImplImpl for the item to do anything.
	 */
	private final void addMenuItem(JMenuItem menu, String menuTitle, boolean enabled) {
		JMenuItem mI = new JMenuItem(menuTitle);

		mI.setEnabled(enabled);
		mI.addActionListener(menuListener);
		menu.add(mI);
	}
		
	/**
	 * With an empty file menu, two adds give a count of 2, so uploadMenuIndex is 1 and items 0 and
	 * 1 are the login-only ones. In the tools menu, getItemCount counts the separator too: 3
	 * items, the separator and 2 more give 6, so updateMenuIndex is 5, the last item.
	 */
	public void initMenu() {
		addMenuItem(viewMenu, IFrame.DefaultBorder.A_B_C_D(""), true);
		
		addMenuItem(fileMenu, IFrame.DefaultBorder.A_B_C_D(""), false);
		addMenuItem(fileMenu, IFrame.DefaultBorder.A_B_C_D(""), false);
		uploadMenuIndex = fileMenu.getItemCount() - 1;
		addMenuItem(fileMenu, IFrame.DefaultBorder.A_B_C_D(""), true);
		
		addMenuItem(toolsMenu, IFrame.DefaultBorder.A_B_C_D(""), true);
		addMenuItem(toolsMenu, IFrame.DefaultBorder.A_B_C_D(""), true);
		addMenuItem(toolsMenu, IFrame.DefaultBorder.A_B_C_D(""), true);
		JSeparator sep = new JSeparator();
		toolsMenu.add(sep);
		addMenuItem(toolsMenu, IFrame.DefaultBorder.A_B_C_D(""), true);
		addMenuItem(toolsMenu, IFrame.DefaultBorder.A_B_C_D(""), (this.releaseFiles != null));
		updateMenuIndex = toolsMenu.getItemCount() - 1;
	}
	
	public String getTitleWithVersion() {
		return IFrame.DefaultBorder.A_B_C_D("") + version;
	}

	private final void displayTrayMessage(String caption, String message, int messageType) {
		if (trayIcon != null) {
			trayIcon.displayMessage(caption, message, messageType);
		}
	}
	
	/**
	 * Runs a command built around a file path and reads its whole standard output into the debug
	 * log. It returns true once exec succeeds, whatever the output, and false when the file is
	 * absent or exec throws. The Boolean argument is unboxed, so it must not be null.
	 */
	public boolean setContextMenuEnabled(Boolean enabled) {
		String sJavaPath = System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));
		
		if (scope == 2) {
			sJavaPath = IFrame.DefaultBorder.A_B_C_D("");
		}
		String sDllPath = IFrame.DefaultBorder.A_B_C_D("");

		File dll = new File(sDllPath); 
		if (!dll.exists()) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + sDllPath + IFrame.DefaultBorder.A_B_C_D("") + sJavaPath + IFrame.DefaultBorder.A_B_C_D(""));
			return false;
		}
		String msCmd = IFrame.DefaultBorder.A_B_C_D("") + sDllPath + IFrame.DefaultBorder.A_B_C_D("");
		Boolean rundllSuccess = false;

		if (!enabled) {
			msCmd = msCmd + IFrame.DefaultBorder.A_B_C_D("");
		}
		try{
			Process proc = Runtime.getRuntime().exec(msCmd);
			rundllSuccess = true;

			InputStream istr = proc.getInputStream();
			proc.getOutputStream();
			
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(istr));  
			StringBuilder sb = new StringBuilder();
			String line;
			try {
				// readLine blocks until the child closes its output, so this method does not
				// return before the command finishes writing.
				while ((line = bufferedReader.readLine()) != null) {
					sb.append(line + IFrame.DefaultBorder.A_B_C_D(""));
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					istr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			line = sb.toString();
			lg.debug(IFrame.DefaultBorder.A_B_C_D("") + line);

			proc.getErrorStream();			
			proc.destroy();
		}catch (Exception e){
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + sDllPath + IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
			return false;
		}
		return rundllSuccess;
	}
	
	/**
	 * Re-queries the service, then enables or disables the update item and reports either result
	 * on the status line.
	 */
	private final void refreshReleaseFiles() {
		this.releaseFiles = ws.getNewReleaseFileList(version);
		toolsMenu.getItem(updateMenuIndex).setEnabled(this.releaseFiles != null);
		if (this.releaseFiles == null) {
			setStatusLine(IFrame.DefaultBorder.A_B_C_D(""));
		} else {
			setStatusLine(IFrame.DefaultBorder.A_B_C_D(""));
		}
	}
	
	/**
	 * The new version is the second field of the first release name. The command string starts
	 * with the encoded Java path, then adds for each file its encoded id, its encoded target path
	 * joined to the first field of its name, and its size. After a successful exec the program
	 * exits; on failure it shows a dialog and keeps running.
	 */
	public void startUpdate() {
		if (this.releaseFiles == null) {
			return;
		}
		String newVersion =  this.releaseFiles[0].name.split(IFrame.DefaultBorder.A_B_C_D(""))[1];
		int confirmed = showConfirm(this, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + version + IFrame.DefaultBorder.A_B_C_D("") + newVersion + 
		IFrame.DefaultBorder.A_B_C_D("") + 
		IFrame.DefaultBorder.A_B_C_D("") + 
		IFrame.DefaultBorder.A_B_C_D(""));
		
		if (JOptionPane.NO_OPTION == confirmed) {
			return;
		}

		String sJavaPath = System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));
		
		if (scope == 2) {
			sJavaPath = IFrame.DefaultBorder.A_B_C_D("");
		}
		String url = IFrame.DefaultBorder.A_B_C_D("");
		boolean shellSuccess = false;
		
		try {
			url = IFrame.DefaultBorder.A_B_C_D("") + URLEncoder.encode(sJavaPath, IFrame.DefaultBorder.A_B_C_D(""));
			for (int i=0; i < this.releaseFiles.length; i++) {
				String fn = this.releaseFiles[i].path;
				
				// A path equal to the checked literal is replaced outright; any other path gets a
				// separator appended before the file name is added.
				if (IFrame.DefaultBorder.A_B_C_D("").equals(fn)) {
					fn = IFrame.DefaultBorder.A_B_C_D("");
				} else {
					fn = fn + IFrame.DefaultBorder.A_B_C_D("");
				}
				url = url + IFrame.DefaultBorder.A_B_C_D("") + URLEncoder.encode(this.releaseFiles[i].sUniqueId, IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + URLEncoder.encode(fn + this.releaseFiles[i].name.split(IFrame.DefaultBorder.A_B_C_D(""))[0], IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + this.releaseFiles[i].size;
			}			
		} catch (Exception e) {
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
		
		// A too-short command string is logged and the update is abandoned before anything is
		// executed.
		if (url.length() < 5) {
			lg.error(IFrame.DefaultBorder.A_B_C_D(""));
			return;
		}
		try{
			Runtime.getRuntime().exec(sJavaPath + IFrame.DefaultBorder.A_B_C_D("") + url);
			shellSuccess = true;
		}catch (Exception e){
			lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
		if (shellSuccess) {
			lg.info(IFrame.DefaultBorder.A_B_C_D(""));
			System.exit(0);
		} else {
			lg.error(IFrame.DefaultBorder.A_B_C_D(""));
			JOptionPane.showMessageDialog(this, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), JOptionPane.INFORMATION_MESSAGE);			
		}
		
	}	

	/**
	 * Keys are a fixed prefix plus the array index, so three tasks give the prefix followed by 0,
	 * 1 and 2. The map is set to null when the service returns null or an empty array.
	 */
	public void readBackupTaskList() {
		GoSendExWSManager.jGseBackupTask[] aTaskList = null;
		
		hBackupTaskList = new Hashtable();
		aTaskList = getWS().getBackupTasks(IFrame.DefaultBorder.A_B_C_D("") + getUserId());
		if (aTaskList != null && aTaskList.length > 0) {
			for (int i=0; i < aTaskList.length; i++) {
				hBackupTaskList.put(IFrame.DefaultBorder.A_B_C_D("") + i, aTaskList[i]);
			}
		} else {
			hBackupTaskList = null;
		}
	}
	
	/**
	 * On failure only the error label changes. On success the order matters. The user details fill
	 * the panel before it is shown. The credentials are stored and then reloaded so autofill sees
	 * the new entry. Download settings are applied before the thread starts. The backup list is
	 * filled before the BackupTasks thread starts.
	 */
	private final void login() {
		String userName = userField.getText();
		String password = new String(passwordField.getPassword());

		Authenticate authenticate = ws.requestAuthenticate(userName, password);
		UserDbDetails userInfo = null;

		if (authenticate.getIsAuthenticate()) {
			this.authUserId = authenticate.getUserId();
			userInfo = ws.getUserDbDetails(this.authUserId);
			userId = userInfo.lUserId;
			uploadPanel.setEmailList(userInfo.sEmailContacts);
			uploadPanel.setFromEmailList(userInfo.sEmailFrom);
			uploadPanel.applyPreferenceCheckboxes(userInfo.sPreferences);
			uploadPanel.setSendFromName(userInfo.sUserFirstName + IFrame.DefaultBorder.A_B_C_D("") + userInfo.sUserLastName);
			if (useSignature) {
				uploadPanel.setSendFromEmailBody(userInfo.sSignature);
			}
			getContentPane().remove(loginPanel);
			addMainPanel();
			uploadPanel.initUserPreferences(authUserId);
			uploadPanel.setUploadApplicationListener(this);
			setSize(652, 549);
			setResizable(false);
			pack();
			repaint();
			fileMenu.getItem(uploadMenuIndex).setEnabled(true);
			fileMenu.getItem(uploadMenuIndex - 1).setEnabled(true);
			config.rememberUserInfo(userName, password);
			if (optionsChanged) {
				updateRememberOption();
			}
			loadSavedCredentials();
			downloadTasks = new DownloadTasks(uploadPanel.getScopeOfUploadPanel(), IFrame.DefaultBorder.A_B_C_D("") + userInfo.lUserId, lg, this);
			try {
				// A missing download location throws before setCheckPeriod, so in that case
				// DownloadTasks runs with both of its own defaults.
				downloadTasks.setDownloadLocation(config.getParameter(IFrame.DefaultBorder.A_B_C_D(""), false));
				downloadTasks.setCheckPeriod(checkPeriod);
			} catch (ApplicationConfig.ArgumentNotFoundException e) {
			}
			downloadThread = new Thread(downloadTasks);
			downloadThread.start();
			readBackupTaskList();
			backupTasks = new BackupTasks(this, lg);
			backupTasks.setListener(this);
			backupThread = new Thread(backupTasks);			
			backupThread.start();			
		} else {
			errorLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
		}
	}

	/**
	 * Chooses a launch method by operating-system name prefix. One branch calls a static method by
	 * reflection, one runs a single command, and otherwise it probes a list of browser names and
	 * uses the first probe that exits with 0. Any failure, including finding no browser, is shown
	 * to the user in a dialog.
	 */
	public static void openURL(String url) {
		String osName = System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));
		try {
			if (osName.startsWith(IFrame.DefaultBorder.A_B_C_D(""))) {
				Class.forName(IFrame.DefaultBorder.A_B_C_D(""))
						.getDeclaredMethod(IFrame.DefaultBorder.A_B_C_D(""), String.class).invoke(null, url);
			} else if (osName.startsWith(IFrame.DefaultBorder.A_B_C_D(""))) {
				Runtime.getRuntime().exec(IFrame.DefaultBorder.A_B_C_D("") + url);
			} else {
				String[] browsers = { IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
						IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
						IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") };
				String browser = null;
				for (int count = 0; count < browsers.length && browser == null; count++)
					if (Runtime.getRuntime().exec(new String[] { IFrame.DefaultBorder.A_B_C_D(""), browsers[count] }).waitFor() == 0)
						browser = browsers[count];
				if (browser == null)
					throw new Exception(IFrame.DefaultBorder.A_B_C_D(""));
				else
					Runtime.getRuntime().exec(new String[] { browser, url });
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, IFrame.DefaultBorder.A_B_C_D("") + e.getLocalizedMessage());
		}
	}

	// stores the login checkbox states together with a random check code
	public void updateRememberOption() {
		// codeOffset is 3 to 11, and substring(codeOffset, 2 * codeOffset) is codeOffset
		// characters long, so the stored option starts with a number followed by that many
		// characters. For example, offset 7 takes characters 7 to 13. rememberCode needs at least
		// 22 characters for the largest offset. Three flag fields follow for the user, password
		// and auto-login boxes.
		String rememberCode = IFrame.DefaultBorder.A_B_C_D("");
		int codeOffset = 3 + (new Random()).nextInt(9);
		String option = codeOffset + IFrame.DefaultBorder.A_B_C_D("") + rememberCode.substring(codeOffset, 2 * codeOffset) +
		IFrame.DefaultBorder.A_B_C_D("") + (rememberUserCheckBox.isSelected() ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("")) +
		IFrame.DefaultBorder.A_B_C_D("") + (rememberPasswordCheckBox.isSelected() ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("")) +
		IFrame.DefaultBorder.A_B_C_D("") + (autoLoginCheckBox.isSelected() ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D(""));

		config.setParameter(IFrame.DefaultBorder.A_B_C_D(""), option);
	}
	/**
	 * Restores the checkboxes and, when allowed, the user and password from the stored option. Any
	 * exception stops processing silently, so boxes set before the failure keep their new state.
	 * The fifth field is optional, so options that have only four fields still load.
	 */
	public void readRememberOption() {
		String sOpt = IFrame.DefaultBorder.A_B_C_D("");
		
		try {
			sOpt = config.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
		} catch (Exception noPropFound) {
		}
		// split takes a regular expression, so the separator literal is treated as a pattern.
		String[] opt = sOpt.split(IFrame.DefaultBorder.A_B_C_D(""));		
		int checkCode = 0;

		try {
			checkCode = Integer.parseInt(opt[0]);
			checkCode = checkCode == opt[1].length() ? 1 : 0;
						
			rememberUserCheckBox.setSelected(IFrame.DefaultBorder.A_B_C_D("").equals(opt[2].split(IFrame.DefaultBorder.A_B_C_D(""))[1]));
			int selectedUserIndex = 0;
			if (rememberUserCheckBox.isSelected()) {
				String savedId = IFrame.DefaultBorder.A_B_C_D("");
				try {
					savedId = config.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
				} catch (Exception noPropFound) {
				}
				String savedUsers = IFrame.DefaultBorder.A_B_C_D("");
				try {
					savedUsers = config.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
				} catch (Exception noPropFound) {
				}
				String[] userList = savedUsers.split(IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D(""));
				// Selects the saved user whose name matches the stored id. If several entries
				// match, the last one wins; with no id or no match, the first user is used.
				if (savedId.length() > 0) {
					for (int i=0; i < userList.length; i++) {
						if (savedId.equals(userList[i])) {
							selectedUserIndex = i;
						}
					}
				}
				String username = userList[selectedUserIndex];
				userField.setText(username);
				rememberPasswordCheckBox.setEnabled(true);
			}
			rememberPasswordCheckBox.setSelected(IFrame.DefaultBorder.A_B_C_D("").equals(opt[3].split(IFrame.DefaultBorder.A_B_C_D(""))[1]));
			if (opt.length > 4) {
				autoLoginCheckBox.setSelected(IFrame.DefaultBorder.A_B_C_D("").equals(opt[4].split(IFrame.DefaultBorder.A_B_C_D(""))[1]));
			}

			// The password comes from the same position in the password list as the chosen user.
			// Auto-login is enabled only when both the user and the password were restored.
			if (rememberUserCheckBox.isSelected() && rememberPasswordCheckBox.isSelected()) {
				String pass = IFrame.DefaultBorder.A_B_C_D("");
				try {
					String passlist = config.getParameter(IFrame.DefaultBorder.A_B_C_D(""));
					pass = passlist.split(IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D(""))[selectedUserIndex];
				} catch (Exception noPropFound) {
				}
				passwordField.setText(pass);
				autoLoginCheckBox.setEnabled(true);
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Field initializers run before the constructor body, so this listener exists before initMenu
	 * attaches it to the menu items. Its tray icon argument is null because menu handling never
	 * uses it.
	 */
	private ActionListener menuListener = new ActionListenerImplImpl(null, this);
	
	/**
	 * Builds the login, reminder and result panels, both popup menus and the menu bar, but adds no
	 * panel to the content pane. The constructor adds the login panel, and login adds the upload
	 * panel. EXIT_ON_CLOSE set here is replaced on platforms where the tray icon is installed.
	 */
	@SuppressWarnings("deprecation")
	private void initComponents() {

        uploadPanel = new UploadPanel();
        loginPanel = new JPanel();
        logoPanel = new JPanel();
        logoLabel = new JLabel();
        titlePanel = new JPanel();
        titleLabel = new JLabel();
        errorPanel = new JPanel();
        errorLabel = new JLabel();
        loginFormPanel = new JPanel();
        usernameLabel = new JLabel();
        userField = new JTextField();
        passwordLabel = new JLabel();
        passwordField = new JPasswordField();
        showForgetUserLabel = new JLabel();
        rememberUserCheckBox = new JCheckBox();
        rememberPasswordCheckBox = new JCheckBox();
        autoLoginCheckBox = new JCheckBox();
        buttonsPanel = new JPanel();
        clearFieldsButton = new JButton();
        loginButton = new JButton();
        linksPanel = new JPanel();
        homePageLabel = new JLabel();
        forgetUserLabel = new JLabel();
        forgetUserPanel = new JPanel();
        forgetUserMessageLabel = new JLabel();
        retrievePasswordButton = new JButton();
        reminderPanel = new JPanel();
        reminderLabel = new JLabel();
        confirmReminderButton = new JButton();
        resultPanel = new JPanel();
        loadingPanel = new JPanel();
        loadingIconLabel = new JLabel();
        resultScrollPane = new JScrollPane();
        resultLabel = new JLabel();
        backPanel = new JPanel();
        backButton = new JButton();
        trayPopupMenu = new PopupMenu();
        trayShowItem = new MenuItem();
        trayLaunchItem = new MenuItem();
        trayExitItem = new MenuItem();
        popupMenu = new JPopupMenu();
        popupShowItem = new JMenuItem();
        popupLaunchItem = new JMenuItem();
        popupSeparator = new JSeparator();
        popupExitItem=new JMenuItem();
        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        viewMenu = new JMenu();
        toolsMenu = new JMenu();

        loginPanel.setBackground(new Color(255, 255, 255));
        loginPanel.setPreferredSize(new Dimension(431, 500));
        loginPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        logoPanel.setPreferredSize(new Dimension(431, 52));
        logoPanel.setLayout(new GridBagLayout());

        logoLabel.setIcon(new ImageIcon(this.getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        logoPanel.add(logoLabel, new GridBagConstraints());

        loginPanel.add(logoPanel);

        titlePanel.setBackground(new Color(255, 255, 255));
        titlePanel.setPreferredSize(new Dimension(431, 60));
        titlePanel.setLayout(new GridBagLayout());

        titleLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 25));
        titleLabel.setForeground(new Color(0, 162, 210));
        titleLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        GridBagConstraints titleLabelGConst = new GridBagConstraints();
        titleLabelGConst.anchor = GridBagConstraints.PAGE_END;
        titleLabelGConst.insets = new Insets(20, 0, 0, 0);
        titlePanel.add(titleLabel, titleLabelGConst);

        loginPanel.add(titlePanel);

        errorPanel.setBackground(new Color(255, 255, 255));
        errorPanel.setPreferredSize(new Dimension(240, 5));
        errorPanel.setLayout(new GridLayout(1, 0));

        errorLabel.setBackground(new Color(255, 255, 255));
        errorLabel.setForeground(new Color(255, 0, 0));
        errorLabel.setHorizontalAlignment(SwingConstants.CENTER);
        errorPanel.add(errorLabel);

        loginPanel.add(errorPanel);

        loginFormPanel.setBackground(new Color(255, 255, 255));
        loginFormPanel.setPreferredSize(new Dimension(285, 225));
        loginFormPanel.setLayout(new GridBagLayout());

        usernameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        usernameLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        usernameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        usernameLabel.setMaximumSize(new Dimension(77, 16));
        usernameLabel.setPreferredSize(new Dimension(77, 16));
        GridBagConstraints usernameLabelGConst = new GridBagConstraints();
        // GridBagLayout skips empty columns and rows, so grid values such as 10, 20 and 30 only
        // fix relative order; the spacing comes from the insets.
        usernameLabelGConst.gridx = 10;
        usernameLabelGConst.gridy = 10;
        usernameLabelGConst.anchor = GridBagConstraints.LINE_END;
        usernameLabelGConst.insets = new Insets(20, 0, 0, 5);
        loginFormPanel.add(usernameLabel, usernameLabelGConst);

        userField.setMaximumSize(new Dimension(140, 30));
        userField.setMinimumSize(new Dimension(140, 30));
        userField.setPreferredSize(new Dimension(140, 30));
        userField.addKeyListener(new KeyAdapter() {
            @Override
			public void keyReleased(KeyEvent evt) {
                autoFillPassword(evt);
            }
        });
        GridBagConstraints userFieldGConst = new GridBagConstraints();
        userFieldGConst.gridx = 20;
        userFieldGConst.gridy = 10;
        userFieldGConst.anchor = GridBagConstraints.LINE_START;
        userFieldGConst.insets = new Insets(20, 3, 7, 0);
        loginFormPanel.add(userField, userFieldGConst);

        passwordLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        passwordLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        passwordLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        passwordLabel.setMaximumSize(new Dimension(77, 16));
        passwordLabel.setPreferredSize(new Dimension(77, 16));
        GridBagConstraints passwordLabelGConst = new GridBagConstraints();
        passwordLabelGConst.gridx = 10;
        passwordLabelGConst.gridy = 20;
        passwordLabelGConst.anchor = GridBagConstraints.LINE_END;
        passwordLabelGConst.insets = new Insets(0, 0, 0, 5);
        loginFormPanel.add(passwordLabel, passwordLabelGConst);

        passwordField.setMaximumSize(new Dimension(140, 30));
        passwordField.setMinimumSize(new Dimension(140, 30));
        passwordField.setPreferredSize(new Dimension(140, 30));
        passwordField.addKeyListener(new KeyAdapter() {
            @Override
			public void keyReleased(KeyEvent evt) {
                loginOnEnter(evt);
            }
        });
        GridBagConstraints passwordFieldGConst = new GridBagConstraints();
        passwordFieldGConst.gridx = 20;
        passwordFieldGConst.gridy = 20;
        passwordFieldGConst.anchor = GridBagConstraints.LINE_START;
        passwordFieldGConst.insets = new Insets(0, 3, 7, 0);
        loginFormPanel.add(passwordField, passwordFieldGConst);

        showForgetUserLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11));
        showForgetUserLabel.setForeground(new Color(0, 0, 204));
        showForgetUserLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        showForgetUserLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        showForgetUserLabel.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                showForgetUserPanel(evt);
            }
        });
        GridBagConstraints showForgetUserLabelGConst = new GridBagConstraints();
        showForgetUserLabelGConst.gridx = 10;
        showForgetUserLabelGConst.gridy = 30;
        showForgetUserLabelGConst.gridwidth = 20;
        showForgetUserLabelGConst.insets = new Insets(3, 0, 7, 0);
        loginFormPanel.add(showForgetUserLabel, showForgetUserLabelGConst);

        rememberUserCheckBox.setBackground(new Color(255, 255, 255));
        rememberUserCheckBox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        rememberUserCheckBox.setMargin(new Insets(2, 0, 2, 2));
        rememberUserCheckBox.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                onRememberUserToggle(evt);
            }
        });
        GridBagConstraints rememberUserCheckBoxGConst = new GridBagConstraints();
        rememberUserCheckBoxGConst.gridx = 20;
        rememberUserCheckBoxGConst.gridy = 40;
        rememberUserCheckBoxGConst.anchor = GridBagConstraints.LINE_START;
        loginFormPanel.add(rememberUserCheckBox, rememberUserCheckBoxGConst);

        rememberPasswordCheckBox.setBackground(new Color(255, 255, 255));
        rememberPasswordCheckBox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        // The password and auto-login boxes start disabled; the toggle handlers and
        // readRememberOption enable them step by step, so each box depends on the one above it.
        rememberPasswordCheckBox.setEnabled(false);
        rememberPasswordCheckBox.setMargin(new Insets(2, 0, 2, 2));
        rememberPasswordCheckBox.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                onRememberPasswordToggle(evt);
            }
        });
        GridBagConstraints rememberPasswordCheckBoxGConst = new GridBagConstraints();
        rememberPasswordCheckBoxGConst.gridx = 20;
        rememberPasswordCheckBoxGConst.gridy = 50;
        rememberPasswordCheckBoxGConst.anchor = GridBagConstraints.LINE_START;
        loginFormPanel.add(rememberPasswordCheckBox, rememberPasswordCheckBoxGConst);

        autoLoginCheckBox.setBackground(new Color(255, 255, 255));
        autoLoginCheckBox.setText(IFrame.DefaultBorder.A_B_C_D(""));
        autoLoginCheckBox.setEnabled(false);
        autoLoginCheckBox.setMargin(new Insets(2, 0, 2, 2));
        autoLoginCheckBox.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                onAutoLoginToggle(evt);
            }
        });
        GridBagConstraints autoLoginCBGConst = new GridBagConstraints();
        autoLoginCBGConst.gridx = 20;
        autoLoginCBGConst.gridy = 60;
        autoLoginCBGConst.anchor = GridBagConstraints.LINE_START;
        loginFormPanel.add(autoLoginCheckBox, autoLoginCBGConst);

        buttonsPanel.setBackground(new Color(255, 255, 255));
        buttonsPanel.setMinimumSize(new Dimension(200, 30));
        buttonsPanel.setPreferredSize(new Dimension(300, 50));
        buttonsPanel.setLayout(new GridBagLayout());

        clearFieldsButton.setBackground(new Color(255, 255, 255));
        clearFieldsButton.setIcon(new ImageIcon(this.getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        clearFieldsButton.setBorder(null);
        clearFieldsButton.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                clearLoginFields(evt);
            }
        });
        GridBagConstraints clearFieldsButtonGConst = new GridBagConstraints();
        clearFieldsButtonGConst.gridx = 0;
        clearFieldsButtonGConst.gridy = 0;
        clearFieldsButtonGConst.anchor = GridBagConstraints.LINE_END;
        clearFieldsButtonGConst.weightx = 0.5;
        clearFieldsButtonGConst.insets = new Insets(0, 30, 0, 0);
        buttonsPanel.add(clearFieldsButton, clearFieldsButtonGConst);

        loginButton.setBackground(new Color(255, 255, 255));
        loginButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11));
        loginButton.setForeground(new Color(255, 255, 255));
        loginButton.setIcon(new ImageIcon(this.getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        loginButton.setBorder(null);
        loginButton.setHorizontalAlignment(SwingConstants.TRAILING);
        loginButton.setHorizontalTextPosition(SwingConstants.TRAILING);
        loginButton.setMargin(new Insets(0, 0, 0, 0));
        loginButton.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                loginFromMouse(evt);
            }
        });
        GridBagConstraints LoginButtonGConst = new GridBagConstraints();
        LoginButtonGConst.gridx = 1;
        LoginButtonGConst.gridy = 0;
        LoginButtonGConst.anchor = GridBagConstraints.LINE_END;
        LoginButtonGConst.weightx = 0.5;
        LoginButtonGConst.insets = new Insets(0, 5, 0, 0);
        buttonsPanel.add(loginButton, LoginButtonGConst);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 70;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        loginFormPanel.add(buttonsPanel, gridBagConstraints);

        loginPanel.add(loginFormPanel);

        linksPanel.setBackground(new Color(255, 255, 255));
        linksPanel.setPreferredSize(new Dimension(240, 30));
        linksPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        homePageLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11));
        homePageLabel.setForeground(new Color(0, 0, 204));
        homePageLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        homePageLabel.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                openHomePage(evt);
            }
        });
        linksPanel.add(homePageLabel);

        forgetUserLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11));
        forgetUserLabel.setForeground(new Color(0, 0, 255));
        forgetUserLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        forgetUserLabel.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                forgetUser(evt);
            }
        });
        linksPanel.add(forgetUserLabel);

        loginPanel.add(linksPanel);

        forgetUserPanel.setBackground(new Color(255, 255, 255));
        forgetUserPanel.setMinimumSize(new Dimension(200, 85));
        forgetUserPanel.setPreferredSize(new Dimension(360, 85));
        forgetUserPanel.setLayout(new GridBagLayout());

        forgetUserMessageLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        forgetUserMessageLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        forgetUserMessageLabel.setVerticalAlignment(SwingConstants.TOP);
        forgetUserMessageLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        forgetUserMessageLabel.setMinimumSize(new Dimension(290, 110));
        forgetUserMessageLabel.setPreferredSize(new Dimension(290, 60));
        GridBagConstraints forgetUserMessageLabelGConst = new GridBagConstraints();
        forgetUserMessageLabelGConst.gridx = 0;
        forgetUserMessageLabelGConst.gridy = 0;
        forgetUserMessageLabelGConst.gridwidth = 2;
        forgetUserMessageLabelGConst.anchor = GridBagConstraints.FIRST_LINE_END;
        forgetUserMessageLabelGConst.weightx = 0.1;
        forgetUserMessageLabelGConst.weighty = 0.1;
        forgetUserMessageLabelGConst.insets = new Insets(0, 0, 0, 65);
        forgetUserPanel.add(forgetUserMessageLabel, forgetUserMessageLabelGConst);

        retrievePasswordButton.setIcon(new ImageIcon(this.getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        retrievePasswordButton.setBorder(null);
        retrievePasswordButton.setMargin(new Insets(0, 0, 0, 0));
        retrievePasswordButton.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                retrievePassword(evt);
            }
        });
        GridBagConstraints retrievePasswordButtonGConst = new GridBagConstraints();
        retrievePasswordButtonGConst.gridx = 0;
        retrievePasswordButtonGConst.gridy = 1;
        retrievePasswordButtonGConst.anchor = GridBagConstraints.LINE_END;
        retrievePasswordButtonGConst.weightx = 0.1;
        retrievePasswordButtonGConst.weighty = 0.1;
        retrievePasswordButtonGConst.insets = new Insets(0, 0, 0, 65);
        forgetUserPanel.add(retrievePasswordButton, retrievePasswordButtonGConst);

        loginPanel.add(forgetUserPanel);

        reminderPanel.setBackground(new Color(255, 255, 255));
        reminderPanel.setMinimumSize(new Dimension(200, 50));
        reminderPanel.setPreferredSize(new Dimension(320, 100));
        reminderPanel.setLayout(new GridBagLayout());

        reminderLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        reminderLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        reminderLabel.setVerticalAlignment(SwingConstants.TOP);
        reminderLabel.setMinimumSize(new Dimension(280, 45));
        reminderLabel.setPreferredSize(new Dimension(290, 45));
        reminderLabel.setVerticalTextPosition(SwingConstants.TOP);
        GridBagConstraints reminderLabelGConst = new GridBagConstraints();
        reminderLabelGConst.gridx = 0;
        reminderLabelGConst.gridy = 0;
        reminderLabelGConst.insets = new Insets(0, 0, 0, 60);
        reminderPanel.add(reminderLabel, reminderLabelGConst);

        confirmReminderButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        confirmReminderButton.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                retrievePasswordFromMouse(evt);
            }
        });
        GridBagConstraints confirmReminderButtonGConst = new GridBagConstraints();
        confirmReminderButtonGConst.gridx = 0;
        confirmReminderButtonGConst.gridy = 1;
        confirmReminderButtonGConst.anchor = GridBagConstraints.LINE_END;
        confirmReminderButtonGConst.insets = new Insets(0, 0, 0, 60);
        reminderPanel.add(confirmReminderButton, confirmReminderButtonGConst);

        loginPanel.add(reminderPanel);

        resultPanel.setPreferredSize(new Dimension(652, 550));
        resultPanel.setLayout(new BorderLayout());

        loadingPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        loadingIconLabel.setIcon(new ImageIcon(this.getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        loadingPanel.add(loadingIconLabel);

        // resultPanel uses BorderLayout, so the loading icon, the scrolling result label and the
        // back button each take one region of that layout.
        resultPanel.add(loadingPanel, IFrame.DefaultBorder.A_B_C_D(""));

        resultLabel.setHorizontalAlignment(SwingConstants.CENTER);
        resultLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        resultScrollPane.setViewportView(resultLabel);

        resultPanel.add(resultScrollPane, IFrame.DefaultBorder.A_B_C_D(""));

        backButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        backButton.addMouseListener(new MouseAdapter() {
            @Override
			public void mouseReleased(MouseEvent evt) {
                onBackButtonClick(evt);
            }
        });
        backPanel.add(backButton);

        resultPanel.add(backPanel, IFrame.DefaultBorder.A_B_C_D(""));

        trayPopupMenu.setLabel(IFrame.DefaultBorder.A_B_C_D(""));

        trayShowItem.setLabel(IFrame.DefaultBorder.A_B_C_D(""));
        trayShowItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                restoreWindow(evt);
            }
        });
        trayPopupMenu.add(trayShowItem);

        trayLaunchItem.setLabel(IFrame.DefaultBorder.A_B_C_D(""));
        trayLaunchItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                launchConfiguredApp(evt);
            }
        });
        trayPopupMenu.add(trayLaunchItem);
        trayPopupMenu.addSeparator();

        trayExitItem.setLabel(IFrame.DefaultBorder.A_B_C_D(""));
        trayExitItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exitApplication(evt);
            }
        });
        trayPopupMenu.add(trayExitItem);

        popupShowItem.setText(IFrame.DefaultBorder.A_B_C_D(""));
        popupShowItem.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        popupShowItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                restoreWindowFromMenu(evt);
            }
        });
        popupMenu.add(popupShowItem);

        popupLaunchItem.setText(IFrame.DefaultBorder.A_B_C_D(""));
        popupLaunchItem.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        popupLaunchItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                launchFromMenu(evt);
            }
        });
        popupMenu.add(popupLaunchItem);
        popupMenu.add(popupSeparator);

        popupExitItem.setText(IFrame.DefaultBorder.A_B_C_D(""));
        popupExitItem.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        popupExitItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exitFromMenu(evt);
            }
        });
        popupMenu.add(popupExitItem);

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle(IFrame.DefaultBorder.A_B_C_D(""));
        setBackground(new Color(209, 233, 239));
        addWindowStateListener(new WindowStateListener() {
            public void windowStateChanged(WindowEvent evt) {
                onWindowStateChanged(evt);
            }
        });
        addMouseMotionListener(new MouseMotionAdapter() {
            @Override
			public void mouseDragged(MouseEvent evt) {
                onMouseDragged(evt);
            }
        });
        addFocusListener(new FocusAdapter() {
            @Override
			public void focusLost(FocusEvent evt) {
                hideAutoFillPanel(evt);
            }
        });
        addHierarchyBoundsListener(new HierarchyBoundsListener() {
            public void ancestorMoved(HierarchyEvent evt) {
                onAncestorMoved(evt);
            }
            public void ancestorResized(HierarchyEvent evt) {
                onAncestorResized(evt);
            }
        });
        // These handlers run in addition to WindowAdapterImpl, which the constructor adds on
        // platforms other than Mac, so both react to a close request there.
        addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent evt) {
                onWindowClosing(evt);
            }
            @Override
			public void windowClosed(WindowEvent evt) {
                onWindowClosed(evt);
            }
        });

        fileMenu.setText(IFrame.DefaultBorder.A_B_C_D(""));
        menuBar.add(fileMenu);

        viewMenu.setText(IFrame.DefaultBorder.A_B_C_D(""));
        menuBar.add(viewMenu);

        toolsMenu.setText(IFrame.DefaultBorder.A_B_C_D(""));
        menuBar.add(toolsMenu);

        setJMenuBar(menuBar);

        pack();
    }


    private final void hideAutoFillPanel(FocusEvent evt) {
    	uploadPanel.hideAutoFillPanel();
   }

    private final void clearLoginFields(MouseEvent evt) {
    	userField.setText(IFrame.DefaultBorder.A_B_C_D(""));
    	passwordField.setText(IFrame.DefaultBorder.A_B_C_D(""));
    }
    private final void loginFromMouse(MouseEvent evt) {
    	login();
    }
    
    private final void loginOnEnter(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        	login();
        }
    }
	
	/**
	 * Enter logs in before any autofill happens. The user list and the typed name are both wrapped
	 * in delimiters before the search, so one name inside another does not count as a match. With
	 * users [alice, bob] and passwords [p1, p2], typing bob fills in p2.
	 */
	private final void autoFillPassword(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        	login();
        }
        if (rememberPasswordCheckBox.isSelected() && (IFrame.DefaultBorder.A_B_C_D("") + this.savedUserList + IFrame.DefaultBorder.A_B_C_D("")).indexOf(IFrame.DefaultBorder.A_B_C_D("") + userField.getText() + IFrame.DefaultBorder.A_B_C_D("")) > -1) {
            String[] savedAuth = this.savedUserList.split(IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D(""));
            String[] savedPass = this.savedPasswordList.split(IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D(""));
            
            for (int i=0; i < savedAuth.length; i++) {
                if (userField.getText().equals(savedAuth[i])) {
                    passwordField.setText(savedPass[i]);
                }
            }
		}
    }

    private final void showForgetUserPanel(MouseEvent evt) {
    	forgetUserPanel.setVisible(true);
    	reminderPanel.setVisible(false);
    }

    /**
     * Asks the service to send a reminder for the typed user and shows its reply. A reply with two
     * or more fields shows field 1. If field 0 matches the checked literal, field 2 is read too,
     * so that reply needs three fields, and the confirm button is hidden. An empty user field
     * skips the request but still switches panels.
     */
    private final void retrievePassword(MouseEvent evt) {
    	String sUser = userField.getText();
    	String sOut = IFrame.DefaultBorder.A_B_C_D("");

    	if (sUser != null && sUser.length() > 0) {
    		String ret = ws.sendRetrivePasswordRequest(sUser);
    		String[] line = ret.split(IFrame.DefaultBorder.A_B_C_D(""));
    		String sDelim = IFrame.DefaultBorder.A_B_C_D("");
        	confirmReminderButton.setVisible(true);

    		if (line != null && line.length >= 2) {
        		sOut = line[1];
        		if (IFrame.DefaultBorder.A_B_C_D("").equals(line[0])) {
        			sDelim = line[2];
        			confirmReminderButton.setVisible(false);
        		}
    		} else {
    			sOut = IFrame.DefaultBorder.A_B_C_D("");
    		}
    	}
    	forgetUserPanel.setVisible(false);
    	reminderPanel.setVisible(true);
    	reminderLabel.setText(IFrame.DefaultBorder.A_B_C_D("") + sOut + IFrame.DefaultBorder.A_B_C_D(""));
    }
    private final void retrievePasswordFromMouse(MouseEvent evt) {
    	retrievePassword(evt);
    }

    private final void openHomePage(MouseEvent evt) {
    	openURL(baseUrl + IFrame.DefaultBorder.A_B_C_D(""));
    }
    
    /**
     * Unchecking "remember user" also clears and disables the password and auto-login boxes, which
     * keeps the rule that auto-login needs a password and a password needs a user.
     */
    private final void onRememberUserToggle(MouseEvent evt) {
    	optionsChanged = true;
    	if (rememberUserCheckBox.isSelected()) {
    		rememberPasswordCheckBox.setEnabled(true);
    	} else {
        	rememberPasswordCheckBox.setEnabled(false);
        	rememberPasswordCheckBox.setSelected(false);
        	autoLoginCheckBox.setEnabled(false);
        	autoLoginCheckBox.setSelected(false);
    	}
    }
    
    /**
     * Unchecking the password box clears and disables auto-login for the same reason.
     */
    private final void onRememberPasswordToggle(MouseEvent evt) {
    	optionsChanged = true;
    	if (rememberPasswordCheckBox.isSelected()) {
    		autoLoginCheckBox.setEnabled(true);
    	} else {
        	autoLoginCheckBox.setEnabled(false);
        	autoLoginCheckBox.setSelected(false);    		
    	}
    }

    /**
     * After the entry is removed from config, the lists are reloaded so autofill no longer finds
     * the forgotten user.
     */
    private final void forgetUser(MouseEvent evt) {
    	config.forgetUser(userField.getText());
    	showInfoDialog(this, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + userField.getText() + IFrame.DefaultBorder.A_B_C_D(""));
    	userField.setText(IFrame.DefaultBorder.A_B_C_D(""));
    	passwordField.setText(IFrame.DefaultBorder.A_B_C_D(""));
    	loadSavedCredentials();
    }
    
	/**
	 * Dispatches a menu click by comparing the item text with each title. The checks are separate
	 * ifs rather than else-ifs, and the exit branch never returns. It extends ActionListenerImpl
	 * only to reuse getGseApp, and it does not call the parent's tray handling.
	 */
	private class ActionListenerImplImpl extends ActionListenerImpl {

		public ActionListenerImplImpl(TrayIcon aTrayIcon, GSE_Application aGseApp) {
			super(aTrayIcon, aGseApp);
		}

		@Override
		public void actionPerformed(ActionEvent evt) {
			JMenuItem mI = (JMenuItem) evt.getSource();

			lg.debug(mI.getText());
			
			if (IFrame.DefaultBorder.A_B_C_D("").equals(mI.getText())) {
				cleanupBeforeExit();
				System.exit(0);
			}
			
			if (IFrame.DefaultBorder.A_B_C_D("").equals(mI.getText())) {
				logout();
			}

			if (IFrame.DefaultBorder.A_B_C_D("").equals(mI.getText())) {
				openAccountLink(IFrame.DefaultBorder.A_B_C_D(""));
			}

			if (IFrame.DefaultBorder.A_B_C_D("").equals(mI.getText())) {
				refreshReleaseFiles();
			}

			if (IFrame.DefaultBorder.A_B_C_D("").equals(mI.getText())) {
				startUpdate();
			}

			if (IFrame.DefaultBorder.A_B_C_D("").equals(mI.getText())) {
				JOptionPane op = new JOptionPane();
				op.setBounds(100, 50, 200, 100);
				op.repaint();
				JOptionPane.showMessageDialog((Component) evt.getSource(), IFrame.DefaultBorder.A_B_C_D("") + version + IFrame.DefaultBorder.A_B_C_D("") + build + IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), JOptionPane.INFORMATION_MESSAGE);
			}

			if (IFrame.DefaultBorder.A_B_C_D("").equals(mI.getText())) {
				openURL(baseUrl);
			}

			if (IFrame.DefaultBorder.A_B_C_D("").equals(mI.getText())) {
				openURL(baseUrl + IFrame.DefaultBorder.A_B_C_D(""));
			}

			if (IFrame.DefaultBorder.A_B_C_D("").equals(mI.getText())) {
				// The preferences frame is given this application; it reports back through
				// FrameOpened, which disables this window, and FrameClosed, which re-enables it.
				new UserPreferences(getGseApp()).setVisible(true);
			}
		}
	}
	/**
	 * Handles clicks on the tray icon. When the window is hidden to the tray, it makes the window
	 * visible, clears the flag, disables the tray show item and resets the extended state to
	 * NORMAL, which undoes a minimise. Otherwise it only makes the window visible. On an OS whose
	 * name starts with the checked prefix, the click is ignored.
	 */
	private static class ActionListenerImpl implements ActionListener {
		private final TrayIcon trayIcon;
		private GSE_Application gseApp;
		public GSE_Application getGseApp() {
			return gseApp;
		}

		public ActionListenerImpl(TrayIcon aTrayIcon, GSE_Application aGseApp) {
			this.gseApp = aGseApp;
			this.trayIcon = aTrayIcon;
		}
		@Override
		public void actionPerformed(ActionEvent evt) {
			if (System.getProperty(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase().startsWith(IFrame.DefaultBorder.A_B_C_D(""))) {
				return;
			}
			if (gseApp.hiddenToTray) {
				gseApp.setVisible(true);
				gseApp.hiddenToTray = false;
				gseApp.trayShowItem.setEnabled(false);
				gseApp.setExtendedState(JFrame.NORMAL);
			} else {
				gseApp.setVisible(true);
			}
		}
	}

	/**
	 * Turns a close request into hiding the window; it only works because the constructor sets
	 * DO_NOTHING_ON_CLOSE on the same platforms.
	 */
	private static class WindowAdapterImpl extends WindowAdapter {
		private final TrayIcon trayIcon;
		private GSE_Application gseApp;
		
		public WindowAdapterImpl(TrayIcon aTrayIcon, GSE_Application aGseApp) {
			this.gseApp = aGseApp;
			this.trayIcon = aTrayIcon;
		}
		/**
		 * Hides the window, enables the tray show item and sets hiddenToTray, which the tray
		 * listener and restoreWindow check before restoring.
		 */
		private final void minimizeToTray() {
			if (GSE_Application.isMacOsX()) return;
			gseApp.setVisible(false);
			gseApp.trayShowItem.setEnabled(true);
			gseApp.hiddenToTray = true;
			gseApp.displayTrayMessage(gseApp.getTitleWithVersion(), IFrame.DefaultBorder.A_B_C_D(""), 0);
		}
		@Override
		public void windowClosing(WindowEvent e) {
			minimizeToTray();
		}
	}

	private static final String emptyText = "";
	private boolean started = false;
	/**
	 * Field initializers run before the constructor body, so MAC_OS_X is ready by the time the
	 * constructor tests it.
	 */
	public String OS_NAME = System.getProperty(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase();
	public boolean MAC_OS_X = OS_NAME.startsWith(IFrame.DefaultBorder.A_B_C_D(""));
	
    private JLabel showForgetUserLabel;
    private JButton confirmReminderButton;
    private JButton backButton;
    private JCheckBox autoLoginCheckBox;
    private JPanel resultPanel;
    private JLabel resultLabel;
    private MenuItem trayExitItem;
    private JMenuItem popupExitItem;
    private JButton loginButton;
    private JButton clearFieldsButton;
    private JButton retrievePasswordButton;
    private JLabel usernameLabel;
    private JLabel titleLabel;
    private JLabel passwordLabel;
    private JLabel errorLabel;
    private JLabel forgetUserMessageLabel;
    private JLabel loadingIconLabel;
    private JLabel reminderLabel;
    private JLabel homePageLabel;
    private JLabel forgetUserLabel;
    private JLabel logoLabel;
    private JMenu fileMenu;
    private JMenu viewMenu;
    private JMenu toolsMenu;
    private JMenuBar menuBar;
    private JPanel backPanel;
    private JPanel errorPanel;
    private JPanel loginFormPanel;
    private JPanel linksPanel;
    private JPanel logoPanel;
    private JPanel titlePanel;
    private JPanel buttonsPanel;
    private JPanel loadingPanel;
    private JPasswordField passwordField;
    private JScrollPane resultScrollPane;
    private JSeparator popupSeparator;
    private JTextField userField;
    private JPanel loginPanel;
    private MenuItem trayLaunchItem;
    private JMenuItem popupLaunchItem;
    private MenuItem trayShowItem;
    private JMenuItem popupShowItem;
    private JPanel reminderPanel;
    private JPanel forgetUserPanel;
    private JCheckBox rememberUserCheckBox;
    private JCheckBox rememberPasswordCheckBox;
    private PopupMenu trayPopupMenu;
    private JPopupMenu popupMenu;
    private UploadPanel uploadPanel;

    private final void onAncestorMoved(HierarchyEvent evt) {
    }

    private final void onAncestorResized(HierarchyEvent evt) {
    }

	/**
	 * The content-pane background color changes with the panel: one color while the upload panel
	 * is shown and another after removeMainPanel.
	 */
	public void addMainPanel() {
		getContentPane().add(uploadPanel);
		getContentPane().setBackground(new Color(209,233,239));
		repaint();
	}
	
	public void removeMainPanel() {
		getContentPane().remove(uploadPanel);
		getContentPane().setBackground(new Color(240, 240, 240));
		repaint();
	}
	
	private final void onWindowStateChanged(WindowEvent evt) {
    }

    private final void onBackButtonClick(MouseEvent evt) {
    	reopenUploadForm();
    }
    
	/**
	 * Swaps the result panel back for the upload panel; validate is needed because the component
	 * tree changes after the frame is already displayed.
	 */
	public void reopenUploadForm() {
		getContentPane().remove(resultPanel);
		addMainPanel();
		uploadPanel.reopenUploadForm(authUserId);
		validate();
		repaint();
	}
	
    /**
     * Marks the window as hidden and shows a tray message; on Mac it does nothing.
     */
    private final void onWindowClosing(WindowEvent evt) {
    	if (isMacOsX()) return;
		hiddenToTray = true;
		displayTrayMessage(getTitleWithVersion(), IFrame.DefaultBorder.A_B_C_D(""), 0);
    }

    private final void onWindowClosed(WindowEvent evt) {
    }

    /**
     * Saves the window position after moves stop. The first move starts one MoveFinish thread, and
     * each move to a new location resets its countdown to 5. Moves at 0 s and 3 s therefore save
     * the position at about 8 s. The task clears its own reference when done, so the next move
     * starts a new countdown.
     */
    private class ComponentAdapterImpl extends ComponentAdapter {
    	private MoveFinish moveFinishTask = null;

		public ComponentAdapterImpl() {
		}
		@Override
		public void componentMoved(ComponentEvent e) {
			if (moveFinishTask == null) {
				moveFinishTask = new MoveFinish();
				new Thread(moveFinishTask).start();
			}
			if (!pointer2itself.getLocation().equals(windowLocation)) {
				windowLocation.setLocation(pointer2itself.getLocation());
				moveFinishTask.secWait = 5;
			}			
		}

		// saves the window location once it has not moved for a few seconds
		public class MoveFinish implements Runnable {
			/**
			 * Seconds left before saving; componentMoved writes it from the event thread while run
			 * counts it down once per second.
			 */
			public int secWait = 5;
			
			public void run() {
				do {
					try {
						Thread.sleep(1000);
						secWait--;
					} catch (Exception ignoreE) {
					}
				} while (secWait != 0);
				moveCounter ++;
				lg.debug(IFrame.DefaultBorder.A_B_C_D("") + moveCounter + IFrame.DefaultBorder.A_B_C_D("") + pointer2itself.getLocation());
				Point p = pointer2itself.getLocation();
				// The position is read again at save time rather than taken from windowLocation,
				// so the stored value is wherever the frame is at that moment.
				config.setParameter(IFrame.DefaultBorder.A_B_C_D(""), p.x + IFrame.DefaultBorder.A_B_C_D("") + p.y, false);
				moveFinishTask = null;
			}			
		}
    }

    private final void onMouseDragged(MouseEvent evt) {
    }

    private final void onAutoLoginToggle(MouseEvent evt) {
		optionsChanged = true;
    }

    /**
     * Has no effect unless the window was hidden to the tray, which keeps the show item disabled
     * while the window is already visible.
     */
    private final void restoreWindow(ActionEvent evt) {
    	if (hiddenToTray) {
    		setVisible(true);
    		hiddenToTray = false;
    		trayShowItem.setEnabled(false);
    	}
    }
    
    private final void exitApplication(ActionEvent evt) {
    	cleanupBeforeExit();
    	System.exit(0);
    }
    
    /**
     * Runs the configured program by prefixing the stored parameter with a fixed text; a missing
     * parameter or an exec failure is printed to standard output.
     */
    private final void launchConfiguredApp(ActionEvent evt) {
    	String app = IFrame.DefaultBorder.A_B_C_D("");
        
        try {
			app = config.getParameter(IFrame.DefaultBorder.A_B_C_D(""), false);
			Runtime.getRuntime().exec(IFrame.DefaultBorder.A_B_C_D("") + app);
		} catch (Exception e) {
			System.out.println(IFrame.DefaultBorder.A_B_C_D("") + app + IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
    }
    
    /**
     * Shared by the tray listener, the window adapters and restoreWindow, which all run on the
     * event thread.
     */
    private boolean hiddenToTray = false;
    private final void restoreWindowFromMenu(ActionEvent evt) {
		restoreWindow(evt);
    }
    
    private final void launchFromMenu(ActionEvent evt) {
		launchConfiguredApp(evt);
    }
    
    private final void exitFromMenu(ActionEvent evt) {
		exitApplication(evt);    	
    }

	public void UploadApplicationStarted(String sText) {
	}

	public void UploadButtonPressed() {
	}

	public void UploadSetReadyStatus(boolean ready) {
	}

	/**
	 * Sets an error code: 1 when params is null, 2 when no upload id came back, 5 when the form
	 * reports an error, and 0 otherwise. The result panel is shown first with that message. Only
	 * code 0 goes on to processFilesUpload, on the calling thread and with a new manager for the
	 * panel's scope. Then 3 means no response, and any other value is the service's own error
	 * code.
	 */
	public void UploadComplete(UploadFormParams params) {
		removeMainPanel();
		int errorCode = 0;
		String message;

		if (params == null) {
			message = IFrame.DefaultBorder.A_B_C_D("");
			errorCode = 1;
		} else if (params.sUploadId != null && params.sUploadId.length() != 0) {
			if (params.iError > 0) {
				message = IFrame.DefaultBorder.A_B_C_D("") + params.sErrorMessage + IFrame.DefaultBorder.A_B_C_D("");
				errorCode = 5;
			} else {
				message = IFrame.DefaultBorder.A_B_C_D("") + params.sUploadId + IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("");
			}
		} else {
			message = IFrame.DefaultBorder.A_B_C_D("");
			errorCode = 2;
		}
		getContentPane().add(resultPanel);
		resultLabel.setText(message);
		pack();
		repaint();
		if (errorCode == 0) {
			int scopeOfUploadPanel = uploadPanel.getScopeOfUploadPanel();
			ProcessUploadResponse response = new GoSendExWSManager(scopeOfUploadPanel).processFilesUpload(params);
			String result;

			if (response == null) {
				result = IFrame.DefaultBorder.A_B_C_D("");
				errorCode = 3;
			} else {
				errorCode = response.iErrorCode;
				if (errorCode == 0) {
					result = IFrame.DefaultBorder.A_B_C_D("") + response.sHtmlOutFull + IFrame.DefaultBorder.A_B_C_D("");
				} else {
					result = IFrame.DefaultBorder.A_B_C_D("") + response.iErrorCode + IFrame.DefaultBorder.A_B_C_D("") + response.sHtmlOutFull + IFrame.DefaultBorder.A_B_C_D("");
				}
			}
			resultLabel.setText(result);
		}
		repaint();
		lg.info(IFrame.DefaultBorder.A_B_C_D("") + errorCode);
	}

	public void FrameOpened(String frameId) {
		if (UserPreferences.getId().equals(frameId)) {
			disableWindow();
		}
	}

	/**
	 * Routes results by the sender's id; the checks are independent ifs. A confirmed preferences
	 * result carries the period in field 0, followed by key/value pairs that change the context
	 * menu, the download size threshold and useSignature. useSignature only takes effect at the
	 * next login. A bad pair is logged and skipped without stopping the others.
	 */
	public void FrameClosed(String frameId, boolean confirmed, String result) {
		if (UserPreferences.getId().equals(frameId)) {
			if (confirmed) {
				String[] params = result.split(IFrame.DefaultBorder.A_B_C_D(""));

				try {
					this.checkPeriod = Integer.parseInt(params[0]);
					downloadTasks.setCheckPeriod(this.checkPeriod);
					lg.info(IFrame.DefaultBorder.A_B_C_D("") + this.checkPeriod);
				} catch (Exception e) {
					lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
				}
				for (int i = 1; i < params.length; i++) {
					try {
						String[] pair = params[i].split(IFrame.DefaultBorder.A_B_C_D(""));

						if (IFrame.DefaultBorder.A_B_C_D("").equals(pair[0])) {
							setContextMenuEnabled(IFrame.DefaultBorder.A_B_C_D("").equals(pair[1]));
						}
						if (IFrame.DefaultBorder.A_B_C_D("").equals(pair[0])) {
							downloadTasks.setDownloadSizeThreshold(Long.parseLong(pair[1]));
						}
						if (IFrame.DefaultBorder.A_B_C_D("").equals(pair[0])) {
							useSignature = IFrame.DefaultBorder.A_B_C_D("").equals(pair[1]);
						}
					} catch (Exception e) {
						lg.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
					}
				}
				enableWindow();
			} else if (result.indexOf(IFrame.DefaultBorder.A_B_C_D("")) > -1) {
				setStatusLine(IFrame.DefaultBorder.A_B_C_D(""));
				downloadTasks.forceImmediateCheck();
			} else if (result.length() == 0) {
				enableWindow();
			}
		}
		if (PdfPreview.getId().equals(frameId) && confirmed) {
			// The matching preview result hides the preview and re-enables the frame, then hides
			// and shows the frame to bring it to the front. Any other confirmed result ends the
			// process with status 1.
			if (IFrame.DefaultBorder.A_B_C_D("").equals(result)) {
				pdfPreview.setVisible(false);
				getRootPane().getParent().setEnabled(true);
				getRootPane().getParent().setVisible(false);
				getRootPane().getParent().setVisible(true);
				getRootPane().getParent().requestFocus();
			} else {
				System.exit(1);
			}
		}
		if (DownloadTasks.getId().equals(frameId)) {
			showTrayMessage(result);
			// The status line shows only the second field, so a result with a single field appears
			// in the tray only.
			String[] parts = result.split(IFrame.DefaultBorder.A_B_C_D(""));

			if (parts.length > 1) {
				setStatusLine(IFrame.DefaultBorder.A_B_C_D("") + parts[1]);
			}
		}
		if (BackupTasks.getId().equals(frameId)) {
			showTrayMessage(result);
			setStatusLine(result);
		}
		if (AppendFiles.getId().equals(frameId)) {
			// An empty report from AppendFiles only hides and shows the window to bring it
			// forward; any other text is treated as paths to queue.
			if (result.length() == 0) {
				setVisible(false);
				setVisible(true);
				repaint();
			} else {
				queueFilesFromText(result);
			}
		}
	}

	/**
	 * Fires when the DoAfterDelay task scheduled by setStatusLine completes; any other task id or
	 * task text is ignored.
	 */
	public void performTask(String taskId, String task) {
		if (DoAfterDelay.getId().equals(taskId) && IFrame.DefaultBorder.A_B_C_D("").equals(task)) {
			clearStatusLine();
		}
	}

	/**
	 * Builds the date as day, month and year with separators. Calendar.MONTH counts from 0, so its
	 * value 2 becomes 3. The date and the authenticated user id go through StringUtils.encipher,
	 * the page is appended when it is non-empty, and the link opens under baseUrl.
	 */
	public void openAccountLink(String page) {
		GregorianCalendar calendar = new GregorianCalendar();
		String date = calendar.get(GregorianCalendar.DAY_OF_MONTH) + IFrame.DefaultBorder.A_B_C_D("") + (1 + calendar.get(GregorianCalendar.MONTH))
				+ IFrame.DefaultBorder.A_B_C_D("") + calendar.get(GregorianCalendar.YEAR);
		String link = StringUtils.encipher(authUserId, date,
				IFrame.DefaultBorder.A_B_C_D(""),
				IFrame.DefaultBorder.A_B_C_D(""));

		if (page != null && page.length() > 0) {
			link = link + IFrame.DefaultBorder.A_B_C_D("") + page;
		}
		openURL(baseUrl + IFrame.DefaultBorder.A_B_C_D("") + link);
	}
}
