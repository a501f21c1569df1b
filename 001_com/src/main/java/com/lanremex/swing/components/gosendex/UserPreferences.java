/*
 * Shows a preferences window for the GSE_Application, with tabs for start-up and notification
 * options, log folder and interval, log size limit, and backup tasks. The constructor builds the
 * widgets with initComponents, fills them from the application's configuration and announces
 * itself to the listener with FrameOpened. Event handlers keep sliderValue, sizeLimitBytes and the
 * settingsChanged flag in step with the widgets. onSave writes those fields back to the
 * configuration and reports a summary string through FrameClosed. The backup tab edits
 * jGseBackupTask entries held in application.hBackupTaskList, saves them through the application's
 * web service in saveTask, and re-reads the list after each change.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.adapter.GoSendExWSManager.jGseBackupTask;
import com.lanremex.util.io.StringUtils;
import com.lanremex.util.log.ConsoleLogger;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;

/**
 * A frame that holds its settings in a few fields plus the widget state, and hands open and close
 * events to a ModalFrameListener, which is the application itself when one is given.
 */
public class UserPreferences 

extends JFrame 

{

	private static final long serialVersionUID = -6305795032167321843L;
	
	/**
	 * Starts as a stand-alone ConsoleLogger and is replaced by the application's logger in the
	 * constructor, so messages logged before that point, or when no application is given, go to
	 * this default instance.
	 */
	public ConsoleLogger logger = new ConsoleLogger( -1 );
	/**
	 * Receives FrameOpened and FrameClosed calls. It stays null when the frame is built without an
	 * application, and every use checks for that.
	 */
	public ModalFrameListener listener = null;
	/**
	 * Static, so every instance reports the same id to the listener, and getId can return it
	 * without an instance.
	 */
	private static String frameId = IFrame.DefaultBorder.A_B_C_D("");
	/**
	 * Mirrors the interval slider. onSliderChanged updates it on every slider change, and onSave
	 * writes it to the configuration and into the summary string.
	 */
	private int sliderValue = 15;
	/**
	 * Set only by a mouse release on the start-up checkbox. onSave writes the start-up setting
	 * only while this is true.
	 */
	private boolean settingsChanged = false;
	/**
	 * The start-up value read from the configuration at open time. onSave compares the checkbox
	 * against it to decide whether the summary string records a change.
	 */
	private boolean startupInitiallyChecked = false;
	private boolean notifyEnabled = true;
	private GSE_Application application = null;
	/**
	 * Key index of the task last loaded into the form by loadSelectedTask. The value -1 means no
	 * task is selected, and deleteTask does nothing while it is -1.
	 */
	private long selectedTaskIndex = -1;
	/**
	 * Read from the configuration in the constructor. While it is false, the backup tab is removed
	 * from the tabbed pane before the frame is shown.
	 */
	private boolean tasksEnabled = false;
	/**
	 * Log size limit in bytes. A value of 0 or less means no limit, and -1 is what
	 * setSizeLimitEnabled stores when the limit is switched off. The configuration keeps this
	 * value in megabytes, so it is converted on load and on save.
	 */
	private long sizeLimitBytes = -1;
	
	
	public static String getId() { return frameId; }
	
	
	/**
	 * Builds the widgets first, because every later step writes into them. It then places the
	 * frame, loads the stored settings and finally tells the listener the frame is open.
	 */
	public UserPreferences(GSE_Application application) 
	
	{
		
		initComponents();
		
		if ( application != null )
		{
			logger = application.lg;
			this.application = application;
			listener = application;
			
			// These match the fixed 620x350 size of contentPanel, so the frame is centred over the
			// application. For example, an application at x=100 with width 800 gives 100 + 400 -
			// 310 = 190 for the left edge.
			int hSize = 620;
			int vSize = 350;
			
			setBounds( (application.getX() + application.getWidth()/2) - hSize/2, (application.getY() + application.getHeight()/2) - vSize/2, hSize, vSize);
			
			// initalize components if possible
			
			tabbedPane.setSelectedIndex( 1 );
			repaint();
			
		}
		
		// With a null application, the first this.application access throws, and the empty catch
		// leaves every field at its default. The same catch ends the block early on any bad value:
		// if the interval text does not parse, the size limit, tasksEnabled and notifyEnabled are
		// never read, so tasksEnabled stays false and the backup tab is removed.
		try
		{
		
			logPathField.setText( this.application.getAppConf().getParameter(IFrame.DefaultBorder.A_B_C_D(""), false) );
			// The checkbox is ticked only when the stored text equals the string from A_B_C_D
			// exactly. Any other value, including a missing one, leaves it unticked.
			startupInitiallyChecked = ( IFrame.DefaultBorder.A_B_C_D("").equals(this.application.getAppConf().getParameter(IFrame.DefaultBorder.A_B_C_D(""), false)) );
			startupCheckBox.setSelected( startupInitiallyChecked );
			// The slider runs from 2 to 180, and setValue clamps to that range. A stored 500
			// becomes 180, and the change event that follows runs onSliderChanged, which sets
			// sliderValue to 180.
			sliderValue = Integer.parseInt( this.application.getAppConf().getParameter(IFrame.DefaultBorder.A_B_C_D(""), false) ); 
			sliderValueLabel.setText(sliderValue + IFrame.DefaultBorder.A_B_C_D("")); 
			intervalSlider.setValue( sliderValue );
			
			sizeLimitBytes = Long.parseLong( this.application.getAppConf().getParameter(IFrame.DefaultBorder.A_B_C_D(""), false) );
			
			// A stored 5 becomes 5 x 1048576 = 5242880 bytes. Values of 0 or below are left as
			// they are and count as no limit.
			if ( sizeLimitBytes > 0 ) sizeLimitBytes *= 1024 * 1024; // configured in megabytes
			
			// Runs after the conversion so that the checkbox and the megabyte field reflect the
			// stored limit.
			updateSizeLimitFields();
			
			logger.info( IFrame.DefaultBorder.A_B_C_D("") + sizeLimitBytes );
			
			// Both flags are true only when the stored text equals the compared string exactly. A
			// missing or different value turns them off.
			tasksEnabled = ( IFrame.DefaultBorder.A_B_C_D("").equals(this.application.getAppConf().getParameter(IFrame.DefaultBorder.A_B_C_D(""), false)) );
			notifyEnabled = ( IFrame.DefaultBorder.A_B_C_D("").equals(this.application.getAppConf().getParameter(IFrame.DefaultBorder.A_B_C_D(""), false)) );
			notifyCheckBox.setSelected( notifyEnabled );
		
		}
		catch( Exception e ) {}
		
		// Runs outside the try block, so the backup tab is also dropped when reading the
		// configuration failed before tasksEnabled was set.
		if ( !tasksEnabled ) tabbedPane.remove( backupPanel );
		
		if ( listener != null )
		{
			
			listener.FrameOpened( frameId );
			
		}
		
	}



	/**
	 * Opens a modal directory chooser that starts at the current log path text. It returns the
	 * chosen directory, or null when the user cancels or closes the dialog, and both browse
	 * handlers check for that null.
	 */
	public File openFolderChooser(Component parent)
	
	{
		
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setSelectedFile( new File(logPathField.getText()+IFrame.DefaultBorder.A_B_C_D("")) );
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileChooser.setMultiSelectionEnabled(false);
		int result = fileChooser.showOpenDialog( parent );
		if ( result == JFileChooser.APPROVE_OPTION )
			return fileChooser.getSelectedFile();
		else return null;
		
	}
	
	
	/**
	 * Shows a modal information dialog. saveTask, addTask, deleteTask and parseSizeLimit use it
	 * for their user messages.
	 */
	private final void showMessage(Component parent, String title, String msg)
	
	{
		
		JOptionPane.showMessageDialog(parent, msg, title, 
				JOptionPane.INFORMATION_MESSAGE);
		
	}
	
	
	/**
	 * Joins the names of the backup tasks into one string, which refreshTaskList splits back into
	 * list items. Entries are looked up under keys built from a prefix and the indexes 0 to size-1
	 * of hBackupTaskList, so the table is expected to use that key scheme. With no application or
	 * no table, the loop is skipped and only the initial text is returned.
	 */
	private final String getTaskNames()
	
	{
		
		String names = IFrame.DefaultBorder.A_B_C_D("");
		
		if ( application != null && application.hBackupTaskList != null )
		{
			
			Hashtable packet = application.hBackupTaskList;
			int size = packet.size();
			
			for ( int i=0; i < size; i++ )
			{
				
				jGseBackupTask gbt = 
					(jGseBackupTask)packet.get( IFrame.DefaultBorder.A_B_C_D("") + (i) );
				
				// The first name gets one prefix and every later name another, which gives the
				// split in refreshTaskList the places where it breaks the text apart.
				names += ( i == 0 ?
						IFrame.DefaultBorder.A_B_C_D("") + gbt.sTaskName
						:
						IFrame.DefaultBorder.A_B_C_D("") + gbt.sTaskName
				);
				
			}
			
		}
		
		return names;
		
	};
	
	
	/**
	 * Replaces the list model with a fresh one built from getTaskNames. Callers run it after
	 * readBackupTaskList so that the list shows the re-read table.
	 */
	private final void refreshTaskList()
	
	{
		
		taskList.setModel(new javax.swing.AbstractListModel() {
			
			// The split runs once, when the model is created, so later changes to the task table
			// appear only after the next refreshTaskList call.
			public String[] strings = getTaskNames().split(IFrame.DefaultBorder.A_B_C_D(""));
			
			public int getSize() 
			
			{ return strings.length;  }
			
			public Object getElementAt(int i) 
			
			{ return strings[i];  }
			
		});
		
	}
	
	
	/**
	 * Copies the backup form into the given task and sends it to the web service. It returns the
	 * same task with addingErrorCode set to 0 on success, 1 when the folder does not exist, 2 when
	 * a new task's name is already used, or 3 when the service call returns false. For codes 1 and
	 * 2, the message is shown here, which is why callers only report codes of 3 and above.
	 */
	private final jGseBackupTask saveTask(jGseBackupTask task)
	
	{
		
		// Cleared first, so a task reused after an earlier failure does not carry the old code.
		task.addingErrorCode = 0;
		task.sFolderPath = folderPathField.getText();
		
		if ( !new File(task.sFolderPath).exists() )
		{
			
			showMessage(this, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + task.sFolderPath + IFrame.DefaultBorder.A_B_C_D(""));
			
			task.addingErrorCode = 1;
			return task;
			
		};
		
		task.sTaskName = taskNameField.getText();
		
		// Only a task with id 0, meaning a new one, is checked. The check is a substring search in
		// the joined name text, so a name contained in any existing name counts as taken. For
		// example, "Doc" would match an existing "Documents".
		if ( getTaskNames().indexOf( task.sTaskName ) > -1 && task.id == 0 )
		{
			
			showMessage(this, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + task.sTaskName + IFrame.DefaultBorder.A_B_C_D(""));
			
			task.addingErrorCode = 2;
			return task;
			
		};
		
		task.sMask = maskField.getText();
		task.lCheckPeriod = 5;
		task.iCopiesToKeep = 2;
		
		// A count that does not parse leaves lCountLimit at whatever the task already held.
		try { task.lCountLimit = Long.parseLong(countLimitField.getText()); } catch (Exception e) {};
		// The size text goes through StringUtils.getLongBytesValue with 10485760 (10 x 1024 x
		// 1024) as its second argument.
		task.lSingleFileMaxSize = StringUtils.getLongBytesValue(sizeLimitField.getText(), 10 * 1024 * 1024);
		try { task.user_id = application.getUserId(); } catch (Exception e) {};
		try { task.bAutoDelete = autoDeleteCheckBox.isSelected(); } catch (Exception e) {};

		// The web service gets the task only after the folder and name checks pass. A false result
		// is reported as code 3.
		if ( !application.getWS().saveBackupTask(task) )
		{
			
			task.addingErrorCode = 3;
			return task;

		}

		return task;
		
	}
	

    /**
     * Creates every widget, sets its look and registers its event handlers, then lays out the
     * logo, title, tabbed pane and button row inside a fixed 620x350 content panel. The
     * constructor reads and writes these widgets, so this method must run before anything else
     * touches them.
     */
    private final void initComponents() 
    
    {
        
            contentPanel = new javax.swing.JPanel();
            logoPanel = new javax.swing.JPanel();
            logoLabel = new javax.swing.JLabel();
            titlePanel = new javax.swing.JPanel();
            titleLabel = new javax.swing.JLabel();
            tabsPanel = new javax.swing.JPanel();
            tabbedPane = new javax.swing.JTabbedPane();
            startupPanel = new javax.swing.JPanel();
            startupCheckBox = new javax.swing.JCheckBox();
            notifyCheckBox = new javax.swing.JCheckBox();
            accountLinkLabel = new javax.swing.JLabel();
            logPanel = new javax.swing.JPanel();
            logSettingsPanel = new javax.swing.JPanel();
            logPathLabel = new javax.swing.JLabel();
            logPathField = new javax.swing.JTextField();
            sliderLabel = new javax.swing.JLabel();
            intervalSlider = new javax.swing.JSlider();
            intervalLabel = new javax.swing.JLabel();
            sliderValueLabel = new javax.swing.JLabel();
            browseLogButton = new javax.swing.JButton();
            openLogButton = new javax.swing.JButton();
            closeButton = new javax.swing.JButton();
            limitSizeCheckBox = new javax.swing.JCheckBox();
            sizeLimitValueField = new javax.swing.JTextField();
            megabytesLabel = new javax.swing.JLabel();
            separator = new javax.swing.JSeparator();
            backupPanel = new javax.swing.JPanel();
            taskScrollPane = new javax.swing.JScrollPane();
            taskList = new javax.swing.JList<String>();
            folderPathLabel = new javax.swing.JLabel();
            folderPathField = new javax.swing.JTextField();
            browseBackupButton = new javax.swing.JButton();
            taskListTitleLabel = new javax.swing.JLabel();
            maskLabel = new javax.swing.JLabel();
            maskField = new javax.swing.JTextField();
            countLimitLabel = new javax.swing.JLabel();
            countLimitField = new javax.swing.JTextField();
            sizeLimitLabel = new javax.swing.JLabel();
            sizeLimitField = new javax.swing.JTextField();
            autoDeleteCheckBox = new javax.swing.JCheckBox();
            taskNameLabel = new javax.swing.JLabel();
            taskNameField = new javax.swing.JTextField();
            addButton = new javax.swing.JButton();
            deleteButton = new javax.swing.JButton();
            buttonPanel = new javax.swing.JPanel();
            cancelButton = new javax.swing.JButton();
            saveButton = new javax.swing.JButton();

            setTitle(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            setBackground(new java.awt.Color(255, 255, 255));
            setMinimumSize(new java.awt.Dimension(510, 53));
            // Without decorations the frame has no system title bar, so the buttons on the panels
            // are the way out of the window.
            setUndecorated(true);
            // Both window events are forwarded to handlers that send FrameClosed to the listener.
            addWindowListener(new java.awt.event.WindowAdapter() {
                public void windowClosed(java.awt.event.WindowEvent evt) {
                    onWindowClosed(evt);
                }
                public void windowClosing(java.awt.event.WindowEvent evt) {
                    onWindowClosing(evt);
                }
            });
            getContentPane().setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

            contentPanel.setBackground(new java.awt.Color(255, 255, 255));
            contentPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204), 2));
            // The fixed 620x350 size must match hSize and vSize in the constructor for the
            // centring arithmetic to hold.
            contentPanel.setMaximumSize(new java.awt.Dimension(620, 350));
            contentPanel.setMinimumSize(new java.awt.Dimension(620, 350));
            contentPanel.setPreferredSize(new java.awt.Dimension(620, 350));
            contentPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

            logoPanel.setBackground(new java.awt.Color(255, 255, 255));
            logoPanel.setMaximumSize(new java.awt.Dimension(620, 53));
            logoPanel.setMinimumSize(new java.awt.Dimension(620, 53));
            logoPanel.setOpaque(false);
            logoPanel.setPreferredSize(new java.awt.Dimension(620, 53));
            logoPanel.setLayout(new java.awt.GridBagLayout());

            logoLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
            logoPanel.add(logoLabel, new java.awt.GridBagConstraints());

            contentPanel.add(logoPanel);

            titlePanel.setBackground(new java.awt.Color(255, 255, 255));
            titlePanel.setMaximumSize(new java.awt.Dimension(610, 40));
            titlePanel.setMinimumSize(new java.awt.Dimension(610, 40));
            titlePanel.setPreferredSize(new java.awt.Dimension(610, 40));

            titleLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.PLAIN, 25)); // NOI18N
            titleLabel.setForeground(new java.awt.Color(0, 162, 210));
            titleLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            org.jdesktop.layout.GroupLayout titlePanelLayout = new org.jdesktop.layout.GroupLayout(titlePanel);
            titlePanel.setLayout(titlePanelLayout);
            titlePanelLayout.setHorizontalGroup(
                titlePanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(org.jdesktop.layout.GroupLayout.TRAILING, titlePanelLayout.createSequentialGroup()
                    .addContainerGap(456, Short.MAX_VALUE)
                    .add(titleLabel)
                    .addContainerGap())
            );
            titlePanelLayout.setVerticalGroup(
                titlePanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(org.jdesktop.layout.GroupLayout.TRAILING, titlePanelLayout.createSequentialGroup()
                    .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(titleLabel))
            );

            contentPanel.add(titlePanel);

            tabsPanel.setBackground(new java.awt.Color(255, 255, 255));
            tabsPanel.setMaximumSize(new java.awt.Dimension(610, 210));
            tabsPanel.setMinimumSize(new java.awt.Dimension(610, 210));
            tabsPanel.setPreferredSize(new java.awt.Dimension(610, 210));

            tabbedPane.setBackground(new java.awt.Color(255, 255, 255));
            tabbedPane.setPreferredSize(new java.awt.Dimension(600, 200));

            startupPanel.setBackground(new java.awt.Color(255, 255, 255));

            startupCheckBox.setBackground(new java.awt.Color(255, 255, 255));
            startupCheckBox.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            // The start-up checkbox marks the settings as changed on mouse release. Without that
            // flag, onSave leaves the stored start-up value alone.
            startupCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent evt) {
                    markChanged(evt);
                }
            });

            notifyCheckBox.setBackground(new java.awt.Color(255, 255, 255));
            notifyCheckBox.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            accountLinkLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 11)); // NOI18N
            accountLinkLabel.setForeground(new java.awt.Color(0, 0, 204));
            accountLinkLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            accountLinkLabel.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent evt) {
                    openAccountLink(evt);
                }
            });

            org.jdesktop.layout.GroupLayout startupPanelLayout = new org.jdesktop.layout.GroupLayout(startupPanel);
            startupPanel.setLayout(startupPanelLayout);
            startupPanelLayout.setHorizontalGroup(
                startupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(startupPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(startupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(startupPanelLayout.createSequentialGroup()
                            .add(21, 21, 21)
                            .add(accountLinkLabel))
                        .add(startupCheckBox)
                        .add(notifyCheckBox))
                    .addContainerGap(454, Short.MAX_VALUE))
            );
            startupPanelLayout.setVerticalGroup(
                startupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(startupPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(startupCheckBox)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                    .add(notifyCheckBox)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(accountLinkLabel)
                    .addContainerGap(100, Short.MAX_VALUE))
            );

            // The tabs are added in the order start-up, log and backup, so index 1 selected in the
            // constructor is the log tab.
            tabbedPane.addTab(IFrame.DefaultBorder.A_B_C_D(""), startupPanel); // NOI18N

            logPanel.setBackground(new java.awt.Color(255, 255, 255));
            logPanel.setLayout(new java.awt.BorderLayout());

            logSettingsPanel.setBackground(new java.awt.Color(255, 255, 255));
            logSettingsPanel.setMinimumSize(new java.awt.Dimension(198, 150));
            logSettingsPanel.setPreferredSize(new java.awt.Dimension(490, 150));

            logPathLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            logPathLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            logPathLabel.setIconTextGap(0);

            logPathField.setPreferredSize(new java.awt.Dimension(200, 20));

            sliderLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
            sliderLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            intervalSlider.setBackground(new java.awt.Color(255, 255, 255));
            // The maximum and minimum set here decide how setValue in the constructor clamps the
            // stored interval.
            intervalSlider.setMaximum(180);
            intervalSlider.setMinimum(2);
            intervalSlider.setValue(10);
            // Every slider change, whether from the user or from setValue, goes through
            // onSliderChanged and keeps sliderValue and its label current.
            intervalSlider.addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent evt) {
                    onSliderChanged(evt);
                }
            });
            intervalSlider.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
                public void mouseDragged(java.awt.event.MouseEvent evt) {
                    onSliderDragged(evt);
                }
            });

            intervalLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            intervalLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);

            sliderValueLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            browseLogButton.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            browseLogButton.setToolTipText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            browseLogButton.setMaximumSize(new java.awt.Dimension(40, 23));
            browseLogButton.setMinimumSize(new java.awt.Dimension(40, 23));
            browseLogButton.setPreferredSize(new java.awt.Dimension(40, 23));
            browseLogButton.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent evt) {
                    browseLogFolder(evt);
                }
            });

            openLogButton.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            openLogButton.setIconTextGap(2);
            openLogButton.setMargin(new java.awt.Insets(1, 5, 1, 5));
            openLogButton.setMaximumSize(new java.awt.Dimension(90, 23));
            openLogButton.setMinimumSize(new java.awt.Dimension(90, 23));
            openLogButton.setPreferredSize(new java.awt.Dimension(90, 23));
            openLogButton.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent evt) {
                    openLogFolder(evt);
                }
            });

            closeButton.setLabel(IFrame.DefaultBorder.A_B_C_D(""));
            closeButton.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent evt) {
                    onClose(evt);
                }
            });

            limitSizeCheckBox.setBackground(new java.awt.Color(255, 255, 255));
            limitSizeCheckBox.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            // Listens for mousePressed rather than a change event, so toggleSizeLimit runs before
            // the checkbox flips its own state.
            limitSizeCheckBox.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mousePressed(java.awt.event.MouseEvent evt) {
                    toggleSizeLimit(evt);
                }
            });

            sizeLimitValueField.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            // Disabled until a limit is active. updateSizeLimitFields and setSizeLimitEnabled turn
            // it and the megabyte label on and off together.
            sizeLimitValueField.setEnabled(false);

            megabytesLabel.setBackground(new java.awt.Color(255, 255, 255));
            megabytesLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            megabytesLabel.setEnabled(false);

            org.jdesktop.layout.GroupLayout logSettingsPanelLayout = new org.jdesktop.layout.GroupLayout(logSettingsPanel);
            logSettingsPanel.setLayout(logSettingsPanelLayout);
            logSettingsPanelLayout.setHorizontalGroup(
                logSettingsPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(logSettingsPanelLayout.createSequentialGroup()
                    .add(4, 4, 4)
                    .add(logSettingsPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(logSettingsPanelLayout.createSequentialGroup()
                            .add(sliderLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 102, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(intervalSlider, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 370, Short.MAX_VALUE))
                        .add(logSettingsPanelLayout.createSequentialGroup()
                            .add(logPathLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 90, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(logPathField, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 225, Short.MAX_VALUE)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(browseLogButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 33, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(openLogButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 112, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap())
                .add(logSettingsPanelLayout.createSequentialGroup()
                    .add(intervalLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 110, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(10, 10, 10)
                    .add(sliderValueLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 270, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 5, Short.MAX_VALUE)
                    .add(closeButton)
                    .addContainerGap(10, Short.MAX_VALUE))
                .add(org.jdesktop.layout.GroupLayout.TRAILING, logSettingsPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(separator, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 470, Short.MAX_VALUE)
                    .add(10, 10, 10))
                .add(logSettingsPanelLayout.createSequentialGroup()
                    .add(20, 20, 20)
                    .add(limitSizeCheckBox)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                    .add(sizeLimitValueField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 58, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(megabytesLabel)
                    .addContainerGap(61, Short.MAX_VALUE))
            );
            logSettingsPanelLayout.setVerticalGroup(
                logSettingsPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(logSettingsPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(logSettingsPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                        .add(logPathField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(openLogButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(browseLogButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(logPathLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(logSettingsPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(intervalSlider, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(sliderLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(logSettingsPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                        .add(logSettingsPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(intervalLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(sliderValueLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 22, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .add(closeButton))
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(separator, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(1, 1, 1)
                    .add(logSettingsPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                        .add(limitSizeCheckBox)
                        .add(sizeLimitValueField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(megabytesLabel))
                    .addContainerGap(19, Short.MAX_VALUE))
            );

            logPanel.add(logSettingsPanel, IFrame.DefaultBorder.A_B_C_D(""));

            tabbedPane.addTab(IFrame.DefaultBorder.A_B_C_D(""), logPanel); // NOI18N

            backupPanel.setBackground(new java.awt.Color(255, 255, 255));
            // Gaining focus on the backup panel calls onTabFocusGained.
            backupPanel.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent evt) {
                    onTabFocusGained(evt);
                }
            });

            // A one-item placeholder model. It is replaced only when refreshTaskList runs after a
            // task is added or deleted.
            taskList.setModel(new javax.swing.AbstractListModel() {
                public String[] strings = {IFrame.DefaultBorder.A_B_C_D("")};
                public int getSize() { return strings.length; }
                public Object getElementAt(int i) { return strings[i]; }
            });
            // A click loads the task under the pointer into the form, and leaving the list
            // schedules the delete button to be disabled.
            taskList.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    loadSelectedTask(evt);
                }
            });
            taskList.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent evt) {
                    disableButtonLater(evt);
                }
            });
            taskScrollPane.setViewportView(taskList);

            folderPathLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            browseBackupButton.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            browseBackupButton.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent evt) {
                    browseBackupFolder(evt);
                }
            });

            taskListTitleLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            maskLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            maskField.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            countLimitLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            countLimitField.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            sizeLimitLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            sizeLimitField.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            autoDeleteCheckBox.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            taskNameLabel.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            taskNameField.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

            addButton.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            addButton.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent evt) {
                    addTask(evt);
                }
            });

            deleteButton.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
            // Starts disabled. loadSelectedTask enables it once a task has been loaded, and
            // disableButtonLater turns it off again after the list loses focus.
            deleteButton.setEnabled(false);
            deleteButton.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent evt) {
                    deleteTask(evt);
                }
            });

            org.jdesktop.layout.GroupLayout backupPanelLayout = new org.jdesktop.layout.GroupLayout(backupPanel);
            backupPanel.setLayout(backupPanelLayout);
            backupPanelLayout.setHorizontalGroup(
                backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(backupPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(taskListTitleLabel)
                        .add(taskScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 158, Short.MAX_VALUE))
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                        .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(backupPanelLayout.createSequentialGroup()
                                .add(6, 6, 6)
                                .add(maskLabel))
                            .add(folderPathLabel))
                        .add(taskNameLabel))
                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                    .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(taskNameField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 160, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
                            .add(backupPanelLayout.createSequentialGroup()
                                .add(autoDeleteCheckBox, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(deleteButton)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(addButton))
                            .add(backupPanelLayout.createSequentialGroup()
                                .add(folderPathField)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(browseBackupButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 28, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(org.jdesktop.layout.GroupLayout.LEADING, backupPanelLayout.createSequentialGroup()
                                .add(maskField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 94, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                                .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                    .add(backupPanelLayout.createSequentialGroup()
                                        .add(countLimitLabel)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(countLimitField, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE))
                                    .add(backupPanelLayout.createSequentialGroup()
                                        .add(sizeLimitLabel)
                                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                                        .add(sizeLimitField))))))
                    .add(112, 112, 112))
            );
            backupPanelLayout.setVerticalGroup(
                backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                .add(backupPanelLayout.createSequentialGroup()
                    .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(backupPanelLayout.createSequentialGroup()
                            .add(20, 20, 20)
                            .add(taskListTitleLabel)
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(taskScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE))
                        .add(backupPanelLayout.createSequentialGroup()
                            .addContainerGap()
                            .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                .add(taskNameLabel)
                                .add(taskNameField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                .add(folderPathLabel)
                                .add(folderPathField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .add(browseBackupButton))
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(maskLabel)
                                    .add(maskField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                .add(backupPanelLayout.createSequentialGroup()
                                    .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                        .add(countLimitLabel)
                                        .add(countLimitField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                    .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                        .add(sizeLimitLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 14, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                        .add(sizeLimitField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                            .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                            .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                .add(backupPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                                    .add(addButton)
                                    .add(deleteButton))
                                .add(autoDeleteCheckBox))))
                    .add(31, 31, 31))
            );

            // The backup tab is added last, so removing it in the constructor leaves the other two
            // tabs where they are.
            tabbedPane.addTab(IFrame.DefaultBorder.A_B_C_D(""), backupPanel); // NOI18N

            tabsPanel.add(tabbedPane);
            tabbedPane.getAccessibleContext().setAccessibleName(IFrame.DefaultBorder.A_B_C_D(""));

            contentPanel.add(tabsPanel);

            buttonPanel.setBackground(new java.awt.Color(255, 255, 255));
            buttonPanel.setMaximumSize(new java.awt.Dimension(600, 40));
            buttonPanel.setMinimumSize(new java.awt.Dimension(600, 40));
            buttonPanel.setPreferredSize(new java.awt.Dimension(600, 40));
            buttonPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 0, 7));

            cancelButton.setLabel(IFrame.DefaultBorder.A_B_C_D(""));
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    onSave(evt);
                }
            });
            buttonPanel.add(cancelButton);
            cancelButton.getAccessibleContext().setAccessibleName(IFrame.DefaultBorder.A_B_C_D(""));

            saveButton.setLabel(IFrame.DefaultBorder.A_B_C_D(""));
            saveButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    onCancel(evt);
                }
            });
            buttonPanel.add(saveButton);

            contentPanel.add(buttonPanel);

            getContentPane().add(contentPanel);

            // Sizes the frame to its contents. The constructor's setBounds runs afterwards and
            // sets the final position and size when an application is given.
            pack();
        }
    
    /**
     * Reports a close without changes to the listener once the window has been closed.
     */
    private final void onWindowClosed(WindowEvent event)
    
    {
    
    
    	if ( listener != null )
    	{
    		
    		listener.FrameClosed( frameId, false, IFrame.DefaultBorder.A_B_C_D("") );
    		
    	}
    	
    };
  
    
    /**
     * Reports a close without changes when the window is asked to close.
     */
    private final void onWindowClosing(WindowEvent event)
    
    {
    
    
    	if ( listener != null )
    	{
    		
    		listener.FrameClosed( frameId, false, IFrame.DefaultBorder.A_B_C_D("") );
    		
    	}
    		
    };
    

    /**
     * Reports a close without changes and hides the frame. Nothing is written to the
     * configuration.
     */
    private final void onCancel(java.awt.event.ActionEvent evt) 
    
    {                                          
    
    
    	if ( listener != null )
    	{
    		
    		listener.FrameClosed( frameId, false, IFrame.DefaultBorder.A_B_C_D("") );
    		
    	}
    	
    	setVisible(false);
    	
    	
    }                                         

    /**
     * Writes the log path, interval, size limit and notification flag to the configuration, and
     * writes the start-up flag only if it was touched. It then builds a summary string, passes it
     * to FrameClosed with true, and hides the frame. This handler assumes a non-null application.
     */
    private final void onSave(java.awt.event.ActionEvent evt) 
    
    {                                     
    
    	
    	application.getAppConf().setParameter(IFrame.DefaultBorder.A_B_C_D(""), logPathField.getText(), false);
    	application.getAppConf().setParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + sliderValue, false);
    	
    	// Runs before the size is written, so sizeLimitBytes is re-read from the field when the
    	// checkbox is ticked, or set to -1 when it is not. A field that does not parse shows a
    	// message and keeps the previous value.
    	setSizeLimitEnabled(limitSizeCheckBox.isSelected());
    	// Stored in megabytes with integer division. 5242880 bytes become 5, and a disabled limit
    	// of -1 becomes 0 (because -1/1024 is 0 in Java), which the constructor later reads back
    	// as no limit.
    	application.getAppConf().setParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + (sizeLimitBytes / 1024 / 1024), false);
    	
    	application.getAppConf().setParameter(IFrame.DefaultBorder.A_B_C_D(""), ( notifyCheckBox.isSelected() ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("") ), false);
    	
    	// The summary starts with the interval. A start-up change, the size limit in bytes and the
    	// notification flag are then added, each behind its own label text.
    	String modifLog = IFrame.DefaultBorder.A_B_C_D("") + sliderValue; 
    	
    	if ( settingsChanged )
    	{
    		
    		boolean newWindowsStatus = startupCheckBox.isSelected();
    		
    		// True only when the checkbox differs from the value read at open time. For example,
    		// ticking and then unticking the box sets settingsChanged, but this test fails, so no
    		// start-up entry goes into the summary.
    		if ( ( newWindowsStatus == true && startupInitiallyChecked == false )
    			 ||
    			 ( newWindowsStatus == false && startupInitiallyChecked == true )
    		)
    		
    		{
    			
    			modifLog += IFrame.DefaultBorder.A_B_C_D("") + ( newWindowsStatus == true ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("") );
    			
    		}
    		
    		// Written whenever settingsChanged is set, even when the value ends up the same as
    		// before.
    		application.getAppConf().setParameter(IFrame.DefaultBorder.A_B_C_D(""), ( newWindowsStatus ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("") ), false);

    	}
    		
    	modifLog += IFrame.DefaultBorder.A_B_C_D("") + sizeLimitBytes;
    	
    	modifLog += IFrame.DefaultBorder.A_B_C_D("") + 
		( 
			notifyCheckBox.isSelected() ?
				IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("")
		);

    	if ( listener != null )
    	{
    		
    		listener.FrameClosed( frameId, true, modifLog );
    		
    	}
    		
    	setVisible(false);
    	
    	
    }                                    

    private final void onSliderDragged(MouseEvent event)
    
    {
    
    	
    		// TODO: No implementation
    	
    };

    
    /**
     * Copies the slider's value into sliderValue and the value label. This also runs for the
     * clamped setValue call in the constructor.
     */
    private final void onSliderChanged(ChangeEvent event)
    
    {
    
    	
    	sliderValue = ((JSlider)event.getSource()).getValue();
    	sliderValueLabel.setText(sliderValue + IFrame.DefaultBorder.A_B_C_D(""));
    	
    }
    
    
    /**
     * Puts the chosen directory, followed by a fixed suffix, into the log path field. Cancelling
     * the chooser leaves the field unchanged.
     */
    private final void browseLogFolder(MouseEvent event)
    
    {
    
    
    	File folder = this.openFolderChooser(this);
    	
    	if ( folder != null )
    	{
    		
    		logPathField.setText(folder.getPath()+IFrame.DefaultBorder.A_B_C_D(""));
    		
    	}
    	
    }
    
    
    /**
     * Starts an external process whose command line is a fixed prefix followed by the log path
     * text. Any failure to start it is only logged.
     */
    private final void openLogFolder(MouseEvent event)
    
    {
    	
    	
    	try
    	{
    		
    		Runtime.getRuntime().exec( IFrame.DefaultBorder.A_B_C_D("") + logPathField.getText() );
    		
    	}
    	catch ( Exception e )
    	{
    		
    		logger.error( IFrame.DefaultBorder.A_B_C_D("") + logPathField.getText() );
    		
    	}
    	
    }
    
    
    /**
     * Sets settingsChanged, which is the only way onSave will write the start-up setting.
     */
    private final void markChanged(MouseEvent event)
    
    {
    
    	
    	settingsChanged = true;
    	
    }
    
    
    private final void onTabFocusGained(FocusEvent event)
    
    {
    
    
    	int index = 0;
    	
    	// TODO: Stub code
    	
    }
    

    /**
     * Creates a task with id 0 and saves it from the form. On success it makes sure the task table
     * exists, re-reads it through the application, rebuilds the list and confirms to the user.
     * Codes 1 and 2 already showed their message in saveTask, so only codes of 3 and above are
     * reported here.
     */
    private final void addTask(MouseEvent event)
    
    {
    
    	if ( application != null )
    	{
    
    		jGseBackupTask backupTask = new jGseBackupTask();
    		backupTask.id = 0; // its new
    		
    		jGseBackupTask result = saveTask( backupTask );
    		
    		if ( result.addingErrorCode == 0 )
    		{
    			
    			// The table is created before readBackupTaskList, which fills hBackupTaskList in
    			// the application.
    			if ( application.hBackupTaskList == null )
    				application.hBackupTaskList = new Hashtable<>();
    			
    			application.readBackupTaskList();
    			
        		refreshTaskList();
        		
        		this.showMessage(this, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
        		
    		}
    		else if ( result.addingErrorCode >= 3 )
    		{
    			
    			this.showMessage(this, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
    			
    		}
    			
    	}
    	
    }
    
    
    /**
     * Puts the chosen directory, followed by a fixed suffix, into the backup folder field.
     * Cancelling leaves the field unchanged.
     */
    private final void browseBackupFolder(MouseEvent event)
    
    {
    
    
    	File folder = this.openFolderChooser(this);
    	
    	if ( folder != null )
    	{
    		
    		folderPathField.setText(folder.getPath()+IFrame.DefaultBorder.A_B_C_D(""));
    		
    	}
    	
    }
    
    
    /**
     * Re-reads the task table and rebuilds the list, and does nothing without an application.
     */
    private final void onComponentShown(ComponentEvent event)
    
    {
    
    	
    	if ( application == null ) return;
    	
    	application.readBackupTaskList();
    	
		refreshTaskList();
    		
    }
    
    
    /**
     * Finds the list row under the click, loads that task from the table into the form, enables
     * the delete button and records the index for deleteTask. Swing's locationToIndex returns the
     * nearest row even below the last item, and -1 for an empty list, which finds no task and
     * returns.
     */
    private final void loadSelectedTask(MouseEvent event)
    
    {
    
    		int index = taskList.locationToIndex(event.getPoint());
    		
    		logger.info(IFrame.DefaultBorder.A_B_C_D("") + index);
    		
    		if ( application == null || application.hBackupTaskList == null ) return; // no tasks: the list shows its placeholder
    		// The table key is formed from the same prefix and row index as in getTaskNames, so
    		// the list row and the task line up only while keys run from 0 without gaps.
    		jGseBackupTask backupTask = (jGseBackupTask)application.hBackupTaskList.get(IFrame.DefaultBorder.A_B_C_D("") + index);
    		if ( backupTask == null ) return;
    		
    		taskNameField.setText( backupTask.sTaskName );
    		maskField.setText( backupTask.sMask );
    		folderPathField.setText( backupTask.sFolderPath );
    		countLimitField.setText( IFrame.DefaultBorder.A_B_C_D("") + backupTask.lCountLimit );
    		sizeLimitField.setText( StringUtils.getAppropriateSize(backupTask.lSingleFileMaxSize) );
    		autoDeleteCheckBox.setSelected( backupTask.bAutoDelete );
    	
			deleteButton.setEnabled( true );
    		
    		selectedTaskIndex = index;
    		
    }
    
    
    /**
     * A Runnable that waits half a second on its own thread and then disables the given button.
     * disableButtonLater uses it for the delete button.
     */
    private class ButtonDisable
    
    implements Runnable
    
    {
    	
    	private JButton button = null;
   	
    	public ButtonDisable(JButton button)
    	
    	{
    		
    		this.button = button;
    		
    	}
    	
    
		public void run() 
		
		{
			
			// The half-second wait lets a click on the delete button, which takes focus from the
			// list, reach deleteTask while the button is still enabled.
			try { Thread.sleep(500); } catch (Exception e) {};
			
			if ( this.button != null ) this.button.setEnabled(false);
			
		}
    	
    }    
    
    
    /**
     * Called when the task list loses focus. It starts a new thread each time, so several quick
     * focus changes each schedule their own disable.
     */
    private final void disableButtonLater(FocusEvent event)
    
    {
   		
    	(new Thread(new ButtonDisable(deleteButton))).start();
    	
    }
    
    
    /**
     * Negates the selected task's id and sends the task through saveTask. On success it removes
     * the entry, re-reads the table, rebuilds the list and confirms. saveTask also copies the
     * current form fields into the task, so the form should still hold the loaded task. The
     * selection is cleared afterwards in every case that reaches the end.
     */
    private final void deleteTask(MouseEvent event)
    
    {
    
    
    	// A disabled button still delivers mouse events to this listener, so the enabled state is
    	// checked here.
    	if ( !deleteButton.isEnabled() ) return;
    	if ( selectedTaskIndex <= -1 ) return;
    	
    	jGseBackupTask backupTask = (jGseBackupTask)application.hBackupTaskList.get(IFrame.DefaultBorder.A_B_C_D("") + selectedTaskIndex);
    	// A non-zero id skips the new-name check in saveTask. The sign change is the only
    	// difference from an ordinary save.
    	backupTask.id = -backupTask.id;
    	
    	jGseBackupTask result = saveTask( backupTask );
    	
    	if ( result.addingErrorCode == 0 )
    	{
    			
    			// The entry is removed before readBackupTaskList, which then re-reads the table
    			// from the application.
    			application.hBackupTaskList.remove(IFrame.DefaultBorder.A_B_C_D("") + selectedTaskIndex);
    			
    			application.readBackupTaskList();
    			
        		refreshTaskList();
        		
        		this.showMessage(this, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
    			
    		}
    		else if ( result.addingErrorCode >= 3 )
    		{
    			
    			this.showMessage(this, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
    			
    		}
    	if ( result.addingErrorCode != 0 ) backupTask.id = -backupTask.id; // not deleted: the task keeps its id
    			
    	// Cleared so a second click on delete needs a fresh selection through loadSelectedTask.
    	selectedTaskIndex = -1;
    	
    }
    
    
    /**
     * Shows sizeLimitBytes in the size widgets. A positive limit ticks the box and shows whole
     * megabytes, so 5242880 shows as 5. Anything else unticks the box and disables the field and
     * label.
     */
    private final void updateSizeLimitFields()
    
    {
    	
    	if ( sizeLimitBytes > 0 )
    	{
    		
    		limitSizeCheckBox.setSelected( true );
    		
    		sizeLimitValueField.setText(IFrame.DefaultBorder.A_B_C_D("") + (sizeLimitBytes / 1024 / 1024));
    		sizeLimitValueField.setEnabled(true);
    		megabytesLabel.setEnabled(true);
    		
    	}
    	else
    	{
    		
    		limitSizeCheckBox.setSelected( false );
    		
    		sizeLimitValueField.setText(IFrame.DefaultBorder.A_B_C_D(""));
    		sizeLimitValueField.setEnabled(false);
    		megabytesLabel.setEnabled(false);
    		
    	}
    	
    }
    
    
    /**
     * Parses the megabyte field into sizeLimitBytes. On bad input it shows a message and restores
     * the widgets from the unchanged sizeLimitBytes. A parsed 0 or negative value is stored as it
     * is.
     */
    private final void parseSizeLimit()
    
    {
    	
    	int limit = -1;
    	
    	try
    	{
    		
    		limit = Integer.parseInt(sizeLimitValueField.getText());
    		
    		// The long factors make the product long before it can overflow. An input of 4096
    		// gives 4294967296 bytes, which would not fit in an int.
    		sizeLimitBytes = 1024L*1024L*limit;
    		
    	}
    	catch( Exception e )
    	{
    	
    		
    		
    		showMessage(this, IFrame.DefaultBorder.A_B_C_D(""),
    				IFrame.DefaultBorder.A_B_C_D(""));
    		
    		updateSizeLimitFields();
    		
    	}
    	
    }
    
    
    /**
     * Turns the limit on by re-parsing the field, or off by storing -1, then enables or disables
     * the field and label to match and logs the resulting byte count.
     */
    private final void setSizeLimitEnabled(Boolean status)
    
    {
    	
    	if ( status )
    	{
    		
    		parseSizeLimit();
    		
    		sizeLimitValueField.setEnabled(true);
    		megabytesLabel.setEnabled(true);
    		
    	}
    	else
    	{
    		
    		sizeLimitBytes = -1;
    		
    		sizeLimitValueField.setEnabled(false);
    		megabytesLabel.setEnabled(false);
    		
    	}
    	
    	logger.info( IFrame.DefaultBorder.A_B_C_D("") + sizeLimitBytes );
    	
    }
    
    
    /**
     * At mouse press the checkbox still shows its old state, so the negation is the state it is
     * about to take. Clicking an unticked box therefore enables the limit.
     */
    private final void toggleSizeLimit(MouseEvent event)
    
    {
    
    		setSizeLimitEnabled(!limitSizeCheckBox.isSelected());
    		
    }
    
    
    /**
     * Reports a close without changes to the listener. The frame itself is not hidden here.
     */
    private final void onClose(MouseEvent event)	

    {
    
    	
    	if ( listener != null )
    	{
    		
    		listener.FrameClosed( frameId, false, IFrame.DefaultBorder.A_B_C_D("") );
    		
    	}
    	
    }
    
    
    /**
     * Passes a fixed string to the application's openAccountLink. This handler needs a non-null
     * application.
     */
    private final void openAccountLink(MouseEvent event)
    
    {
    
    	
    	application.openAccountLink( IFrame.DefaultBorder.A_B_C_D("") );
    	
    }
    

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) 
    
    {
    
    	
        // Builds and shows the frame on the Swing event thread with no application. The
        // configuration reads then fail inside the constructor's catch, so defaults stay in place
        // and the backup tab is removed.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() 
            
            {   	
            		
            		UserPreferences uPrefs = new UserPreferences(null);
		            uPrefs.setVisible(true);
            	
            }
            
        });
        
    }
    
    
    /**
     * Saves the form as a new task through addTask.
     */
    private JButton addButton;

    private javax.swing.JLabel accountLinkLabel;
    private javax.swing.JPanel backupPanel;
    private javax.swing.JButton browseBackupButton;
    private javax.swing.JButton browseLogButton;
    private javax.swing.JButton closeButton;
    private javax.swing.JButton cancelButton;
    private javax.swing.JCheckBox autoDeleteCheckBox;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JPanel contentPanel;
    private javax.swing.JTextField countLimitField;
    private javax.swing.JLabel countLimitLabel;
    /**
     * Enabled by loadSelectedTask and disabled again by ButtonDisable. deleteTask acts only while
     * it is enabled.
     */
    private javax.swing.JButton deleteButton;
    private javax.swing.JTextField folderPathField;
    private javax.swing.JSlider intervalSlider;
    private javax.swing.JLabel intervalLabel;
    private javax.swing.JCheckBox limitSizeCheckBox;
    private javax.swing.JTextField logPathField;
    private javax.swing.JLabel logPathLabel;
    private javax.swing.JPanel logPanel;
    private javax.swing.JPanel logSettingsPanel;
    private javax.swing.JCheckBox notifyCheckBox;
    private javax.swing.JButton openLogButton;
    private javax.swing.JPanel startupPanel;
    private javax.swing.JLabel sliderValueLabel;
    private javax.swing.JCheckBox startupCheckBox;
    private javax.swing.JLabel folderPathLabel;
    private javax.swing.JLabel taskListTitleLabel;
    private javax.swing.JTextField taskNameField;
    private javax.swing.JLabel taskNameLabel;
    /**
     * Its model is replaced on each refreshTaskList, and the row index of a click is used as the
     * key index into hBackupTaskList.
     */
    private javax.swing.JList<String> taskList;
    private javax.swing.JScrollPane taskScrollPane;
    private javax.swing.JLabel titleLabel;
    private javax.swing.JPanel titlePanel;
    private javax.swing.JPanel tabsPanel;
    private javax.swing.JButton saveButton;
    private javax.swing.JLabel sizeLimitLabel;
    private javax.swing.JTextField sizeLimitField;
    /**
     * Holds the log size limit in whole megabytes. It is read by parseSizeLimit and written by
     * updateSizeLimitFields.
     */
    private javax.swing.JTextField sizeLimitValueField;
    private javax.swing.JLabel megabytesLabel;
    private javax.swing.JSeparator separator;
    private javax.swing.JTabbedPane tabbedPane;
    private javax.swing.JLabel sliderLabel;
    private javax.swing.JLabel maskLabel;
    private javax.swing.JTextField maskField;
    private javax.swing.JLabel logoLabel;
    private javax.swing.JPanel logoPanel;
    
    
}
