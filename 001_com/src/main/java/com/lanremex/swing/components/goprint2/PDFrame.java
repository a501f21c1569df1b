package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ftp.FTPService;
import com.lanremex.comms.http.AbstractHttpUploader;
import com.lanremex.comms.http.AttributeSet;
import com.lanremex.comms.http.HttpUploadFile;
import com.lanremex.comms.http.HttpUploaderListener;
import com.lanremex.comms.http.IAttribute;
import com.lanremex.comms.http.IAttributeSet;
import com.lanremex.comms.http.TransferProgress;
import com.lanremex.comms.http.UploadFile;
import com.lanremex.comms.ws.ProxySettings;
import com.lanremex.comms.ws.adapter.GoEpowerWSManager;
import com.lanremex.comms.ws.adapter.GoPrint2WSManager;
import com.lanremex.comms.ws.messages.goepower.CustomerLogin;
import com.lanremex.comms.ws.messages.goepower.StoreJobInformation;
import com.lanremex.comms.ws.messages.goepower.UserDetails;
import com.lanremex.comms.ws.messages.goprint2.ApplicationUpdate;
import com.lanremex.comms.ws.messages.goprint2.CustomerDetails;
import com.lanremex.comms.ws.messages.goprint2.EmailSettings;
import com.lanremex.comms.ws.messages.goprint2.FTPSettings;
import com.lanremex.comms.ws.messages.goprint2.JobDetails;
import com.lanremex.comms.ws.messages.goprint2.JobFiles;
import com.lanremex.comms.ws.messages.goprint2.PrintDriverInterface;
import com.lanremex.comms.ws.messages.goprint2.SMTPSettings;
import com.lanremex.comms.ws.messages.goprint2.StorePackages;
import com.lanremex.conf.ConfigBase;
import com.lanremex.conf.GoEpowerConfig;
import com.lanremex.conf.GoPrint2Config;
import com.lanremex.conf.IConfig;
import com.lanremex.swing.components.ImagePanel;
import com.lanremex.swing.components.NumberOfCopiesVerifier;
import com.lanremex.swing.components.calendar.DateChooser;
import com.lanremex.swing.components.dnd.FileDropListener;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;
import com.lanremex.swing.components.goprint2.themes.BurgundyTheme;
import com.lanremex.util.log.ConsoleLogger;
import com.lanremex.util.print.Printer;
import com.qoppa.pdfViewer.PDFViewerBean;
import com.sun.net.ssl.internal.ssl.Provider;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.Security;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import org.apache.commons.net.ftp.FTPClient;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.jdesktop.swingx.JXBusyLabel;
import org.jdesktop.swingx.JXList;
import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.button.ClassicButtonShaper;
import org.jvnet.substance.theme.SubstanceBrownTheme;
import org.jvnet.substance.theme.SubstanceLightAquaTheme;
import org.jvnet.substance.theme.SubstanceSteelBlueTheme;
import org.jvnet.substance.theme.SubstanceSunGlareTheme;
import org.jvnet.substance.theme.SubstanceSunsetTheme;
import org.jvnet.substance.theme.SubstanceTheme.ThemeKind;
import org.jvnet.substance.theme.SubstanceTheme;

/**
 * The base frame for the print job client. It logs in, loads the store job options, builds a new
 * job from the form fields, and receives files by drag and drop and upload progress through the
 * implemented interfaces.
 */
@SuppressWarnings("deprecation")
abstract public class PDFrame extends JFrame implements Runnable, IFileDropTarget, HttpUploaderListener
{

	public JPanel viewerComponentPanel = new JPanel();

	public ReportABug reportABug;
    //Threads
	public Thread th = new Thread(this);
    //Variables
	public ImageIcon appIcon = null;

    //WebServices instances
	//main external interfaces / objects and their settings
	public GoPrint2WSManager printItWSManager = new GoPrint2WSManager();
	public GoEpowerWSManager sdcWSManager = new GoEpowerWSManager();
    //Utility instances
	public PrintDriverInterface pdInterface = new PrintDriverInterface();
    public FTPSettings ftpSettings = new FTPSettings();
    public EmailSettings emailSettings = new EmailSettings();
    public SMTPSettings smtpSettings = new SMTPSettings();
    public CustomerLogin customerLogin = new CustomerLogin();
    public StoreJobInformation storeJobInformation = new StoreJobInformation();
    public CustomerDetails customerDetails = new CustomerDetails();
    public UserDetails userDetails = new UserDetails();
    public JobDetails jobDetails = new JobDetails();
    public StorePackages storePackages = new StorePackages();
    public PDUtil pdUtil = new PDUtil();
    public ApplicationSettings applicationSettings = new ApplicationSettings();
    public ApplicationUpdate applicationUpdate = new ApplicationUpdate();
    public LoginCredentials loginCredentials = new LoginCredentials();
    public ProxySettings personalSettings = new ProxySettings();
    public static String VERSION = IFrame.DefaultBorder.A_B_C_D("");
    //Reference to documents
    public String pdfFile = IFrame.DefaultBorder.A_B_C_D("");
    public String jobTicket = IFrame.DefaultBorder.A_B_C_D("");

    //application flow
    public boolean applicationClosing = false;
    private boolean startAuthentication = false;
    private boolean startJobInformation = false;
    private boolean finishJobSubmission = false;
    private boolean isAuthenticated = false;

    //temporary error description
    private String[] applicationError = new String[]{IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")};
    private String[] applicationWarning = new String[]{IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")};

    //some widely used strings
    public static String httpWSUrl = IFrame.DefaultBorder.A_B_C_D("");
    public static String httpsWSUrl = IFrame.DefaultBorder.A_B_C_D("");
    
    public static String httpWSUrl_beta = IFrame.DefaultBorder.A_B_C_D("");
    public static String httpsWSUrl_beta = IFrame.DefaultBorder.A_B_C_D("");

    public String printItWSUrl = IFrame.DefaultBorder.A_B_C_D("");
    public String SDCWSUrl = IFrame.DefaultBorder.A_B_C_D("");

    private NumberFormat numberFormat = NumberFormat.getIntegerInstance();

    public Color THEME_COLOR = new Color(255, 255, 255);
    public Color THEME_COLOR_DARK = new Color(204, 204, 204);
    public SubstanceTheme S_THEME = new SubstanceSteelBlueTheme();

    public String OS_NAME = System.getProperty(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase();
    public boolean MAC_OS_X = OS_NAME.startsWith(IFrame.DefaultBorder.A_B_C_D(""));
    public String TMP_DIR = System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));

    public LocaleBase locale = new LocaleBase();
  /**
   * The list holds File objects. It is raw, so each element is cast back to File when read.
   */
	/* Manual Upload */
    public ArrayList manualFilesArrayList = new ArrayList();
    
    public IConfig httpUploadConfig = null;
    public DropTarget dropTarget;
    
    public boolean useHttpUpload = false;
    
    //general static data
    public Object[] _provincesAndStates = {IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
            IFrame.DefaultBorder.A_B_C_D("")};
    
    private boolean useSDC = true;
    private File attachedDocument = null;
    
    public Hashtable errors = new Hashtable();
    public Hashtable warnings = new Hashtable();
    
    public PDFViewerBean pdfViewerPanel;
    
    public TransferProgress transferProgress;
    
    public AbstractHttpUploader  httpUploader;
    public UploadFile uploadFile;
    
    public int partitionCount = 0;
    public int partitionIndex = 0;
    public int lastFileRate = 0;
    public long partitionOffset;
    public long partitionLength;
    public Exception uploadError;
    
    public Random randomGenerator = new Random();
  /**
   * The id is the current time in milliseconds plus a random 0 to 99, taken once when the frame is
   * built. It is passed with the multi-file job so that later uploads can be matched to it.
   */
    public String uploadId = String.valueOf(System.currentTimeMillis() + randomGenerator.nextInt(100));
    public String downloadId = IFrame.DefaultBorder.A_B_C_D("");
    
    private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);

    private JMenu FileMenu;
    private JMenu HelpMenu;
    private JMenuBar MenuBar;
    private JPanel PDFLoadingPanel;
    private JPanel PDFPanel;
    private JMenu ToolsMenu;
    private JMenu actionsMenu;
    private JComboBox additionalDesignComboBox;
    private JLabel additionalDesignLabel;
    private JLabel addressDataLabel;
    private JLabel addressDataLabel1;
    private JLabel addressLabel;
    private JLabel addressLabel1;
    private JToggleButton approveJobButton;
    private JMenuItem approveJobMenuItem;
    private JMenuItem attachDocumentMenuItem;
    private JToggleButton attachOriginalButton;
    private JCheckBox autoLoginCheckBox;
    private JComboBox bleedComboBox;
    private JLabel bleedLabel;
    private JMenuItem cancelJobMenuItem;
    private JLabel commentsLabel;
    private JLabel commentsLabel1;
    private JTextPane commentsTextPane;
    private JTextArea commentsTextPane1;
    private JLabel contactUsAddressLabel;
    private JLabel contactUsClickHereReportLabel;
    private JLabel contactUsCompanyNameLabel;
    private JDialog contactUsDialog;
    private JLabel contactUsEmailHeaderLabel;
    private JLabel contactUsEmailLabel;
    private JLabel contactUsHeaderLabel;
    private JPanel contactUsInnerPanel;
    private JMenuItem contactUsMenuItem;
    private JLabel contactUsPhoneHeaderLabel;
    private JLabel contactUsSendReportLabel;
    private DateChooser dateChooser;
    private DateChooser dateChooser1;
    private JLabel dateRequiredLabel;
    private JLabel dateRequiredLabel1;
    private JDialog debugDialog;
    private JLabel debugLabel;
    private JPanel debugPanel;
    private JToggleButton declineJobButton;
    private JLabel emailDataLabel;
    private JLabel emailDataLabel1;
    private JLabel emailLabel;
    private JLabel emailLabel1;
    private JCheckBox enableProxyAuthCheckBox;
    private JCheckBox enableProxyCheckBox;
    private JDialog errorDialog;
    private JPanel errorDialogPanel;
    private JLabel errorIconImage;
    private JLabel errorMsg1;
    private JButton errorOKButton;
    private JMenuItem exitMenuItem;
    private JLabel fileAttachedIcon;
    private JComboBox finishComboBox;
    private JLabel finishLabel;
    private JComboBox finishSizeComboBox;
    private JLabel finishedSizeLabel;
    public JPanel innerPanel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator5;
    private JSeparator jSeparator6;
    private JSeparator jSeparator7;
    private JSeparator jSeparator8;
    private JXBusyLabel jXBusyLabel1;
    private JXList jXList1;
    private JPanel jobDetailsPanel;
    private JPanel jobDetailsPanel1;
    private JButton jobErrorCancelButton;
    private JDialog jobErrorDialog;
    private JPanel jobErrorDialogPanel;
    private JLabel jobErrorIconImage;
    private JLabel jobErrorMsg1;
    private JLabel jobErrorMsg2;
    private JButton jobErrorRetryButton;
    private JDialog jobInfoDialog;
    private JLabel jobInfoErrorMsg1;
    private JLabel jobInfoImageIcon;
    private JButton jobInfoOkButton;
    private JLabel jobInformationIcon;
    private JLabel jobInformationIcon1;
    private JPanel jobInformationPanel;
    private JPanel jobInformationPanel1;
    private JProgressBar jobInformationProgressBar;
    private JProgressBar jobInformationProgressBar1;
    private JLabel jobOptionsSection1;
    private JLabel jobOptionsSection10;
    private JLabel jobOptionsSection11;
    private JLabel jobOptionsSection12;
    private JLabel jobOptionsSection13;
    private JLabel jobOptionsSection14;
    private JLabel jobOptionsSection2;
    private JLabel jobOptionsSection3;
    private JLabel jobOptionsSection4;
    private JLabel jobOptionsSection5;
    private JLabel jobOptionsSection6;
    private JLabel jobOptionsSection7;
    private JLabel jobOptionsSection8;
    private JLabel jobOptionsSection9;
    private JComboBox jobOptionsValue1;
    private JComboBox jobOptionsValue10;
    private JComboBox jobOptionsValue11;
    private JComboBox jobOptionsValue12;
    private JComboBox jobOptionsValue13;
    private JComboBox jobOptionsValue14;
    private JComboBox jobOptionsValue2;
    private JComboBox jobOptionsValue3;
    private JComboBox jobOptionsValue4;
    private JComboBox jobOptionsValue5;
    private JComboBox jobOptionsValue6;
    private JComboBox jobOptionsValue7;
    private JComboBox jobOptionsValue8;
    private JComboBox jobOptionsValue9;
    private JLabel jobTicketAdditionalDesignDataLabel;
    private JLabel jobTicketAdditionalDesignHeaderLabel;
    private JLabel jobTicketBleedDataLabel;
    private JLabel jobTicketBleedHeaderLabel;
    private JButton jobTicketCloseButton;
    private JButton jobTicketCloseButton_;
    private JLabel jobTicketCommentsHeaderLabel;
    private JLabel jobTicketCommentsHeaderLabel_;
    private JTextPane jobTicketCommentsTextPane;
    private JTextPane jobTicketCommentsTextPane_;
    private JLabel jobTicketDateRequiredDataLabel;
    private JLabel jobTicketDateRequiredDataLabel_;
    private JLabel jobTicketDateRequiredHeaderLabel;
    private JLabel jobTicketDateRequiredHeaderLabel_;
    private JLabel jobTicketFinishDataLabl;
    private JLabel jobTicketFinishHeaderLabel;
    private JLabel jobTicketFinishedSizeDataLabel;
    private JLabel jobTicketFinishedSizeHeaderLabel;
    private JLabel jobTicketHeaderLabel;
    private JLabel jobTicketHeaderLabel1;
    private JLabel jobTicketIcon;
    private JLabel jobTicketIcon1;
    private JLabel jobTicketLabel;
    private JLabel jobTicketLabel1;
    private JPanel jobTicketMainPanel;
    private JPanel jobTicketMainPanel1;
    private JLabel jobTicketNumberOfCopiesDataLabel;
    private JLabel jobTicketNumberOfCopiesDataLabel_;
    private JLabel jobTicketNumberOfCopiesHeaderLabel;
    private JLabel jobTicketNumberOfCopiesHeaderLabel_;
    private JPanel jobTicketOrderPanel;
    private JPanel jobTicketOrderPanel1;
    private JPanel jobTicketPanel;
    private JPanel jobTicketPanel1;
    private JLabel jobTicketPaperDataLabel;
    private JLabel jobTicketPaperHeaderLabel;
    private JLabel jobTicketPreConfirmLabel;
    private JLabel jobTicketPreConfirmLabel1;
    private JToggleButton jobTicketPrintButton;
    private JToggleButton jobTicketPrintButton_;
    private JLabel jobTicketPrintedSidesDataLabel;
    private JLabel jobTicketPrintedSidesHeaderLabel;
    private JLabel jobTicketProductDataLabel;
    private JLabel jobTicketProductHeaderLabel;
    private JLabel jobTicketSection1;
    private JLabel jobTicketSection10;
    private JLabel jobTicketSection11;
    private JLabel jobTicketSection12;
    private JLabel jobTicketSection13;
    private JLabel jobTicketSection14;
    private JLabel jobTicketSection2;
    private JLabel jobTicketSection3;
    private JLabel jobTicketSection4;
    private JLabel jobTicketSection5;
    private JLabel jobTicketSection6;
    private JLabel jobTicketSection7;
    private JLabel jobTicketSection8;
    private JLabel jobTicketSection9;
    private JLabel jobTicketSourceMediaDataLabel;
    private JLabel jobTicketSourceMediaHeaderLabel;
    private JLabel jobTicketStoreContactDataLabel;
    private JLabel jobTicketStoreContactHeaderLabel;
    private JLabel jobTicketSubmittedDataLabel;
    private JLabel jobTicketSubmittedDataLabel1;
    private JLabel jobTicketSubmittedLabel;
    private JLabel jobTicketSubmittedLabel1;
    private JPanel jobTicketThankYouPanel;
    private JPanel jobTicketThankYouPanel1;
    private JLabel jobTicketValue1;
    private JLabel jobTicketValue10;
    private JLabel jobTicketValue11;
    private JLabel jobTicketValue12;
    private JLabel jobTicketValue13;
    private JLabel jobTicketValue14;
    private JLabel jobTicketValue2;
    private JLabel jobTicketValue3;
    private JLabel jobTicketValue4;
    private JLabel jobTicketValue5;
    private JLabel jobTicketValue6;
    private JLabel jobTicketValue7;
    private JLabel jobTicketValue8;
    private JLabel jobTicketValue9;
    private JButton loginButton;
    private JLabel loginErrorLabel;
    private JLabel loginIcon;
    private JPanel loginPanel;
    private JProgressBar loginProgressBar;
    public JPanel mainPanel;
    private JToggleButton manualUploadAddFilesButton;
    private JToggleButton manualUploadClearFilesButton;
    private JPanel manualUploadFileContainerPanel;
    private JPanel manualUploadFilePanel;
    private JPanel manualUploadFilePanelTable;
    private JPanel manualUploadFilePanelTop;
    private JTable manualUploadFileTable;
    private JLabel manualUploadHeaderIconLabel;
    private JPanel manualUploadHeaderPanel;
    private JPanel manualUploadHelpPanel;
    private JLabel manualUploadHelpStep1Label;
    private JLabel manualUploadHelpStep2Label;
    private JLabel manualUploadHelpStep3Label;
    private JLabel manualUploadHelpTitleLabel;
    private JButton manualUploadNextButton;
    private JPanel manualUploadPanel;
    private JPanel manualUploadStoreNameHeaderPanel;
    private JLabel manualUploadStoreNameLabel;
    private JLabel manualUploadTotalsLabel;
    private JLabel manualUploaderHeaderLabel;
    private JButton netErrorCancelButton;
    private JDialog netErrorDialog;
    private JPanel netErrorDialogPanel;
    private JLabel netErrorIconImage;
    private JLabel netErrorMsg1;
    private JLabel netErrorMsg2;
    private JButton netErrorRetryButton;
    private JLabel noOfCopiesLabel;
    private JLabel noOfCopiesLabel1;
    private JFormattedTextField noOfCopiesTextField;
    private JFormattedTextField noOfCopiesTextField1;
    private JComboBox paperComboBox;
    private JLabel paperLabel;
    private JLabel passwordLabel;
    private JPasswordField passwordTextField;
    private JLabel phoneNumberDataLabel;
    private JLabel phoneNumberDataLabel1;
    private JLabel phonrLabel;
    private JLabel phonrLabel1;
    private JComboBox printedSidesComboBox;
    private JLabel printedSidesLabel;
    private JComboBox productComboBox;
    private JLabel productLabel;
    private JProgressBar progressBar;
    private JLabel progressIcon;
    private JPanel progressPanel;
    private JLabel progressUploadCounterLabel;
    private JLabel progressUploadFileLabel;
    private JLabel progressWaitingLabel;
    private JLabel proxyAddressLabel;
    private JTextField proxyAddressTextField;
    private JButton proxyCancelButton;
    private JLabel proxyPasswordLabel;
    private JPasswordField proxyPasswordTextField;
    private JLabel proxyPortLabel;
    private JSpinner proxyPortSpinner;
    private JButton proxySaveButton;
    private JDialog proxySettingsDialog;
    private JPanel proxySettingsInnerPanel;
    private JMenuItem proxySettingsMenuItem;
    private JPanel proxySettingsPanel;
    private JLabel proxyUsernameLabel;
    private JTextField proxyUsernameTextField;
    private JMenuItem reportABugMenuItem;
    private JLabel requiredLabel_1;
    private JLabel requiredLabel_2;
    private JLabel requiredLabel_3;
    private JLabel requiredLabel_4;
    private JComboBox sourceMediaComboBox;
    private JLabel sourceMediaLabel;
    private JPanel statusPanel;
    private JLabel statusPanelLabel;
    private JComboBox storeContactComboBox;
    private JLabel storeContactLabel;
    private JPanel storeDetailsPanel;
    private JPanel storeDetailsPanel1;
    private JLabel storeNameDataLabel;
    private JLabel storeNameDataLabel1;
    private JLabel storeNameLabel;
    private JLabel storeNameLabel1;
    private JButton submitJobButton;
    private JButton submitJobButton1;
    private JToggleButton supportButton;
    private JDialog supportDialog;
    private JPanel supportPanel;
    private JDialog testDialog;
    private JPanel testDialogPanel;
    private JToolBar topToolBar;
    private JTextField uInfoAddress1Textfield;
    private JTextField uInfoAddress2Textfield;
    private JLabel uInfoAddressHeaderLabel;
    private JLabel uInfoCityHeaderLabel;
    private JTextField uInfoCityTextfield;
    private JLabel uInfoCompanyNameHeaderLabel;
    private JTextField uInfoCompanyNameTextfield;
    private JLabel uInfoCountryHeaderLabel;
    private JTextField uInfoCountryTextfield;
    private JLabel uInfoEmailHeaderLabel;
    private JTextField uInfoEmailTextfield;
    private JLabel uInfoFaxHeaderLabel;
    private JTextField uInfoFaxTextfield;
    private JLabel uInfoFirstNameHeaderLabel;
    private JTextField uInfoFirstNameTextfield;
    private JLabel uInfoHeaderTitle;
    private JLabel uInfoLastNameHeaderLabel;
    private JTextField uInfoLastNameTextfield;
    private JButton uInfoNextButton;
    private JLabel uInfoPhoneHeaderLabel;
    private JTextField uInfoPhoneTextfield;
    private JLabel uInfoPostalCodeHeaderLabel;
    private JTextField uInfoPostalCodeTextfield;
    private JLabel uInfoProvinceHeaderLabel;
    private JTextField uInfoProvinceTextfield;
    private JLabel uInfoRequiredLabel1;
    private JLabel uInfoRequiredLabel2;
    private JLabel uInfoRequiredLabel3;
    private JPanel userInfoPanel;
    private JLabel usernameLabel;
    private JTextField usernameTextField;
    private JDialog warningDialog;
    private JButton warningDialogContinueButton;
    private JLabel warningDialogIcon;
    private JLabel warningDialogMsg1;
    private JPanel warningDialogPanel;

    //Constructors
    public PDFrame()
    {
    }

    public PDFrame(String pdfFile, PDFViewerBean pdfPanel)
    {
        dispose();

        PDFViewerBean.setKey(IFrame.DefaultBorder.A_B_C_D(""));
        this.pdfFile = cleanFileName(pdfFile);
        pdfViewerPanel = pdfPanel;

        initErrorCodes();
        initWarningCodes();

        try
        {
            applicationSettings = pdUtil.getApplicationSettings(getApplicationFile());

            if(applicationSettings.getIsSDCIntegrated().toLowerCase().equals(IFrame.DefaultBorder.A_B_C_D("")))
            {
                useSDC = true;

                if(applicationSettings.getCompanyName().equals(IFrame.DefaultBorder.A_B_C_D("")))
                {
                    SDCWSUrl = IFrame.DefaultBorder.A_B_C_D("");
                    printItWSUrl = IFrame.DefaultBorder.A_B_C_D("");
                }
                else
                {
                    applicationSettings.setHttpWSUrl(httpWSUrl);
                    applicationSettings.setHttpsWSUrl(httpsWSUrl);
                }
            }
            else
                useSDC = false;
        } catch (Exception e)
        {
            e.printStackTrace();
            updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
        }

        if(new File(getCWD() + getSlash() + IFrame.DefaultBorder.A_B_C_D("")).exists() == true)
        {
            applicationSettings.setHttpWSUrl(httpWSUrl_beta);
            applicationSettings.setHttpsWSUrl(httpsWSUrl_beta);
            httpUploadConfig = new GoPrint2Config(1);
        }else
        {
            if(useSDC == true)
                httpUploadConfig = new GoEpowerConfig(1);
            else
                httpUploadConfig = new GoPrint2Config(0);
        }

        ConnectionSetup connectionSetup = new ConnectionSetup(getPersonalSettingsFile());

        // Keep showing the connection setup until the connection test passes
        while(httpTest(IFrame.DefaultBorder.A_B_C_D("")) == false)
        {
            try
            {
                connectionSetup.setVisible(true);
                connectionSetup.setStartTest(false);

                while(connectionSetup.getStartTest() == false) Thread.sleep(1000);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        try
        {
            sdcWSManager = new GoEpowerWSManager(applicationSettings.getApplicationId(),
                                                    applicationSettings.getCompanyName(),
                                                    applicationSettings.getStoreId(),
                                                    applicationSettings.getHttpWSUrl(),
                                                    applicationSettings.getHttpsWSUrl(),
                                                    SDCWSUrl,
                                                    getPersonalSettings());

            printItWSManager = new GoPrint2WSManager(applicationSettings.getApplicationId(),
                                                    applicationSettings.getCompanyName(),
                                                    applicationSettings.getStoreId(),
                                                    applicationSettings.getHttpWSUrl(),
                                                    applicationSettings.getHttpsWSUrl(),
                                                    printItWSUrl,
                                                    getPersonalSettings());
        }
        catch (Exception e)
        {
            sdcWSManager = new GoEpowerWSManager(applicationSettings.getApplicationId(),
                                                    applicationSettings.getCompanyName(),
                                                    applicationSettings.getStoreId(),
                                                    applicationSettings.getHttpWSUrl(),
                                                    applicationSettings.getHttpsWSUrl(),
                                                    SDCWSUrl,
                                                    null);

            printItWSManager = new GoPrint2WSManager(applicationSettings.getApplicationId(),
                                                    applicationSettings.getCompanyName(),
                                                    applicationSettings.getStoreId(),
                                                    applicationSettings.getHttpWSUrl(),
                                                    applicationSettings.getHttpsWSUrl(),
                                                    printItWSUrl,
                                                    null);
        }

        try
        {
            applicationUpdate = printItWSManager.getApplicationUpdate(VERSION);

            // Build the updater's arguments from the update commands and hand over to the updater
            if(applicationUpdate.getDoUpdate().toLowerCase().equals(IFrame.DefaultBorder.A_B_C_D("")))
            {
                String[] updateCommands = applicationUpdate.getUpdateCommand().split(IFrame.DefaultBorder.A_B_C_D(""));
                String filename = IFrame.DefaultBorder.A_B_C_D("");
                String CWD = getCWD().replaceAll(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));


                for(int counter = 0; counter < updateCommands.length; counter ++)
                {
                    String singleCommand = updateCommands[counter];

                    String[] splitCommands = singleCommand.split(IFrame.DefaultBorder.A_B_C_D(""));

                    String shortFilePath = splitCommands[1];

                    String[] splitPath = shortFilePath.split(IFrame.DefaultBorder.A_B_C_D(""));

                    String shortName = splitPath[splitPath.length - 1].toString();

                    String fullPath = IFrame.DefaultBorder.A_B_C_D("");

                    String path = IFrame.DefaultBorder.A_B_C_D("");

                    for(int pathCounter = 0; pathCounter < (splitPath.length - 1); pathCounter ++)
                    {
                        path +=  splitPath[pathCounter] + getSlash();
                    }

                    path = CWD + path;

                    filename +=  splitCommands[0] + IFrame.DefaultBorder.A_B_C_D("") +  shortName + IFrame.DefaultBorder.A_B_C_D("") + path + IFrame.DefaultBorder.A_B_C_D("");
                }

                String updateArgs = filename + IFrame.DefaultBorder.A_B_C_D("") + CWD + getSlash() + getMainApplicationName() + IFrame.DefaultBorder.A_B_C_D("") + this.pdfFile;

                try
                {
                    logger.debug(getUpdaterApplicationName() + IFrame.DefaultBorder.A_B_C_D("") + updateArgs);
                    String exe = getUpdaterApplicationName() + IFrame.DefaultBorder.A_B_C_D("") + updateArgs;
                    Runtime.getRuntime().exec(exe);
                    System.exit(0);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        initPrintDriverInterface();

        SubstanceLookAndFeel.setCurrentButtonShaper(new ClassicButtonShaper());
        SubstanceLookAndFeel.setCurrentTheme(S_THEME);

        if(useSDC == false)
        {
            initEmailSettings();
        }

        if(useSDC == false)
            initStorePackages();

        if(useSDC == false)
        {
            String[] modulesId = storePackages.getModulesId().split(IFrame.DefaultBorder.A_B_C_D(""));

            for(int counter = 0; counter < modulesId.length; counter ++)
            {
                if(modulesId[counter].equals(IFrame.DefaultBorder.A_B_C_D("")))
                {
                    useHttpUpload = true;

                    break;
                }
            }
        }

        if(useSDC == false && useHttpUpload == false)
            initFTPSettings(); //Initialize FTP Settings.

        System.out.println(IFrame.DefaultBorder.A_B_C_D(""));

        if(pdfFile.equals(IFrame.DefaultBorder.A_B_C_D("")) && useSDC == true)
        {
            new GettingStarted().setVisible(true);
        }
        else
        {
            initComponents();

            System.out.println(IFrame.DefaultBorder.A_B_C_D(""));

            if(useSDC == false)
                initLicenseSettings();

            attachDocumentMenuItem.setVisible(false);
            attachOriginalButton.setVisible(false);
            supportButton.setVisible(false);

            setTitle(pdInterface.getFrameTitle() + IFrame.DefaultBorder.A_B_C_D("") + VERSION + IFrame.DefaultBorder.A_B_C_D(""));
            appIcon = new ImageIcon(getClass().getResource(getIconResourcePath()));
            setIcon(this);
            setIcon(errorDialog);
            setIcon(netErrorDialog);
            setIcon(jobErrorDialog);
            setIcon(jobInfoDialog);
            setIcon(proxySettingsDialog);
            setIcon(contactUsDialog);
            setIcon(debugDialog);

            setVisible(false);

            dateChooser.setEditable(false);
            dateChooser1.setEditable(false);

            netErrorDialog.pack();
            jobErrorDialog.pack();
            jobInfoDialog.pack();
            proxySettingsDialog.pack();
            contactUsDialog.pack();
            debugDialog.pack();
            supportDialog.pack();

            fileAttachedIcon.setVisible(false);

            th.start(); //Initialize Threads.

            if(applicationError[0].equals(IFrame.DefaultBorder.A_B_C_D("")))
            {
                boolean flag = false;

                String[] fileExtension = pdfFile.split(IFrame.DefaultBorder.A_B_C_D(""));

                if(pdfFile.trim().toLowerCase().contains(IFrame.DefaultBorder.A_B_C_D("")))
                    flag = true;

                if(flag == false)
                {
                    setVisible(true);

                    progressPanel.setVisible(false);
                    jobInformationPanel.setVisible(false);
                    jobInformationPanel1.setVisible(false);
                    jobTicketPanel.setVisible(false);
                    jobTicketPanel1.setVisible(false);
                    userInfoPanel.setVisible(false);
                    loginPanel.setVisible(false);
                    innerPanel.setVisible(true);
                    manualUploadPanel.setVisible(true);

                    approveJobButton.setEnabled(false);
                    approveJobMenuItem.setEnabled(false);
                    manualUploadNextButton.setEnabled(false);
                    setTableProperties(new Object[][] {{null, null}}, new String[]{locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), locale.getContent(IFrame.DefaultBorder.A_B_C_D(""))});

                    boolean ftpTest = false;

                    if(useSDC == false)
                    {
                        ftpTest = ftpTest();
                        if(ftpTest == false && useHttpUpload == false)
                        {
                            manualUploaderHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
                            manualUploadAddFilesButton.setEnabled(false);
                            manualUploadClearFilesButton.setEnabled(false);
                        }
                    }
                    else
                    {
                        ftpTest = true;
                        useHttpUpload = true;
                    }

                    if(ftpTest || useHttpUpload)
                    {
                        dropTarget = new DropTarget();
                        manualUploadFilePanel.setDropTarget(dropTarget);
                        dropTarget.setComponent(this);
                        dropTarget.setActive(true);

                        try
                        {
                            dropTarget.addDropTargetListener(new FileDropListener(this));
                        } catch (Exception e)
                        {
                        }
                    }

                    if(pdfFile.equals(IFrame.DefaultBorder.A_B_C_D("")) == false)
                    {
                        File[] inputFile = {new File(pdfFile)};
                        addFilesToQueue(inputFile);
                    }

                    repaint();
                    validate();
                }
                else
                {
                    innerPanel.setVisible(false);
                    setVisible(true);
                    this.setLocationRelativeTo(null);
                    initPDFViewer();

                     if(applicationWarning[0].equals(IFrame.DefaultBorder.A_B_C_D("")))
                     {
                         displayWarningDialog();
                     }
                }
            }
            else
            {
                displayErrorDialog();
            }
        }

        pack();
    }

    private void initPDFViewer()
    {
        mainPanel.add(PDFLoadingPanel, IFrame.DefaultBorder.A_B_C_D(""));

        pdfViewerPanel.setMaximumSize(new Dimension(747, 469));
        pdfViewerPanel.setPreferredSize(new Dimension(747, 469));
        pdfViewerPanel.setMinimumSize(new Dimension(747, 469));
        pdfViewerPanel.getToolbar().getjbOpen().setVisible(false);
        pdfViewerPanel.getToolbar().getjbPrint().setVisible(false);

        PDFPanel.add(pdfViewerPanel, IFrame.DefaultBorder.A_B_C_D(""));

        try
        {
            pdfViewerPanel.loadPDF(pdfFile);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        mainPanel.add(PDFPanel, IFrame.DefaultBorder.A_B_C_D(""));
        mainPanel.remove(PDFLoadingPanel);
    }
    private void initComponents() {

        debugDialog = new JDialog();
        debugPanel = new JPanel();
        debugLabel = new JLabel();
        contactUsDialog = new JDialog();
        contactUsInnerPanel = new JPanel();
        contactUsHeaderLabel = new JLabel();
        contactUsSendReportLabel = new JLabel();
        contactUsClickHereReportLabel = new JLabel();
        jSeparator6 = new JSeparator();
        jSeparator7 = new JSeparator();
        jPanel2 = new JPanel();
        contactUsCompanyNameLabel = new JLabel();
        contactUsAddressLabel = new JLabel();
        jPanel3 = new JPanel();
        contactUsPhoneHeaderLabel = new JLabel();
        jLabel2 = new JLabel();
        contactUsEmailHeaderLabel = new JLabel();
        contactUsEmailLabel = new JLabel();
        jLabel3 = new JLabel();
        errorDialog = new JDialog();
        errorDialogPanel = new JPanel();
        errorMsg1 = new JLabel();
        errorIconImage = new JLabel();
        errorOKButton = new JButton();
        netErrorDialog = new JDialog();
        netErrorDialogPanel = new JPanel();
        netErrorIconImage = new JLabel();
        netErrorMsg1 = new JLabel();
        netErrorMsg2 = new JLabel();
        netErrorRetryButton = new JButton();
        netErrorCancelButton = new JButton();
        jobErrorDialog = new JDialog();
        jobErrorDialogPanel = new JPanel();
        jobErrorIconImage = new JLabel();
        jobErrorMsg1 = new JLabel();
        jobErrorMsg2 = new JLabel();
        jobErrorRetryButton = new JButton();
        jobErrorCancelButton = new JButton();
        jobInfoDialog = new JDialog();
        jPanel1 = new JPanel();
        jobInfoImageIcon = new JLabel();
        jobInfoErrorMsg1 = new JLabel();
        jobInfoOkButton = new JButton();
        proxySettingsDialog = new JDialog();
        proxySettingsPanel = new JPanel();
        enableProxyCheckBox = new JCheckBox();
        proxySettingsInnerPanel = new JPanel();
        proxyAddressLabel = new JLabel();
        proxyAddressTextField = new JTextField();
        proxyPortLabel = new JLabel();
        proxyPortSpinner = new JSpinner();
        enableProxyAuthCheckBox = new JCheckBox();
        proxyUsernameLabel = new JLabel();
        proxyPasswordLabel = new JLabel();
        proxyUsernameTextField = new JTextField();
        proxyPasswordTextField = new JPasswordField();
        proxySaveButton = new JButton();
        proxyCancelButton = new JButton();
        supportDialog = new JDialog();
        supportPanel = new JPanel();
        warningDialog = new JDialog();
        warningDialogPanel = new JPanel();
        warningDialogIcon = new JLabel();
        warningDialogMsg1 = new JLabel();
        warningDialogContinueButton = new JButton();
        testDialog = new JDialog();
        testDialogPanel = new JPanel();
        PDFPanel = new JPanel();
        PDFLoadingPanel = new JPanel();
        jXBusyLabel1 = new JXBusyLabel();
        topToolBar = new JToolBar();
        approveJobButton = new JToggleButton();
        jLabel1 = new JLabel();
        declineJobButton = new JToggleButton();
        jSeparator1 = new JSeparator();
        jPanel4 = new ImagePanel(pdInterface.getCompanyLogo());
        mainPanel = new JPanel();
        innerPanel = new JPanel();
        loginPanel = new JPanel();
        autoLoginCheckBox = new JCheckBox();
        loginButton = new JButton();
        passwordTextField = new JPasswordField();
        loginIcon = new JLabel();
        usernameLabel = new JLabel();
        passwordLabel = new JLabel();
        usernameTextField = new JTextField();
        loginErrorLabel = new JLabel();
        loginProgressBar = new JProgressBar();
        jobInformationPanel = new JPanel();
        jobInformationIcon = new JLabel();
        storeDetailsPanel = new JPanel();
        storeNameLabel = new JLabel();
        addressLabel = new JLabel();
        phonrLabel = new JLabel();
        emailLabel = new JLabel();
        storeNameDataLabel = new JLabel();
        addressDataLabel = new JLabel();
        phoneNumberDataLabel = new JLabel();
        emailDataLabel = new JLabel();
        jobDetailsPanel = new JPanel();
        dateRequiredLabel = new JLabel();
        noOfCopiesLabel = new JLabel();
        storeContactLabel = new JLabel();
        productLabel = new JLabel();
        printedSidesLabel = new JLabel();
        storeContactComboBox = new JComboBox<>();
        productComboBox = new JComboBox<>();
        finishLabel = new JLabel();
        bleedLabel = new JLabel();
        finishComboBox = new JComboBox<>();
        additionalDesignLabel = new JLabel();
        additionalDesignComboBox = new JComboBox<>();
        finishedSizeLabel = new JLabel();
        finishSizeComboBox = new JComboBox<>();
        paperLabel = new JLabel();
        paperComboBox = new JComboBox<>();
        sourceMediaLabel = new JLabel();
        sourceMediaComboBox = new JComboBox<>();
        commentsLabel = new JLabel();
        jScrollPane1 = new JScrollPane();
        commentsTextPane = new JTextPane();
        printedSidesComboBox = new JComboBox<>();
        bleedComboBox = new JComboBox<>();
        dateChooser = new DateChooser();
        noOfCopiesTextField = new JFormattedTextField(numberFormat);
        requiredLabel_3 = new JLabel();
        requiredLabel_4 = new JLabel();
        submitJobButton = new JButton();
        jobInformationProgressBar = new JProgressBar();
        jobInformationPanel1 = new JPanel();
        jobInformationIcon1 = new JLabel();
        storeDetailsPanel1 = new JPanel();
        storeNameLabel1 = new JLabel();
        addressLabel1 = new JLabel();
        phonrLabel1 = new JLabel();
        emailLabel1 = new JLabel();
        storeNameDataLabel1 = new JLabel();
        addressDataLabel1 = new JLabel();
        phoneNumberDataLabel1 = new JLabel();
        emailDataLabel1 = new JLabel();
        jobDetailsPanel1 = new JPanel();
        dateRequiredLabel1 = new JLabel();
        dateChooser1 = new DateChooser();
        noOfCopiesLabel1 = new JLabel();
        jobOptionsSection1 = new JLabel();
        jobOptionsValue1 = new JComboBox<>();
        jobOptionsSection2 = new JLabel();
        jobOptionsValue2 = new JComboBox<>();
        jobOptionsSection3 = new JLabel();
        jobOptionsValue3 = new JComboBox<>();
        jobOptionsSection4 = new JLabel();
        jobOptionsValue4 = new JComboBox<>();
        jobOptionsSection5 = new JLabel();
        jobOptionsValue5 = new JComboBox<>();
        jobOptionsSection6 = new JLabel();
        jobOptionsValue6 = new JComboBox<>();
        jobOptionsSection7 = new JLabel();
        jobOptionsValue7 = new JComboBox<>();
        jobOptionsSection8 = new JLabel();
        jobOptionsValue8 = new JComboBox<>();
        jobOptionsSection9 = new JLabel();
        jobOptionsValue9 = new JComboBox<>();
        jobOptionsSection10 = new JLabel();
        jobOptionsValue10 = new JComboBox<>();
        jobOptionsSection11 = new JLabel();
        jobOptionsValue11 = new JComboBox<>();
        jobOptionsSection12 = new JLabel();
        jobOptionsValue12 = new JComboBox<>();
        jobOptionsSection13 = new JLabel();
        jobOptionsValue13 = new JComboBox<>();
        jobOptionsSection14 = new JLabel();
        jobOptionsValue14 = new JComboBox<>();
        commentsLabel1 = new JLabel();
        noOfCopiesTextField1 = new JFormattedTextField(numberFormat);
        requiredLabel_2 = new JLabel();
        requiredLabel_1 = new JLabel();
        jScrollPane6 = new JScrollPane();
        commentsTextPane1 = new JTextArea();
        submitJobButton1 = new JButton();
        jobInformationProgressBar1 = new JProgressBar();
        jobTicketPanel = new JPanel();
        jobTicketCloseButton = new JButton();
        jobTicketThankYouPanel = new JPanel();
        jobTicketHeaderLabel = new JLabel();
        jobTicketMainPanel = new JPanel();
        jobTicketIcon = new JLabel();
        jobTicketPreConfirmLabel = new JLabel();
        jobTicketLabel = new JLabel();
        jobTicketSubmittedLabel = new JLabel();
        jobTicketSubmittedDataLabel = new JLabel();
        jobTicketOrderPanel = new JPanel();
        jobTicketDateRequiredHeaderLabel = new JLabel();
        jobTicketDateRequiredDataLabel = new JLabel();
        jobTicketNumberOfCopiesHeaderLabel = new JLabel();
        jobTicketNumberOfCopiesDataLabel = new JLabel();
        jobTicketStoreContactHeaderLabel = new JLabel();
        jobTicketStoreContactDataLabel = new JLabel();
        jobTicketPrintedSidesHeaderLabel = new JLabel();
        jobTicketPrintedSidesDataLabel = new JLabel();
        jobTicketFinishHeaderLabel = new JLabel();
        jobTicketFinishDataLabl = new JLabel();
        jobTicketFinishedSizeHeaderLabel = new JLabel();
        jobTicketFinishedSizeDataLabel = new JLabel();
        jobTicketSourceMediaHeaderLabel = new JLabel();
        jobTicketSourceMediaDataLabel = new JLabel();
        jobTicketProductHeaderLabel = new JLabel();
        jobTicketProductDataLabel = new JLabel();
        jobTicketBleedHeaderLabel = new JLabel();
        jobTicketBleedDataLabel = new JLabel();
        jobTicketAdditionalDesignHeaderLabel = new JLabel();
        jobTicketAdditionalDesignDataLabel = new JLabel();
        jobTicketPaperHeaderLabel = new JLabel();
        jobTicketPaperDataLabel = new JLabel();
        jobTicketCommentsHeaderLabel = new JLabel();
        jScrollPane5 = new JScrollPane();
        jobTicketCommentsTextPane = new JTextPane();
        jobTicketPrintButton = new JToggleButton();
        jobTicketPanel1 = new JPanel();
        jobTicketCloseButton_ = new JButton();
        jobTicketThankYouPanel1 = new JPanel();
        jobTicketHeaderLabel1 = new JLabel();
        jobTicketMainPanel1 = new JPanel();
        jobTicketIcon1 = new JLabel();
        jobTicketPreConfirmLabel1 = new JLabel();
        jobTicketLabel1 = new JLabel();
        jobTicketSubmittedLabel1 = new JLabel();
        jobTicketSubmittedDataLabel1 = new JLabel();
        jobTicketOrderPanel1 = new JPanel();
        jobTicketDateRequiredHeaderLabel_ = new JLabel();
        jobTicketDateRequiredDataLabel_ = new JLabel();
        jobTicketNumberOfCopiesHeaderLabel_ = new JLabel();
        jobTicketNumberOfCopiesDataLabel_ = new JLabel();
        jobTicketSection1 = new JLabel();
        jobTicketValue1 = new JLabel();
        jobTicketSection3 = new JLabel();
        jobTicketValue3 = new JLabel();
        jobTicketSection5 = new JLabel();
        jobTicketValue5 = new JLabel();
        jobTicketSection7 = new JLabel();
        jobTicketValue7 = new JLabel();
        jobTicketSection9 = new JLabel();
        jobTicketValue9 = new JLabel();
        jobTicketSection11 = new JLabel();
        jobTicketValue11 = new JLabel();
        jobTicketSection13 = new JLabel();
        jobTicketValue13 = new JLabel();
        jobTicketSection2 = new JLabel();
        jobTicketValue2 = new JLabel();
        jobTicketSection4 = new JLabel();
        jobTicketValue4 = new JLabel();
        jobTicketSection6 = new JLabel();
        jobTicketValue6 = new JLabel();
        jobTicketSection8 = new JLabel();
        jobTicketValue8 = new JLabel();
        jobTicketSection10 = new JLabel();
        jobTicketValue10 = new JLabel();
        jobTicketSection12 = new JLabel();
        jobTicketValue12 = new JLabel();
        jobTicketSection14 = new JLabel();
        jobTicketValue14 = new JLabel();
        jobTicketCommentsHeaderLabel_ = new JLabel();
        jScrollPane4 = new JScrollPane();
        jobTicketCommentsTextPane_ = new JTextPane();
        jobTicketPrintButton_ = new JToggleButton();
        progressPanel = new JPanel();
        progressBar = new JProgressBar();
        progressWaitingLabel = new JLabel();
        progressIcon = new JLabel();
        jPanel5 = new JPanel();
        progressUploadFileLabel = new JLabel();
        progressUploadCounterLabel = new JLabel();
        userInfoPanel = new JPanel();
        uInfoRequiredLabel1 = new JLabel();
        uInfoRequiredLabel2 = new JLabel();
        uInfoRequiredLabel3 = new JLabel();
        uInfoFirstNameHeaderLabel = new JLabel();
        uInfoLastNameHeaderLabel = new JLabel();
        uInfoAddressHeaderLabel = new JLabel();
        uInfoCityHeaderLabel = new JLabel();
        uInfoProvinceHeaderLabel = new JLabel();
        uInfoPostalCodeHeaderLabel = new JLabel();
        uInfoCountryHeaderLabel = new JLabel();
        uInfoPhoneHeaderLabel = new JLabel();
        uInfoFaxHeaderLabel = new JLabel();
        uInfoEmailHeaderLabel = new JLabel();
        uInfoFirstNameTextfield = new JTextField();
        uInfoLastNameTextfield = new JTextField();
        uInfoAddress1Textfield = new JTextField();
        uInfoAddress2Textfield = new JTextField();
        uInfoCityTextfield = new JTextField();
        uInfoProvinceTextfield = new JTextField();
        uInfoPostalCodeTextfield = new JTextField();
        uInfoPhoneTextfield = new JTextField();
        uInfoFaxTextfield = new JTextField();
        uInfoEmailTextfield = new JTextField();
        uInfoNextButton = new JButton();
        uInfoHeaderTitle = new JLabel();
        jSeparator5 = new JSeparator();
        jLabel4 = new JLabel();
        uInfoCountryTextfield = new JTextField();
        jLabel5 = new JLabel();
        uInfoCompanyNameHeaderLabel = new JLabel();
        uInfoCompanyNameTextfield = new JTextField();
        manualUploadPanel = new JPanel();
        manualUploadStoreNameHeaderPanel = new JPanel();
        manualUploadStoreNameLabel = new JLabel();
        manualUploadHeaderPanel = new JPanel();
        manualUploadHeaderIconLabel = new JLabel();
        manualUploaderHeaderLabel = new JLabel();
        manualUploadFileContainerPanel = new JPanel();
        manualUploadFilePanel = new JPanel();
        manualUploadFilePanelTop = new JPanel();
        manualUploadAddFilesButton = new JToggleButton();
        manualUploadClearFilesButton = new JToggleButton();
        manualUploadFilePanelTable = new JPanel();
        jScrollPane3 = new JScrollPane();
        manualUploadFileTable = new JTable();
        manualUploadHelpPanel = new JPanel();
        manualUploadHelpTitleLabel = new JLabel();
        jSeparator2 = new JSeparator();
        manualUploadHelpStep1Label = new JLabel();
        manualUploadHelpStep2Label = new JLabel();
        manualUploadHelpStep3Label = new JLabel();
        manualUploadNextButton = new JButton();
        jPanel6 = new JPanel();
        manualUploadTotalsLabel = new JLabel();
        statusPanel = new JPanel();
        statusPanelLabel = new JLabel();
        supportButton = new JToggleButton();
        attachOriginalButton = new JToggleButton();
        fileAttachedIcon = new JLabel();
        jScrollPane2 = new JScrollPane();
        jXList1 = new JXList();
        MenuBar = new JMenuBar();
        FileMenu = new JMenu();
        exitMenuItem = new JMenuItem();
        actionsMenu = new JMenu();
        approveJobMenuItem = new JMenuItem();
        cancelJobMenuItem = new JMenuItem();
        jSeparator3 = new JSeparator();
        attachDocumentMenuItem = new JMenuItem();
        ToolsMenu = new JMenu();
        proxySettingsMenuItem = new JMenuItem();
        HelpMenu = new JMenu();
        reportABugMenuItem = new JMenuItem();
        jSeparator8 = new JSeparator();
        contactUsMenuItem = new JMenuItem();
        
        debugPanel.setBackground(new Color(255, 255, 255));

        debugLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        debugLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        GroupLayout layout = new GroupLayout(debugPanel);
        debugPanel.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(debugLabel)
            .addContainerGap(470, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(debugLabel)
            .addContainerGap(25, Short.MAX_VALUE))
        );

        GroupLayout layout1 = new GroupLayout(debugDialog.getContentPane());
        debugDialog.getContentPane().setLayout(layout1);
        layout1.setHorizontalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(debugPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout1.setVerticalGroup(
            layout1.createParallelGroup(GroupLayout.LEADING)
            .add(debugPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        contactUsDialog.setTitle(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        contactUsDialog.setResizable(false);

        contactUsInnerPanel.setBackground(THEME_COLOR);

        contactUsHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 24)); // NOI18N
        contactUsHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        contactUsSendReportLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        contactUsSendReportLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        contactUsClickHereReportLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        contactUsClickHereReportLabel.setForeground(new Color(51, 51, 255));
        contactUsClickHereReportLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        contactUsClickHereReportLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                contactUsClickHereReportLabelMouseEntered(evt);
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                contactUsClickHereReportLabelMouseExited(evt);
            }
            @Override
            public void mouseReleased(MouseEvent evt) {
                contactUsClickHereReportLabelMouseReleased(evt);
            }
        });

        jPanel2.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        contactUsCompanyNameLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 13)); // NOI18N
        contactUsCompanyNameLabel.setForeground(new Color(255, 0, 0));
        contactUsCompanyNameLabel.setText(pdInterface.getCompanyName());

        contactUsAddressLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 13)); // NOI18N
        contactUsAddressLabel.setText(pdInterface.getCompanyAddress()); // NOI18N

        GroupLayout layout2 = new GroupLayout(jPanel2);
        jPanel2.setLayout(layout2);
        layout2.setHorizontalGroup(
            layout2.createParallelGroup(GroupLayout.LEADING)
            .add(layout2.createSequentialGroup()
            .add(9, 9, 9)
            .add(layout2.createParallelGroup(GroupLayout.LEADING)
            .add(contactUsCompanyNameLabel)
            .add(contactUsAddressLabel))
            .addContainerGap(265, Short.MAX_VALUE))
        );
        layout2.setVerticalGroup(
            layout2.createParallelGroup(GroupLayout.LEADING)
            .add(layout2.createSequentialGroup()
            .addContainerGap()
            .add(contactUsCompanyNameLabel)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(contactUsAddressLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addContainerGap())
        );

        jPanel3.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        contactUsPhoneHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 13)); // NOI18N
        contactUsPhoneHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jLabel2.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 13)); // NOI18N
        jLabel2.setForeground(new Color(255, 0, 0));
        jLabel2.setText(pdInterface.getCompanyPhone());

        contactUsEmailHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 13)); // NOI18N
        contactUsEmailHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        contactUsEmailLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 13)); // NOI18N
        contactUsEmailLabel.setForeground(new Color(255, 0, 0));
        contactUsEmailLabel.setText(pdInterface.getCompanyEmail());

        GroupLayout layout3 = new GroupLayout(jPanel3);
        jPanel3.setLayout(layout3);
        layout3.setHorizontalGroup(
            layout3.createParallelGroup(GroupLayout.LEADING)
            .add(layout3.createSequentialGroup()
            .addContainerGap()
            .add(layout3.createParallelGroup(GroupLayout.TRAILING)
            .add(contactUsEmailHeaderLabel)
            .add(contactUsPhoneHeaderLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout3.createParallelGroup(GroupLayout.LEADING)
            .add(contactUsEmailLabel)
            .add(jLabel2))
            .addContainerGap(177, Short.MAX_VALUE))
        );
        layout3.setVerticalGroup(
            layout3.createParallelGroup(GroupLayout.LEADING)
            .add(layout3.createSequentialGroup()
            .addContainerGap()
            .add(layout3.createParallelGroup(GroupLayout.BASELINE)
            .add(contactUsPhoneHeaderLabel)
            .add(jLabel2))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout3.createParallelGroup(GroupLayout.BASELINE)
            .add(contactUsEmailHeaderLabel)
            .add(contactUsEmailLabel))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel3.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        GroupLayout layout4 = new GroupLayout(contactUsInnerPanel);
        contactUsInnerPanel.setLayout(layout4);
        layout4.setHorizontalGroup(
            layout4.createParallelGroup(GroupLayout.LEADING)
            .add(layout4.createSequentialGroup()
            .addContainerGap()
            .add(layout4.createParallelGroup(GroupLayout.LEADING)
            .add(jSeparator7, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
            .add(layout4.createSequentialGroup()
            .add(contactUsHeaderLabel)
            .addPreferredGap(LayoutStyle.RELATED, 178, Short.MAX_VALUE)
            .add(jLabel3))
            .add(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(2, jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(jSeparator6, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
            .add(layout4.createSequentialGroup()
            .add(contactUsSendReportLabel)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(contactUsClickHereReportLabel)))
            .addContainerGap())
        );
        layout4.setVerticalGroup(
            layout4.createParallelGroup(GroupLayout.LEADING)
            .add(layout4.createSequentialGroup()
            .addContainerGap()
            .add(layout4.createParallelGroup(GroupLayout.TRAILING)
            .add(jLabel3)
            .add(contactUsHeaderLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jSeparator7, GroupLayout.PREFERRED_SIZE, 11, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(jSeparator6, GroupLayout.PREFERRED_SIZE, 8, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout4.createParallelGroup(GroupLayout.BASELINE)
            .add(contactUsSendReportLabel)
            .add(contactUsClickHereReportLabel))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout5 = new GroupLayout(contactUsDialog.getContentPane());
        contactUsDialog.getContentPane().setLayout(layout5);
        layout5.setHorizontalGroup(
            layout5.createParallelGroup(GroupLayout.LEADING)
            .add(contactUsInnerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout5.setVerticalGroup(
            layout5.createParallelGroup(GroupLayout.LEADING)
            .add(contactUsInnerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        errorDialog.setTitle(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        errorDialog.setAlwaysOnTop(true);
        errorDialog.setLocationByPlatform(true);
        errorDialog.setResizable(false);
        errorDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                errorDialogWindowClosing(evt);
            }
        });

        errorDialogPanel.setBackground(new Color(255, 255, 255));
        errorDialogPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        errorMsg1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        errorMsg1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        errorIconImage.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        errorOKButton.setBackground(new Color(255, 255, 255));
        errorOKButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        errorOKButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        errorOKButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                errorOKButtonMouseReleased(evt);
            }
        });

        GroupLayout layout6 = new GroupLayout(errorDialogPanel);
        errorDialogPanel.setLayout(layout6);
        layout6.setHorizontalGroup(
            layout6.createParallelGroup(GroupLayout.LEADING)
            .add(layout6.createSequentialGroup()
            .addContainerGap()
            .add(errorIconImage)
            .add(layout6.createParallelGroup(GroupLayout.TRAILING)
            .add(layout6.createSequentialGroup()
            .add(6, 6, 6)
            .add(errorMsg1)
            .addContainerGap(215, Short.MAX_VALUE))
            .add(layout6.createSequentialGroup()
            .addPreferredGap(LayoutStyle.RELATED)
            .add(errorOKButton)
            .addContainerGap())))
        );
        layout6.setVerticalGroup(
            layout6.createParallelGroup(GroupLayout.LEADING)
            .add(layout6.createSequentialGroup()
            .addContainerGap()
            .add(layout6.createParallelGroup(GroupLayout.LEADING)
            .add(errorIconImage)
            .add(layout6.createSequentialGroup()
            .add(errorMsg1)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(errorOKButton)))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout7 = new GroupLayout(errorDialog.getContentPane());
        errorDialog.getContentPane().setLayout(layout7);
        layout7.setHorizontalGroup(
            layout7.createParallelGroup(GroupLayout.LEADING)
            .add(errorDialogPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout7.setVerticalGroup(
            layout7.createParallelGroup(GroupLayout.LEADING)
            .add(errorDialogPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        netErrorDialog.setTitle(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        netErrorDialog.setAlwaysOnTop(true);
        netErrorDialog.setLocationByPlatform(true);
        netErrorDialog.setResizable(false);
        netErrorDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                netErrorDialogWindowClosing(evt);
            }
        });

        netErrorDialogPanel.setBackground(new Color(255, 255, 255));
        netErrorDialogPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        netErrorIconImage.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        netErrorMsg1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        netErrorMsg1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        netErrorMsg2.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        netErrorMsg2.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        netErrorRetryButton.setBackground(new Color(255, 255, 255));
        netErrorRetryButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        netErrorRetryButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        netErrorRetryButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                netErrorRetryButtonMouseReleased(evt);
            }
        });

        netErrorCancelButton.setBackground(new Color(255, 255, 255));
        netErrorCancelButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        netErrorCancelButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        netErrorCancelButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                netErrorCancelButtonMouseReleased(evt);
            }
        });

        GroupLayout layout8 = new GroupLayout(netErrorDialogPanel);
        netErrorDialogPanel.setLayout(layout8);
        layout8.setHorizontalGroup(
            layout8.createParallelGroup(GroupLayout.LEADING)
            .add(layout8.createSequentialGroup()
            .addContainerGap()
            .add(netErrorIconImage)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout8.createParallelGroup(GroupLayout.LEADING, false)
            .add(netErrorMsg1)
            .add(layout8.createSequentialGroup()
            .add(netErrorRetryButton)
            .addPreferredGap(LayoutStyle.RELATED, 71, Short.MAX_VALUE)
            .add(netErrorCancelButton))
            .add(netErrorMsg2))
            .addContainerGap(23, Short.MAX_VALUE))
        );
        layout8.setVerticalGroup(
            layout8.createParallelGroup(GroupLayout.LEADING)
            .add(layout8.createSequentialGroup()
            .addContainerGap()
            .add(layout8.createParallelGroup(GroupLayout.LEADING)
            .add(netErrorIconImage)
            .add(layout8.createSequentialGroup()
            .add(netErrorMsg1)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(netErrorMsg2)))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout8.createParallelGroup(GroupLayout.LEADING)
            .add(netErrorRetryButton)
            .add(netErrorCancelButton))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout9 = new GroupLayout(netErrorDialog.getContentPane());
        netErrorDialog.getContentPane().setLayout(layout9);
        layout9.setHorizontalGroup(
            layout9.createParallelGroup(GroupLayout.LEADING)
            .add(netErrorDialogPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout9.setVerticalGroup(
            layout9.createParallelGroup(GroupLayout.LEADING)
            .add(netErrorDialogPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        jobErrorDialog.setTitle(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobErrorDialog.setAlwaysOnTop(true);
        jobErrorDialog.setLocationByPlatform(true);
        jobErrorDialog.setResizable(false);
        jobErrorDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                jobErrorDialogWindowClosing(evt);
            }
        });

        jobErrorDialogPanel.setBackground(new Color(255, 255, 255));
        jobErrorDialogPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        jobErrorIconImage.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        jobErrorMsg1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobErrorMsg1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobErrorMsg2.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobErrorMsg2.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobErrorRetryButton.setBackground(new Color(255, 255, 255));
        jobErrorRetryButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobErrorRetryButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobErrorRetryButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                jobErrorRetryButtonMouseReleased(evt);
            }
        });

        jobErrorCancelButton.setBackground(new Color(255, 255, 255));
        jobErrorCancelButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobErrorCancelButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobErrorCancelButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                jobErrorCancelButtonMouseReleased(evt);
            }
        });

        GroupLayout layout10 = new GroupLayout(jobErrorDialogPanel);
        jobErrorDialogPanel.setLayout(layout10);
        layout10.setHorizontalGroup(
            layout10.createParallelGroup(GroupLayout.LEADING)
            .add(layout10.createSequentialGroup()
            .addContainerGap()
            .add(jobErrorIconImage)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout10.createParallelGroup(GroupLayout.LEADING, false)
            .add(jobErrorMsg1)
            .add(layout10.createSequentialGroup()
            .add(jobErrorRetryButton)
            .addPreferredGap(LayoutStyle.RELATED, 61, Short.MAX_VALUE)
            .add(jobErrorCancelButton))
            .add(jobErrorMsg2))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout10.setVerticalGroup(
            layout10.createParallelGroup(GroupLayout.LEADING)
            .add(layout10.createSequentialGroup()
            .addContainerGap()
            .add(layout10.createParallelGroup(GroupLayout.LEADING)
            .add(jobErrorIconImage)
            .add(layout10.createSequentialGroup()
            .add(jobErrorMsg1)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobErrorMsg2)))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout10.createParallelGroup(GroupLayout.LEADING)
            .add(jobErrorRetryButton)
            .add(jobErrorCancelButton))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jobErrorDialog.getContentPane().add(jobErrorDialogPanel, IFrame.DefaultBorder.A_B_C_D(""));

        jobInfoDialog.setTitle(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobInfoDialog.setAlwaysOnTop(true);
        jobInfoDialog.setLocationByPlatform(true);
        jobInfoDialog.setResizable(false);
        jobInfoDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                jobInfoDialogWindowClosing(evt);
            }
        });

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel1.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        jobInfoImageIcon.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        jobInfoErrorMsg1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobInfoErrorMsg1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobInfoOkButton.setBackground(new Color(255, 255, 255));
        jobInfoOkButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobInfoOkButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobInfoOkButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                jobInfoOkButtonMouseReleased(evt);
            }
        });

        GroupLayout layout11 = new GroupLayout(jPanel1);
        jPanel1.setLayout(layout11);
        layout11.setHorizontalGroup(
            layout11.createParallelGroup(GroupLayout.LEADING)
            .add(layout11.createSequentialGroup()
            .addContainerGap()
            .add(jobInfoImageIcon)
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(jobInfoErrorMsg1)
            .addContainerGap(69, Short.MAX_VALUE))
            .add(2, layout11.createSequentialGroup()
            .addContainerGap(70, Short.MAX_VALUE)
            .add(jobInfoOkButton)
            .add(19, 19, 19))
        );
        layout11.setVerticalGroup(
            layout11.createParallelGroup(GroupLayout.LEADING)
            .add(layout11.createSequentialGroup()
            .add(layout11.createParallelGroup(GroupLayout.LEADING)
            .add(layout11.createSequentialGroup()
            .addContainerGap()
            .add(jobInfoImageIcon))
            .add(layout11.createSequentialGroup()
            .add(19, 19, 19)
            .add(jobInfoErrorMsg1)))
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(jobInfoOkButton)
            .addContainerGap(12, Short.MAX_VALUE))
        );

        jobInfoDialog.getContentPane().add(jPanel1, IFrame.DefaultBorder.A_B_C_D(""));

        proxySettingsDialog.setTitle(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        proxySettingsDialog.setAlwaysOnTop(true);

        proxySettingsPanel.setBackground(new Color(255, 255, 255));
        proxySettingsPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        enableProxyCheckBox.setBackground(new Color(255, 255, 255));
        enableProxyCheckBox.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        enableProxyCheckBox.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        enableProxyCheckBox.setMargin(new Insets(0, 0, 0, 0));
        enableProxyCheckBox.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                enableProxyCheckBoxStateChanged(evt);
            }
        });

        proxySettingsInnerPanel.setBackground(new Color(255, 255, 255));
        proxySettingsInnerPanel.setBorder(BorderFactory.createTitledBorder(null, locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11))); // NOI18N

        proxyAddressLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        proxyAddressLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        proxyAddressTextField.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        proxyAddressTextField.setEnabled(enableProxyCheckBox.isSelected());

        proxyPortLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        proxyPortLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        proxyPortSpinner.setEnabled(enableProxyCheckBox.isSelected());

        enableProxyAuthCheckBox.setBackground(new Color(255, 255, 255));
        enableProxyAuthCheckBox.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        enableProxyAuthCheckBox.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        enableProxyAuthCheckBox.setMargin(new Insets(0, 0, 0, 0));
        enableProxyAuthCheckBox.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                enableProxyAuthCheckBoxStateChanged(evt);
            }
        });

        proxyUsernameLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        proxyUsernameLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        proxyPasswordLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        proxyPasswordLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        proxyUsernameTextField.setEnabled(enableProxyAuthCheckBox.isSelected());

        proxyPasswordTextField.setEnabled(enableProxyAuthCheckBox.isSelected());
        proxyPasswordTextField.setMinimumSize(new Dimension(11, 19));

        GroupLayout layout12 = new GroupLayout(proxySettingsInnerPanel);
        proxySettingsInnerPanel.setLayout(layout12);
        layout12.setHorizontalGroup(
            layout12.createParallelGroup(GroupLayout.LEADING)
            .add(layout12.createSequentialGroup()
            .add(layout12.createParallelGroup(GroupLayout.LEADING)
            .add(enableProxyAuthCheckBox, GroupLayout.PREFERRED_SIZE, 266, GroupLayout.PREFERRED_SIZE)
            .add(layout12.createSequentialGroup()
            .add(layout12.createParallelGroup(GroupLayout.TRAILING)
            .add(proxyPortLabel)
            .add(proxyAddressLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout12.createParallelGroup(GroupLayout.LEADING)
            .add(layout12.createSequentialGroup()
            .add(proxyPortSpinner, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)
            .add(95, 95, 95))
            .add(proxyAddressTextField, GroupLayout.DEFAULT_SIZE, 239, Short.MAX_VALUE)))
            .add(layout12.createSequentialGroup()
            .add(28, 28, 28)
            .add(layout12.createParallelGroup(GroupLayout.TRAILING)
            .add(proxyPasswordLabel)
            .add(proxyUsernameLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout12.createParallelGroup(GroupLayout.LEADING)
            .add(proxyPasswordTextField, GroupLayout.DEFAULT_SIZE, 211, Short.MAX_VALUE)
            .add(proxyUsernameTextField, GroupLayout.DEFAULT_SIZE, 211, Short.MAX_VALUE))))
            .addContainerGap())
        );
        layout12.setVerticalGroup(
            layout12.createParallelGroup(GroupLayout.LEADING)
            .add(layout12.createSequentialGroup()
            .add(layout12.createParallelGroup(GroupLayout.BASELINE)
            .add(proxyAddressLabel)
            .add(proxyAddressTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout12.createParallelGroup(GroupLayout.BASELINE)
            .add(proxyPortLabel)
            .add(proxyPortSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .add(12, 12, 12)
            .add(enableProxyAuthCheckBox)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout12.createParallelGroup(GroupLayout.BASELINE)
            .add(proxyUsernameLabel)
            .add(proxyUsernameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout12.createParallelGroup(GroupLayout.BASELINE)
            .add(proxyPasswordLabel)
            .add(proxyPasswordTextField, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        proxySaveButton.setBackground(new Color(255, 255, 255));
        proxySaveButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        proxySaveButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        proxySaveButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                proxySaveButtonMouseReleased(evt);
            }
        });

        proxyCancelButton.setBackground(new Color(255, 255, 255));
        proxyCancelButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        proxyCancelButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        proxyCancelButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                proxyCancelButtonMouseReleased(evt);
            }
        });

        GroupLayout layout13 = new GroupLayout(proxySettingsPanel);
        proxySettingsPanel.setLayout(layout13);
        layout13.setHorizontalGroup(
            layout13.createParallelGroup(GroupLayout.LEADING)
            .add(layout13.createSequentialGroup()
            .addContainerGap()
            .add(layout13.createParallelGroup(GroupLayout.LEADING)
            .add(proxySettingsInnerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(enableProxyCheckBox)
            .add(2, layout13.createSequentialGroup()
            .add(proxyCancelButton)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(proxySaveButton)))
            .addContainerGap())
        );
        layout13.setVerticalGroup(
            layout13.createParallelGroup(GroupLayout.LEADING)
            .add(layout13.createSequentialGroup()
            .addContainerGap()
            .add(enableProxyCheckBox)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(proxySettingsInnerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout13.createParallelGroup(GroupLayout.BASELINE)
            .add(proxySaveButton)
            .add(proxyCancelButton))
            .addContainerGap(16, Short.MAX_VALUE))
        );

        GroupLayout layout14 = new GroupLayout(proxySettingsDialog.getContentPane());
        proxySettingsDialog.getContentPane().setLayout(layout14);
        layout14.setHorizontalGroup(
            layout14.createParallelGroup(GroupLayout.LEADING)
            .add(proxySettingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout14.setVerticalGroup(
            layout14.createParallelGroup(GroupLayout.LEADING)
            .add(proxySettingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        supportDialog.setTitle(IFrame.DefaultBorder.A_B_C_D(""));
        supportDialog.setLocationByPlatform(true);
        supportDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                supportDialogWindowClosing(evt);
            }
        });

        GroupLayout layout15 = new GroupLayout(supportPanel);
        supportPanel.setLayout(layout15);
        layout15.setHorizontalGroup(
            layout15.createParallelGroup(GroupLayout.LEADING)
            .add(0, 512, Short.MAX_VALUE)
        );
        layout15.setVerticalGroup(
            layout15.createParallelGroup(GroupLayout.LEADING)
            .add(0, 416, Short.MAX_VALUE)
        );

        supportDialog.getContentPane().add(supportPanel, IFrame.DefaultBorder.A_B_C_D(""));

        warningDialog.setTitle(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        warningDialog.setAlwaysOnTop(true);
        warningDialog.setLocationByPlatform(true);
        warningDialog.setResizable(false);
        warningDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                warningDialogWindowClosing(evt);
            }
        });

        warningDialogPanel.setBackground(new Color(255, 255, 255));
        warningDialogPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        warningDialogIcon.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        warningDialogMsg1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        warningDialogMsg1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        warningDialogContinueButton.setBackground(new Color(255, 255, 255));
        warningDialogContinueButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        warningDialogContinueButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        warningDialogContinueButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                warningDialogContinueButtonMouseReleased(evt);
            }
        });

        GroupLayout layout16 = new GroupLayout(warningDialogPanel);
        warningDialogPanel.setLayout(layout16);
        layout16.setHorizontalGroup(
            layout16.createParallelGroup(GroupLayout.LEADING)
            .add(layout16.createSequentialGroup()
            .addContainerGap()
            .add(layout16.createParallelGroup(GroupLayout.LEADING)
            .add(layout16.createSequentialGroup()
            .add(warningDialogIcon)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(warningDialogMsg1))
            .add(2, warningDialogContinueButton))
            .addContainerGap())
        );
        layout16.setVerticalGroup(
            layout16.createParallelGroup(GroupLayout.LEADING)
            .add(layout16.createSequentialGroup()
            .add(17, 17, 17)
            .add(warningDialogMsg1)
            .add(18, 18, 18)
            .add(warningDialogContinueButton)
            .addContainerGap())
            .add(2, layout16.createSequentialGroup()
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(warningDialogIcon)
            .add(45, 45, 45))
        );

        warningDialog.getContentPane().add(warningDialogPanel, IFrame.DefaultBorder.A_B_C_D(""));

        GroupLayout layout17 = new GroupLayout(testDialogPanel);
        testDialogPanel.setLayout(layout17);
        layout17.setHorizontalGroup(
            layout17.createParallelGroup(GroupLayout.LEADING)
            .add(0, 613, Short.MAX_VALUE)
        );
        layout17.setVerticalGroup(
            layout17.createParallelGroup(GroupLayout.LEADING)
            .add(0, 382, Short.MAX_VALUE)
        );

        GroupLayout layout18 = new GroupLayout(testDialog.getContentPane());
        testDialog.getContentPane().setLayout(layout18);
        layout18.setHorizontalGroup(
            layout18.createParallelGroup(GroupLayout.LEADING)
            .add(testDialogPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout18.setVerticalGroup(
            layout18.createParallelGroup(GroupLayout.LEADING)
            .add(testDialogPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        PDFPanel.setLayout(new BorderLayout());

        PDFLoadingPanel.setLayout(new BorderLayout());

        jXBusyLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jXBusyLabel1.setText(IFrame.DefaultBorder.A_B_C_D(""));
        jXBusyLabel1.setBusy(true);
        jXBusyLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 18)); // NOI18N
        PDFLoadingPanel.add(jXBusyLabel1, IFrame.DefaultBorder.A_B_C_D(""));

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setResizable(false);

        topToolBar.setFloatable(false);
        topToolBar.setPreferredSize(new Dimension(100, 50));

        approveJobButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        approveJobButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        approveJobButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        approveJobButton.setToolTipText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        approveJobButton.setHorizontalTextPosition(SwingConstants.CENTER);
        approveJobButton.setPreferredSize(new Dimension(80, 9));
        approveJobButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        approveJobButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                approveJobButtonMouseReleased(evt);
            }
        });
        topToolBar.add(approveJobButton);

        jLabel1.setBackground(new Color(204, 213, 255));
        jLabel1.setText(IFrame.DefaultBorder.A_B_C_D("!\"#$%")); // NOI18N
        topToolBar.add(jLabel1);

        declineJobButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        declineJobButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        declineJobButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        declineJobButton.setToolTipText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        declineJobButton.setHorizontalTextPosition(SwingConstants.CENTER);
        declineJobButton.setPreferredSize(new Dimension(82, 57));
        declineJobButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        declineJobButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                declineJobButtonMouseReleased(evt);
            }
        });
        topToolBar.add(declineJobButton);

        jSeparator1.setOrientation(SwingConstants.VERTICAL);
        jSeparator1.setMaximumSize(new Dimension(10, 32767));
        topToolBar.add(jSeparator1);

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 545, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 56, Short.MAX_VALUE)
        );

        topToolBar.add(jPanel4);

        mainPanel.setLayout(new BorderLayout());

        innerPanel.setBackground(THEME_COLOR);
        innerPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
        innerPanel.setLayout(new GridBagLayout());

        loginPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        autoLoginCheckBox.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        autoLoginCheckBox.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        autoLoginCheckBox.setMargin(new Insets(0, 0, 0, 0));

        loginButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        loginButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        loginButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                loginButtonMouseReleased(evt);
            }
        });

        passwordTextField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                passwordTextFieldKeyReleased(evt);
            }
        });

        loginIcon.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        usernameLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        usernameLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        passwordLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        passwordLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        loginErrorLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        loginErrorLabel.setForeground(new Color(255, 0, 0));

        loginProgressBar.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        loginProgressBar.setString(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N
        loginProgressBar.setStringPainted(true);

        GroupLayout layout20 = new GroupLayout(loginPanel);
        loginPanel.setLayout(layout20);
        layout20.setHorizontalGroup(
            layout20.createParallelGroup(GroupLayout.LEADING)
            .add(layout20.createSequentialGroup()
            .addContainerGap()
            .add(layout20.createParallelGroup(GroupLayout.TRAILING, false)
            .add(GroupLayout.LEADING, loginProgressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(GroupLayout.LEADING, layout20.createSequentialGroup()
            .add(loginIcon)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout20.createParallelGroup(GroupLayout.TRAILING)
            .add(layout20.createSequentialGroup()
            .add(layout20.createParallelGroup(GroupLayout.LEADING, false)
            .add(layout20.createSequentialGroup()
            .add(passwordLabel)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(passwordTextField)
            .addPreferredGap(LayoutStyle.RELATED))
            .add(layout20.createSequentialGroup()
            .add(usernameLabel)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(usernameTextField, GroupLayout.PREFERRED_SIZE, 236, GroupLayout.PREFERRED_SIZE)))
            .add(2, 2, 2))
            .add(loginErrorLabel)))
            .add(layout20.createSequentialGroup()
            .add(autoLoginCheckBox, GroupLayout.PREFERRED_SIZE, 213, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(loginButton)))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout20.setVerticalGroup(
            layout20.createParallelGroup(GroupLayout.LEADING)
            .add(layout20.createSequentialGroup()
            .add(layout20.createParallelGroup(GroupLayout.LEADING)
            .add(2, layout20.createSequentialGroup()
            .add(12, 12, 12)
            .add(loginErrorLabel)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout20.createParallelGroup(GroupLayout.BASELINE)
            .add(usernameLabel)
            .add(usernameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout20.createParallelGroup(GroupLayout.BASELINE)
            .add(passwordLabel)
            .add(passwordTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .add(11, 11, 11))
            .add(layout20.createSequentialGroup()
            .addContainerGap()
            .add(loginIcon)
            .addPreferredGap(LayoutStyle.RELATED)))
            .add(layout20.createParallelGroup(GroupLayout.BASELINE)
            .add(loginButton)
            .add(autoLoginCheckBox))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(loginProgressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        innerPanel.add(loginPanel, gridBagConstraints);

        jobInformationPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        jobInformationIcon.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        storeDetailsPanel.setBorder(BorderFactory.createTitledBorder(null, locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12), new Color(0, 0, 255))); // NOI18N

        storeNameLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        storeNameLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        addressLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        addressLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        phonrLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        phonrLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        emailLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        emailLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        storeNameDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        storeNameDataLabel.setText(pdInterface.getCompanyName());

        addressDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        addressDataLabel.setText(pdInterface.getCompanyAddress()); // NOI18N

        phoneNumberDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        phoneNumberDataLabel.setText(pdInterface.getCompanyPhone());

        emailDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        emailDataLabel.setText(pdInterface.getCompanyEmail());

        GroupLayout layout21 = new GroupLayout(storeDetailsPanel);
        storeDetailsPanel.setLayout(layout21);
        layout21.setHorizontalGroup(
            layout21.createParallelGroup(GroupLayout.LEADING)
            .add(layout21.createSequentialGroup()
            .add(layout21.createParallelGroup(GroupLayout.TRAILING)
            .add(emailLabel)
            .add(storeNameLabel)
            .add(addressLabel)
            .add(phonrLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout21.createParallelGroup(GroupLayout.LEADING)
            .add(phoneNumberDataLabel)
            .add(addressDataLabel)
            .add(storeNameDataLabel)
            .add(emailDataLabel)))
        );
        layout21.setVerticalGroup(
            layout21.createParallelGroup(GroupLayout.LEADING)
            .add(layout21.createSequentialGroup()
            .add(layout21.createParallelGroup(GroupLayout.BASELINE)
            .add(storeNameLabel)
            .add(storeNameDataLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout21.createParallelGroup(GroupLayout.BASELINE)
            .add(addressLabel)
            .add(addressDataLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout21.createParallelGroup(GroupLayout.BASELINE)
            .add(phoneNumberDataLabel)
            .add(phonrLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout21.createParallelGroup(GroupLayout.BASELINE)
            .add(emailLabel)
            .add(emailDataLabel))
            .addContainerGap())
        );

        jobDetailsPanel.setBorder(BorderFactory.createTitledBorder(null, locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12))); // NOI18N

        dateRequiredLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        dateRequiredLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        noOfCopiesLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        noOfCopiesLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        storeContactLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        storeContactLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        productLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        productLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        printedSidesLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        printedSidesLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        storeContactComboBox.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));

        productComboBox.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));

        finishLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        finishLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        bleedLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        bleedLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        finishComboBox.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));

        additionalDesignLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        additionalDesignLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        additionalDesignComboBox.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));

        finishedSizeLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        finishedSizeLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        finishSizeComboBox.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));

        paperLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        paperLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        paperComboBox.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));

        sourceMediaLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        sourceMediaLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        sourceMediaComboBox.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));

        commentsLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        commentsLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jScrollPane1.setViewportView(commentsTextPane);

        printedSidesComboBox.setModel(new DefaultComboBoxModel<>(new String[] { IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") }));

        bleedComboBox.setModel(new DefaultComboBoxModel<>(new String[] { IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") }));

        noOfCopiesTextField.setInputVerifier(new NumberOfCopiesVerifier());
        noOfCopiesTextField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                noOfCopiesTextFieldKeyTyped(evt);
            }
        });

        requiredLabel_3.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        requiredLabel_3.setForeground(new Color(255, 51, 51));
        requiredLabel_3.setText(IFrame.DefaultBorder.A_B_C_D(""));

        requiredLabel_4.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        requiredLabel_4.setForeground(new Color(255, 51, 51));
        requiredLabel_4.setText(IFrame.DefaultBorder.A_B_C_D(""));

        GroupLayout layout22 = new GroupLayout(jobDetailsPanel);
        jobDetailsPanel.setLayout(layout22);
        layout22.setHorizontalGroup(
            layout22.createParallelGroup(GroupLayout.LEADING)
            .add(layout22.createSequentialGroup()
            .addContainerGap()
            .add(layout22.createParallelGroup(GroupLayout.LEADING)
            .add(2, layout22.createSequentialGroup()
            .add(layout22.createParallelGroup(GroupLayout.TRAILING)
            .add(dateRequiredLabel)
            .add(sourceMediaLabel)
            .add(finishedSizeLabel)
            .add(finishLabel)
            .add(storeContactLabel)
            .add(printedSidesLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.LEADING, false)
            .add(dateChooser, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(storeContactComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(finishSizeComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(sourceMediaComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(finishComboBox, 0, 181, Short.MAX_VALUE)
            .add(printedSidesComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(requiredLabel_4)
            .add(14, 14, 14)
            .add(layout22.createParallelGroup(GroupLayout.TRAILING)
            .add(productLabel)
            .add(noOfCopiesLabel)
            .add(bleedLabel)
            .add(additionalDesignLabel)
            .add(paperLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.LEADING)
            .add(layout22.createSequentialGroup()
            .add(noOfCopiesTextField, GroupLayout.PREFERRED_SIZE, 77, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(requiredLabel_3))
            .add(layout22.createParallelGroup(GroupLayout.LEADING, false)
            .add(bleedComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(additionalDesignComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(productComboBox, 0, 193, Short.MAX_VALUE)
            .add(paperComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
            .add(layout22.createSequentialGroup()
            .add(commentsLabel)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 479, Short.MAX_VALUE)))
            .addContainerGap())
        );
        layout22.setVerticalGroup(
            layout22.createParallelGroup(GroupLayout.LEADING)
            .add(layout22.createSequentialGroup()
            .addContainerGap()
            .add(layout22.createParallelGroup(GroupLayout.TRAILING)
            .add(layout22.createParallelGroup(GroupLayout.BASELINE)
            .add(noOfCopiesLabel)
            .add(noOfCopiesTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(requiredLabel_3)
            .add(requiredLabel_4))
            .add(dateRequiredLabel)
            .add(dateChooser, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.LEADING)
            .add(layout22.createSequentialGroup()
            .add(layout22.createParallelGroup(GroupLayout.BASELINE)
            .add(storeContactLabel)
            .add(storeContactComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.BASELINE)
            .add(printedSidesLabel)
            .add(printedSidesComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.BASELINE)
            .add(finishLabel)
            .add(finishComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.BASELINE)
            .add(finishedSizeLabel)
            .add(finishSizeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.BASELINE)
            .add(sourceMediaLabel)
            .add(sourceMediaComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
            .add(layout22.createSequentialGroup()
            .add(layout22.createParallelGroup(GroupLayout.BASELINE)
            .add(productLabel)
            .add(productComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.BASELINE)
            .add(bleedLabel)
            .add(bleedComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.BASELINE)
            .add(additionalDesignLabel)
            .add(additionalDesignComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.BASELINE)
            .add(paperLabel)
            .add(paperComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout22.createParallelGroup(GroupLayout.LEADING)
            .add(commentsLabel)
            .add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))
            .addContainerGap())
        );

        submitJobButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 14)); // NOI18N
        submitJobButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        submitJobButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                submitJobButtonMouseReleased(evt);
            }
        });

        jobInformationProgressBar.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        jobInformationProgressBar.setIndeterminate(true);
        jobInformationProgressBar.setString(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobInformationProgressBar.setStringPainted(true);

        GroupLayout layout23 = new GroupLayout(jobInformationPanel);
        jobInformationPanel.setLayout(layout23);
        layout23.setHorizontalGroup(
            layout23.createParallelGroup(GroupLayout.LEADING)
            .add(layout23.createSequentialGroup()
            .addContainerGap()
            .add(layout23.createParallelGroup(GroupLayout.LEADING, false)
            .add(2, layout23.createSequentialGroup()
            .add(jobInformationProgressBar, GroupLayout.PREFERRED_SIZE, 278, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(submitJobButton))
            .add(layout23.createSequentialGroup()
            .add(storeDetailsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobInformationIcon, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
            .add(jobDetailsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout23.setVerticalGroup(
            layout23.createParallelGroup(GroupLayout.LEADING)
            .add(layout23.createSequentialGroup()
            .addContainerGap()
            .add(layout23.createParallelGroup(GroupLayout.LEADING)
            .add(storeDetailsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(jobInformationIcon, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobDetailsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout23.createParallelGroup(GroupLayout.LEADING, false)
            .add(jobInformationProgressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(submitJobButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        innerPanel.add(jobInformationPanel, gridBagConstraints1);

        jobInformationPanel1.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        jobInformationIcon1.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        storeDetailsPanel1.setBorder(BorderFactory.createTitledBorder(null, locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12), new Color(0, 0, 255))); // NOI18N

        storeNameLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        storeNameLabel1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        addressLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        addressLabel1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        phonrLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        phonrLabel1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        emailLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        emailLabel1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        storeNameDataLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        storeNameDataLabel1.setText(pdInterface.getCompanyName());

        addressDataLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        addressDataLabel1.setText(pdInterface.getCompanyAddress()); // NOI18N

        phoneNumberDataLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        phoneNumberDataLabel1.setText(pdInterface.getCompanyPhone());

        emailDataLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        emailDataLabel1.setText(pdInterface.getCompanyEmail());

        GroupLayout layout24 = new GroupLayout(storeDetailsPanel1);
        storeDetailsPanel1.setLayout(layout24);
        layout24.setHorizontalGroup(
            layout24.createParallelGroup(GroupLayout.LEADING)
            .add(layout24.createSequentialGroup()
            .add(layout24.createParallelGroup(GroupLayout.TRAILING)
            .add(emailLabel1)
            .add(storeNameLabel1)
            .add(addressLabel1)
            .add(phonrLabel1))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout24.createParallelGroup(GroupLayout.LEADING)
            .add(phoneNumberDataLabel1)
            .add(addressDataLabel1)
            .add(storeNameDataLabel1)
            .add(emailDataLabel1)))
        );
        layout24.setVerticalGroup(
            layout24.createParallelGroup(GroupLayout.LEADING)
            .add(layout24.createSequentialGroup()
            .add(layout24.createParallelGroup(GroupLayout.BASELINE)
            .add(storeNameLabel1)
            .add(storeNameDataLabel1))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout24.createParallelGroup(GroupLayout.BASELINE)
            .add(addressLabel1)
            .add(addressDataLabel1))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout24.createParallelGroup(GroupLayout.BASELINE)
            .add(phoneNumberDataLabel1)
            .add(phonrLabel1))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout24.createParallelGroup(GroupLayout.BASELINE)
            .add(emailLabel1)
            .add(emailDataLabel1))
            .addContainerGap())
        );

        jobDetailsPanel1.setBorder(BorderFactory.createTitledBorder(null, locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12))); // NOI18N
        jobDetailsPanel1.setLayout(new GridBagLayout());

        dateRequiredLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        dateRequiredLabel1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.anchor = GridBagConstraints.EAST;
        jobDetailsPanel1.add(dateRequiredLabel1, gridBagConstraints2);

        dateChooser1.setMinimumSize(new Dimension(200, 21));
        dateChooser1.setPreferredSize(new Dimension(190, 21));

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(dateChooser1, gridBagConstraints3);

        noOfCopiesLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        noOfCopiesLabel1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.anchor = GridBagConstraints.EAST;
        gridBagConstraints4.insets = new Insets(0, 5, 0, 0);
        jobDetailsPanel1.add(noOfCopiesLabel1, gridBagConstraints4);

        jobOptionsSection1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection1.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        jobDetailsPanel1.add(jobOptionsSection1, gridBagConstraints5);

        jobOptionsValue1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue1.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue1.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue1.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue1, gridBagConstraints6);

        jobOptionsSection2.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection2.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 2;
        gridBagConstraints7.gridy = 1;
        gridBagConstraints7.anchor = GridBagConstraints.EAST;
        gridBagConstraints7.insets = new Insets(0, 5, 0, 0);
        jobDetailsPanel1.add(jobOptionsSection2, gridBagConstraints7);

        jobOptionsValue2.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue2.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue2.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue2.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 3;
        gridBagConstraints8.gridy = 1;
        gridBagConstraints8.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue2, gridBagConstraints8);

        jobOptionsSection3.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection3.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 2;
        gridBagConstraints9.anchor = GridBagConstraints.EAST;
        jobDetailsPanel1.add(jobOptionsSection3, gridBagConstraints9);

        jobOptionsValue3.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue3.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue3.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue3.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 1;
        gridBagConstraints10.gridy = 2;
        gridBagConstraints10.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue3, gridBagConstraints10);

        jobOptionsSection4.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection4.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 2;
        gridBagConstraints11.gridy = 2;
        gridBagConstraints11.anchor = GridBagConstraints.EAST;
        gridBagConstraints11.insets = new Insets(0, 5, 0, 0);
        jobDetailsPanel1.add(jobOptionsSection4, gridBagConstraints11);

        jobOptionsValue4.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue4.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue4.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue4.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.gridx = 3;
        gridBagConstraints12.gridy = 2;
        gridBagConstraints12.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue4, gridBagConstraints12);

        jobOptionsSection5.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection5.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 3;
        gridBagConstraints13.anchor = GridBagConstraints.EAST;
        jobDetailsPanel1.add(jobOptionsSection5, gridBagConstraints13);

        jobOptionsValue5.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue5.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue5.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue5.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.gridx = 1;
        gridBagConstraints14.gridy = 3;
        gridBagConstraints14.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue5, gridBagConstraints14);

        jobOptionsSection6.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection6.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.gridx = 2;
        gridBagConstraints15.gridy = 3;
        gridBagConstraints15.anchor = GridBagConstraints.EAST;
        gridBagConstraints15.insets = new Insets(0, 5, 0, 0);
        jobDetailsPanel1.add(jobOptionsSection6, gridBagConstraints15);

        jobOptionsValue6.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue6.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue6.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue6.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.gridx = 3;
        gridBagConstraints16.gridy = 3;
        gridBagConstraints16.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue6, gridBagConstraints16);

        jobOptionsSection7.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection7.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.gridy = 4;
        gridBagConstraints17.anchor = GridBagConstraints.EAST;
        jobDetailsPanel1.add(jobOptionsSection7, gridBagConstraints17);

        jobOptionsValue7.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue7.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue7.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue7.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.gridx = 1;
        gridBagConstraints18.gridy = 4;
        gridBagConstraints18.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue7, gridBagConstraints18);

        jobOptionsSection8.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection8.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.gridx = 2;
        gridBagConstraints19.gridy = 4;
        gridBagConstraints19.anchor = GridBagConstraints.EAST;
        gridBagConstraints19.insets = new Insets(0, 5, 0, 0);
        jobDetailsPanel1.add(jobOptionsSection8, gridBagConstraints19);

        jobOptionsValue8.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue8.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue8.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue8.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        gridBagConstraints20.gridx = 3;
        gridBagConstraints20.gridy = 4;
        gridBagConstraints20.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue8, gridBagConstraints20);

        jobOptionsSection9.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection9.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 5;
        gridBagConstraints21.anchor = GridBagConstraints.EAST;
        jobDetailsPanel1.add(jobOptionsSection9, gridBagConstraints21);

        jobOptionsValue9.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue9.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue9.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue9.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.gridx = 1;
        gridBagConstraints22.gridy = 5;
        gridBagConstraints22.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue9, gridBagConstraints22);

        jobOptionsSection10.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection10.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        gridBagConstraints23.gridx = 2;
        gridBagConstraints23.gridy = 5;
        gridBagConstraints23.anchor = GridBagConstraints.EAST;
        gridBagConstraints23.insets = new Insets(0, 5, 0, 0);
        jobDetailsPanel1.add(jobOptionsSection10, gridBagConstraints23);

        jobOptionsValue10.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue10.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue10.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue10.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
        gridBagConstraints24.gridx = 3;
        gridBagConstraints24.gridy = 5;
        gridBagConstraints24.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue10, gridBagConstraints24);

        jobOptionsSection11.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection11.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
        gridBagConstraints25.gridx = 0;
        gridBagConstraints25.gridy = 6;
        gridBagConstraints25.anchor = GridBagConstraints.EAST;
        jobDetailsPanel1.add(jobOptionsSection11, gridBagConstraints25);

        jobOptionsValue11.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue11.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue11.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue11.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
        gridBagConstraints26.gridx = 1;
        gridBagConstraints26.gridy = 6;
        gridBagConstraints26.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue11, gridBagConstraints26);

        jobOptionsSection12.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection12.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
        gridBagConstraints27.gridx = 2;
        gridBagConstraints27.gridy = 6;
        gridBagConstraints27.anchor = GridBagConstraints.EAST;
        gridBagConstraints27.insets = new Insets(0, 5, 0, 0);
        jobDetailsPanel1.add(jobOptionsSection12, gridBagConstraints27);

        jobOptionsValue12.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue12.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue12.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue12.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
        gridBagConstraints28.gridx = 3;
        gridBagConstraints28.gridy = 6;
        gridBagConstraints28.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue12, gridBagConstraints28);

        jobOptionsSection13.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection13.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
        gridBagConstraints29.gridx = 0;
        gridBagConstraints29.gridy = 7;
        gridBagConstraints29.anchor = GridBagConstraints.EAST;
        jobDetailsPanel1.add(jobOptionsSection13, gridBagConstraints29);

        jobOptionsValue13.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue13.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue13.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue13.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
        gridBagConstraints30.gridx = 1;
        gridBagConstraints30.gridy = 7;
        gridBagConstraints30.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue13, gridBagConstraints30);

        jobOptionsSection14.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobOptionsSection14.setText(IFrame.DefaultBorder.A_B_C_D("")); // NOI18N

        GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
        gridBagConstraints31.gridx = 2;
        gridBagConstraints31.gridy = 7;
        gridBagConstraints31.anchor = GridBagConstraints.EAST;
        gridBagConstraints31.insets = new Insets(0, 5, 0, 0);
        jobDetailsPanel1.add(jobOptionsSection14, gridBagConstraints31);

        jobOptionsValue14.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobOptionsValue14.setModel(new DefaultComboBoxModel<>(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));
        jobOptionsValue14.setMinimumSize(new Dimension(200, 21));
        jobOptionsValue14.setPreferredSize(new Dimension(200, 23));

        GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
        gridBagConstraints32.gridx = 3;
        gridBagConstraints32.gridy = 7;
        gridBagConstraints32.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(jobOptionsValue14, gridBagConstraints32);

        commentsLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        commentsLabel1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
        gridBagConstraints33.gridx = 0;
        gridBagConstraints33.gridy = 8;
        gridBagConstraints33.anchor = GridBagConstraints.NORTHEAST;
        jobDetailsPanel1.add(commentsLabel1, gridBagConstraints33);

        noOfCopiesTextField1.setInputVerifier(new NumberOfCopiesVerifier());
        noOfCopiesTextField1.setMinimumSize(new Dimension(200, 21));
        noOfCopiesTextField1.setPreferredSize(new Dimension(190, 20));
        noOfCopiesTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                noOfCopiesTextField1KeyTyped(evt);
            }
        });

        GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
        gridBagConstraints34.gridx = 3;
        gridBagConstraints34.gridy = 0;
        gridBagConstraints34.anchor = GridBagConstraints.WEST;
        gridBagConstraints34.insets = new Insets(0, 0, 5, 0);
        jobDetailsPanel1.add(noOfCopiesTextField1, gridBagConstraints34);

        requiredLabel_2.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        requiredLabel_2.setForeground(new Color(255, 51, 51));
        requiredLabel_2.setText(IFrame.DefaultBorder.A_B_C_D(""));

        GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
        gridBagConstraints35.gridx = 3;
        gridBagConstraints35.gridy = 0;
        gridBagConstraints35.anchor = GridBagConstraints.EAST;
        jobDetailsPanel1.add(requiredLabel_2, gridBagConstraints35);

        requiredLabel_1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        requiredLabel_1.setForeground(new Color(255, 51, 51));
        requiredLabel_1.setText(IFrame.DefaultBorder.A_B_C_D(""));

        GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
        gridBagConstraints36.gridx = 1;
        gridBagConstraints36.gridy = 0;
        gridBagConstraints36.anchor = GridBagConstraints.EAST;
        jobDetailsPanel1.add(requiredLabel_1, gridBagConstraints36);

        jScrollPane6.setPreferredSize(new Dimension(490, 50));

        commentsTextPane1.setColumns(55);
        commentsTextPane1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        commentsTextPane1.setRows(3);
        jScrollPane6.setViewportView(commentsTextPane1);

        GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
        gridBagConstraints37.gridx = 1;
        gridBagConstraints37.gridy = 8;
        gridBagConstraints37.gridwidth = 3;
        gridBagConstraints37.anchor = GridBagConstraints.WEST;
        jobDetailsPanel1.add(jScrollPane6, gridBagConstraints37);

        submitJobButton1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 14)); // NOI18N
        submitJobButton1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        submitJobButton1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                submitJobButton1MouseReleased(evt);
            }
        });

        jobInformationProgressBar1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        jobInformationProgressBar1.setIndeterminate(true);
        jobInformationProgressBar1.setString(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobInformationProgressBar1.setStringPainted(true);

        GroupLayout layout25 = new GroupLayout(jobInformationPanel1);
        jobInformationPanel1.setLayout(layout25);
        layout25.setHorizontalGroup(
            layout25.createParallelGroup(GroupLayout.LEADING)
            .add(layout25.createSequentialGroup()
            .addContainerGap()
            .add(layout25.createParallelGroup(GroupLayout.LEADING)
            .add(jobDetailsPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(layout25.createSequentialGroup()
            .add(storeDetailsPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobInformationIcon1, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
            .add(layout25.createSequentialGroup()
            .add(jobInformationProgressBar1, GroupLayout.PREFERRED_SIZE, 278, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED, 163, Short.MAX_VALUE)
            .add(submitJobButton1)))
            .addContainerGap())
        );
        layout25.setVerticalGroup(
            layout25.createParallelGroup(GroupLayout.LEADING)
            .add(layout25.createSequentialGroup()
            .addContainerGap()
            .add(layout25.createParallelGroup(GroupLayout.LEADING)
            .add(storeDetailsPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(jobInformationIcon1, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobDetailsPanel1, GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout25.createParallelGroup(GroupLayout.BASELINE)
            .add(jobInformationProgressBar1, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
            .add(submitJobButton1))
            .addContainerGap())
        );

        GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
        gridBagConstraints38.gridx = 0;
        gridBagConstraints38.gridy = 0;
        innerPanel.add(jobInformationPanel1, gridBagConstraints38);

        jobTicketPanel.setBackground(THEME_COLOR);
        jobTicketPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        jobTicketCloseButton.setBackground(new Color(204, 204, 204));
        jobTicketCloseButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobTicketCloseButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                jobTicketCloseButtonMouseReleased(evt);
            }
        });

        jobTicketThankYouPanel.setBorder(BorderFactory.createTitledBorder(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 14)); // NOI18N
        jobTicketHeaderLabel.setText(pdInterface.getThankYouMessage()); // NOI18N

        GroupLayout layout26 = new GroupLayout(jobTicketThankYouPanel);
        jobTicketThankYouPanel.setLayout(layout26);
        layout26.setHorizontalGroup(
            layout26.createParallelGroup(GroupLayout.LEADING)
            .add(layout26.createSequentialGroup()
            .add(jobTicketHeaderLabel)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout26.setVerticalGroup(
            layout26.createParallelGroup(GroupLayout.LEADING)
            .add(layout26.createSequentialGroup()
            .add(jobTicketHeaderLabel, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jobTicketMainPanel.setBorder(BorderFactory.createEtchedBorder());

        jobTicketIcon.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        jobTicketPreConfirmLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobTicketPreConfirmLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobTicketLabel.setForeground(new Color(255, 0, 0));
        jobTicketLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSubmittedLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobTicketSubmittedLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketSubmittedDataLabel.setText(IFrame.DefaultBorder.A_B_C_D("") + new Date());

        jobTicketOrderPanel.setBorder(BorderFactory.createTitledBorder(null, locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12))); // NOI18N

        jobTicketDateRequiredHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketDateRequiredHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketDateRequiredDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketDateRequiredDataLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketNumberOfCopiesHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketNumberOfCopiesHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketNumberOfCopiesDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketNumberOfCopiesDataLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketStoreContactHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketStoreContactHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketStoreContactDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketStoreContactDataLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketPrintedSidesHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketPrintedSidesHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketPrintedSidesDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketPrintedSidesDataLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketFinishHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketFinishHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketFinishDataLabl.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketFinishDataLabl.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketFinishedSizeHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketFinishedSizeHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketFinishedSizeDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketFinishedSizeDataLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSourceMediaHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSourceMediaHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketSourceMediaDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketSourceMediaDataLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketProductHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketProductHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketProductDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketProductDataLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketBleedHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketBleedHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketBleedDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketBleedDataLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketAdditionalDesignHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketAdditionalDesignHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketAdditionalDesignDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketAdditionalDesignDataLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketPaperHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketPaperHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketPaperDataLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketPaperDataLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketCommentsHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketCommentsHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketCommentsTextPane.setEditable(false);
        jobTicketCommentsTextPane.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jScrollPane5.setViewportView(jobTicketCommentsTextPane);

        GroupLayout layout27 = new GroupLayout(jobTicketOrderPanel);
        jobTicketOrderPanel.setLayout(layout27);
        layout27.setHorizontalGroup(
            layout27.createParallelGroup(GroupLayout.LEADING)
            .add(layout27.createSequentialGroup()
            .addContainerGap()
            .add(layout27.createParallelGroup(GroupLayout.LEADING)
            .add(layout27.createSequentialGroup()
            .add(layout27.createParallelGroup(GroupLayout.TRAILING)
            .add(jobTicketDateRequiredHeaderLabel)
            .add(jobTicketPrintedSidesHeaderLabel)
            .add(jobTicketStoreContactHeaderLabel)
            .add(jobTicketFinishHeaderLabel)
            .add(jobTicketFinishedSizeHeaderLabel)
            .add(jobTicketSourceMediaHeaderLabel))
            .add(10, 10, 10)
            .add(layout27.createParallelGroup(GroupLayout.TRAILING)
            .add(GroupLayout.LEADING, jobTicketSourceMediaDataLabel)
            .add(GroupLayout.LEADING, jobTicketPrintedSidesDataLabel)
            .add(GroupLayout.LEADING, jobTicketFinishDataLabl)
            .add(GroupLayout.LEADING, jobTicketFinishedSizeDataLabel)
            .add(GroupLayout.LEADING, jobTicketDateRequiredDataLabel)
            .add(GroupLayout.LEADING, jobTicketStoreContactDataLabel))
            .addPreferredGap(LayoutStyle.RELATED, 188, Short.MAX_VALUE)
            .add(layout27.createParallelGroup(GroupLayout.TRAILING)
            .add(jobTicketBleedHeaderLabel)
            .add(jobTicketAdditionalDesignHeaderLabel)
            .add(jobTicketPaperHeaderLabel)
            .add(jobTicketProductHeaderLabel)
            .add(jobTicketNumberOfCopiesHeaderLabel))
            .add(10, 10, 10)
            .add(layout27.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketNumberOfCopiesDataLabel)
            .add(jobTicketBleedDataLabel)
            .add(jobTicketProductDataLabel)
            .add(jobTicketAdditionalDesignDataLabel)
            .add(jobTicketPaperDataLabel))
            .add(79, 79, 79))
            .add(layout27.createSequentialGroup()
            .add(jobTicketCommentsHeaderLabel)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jScrollPane5, GroupLayout.DEFAULT_SIZE, 510, Short.MAX_VALUE))))
        );
        layout27.setVerticalGroup(
            layout27.createParallelGroup(GroupLayout.LEADING)
            .add(layout27.createSequentialGroup()
            .add(layout27.createParallelGroup(GroupLayout.LEADING)
            .add(layout27.createSequentialGroup()
            .add(11, 11, 11)
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketDateRequiredDataLabel)
            .add(jobTicketDateRequiredHeaderLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketStoreContactDataLabel)
            .add(jobTicketStoreContactHeaderLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketPrintedSidesDataLabel)
            .add(jobTicketPrintedSidesHeaderLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketFinishDataLabl)
            .add(jobTicketFinishHeaderLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketFinishedSizeDataLabel)
            .add(jobTicketFinishedSizeHeaderLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketSourceMediaDataLabel)
            .add(jobTicketSourceMediaHeaderLabel)))
            .add(layout27.createSequentialGroup()
            .addContainerGap()
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketNumberOfCopiesDataLabel)
            .add(jobTicketNumberOfCopiesHeaderLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketProductDataLabel)
            .add(jobTicketProductHeaderLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketBleedHeaderLabel)
            .add(jobTicketBleedDataLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketAdditionalDesignDataLabel, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
            .add(jobTicketAdditionalDesignHeaderLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout27.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketPaperDataLabel)
            .add(jobTicketPaperHeaderLabel))))
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(layout27.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketCommentsHeaderLabel)
            .add(jScrollPane5, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE))
            .addContainerGap())
        );

        GroupLayout layout28 = new GroupLayout(jobTicketMainPanel);
        jobTicketMainPanel.setLayout(layout28);
        layout28.setHorizontalGroup(
            layout28.createParallelGroup(GroupLayout.LEADING)
            .add(layout28.createSequentialGroup()
            .addContainerGap()
            .add(layout28.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketOrderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(layout28.createSequentialGroup()
            .add(jobTicketIcon)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout28.createParallelGroup(GroupLayout.LEADING)
            .add(2, jobTicketSubmittedLabel)
            .add(2, jobTicketPreConfirmLabel))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout28.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketLabel)
            .add(jobTicketSubmittedDataLabel))))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout28.setVerticalGroup(
            layout28.createParallelGroup(GroupLayout.LEADING)
            .add(layout28.createSequentialGroup()
            .addContainerGap()
            .add(layout28.createParallelGroup(GroupLayout.TRAILING, false)
            .add(layout28.createSequentialGroup()
            .add(layout28.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketPreConfirmLabel)
            .add(jobTicketLabel))
            .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(layout28.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketSubmittedLabel)
            .add(jobTicketSubmittedDataLabel)))
            .add(jobTicketIcon))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobTicketOrderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addContainerGap())
        );

        jobTicketPrintButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobTicketPrintButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        jobTicketPrintButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobTicketPrintButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                jobTicketPrintButtonMouseReleased(evt);
            }
        });

        GroupLayout layout29 = new GroupLayout(jobTicketPanel);
        jobTicketPanel.setLayout(layout29);
        layout29.setHorizontalGroup(
            layout29.createParallelGroup(GroupLayout.LEADING)
            .add(layout29.createSequentialGroup()
            .addContainerGap()
            .add(layout29.createParallelGroup(GroupLayout.LEADING)
            .add(layout29.createSequentialGroup()
            .add(jobTicketThankYouPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobTicketPrintButton))
            .add(jobTicketMainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addContainerGap())
            .add(2, layout29.createSequentialGroup()
            .addContainerGap(546, Short.MAX_VALUE)
            .add(jobTicketCloseButton)
            .addContainerGap())
        );
        layout29.setVerticalGroup(
            layout29.createParallelGroup(GroupLayout.LEADING)
            .add(layout29.createSequentialGroup()
            .addContainerGap()
            .add(layout29.createParallelGroup(GroupLayout.TRAILING)
            .add(jobTicketThankYouPanel, GroupLayout.PREFERRED_SIZE, 41, GroupLayout.PREFERRED_SIZE)
            .add(jobTicketPrintButton))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobTicketMainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(jobTicketCloseButton)
            .addContainerGap())
        );

        GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
        gridBagConstraints39.gridx = 0;
        gridBagConstraints39.gridy = 0;
        innerPanel.add(jobTicketPanel, gridBagConstraints39);

        jobTicketPanel1.setBackground(THEME_COLOR);
        jobTicketPanel1.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));

        jobTicketCloseButton_.setBackground(new Color(204, 204, 204));
        jobTicketCloseButton_.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobTicketCloseButton_.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                jobTicketCloseButton_MouseReleased(evt);
            }
        });

        jobTicketThankYouPanel1.setBorder(BorderFactory.createTitledBorder(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketHeaderLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 14)); // NOI18N
        jobTicketHeaderLabel1.setText(pdInterface.getThankYouMessage()); // NOI18N

        GroupLayout layout30 = new GroupLayout(jobTicketThankYouPanel1);
        jobTicketThankYouPanel1.setLayout(layout30);
        layout30.setHorizontalGroup(
            layout30.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketHeaderLabel1)
        );
        layout30.setVerticalGroup(
            layout30.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketHeaderLabel1, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
        );

        jobTicketMainPanel1.setBorder(BorderFactory.createEtchedBorder());

        jobTicketIcon1.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        jobTicketPreConfirmLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobTicketPreConfirmLabel1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobTicketLabel1.setForeground(new Color(255, 0, 0));
        jobTicketLabel1.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSubmittedLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobTicketSubmittedLabel1.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketSubmittedDataLabel1.setText(IFrame.DefaultBorder.A_B_C_D("") + new Date());

        jobTicketOrderPanel1.setBorder(BorderFactory.createTitledBorder(null, locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12))); // NOI18N

        jobTicketDateRequiredHeaderLabel_.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketDateRequiredHeaderLabel_.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketDateRequiredDataLabel_.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketDateRequiredDataLabel_.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketNumberOfCopiesHeaderLabel_.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketNumberOfCopiesHeaderLabel_.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketNumberOfCopiesDataLabel_.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketNumberOfCopiesDataLabel_.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection1.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue1.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection3.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection3.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue3.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue3.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection5.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection5.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue5.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue5.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection7.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection7.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue7.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue7.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection9.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection9.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue9.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue9.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection11.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection11.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue11.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue11.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection13.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection13.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue13.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue13.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection2.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection2.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue2.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue2.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection4.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection4.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue4.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue4.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection6.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection6.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue6.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue6.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection8.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection8.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue8.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue8.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection10.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection10.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue10.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue10.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection12.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection12.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue12.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue12.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketSection14.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketSection14.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketValue14.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jobTicketValue14.setText(IFrame.DefaultBorder.A_B_C_D(""));

        jobTicketCommentsHeaderLabel_.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        jobTicketCommentsHeaderLabel_.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        jobTicketCommentsTextPane_.setEditable(false);
        jobTicketCommentsTextPane_.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        jScrollPane4.setViewportView(jobTicketCommentsTextPane_);

        GroupLayout layout31 = new GroupLayout(jobTicketOrderPanel1);
        jobTicketOrderPanel1.setLayout(layout31);
        layout31.setHorizontalGroup(
            layout31.createParallelGroup(GroupLayout.LEADING)
            .add(layout31.createSequentialGroup()
            .addContainerGap()
            .add(layout31.createParallelGroup(GroupLayout.LEADING)
            .add(layout31.createSequentialGroup()
            .add(jobTicketCommentsHeaderLabel_)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jScrollPane4, GroupLayout.DEFAULT_SIZE, 419, Short.MAX_VALUE))
            .add(layout31.createSequentialGroup()
            .add(layout31.createParallelGroup(GroupLayout.TRAILING)
            .add(jobTicketDateRequiredHeaderLabel_)
            .add(jobTicketSection3)
            .add(jobTicketSection1)
            .add(jobTicketSection5)
            .add(jobTicketSection7)
            .add(jobTicketSection9)
            .add(jobTicketSection11)
            .add(jobTicketSection13))
            .add(10, 10, 10)
            .add(layout31.createParallelGroup(GroupLayout.TRAILING)
            .add(GroupLayout.LEADING, jobTicketValue11)
            .add(GroupLayout.LEADING, jobTicketValue9)
            .add(GroupLayout.LEADING, jobTicketValue3)
            .add(GroupLayout.LEADING, jobTicketValue5)
            .add(GroupLayout.LEADING, jobTicketValue7)
            .add(GroupLayout.LEADING, jobTicketValue13)
            .add(GroupLayout.LEADING, jobTicketDateRequiredDataLabel_)
            .add(GroupLayout.LEADING, jobTicketValue1))
            .add(78, 78, 78)
            .add(layout31.createParallelGroup(GroupLayout.TRAILING)
            .add(jobTicketSection12)
            .add(jobTicketSection10)
            .add(jobTicketSection4)
            .add(jobTicketSection6)
            .add(jobTicketSection8)
            .add(jobTicketSection14)
            .add(jobTicketSection2)
            .add(jobTicketNumberOfCopiesHeaderLabel_))
            .add(10, 10, 10)
            .add(layout31.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketNumberOfCopiesDataLabel_)
            .add(jobTicketValue4)
            .add(jobTicketValue2)
            .add(jobTicketValue6)
            .add(jobTicketValue8)
            .add(jobTicketValue10)
            .add(jobTicketValue12)
            .add(jobTicketValue14))
            .addContainerGap())))
        );
        layout31.setVerticalGroup(
            layout31.createParallelGroup(GroupLayout.LEADING)
            .add(layout31.createSequentialGroup()
            .add(layout31.createParallelGroup(GroupLayout.LEADING)
            .add(layout31.createSequentialGroup()
            .add(11, 11, 11)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketDateRequiredDataLabel_)
            .add(jobTicketDateRequiredHeaderLabel_))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue1)
            .add(jobTicketSection1))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue3)
            .add(jobTicketSection3))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue5)
            .add(jobTicketSection5))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue7)
            .add(jobTicketSection7, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue9)
            .add(jobTicketSection9))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue11)
            .add(jobTicketSection11))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue13)
            .add(jobTicketSection13)))
            .add(layout31.createSequentialGroup()
            .addContainerGap()
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketNumberOfCopiesDataLabel_)
            .add(jobTicketNumberOfCopiesHeaderLabel_))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue2)
            .add(jobTicketSection2))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketSection4)
            .add(jobTicketValue4))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue6, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
            .add(jobTicketSection6))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue8)
            .add(jobTicketSection8))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue10)
            .add(jobTicketSection10))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue12)
            .add(jobTicketSection12))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout31.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketValue14)
            .add(jobTicketSection14))))
            .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(layout31.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketCommentsHeaderLabel_)
            .add(jScrollPane4, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE))
            .addContainerGap())
        );

        GroupLayout layout32 = new GroupLayout(jobTicketMainPanel1);
        jobTicketMainPanel1.setLayout(layout32);
        layout32.setHorizontalGroup(
            layout32.createParallelGroup(GroupLayout.LEADING)
            .add(layout32.createSequentialGroup()
            .addContainerGap()
            .add(layout32.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketOrderPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(layout32.createSequentialGroup()
            .add(jobTicketIcon1)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout32.createParallelGroup(GroupLayout.LEADING)
            .add(2, jobTicketSubmittedLabel1)
            .add(2, jobTicketPreConfirmLabel1))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout32.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketLabel1)
            .add(jobTicketSubmittedDataLabel1))))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout32.setVerticalGroup(
            layout32.createParallelGroup(GroupLayout.LEADING)
            .add(layout32.createSequentialGroup()
            .addContainerGap()
            .add(layout32.createParallelGroup(GroupLayout.TRAILING, false)
            .add(layout32.createSequentialGroup()
            .add(layout32.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketPreConfirmLabel1)
            .add(jobTicketLabel1))
            .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(layout32.createParallelGroup(GroupLayout.BASELINE)
            .add(jobTicketSubmittedLabel1)
            .add(jobTicketSubmittedDataLabel1)))
            .add(jobTicketIcon1))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobTicketOrderPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jobTicketPrintButton_.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jobTicketPrintButton_.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        jobTicketPrintButton_.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jobTicketPrintButton_.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                jobTicketPrintButton_MouseReleased(evt);
            }
        });

        GroupLayout layout33 = new GroupLayout(jobTicketPanel1);
        jobTicketPanel1.setLayout(layout33);
        layout33.setHorizontalGroup(
            layout33.createParallelGroup(GroupLayout.LEADING)
            .add(layout33.createSequentialGroup()
            .addContainerGap()
            .add(layout33.createParallelGroup(GroupLayout.LEADING)
            .add(layout33.createParallelGroup(GroupLayout.LEADING)
            .add(2, jobTicketCloseButton_)
            .add(jobTicketMainPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .add(layout33.createSequentialGroup()
            .add(jobTicketThankYouPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobTicketPrintButton_)))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout33.setVerticalGroup(
            layout33.createParallelGroup(GroupLayout.LEADING)
            .add(layout33.createSequentialGroup()
            .add(20, 20, 20)
            .add(layout33.createParallelGroup(GroupLayout.LEADING)
            .add(jobTicketThankYouPanel1, GroupLayout.DEFAULT_SIZE, 37, Short.MAX_VALUE)
            .add(jobTicketPrintButton_, GroupLayout.PREFERRED_SIZE, 37, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobTicketMainPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(jobTicketCloseButton_)
            .addContainerGap())
        );

        GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
        gridBagConstraints40.gridx = 0;
        gridBagConstraints40.gridy = 0;
        innerPanel.add(jobTicketPanel1, gridBagConstraints40);

        progressPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
        progressPanel.setLayout(new GridBagLayout());

        progressBar.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        progressBar.setForeground(Color.green);
        progressBar.setIndeterminate(true);
        progressBar.setPreferredSize(new Dimension(350, 30));
        progressBar.setStringPainted(true);
        GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
        gridBagConstraints41.gridx = 1;
        gridBagConstraints41.gridy = 1;
        gridBagConstraints41.insets = new Insets(0, 5, 0, 5);
        progressPanel.add(progressBar, gridBagConstraints41);

        progressWaitingLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 14)); // NOI18N
        progressWaitingLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
        gridBagConstraints42.gridx = 1;
        gridBagConstraints42.gridy = 0;
        gridBagConstraints42.insets = new Insets(0, 5, 5, 5);
        progressPanel.add(progressWaitingLabel, gridBagConstraints42);

        progressIcon.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
        gridBagConstraints43.gridx = 0;
        gridBagConstraints43.gridy = 0;
        gridBagConstraints43.gridheight = 3;
        progressPanel.add(progressIcon, gridBagConstraints43);

        jPanel5.setLayout(new BorderLayout());
        jPanel5.add(progressUploadFileLabel, IFrame.DefaultBorder.A_B_C_D(""));

        progressUploadCounterLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        progressUploadCounterLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        jPanel5.add(progressUploadCounterLabel, IFrame.DefaultBorder.A_B_C_D(""));

        GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
        gridBagConstraints44.gridx = 0;
        gridBagConstraints44.gridy = 2;
        gridBagConstraints44.gridwidth = 2;
        gridBagConstraints44.anchor = GridBagConstraints.EAST;
        gridBagConstraints44.insets = new Insets(5, 0, 5, 5);
        progressPanel.add(jPanel5, gridBagConstraints44);

        GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
        gridBagConstraints45.gridx = 0;
        gridBagConstraints45.gridy = 0;
        innerPanel.add(progressPanel, gridBagConstraints45);

        userInfoPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
        userInfoPanel.setLayout(new GridBagLayout());

        uInfoRequiredLabel1.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        uInfoRequiredLabel1.setForeground(new Color(255, 0, 0));
        uInfoRequiredLabel1.setText(IFrame.DefaultBorder.A_B_C_D(""));

        GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
        gridBagConstraints46.gridx = 0;
        gridBagConstraints46.gridy = 3;
        gridBagConstraints46.anchor = GridBagConstraints.EAST;
        userInfoPanel.add(uInfoRequiredLabel1, gridBagConstraints46);

        uInfoRequiredLabel2.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        uInfoRequiredLabel2.setForeground(new Color(255, 0, 0));
        uInfoRequiredLabel2.setText(IFrame.DefaultBorder.A_B_C_D(""));

        GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
        gridBagConstraints47.gridx = 0;
        gridBagConstraints47.gridy = 4;
        gridBagConstraints47.anchor = GridBagConstraints.EAST;
        userInfoPanel.add(uInfoRequiredLabel2, gridBagConstraints47);

        uInfoRequiredLabel3.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 11)); // NOI18N
        uInfoRequiredLabel3.setForeground(new Color(255, 0, 0));
        uInfoRequiredLabel3.setText(IFrame.DefaultBorder.A_B_C_D(""));

        GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
        gridBagConstraints48.gridx = 0;
        gridBagConstraints48.gridy = 14;
        gridBagConstraints48.anchor = GridBagConstraints.EAST;
        userInfoPanel.add(uInfoRequiredLabel3, gridBagConstraints48);

        uInfoFirstNameHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoFirstNameHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
        gridBagConstraints49.gridx = 0;
        gridBagConstraints49.gridy = 3;
        gridBagConstraints49.anchor = GridBagConstraints.EAST;
        gridBagConstraints49.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoFirstNameHeaderLabel, gridBagConstraints49);

        uInfoLastNameHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoLastNameHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
        gridBagConstraints50.gridx = 0;
        gridBagConstraints50.gridy = 4;
        gridBagConstraints50.anchor = GridBagConstraints.EAST;
        gridBagConstraints50.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoLastNameHeaderLabel, gridBagConstraints50);

        uInfoAddressHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoAddressHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
        gridBagConstraints51.gridx = 0;
        gridBagConstraints51.gridy = 6;
        gridBagConstraints51.anchor = GridBagConstraints.EAST;
        gridBagConstraints51.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoAddressHeaderLabel, gridBagConstraints51);

        uInfoCityHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoCityHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
        gridBagConstraints52.gridx = 0;
        gridBagConstraints52.gridy = 8;
        gridBagConstraints52.anchor = GridBagConstraints.EAST;
        gridBagConstraints52.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoCityHeaderLabel, gridBagConstraints52);

        uInfoProvinceHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoProvinceHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
        gridBagConstraints53.gridx = 0;
        gridBagConstraints53.gridy = 9;
        gridBagConstraints53.anchor = GridBagConstraints.EAST;
        gridBagConstraints53.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoProvinceHeaderLabel, gridBagConstraints53);

        uInfoPostalCodeHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoPostalCodeHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
        gridBagConstraints54.gridx = 0;
        gridBagConstraints54.gridy = 10;
        gridBagConstraints54.anchor = GridBagConstraints.EAST;
        gridBagConstraints54.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoPostalCodeHeaderLabel, gridBagConstraints54);
        uInfoPostalCodeHeaderLabel.getAccessibleContext().setAccessibleName(IFrame.DefaultBorder.A_B_C_D(""));

        uInfoCountryHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoCountryHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
        gridBagConstraints55.gridx = 0;
        gridBagConstraints55.gridy = 11;
        gridBagConstraints55.anchor = GridBagConstraints.EAST;
        gridBagConstraints55.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoCountryHeaderLabel, gridBagConstraints55);

        uInfoPhoneHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoPhoneHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints56 = new GridBagConstraints();
        gridBagConstraints56.gridx = 0;
        gridBagConstraints56.gridy = 12;
        gridBagConstraints56.anchor = GridBagConstraints.EAST;
        gridBagConstraints56.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoPhoneHeaderLabel, gridBagConstraints56);

        uInfoFaxHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoFaxHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints57 = new GridBagConstraints();
        gridBagConstraints57.gridx = 0;
        gridBagConstraints57.gridy = 13;
        gridBagConstraints57.anchor = GridBagConstraints.EAST;
        gridBagConstraints57.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoFaxHeaderLabel, gridBagConstraints57);

        uInfoEmailHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoEmailHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints58 = new GridBagConstraints();
        gridBagConstraints58.gridx = 0;
        gridBagConstraints58.gridy = 14;
        gridBagConstraints58.anchor = GridBagConstraints.EAST;
        gridBagConstraints58.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoEmailHeaderLabel, gridBagConstraints58);

        uInfoFirstNameTextfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoFirstNameTextfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints59 = new GridBagConstraints();
        gridBagConstraints59.gridx = 1;
        gridBagConstraints59.gridy = 3;
        gridBagConstraints59.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoFirstNameTextfield, gridBagConstraints59);

        uInfoLastNameTextfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoLastNameTextfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints60 = new GridBagConstraints();
        gridBagConstraints60.gridx = 1;
        gridBagConstraints60.gridy = 4;
        gridBagConstraints60.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoLastNameTextfield, gridBagConstraints60);

        uInfoAddress1Textfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoAddress1Textfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
        gridBagConstraints61.gridx = 1;
        gridBagConstraints61.gridy = 6;
        gridBagConstraints61.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoAddress1Textfield, gridBagConstraints61);

        uInfoAddress2Textfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoAddress2Textfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints62 = new GridBagConstraints();
        gridBagConstraints62.gridx = 1;
        gridBagConstraints62.gridy = 7;
        gridBagConstraints62.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoAddress2Textfield, gridBagConstraints62);

        uInfoCityTextfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoCityTextfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints63 = new GridBagConstraints();
        gridBagConstraints63.gridx = 1;
        gridBagConstraints63.gridy = 8;
        gridBagConstraints63.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoCityTextfield, gridBagConstraints63);

        uInfoProvinceTextfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoProvinceTextfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints64 = new GridBagConstraints();
        gridBagConstraints64.gridx = 1;
        gridBagConstraints64.gridy = 9;
        gridBagConstraints64.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoProvinceTextfield, gridBagConstraints64);

        uInfoPostalCodeTextfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoPostalCodeTextfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints65 = new GridBagConstraints();
        gridBagConstraints65.gridx = 1;
        gridBagConstraints65.gridy = 10;
        gridBagConstraints65.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoPostalCodeTextfield, gridBagConstraints65);

        uInfoPhoneTextfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoPhoneTextfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints66 = new GridBagConstraints();
        gridBagConstraints66.gridx = 1;
        gridBagConstraints66.gridy = 12;
        gridBagConstraints66.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoPhoneTextfield, gridBagConstraints66);

        uInfoFaxTextfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoFaxTextfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints67 = new GridBagConstraints();
        gridBagConstraints67.gridx = 1;
        gridBagConstraints67.gridy = 13;
        gridBagConstraints67.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoFaxTextfield, gridBagConstraints67);

        uInfoEmailTextfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoEmailTextfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints68 = new GridBagConstraints();
        gridBagConstraints68.gridx = 1;
        gridBagConstraints68.gridy = 14;
        gridBagConstraints68.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoEmailTextfield, gridBagConstraints68);

        uInfoNextButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoNextButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        uInfoNextButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                uInfoNextButtonMouseReleased(evt);
            }
        });

        GridBagConstraints gridBagConstraints69 = new GridBagConstraints();
        gridBagConstraints69.gridx = 1;
        gridBagConstraints69.gridy = 15;
        gridBagConstraints69.anchor = GridBagConstraints.EAST;
        gridBagConstraints69.insets = new Insets(0, 0, 10, 0);
        userInfoPanel.add(uInfoNextButton, gridBagConstraints69);

        uInfoHeaderTitle.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 24)); // NOI18N
        uInfoHeaderTitle.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints70 = new GridBagConstraints();
        gridBagConstraints70.gridwidth = 3;
        gridBagConstraints70.anchor = GridBagConstraints.WEST;
        gridBagConstraints70.insets = new Insets(0, 15, 0, 15);
        userInfoPanel.add(uInfoHeaderTitle, gridBagConstraints70);

        jSeparator5.setPreferredSize(new Dimension(320, 2));

        GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
        gridBagConstraints71.gridx = 0;
        gridBagConstraints71.gridy = 2;
        gridBagConstraints71.gridwidth = 3;
        gridBagConstraints71.insets = new Insets(5, 15, 5, 0);
        userInfoPanel.add(jSeparator5, gridBagConstraints71);

        jLabel4.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));

        GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
        gridBagConstraints72.gridx = 2;
        gridBagConstraints72.gridy = 3;
        gridBagConstraints72.gridheight = 3;
        gridBagConstraints72.insets = new Insets(0, 5, 0, 0);
        userInfoPanel.add(jLabel4, gridBagConstraints72);

        uInfoCountryTextfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoCountryTextfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints73 = new GridBagConstraints();
        gridBagConstraints73.gridx = 1;
        gridBagConstraints73.gridy = 11;
        gridBagConstraints73.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoCountryTextfield, gridBagConstraints73);

        jLabel5.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        jLabel5.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints74 = new GridBagConstraints();
        gridBagConstraints74.gridx = 0;
        gridBagConstraints74.gridy = 1;
        gridBagConstraints74.gridwidth = 3;
        gridBagConstraints74.anchor = GridBagConstraints.WEST;
        gridBagConstraints74.insets = new Insets(0, 15, 0, 10);
        userInfoPanel.add(jLabel5, gridBagConstraints74);

        uInfoCompanyNameHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        uInfoCompanyNameHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GridBagConstraints gridBagConstraints75 = new GridBagConstraints();
        gridBagConstraints75.gridx = 0;
        gridBagConstraints75.gridy = 5;
        gridBagConstraints75.anchor = GridBagConstraints.EAST;
        gridBagConstraints75.insets = new Insets(5, 15, 5, 5);
        userInfoPanel.add(uInfoCompanyNameHeaderLabel, gridBagConstraints75);

        uInfoCompanyNameTextfield.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        uInfoCompanyNameTextfield.setPreferredSize(new Dimension(200, 21));

        GridBagConstraints gridBagConstraints76 = new GridBagConstraints();
        gridBagConstraints76.gridx = 1;
        gridBagConstraints76.gridy = 5;
        gridBagConstraints76.insets = new Insets(0, 5, 5, 0);
        userInfoPanel.add(uInfoCompanyNameTextfield, gridBagConstraints76);

        GridBagConstraints gridBagConstraints77 = new GridBagConstraints();
        gridBagConstraints77.gridx = 0;
        gridBagConstraints77.gridy = 0;
        innerPanel.add(userInfoPanel, gridBagConstraints77);

        manualUploadPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
        manualUploadPanel.setPreferredSize(new Dimension(700, 375));
        manualUploadPanel.setLayout(new GridBagLayout());

        manualUploadStoreNameHeaderPanel.setBackground(new Color(255, 255, 255));
        manualUploadStoreNameHeaderPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
        manualUploadStoreNameHeaderPanel.setLayout(new BorderLayout());

        manualUploadStoreNameLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        manualUploadStoreNameLabel.setText(IFrame.DefaultBorder.A_B_C_D("!\"#$%") + pdInterface.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("!\"#$%"));
        manualUploadStoreNameHeaderPanel.add(manualUploadStoreNameLabel, IFrame.DefaultBorder.A_B_C_D(""));

        GridBagConstraints gridBagConstraints78 = new GridBagConstraints();
        gridBagConstraints78.anchor = GridBagConstraints.WEST;
        gridBagConstraints78.insets = new Insets(0, 0, 5, 0);
        manualUploadPanel.add(manualUploadStoreNameHeaderPanel, gridBagConstraints78);

        manualUploadHeaderPanel.setBackground(new Color(255, 255, 255));
        manualUploadHeaderPanel.setBorder(BorderFactory.createEtchedBorder());
        manualUploadHeaderPanel.setLayout(new BorderLayout());

        manualUploadHeaderIconLabel.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        manualUploadHeaderPanel.add(manualUploadHeaderIconLabel, IFrame.DefaultBorder.A_B_C_D(""));

        manualUploaderHeaderLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        manualUploaderHeaderLabel.setText(IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        manualUploadHeaderPanel.add(manualUploaderHeaderLabel, IFrame.DefaultBorder.A_B_C_D(""));

        GridBagConstraints gridBagConstraints79 = new GridBagConstraints();
        gridBagConstraints79.gridx = 0;
        gridBagConstraints79.gridy = 1;
        gridBagConstraints79.anchor = GridBagConstraints.WEST;
        gridBagConstraints79.insets = new Insets(0, 0, 5, 0);
        manualUploadPanel.add(manualUploadHeaderPanel, gridBagConstraints79);

        manualUploadFileContainerPanel.setBackground(new Color(255, 255, 255));
        manualUploadFileContainerPanel.setBorder(BorderFactory.createEtchedBorder());
        manualUploadFileContainerPanel.setLayout(new GridBagLayout());

        manualUploadFilePanel.setBackground(new Color(255, 255, 255));
        manualUploadFilePanel.setBorder(BorderFactory.createEtchedBorder());
        manualUploadFilePanel.setMinimumSize(new Dimension(350, 250));
        manualUploadFilePanel.setPreferredSize(new Dimension(400, 400));
        manualUploadFilePanel.setLayout(new BorderLayout());

        manualUploadAddFilesButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        manualUploadAddFilesButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        manualUploadAddFilesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                manualUploadAddFilesButtonActionPerformed(evt);
            }
        });

        manualUploadClearFilesButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        manualUploadClearFilesButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        manualUploadClearFilesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                manualUploadClearFilesButtonActionPerformed(evt);
            }
        });

        GroupLayout layout34 = new GroupLayout(manualUploadFilePanelTop);
        manualUploadFilePanelTop.setLayout(layout34);
        layout34.setHorizontalGroup(
            layout34.createParallelGroup(GroupLayout.LEADING)
            .add(layout34.createSequentialGroup()
            .add(manualUploadAddFilesButton, GroupLayout.PREFERRED_SIZE, 147, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED, 51, Short.MAX_VALUE)
            .add(manualUploadClearFilesButton, GroupLayout.PREFERRED_SIZE, 148, GroupLayout.PREFERRED_SIZE))
        );
        layout34.setVerticalGroup(
            layout34.createParallelGroup(GroupLayout.LEADING)
            .add(layout34.createSequentialGroup()
            .add(layout34.createParallelGroup(GroupLayout.BASELINE)
            .add(manualUploadAddFilesButton)
            .add(manualUploadClearFilesButton))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        manualUploadFilePanel.add(manualUploadFilePanelTop, IFrame.DefaultBorder.A_B_C_D(""));

        manualUploadFilePanelTable.setMinimumSize(new Dimension(23, 500));
        manualUploadFilePanelTable.setLayout(new BorderLayout());

        jScrollPane3.setMinimumSize(new Dimension(23, 500));
        jScrollPane3.setPreferredSize(new Dimension(450, 500));

        manualUploadFileTable.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null},
                {null, null},
                {null, null},
                {null, null}
            },
            new String [] {
                IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")
            }
        ));
        manualUploadFileTable.setMinimumSize(new Dimension(150, 500));
        jScrollPane3.setViewportView(manualUploadFileTable);

        manualUploadFilePanelTable.add(jScrollPane3, IFrame.DefaultBorder.A_B_C_D(""));

        manualUploadFilePanel.add(manualUploadFilePanelTable, IFrame.DefaultBorder.A_B_C_D(""));

        GridBagConstraints gridBagConstraints80 = new GridBagConstraints();
        gridBagConstraints80.gridx = 0;
        gridBagConstraints80.gridy = 0;
        gridBagConstraints80.gridheight = 2;
        manualUploadFileContainerPanel.add(manualUploadFilePanel, gridBagConstraints80);

        manualUploadHelpPanel.setBackground(new Color(255, 255, 255));
        manualUploadHelpPanel.setBorder(BorderFactory.createEtchedBorder());

        manualUploadHelpTitleLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 13)); // NOI18N
        manualUploadHelpTitleLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        manualUploadHelpStep1Label.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 13)); // NOI18N
        manualUploadHelpStep1Label.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        manualUploadHelpStep2Label.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 13)); // NOI18N
        manualUploadHelpStep2Label.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        manualUploadHelpStep3Label.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 13)); // NOI18N
        manualUploadHelpStep3Label.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        GroupLayout layout35 = new GroupLayout(manualUploadHelpPanel);
        manualUploadHelpPanel.setLayout(layout35);
        layout35.setHorizontalGroup(
            layout35.createParallelGroup(GroupLayout.LEADING)
            .add(layout35.createSequentialGroup()
            .addContainerGap()
            .add(layout35.createParallelGroup(GroupLayout.LEADING)
            .add(jSeparator2, GroupLayout.DEFAULT_SIZE, 80, Short.MAX_VALUE)
            .add(manualUploadHelpTitleLabel)
            .add(manualUploadHelpStep1Label)
            .add(manualUploadHelpStep2Label)
            .add(manualUploadHelpStep3Label))
            .addContainerGap())
        );
        layout35.setVerticalGroup(
            layout35.createParallelGroup(GroupLayout.LEADING)
            .add(layout35.createSequentialGroup()
            .addContainerGap()
            .add(manualUploadHelpTitleLabel)
            .add(8, 8, 8)
            .add(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
            .add(18, 18, 18)
            .add(manualUploadHelpStep1Label)
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(manualUploadHelpStep2Label)
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(manualUploadHelpStep3Label)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
        gridBagConstraints81.anchor = GridBagConstraints.NORTHEAST;
        manualUploadFileContainerPanel.add(manualUploadHelpPanel, gridBagConstraints81);

        manualUploadNextButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 12)); // NOI18N
        manualUploadNextButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        manualUploadNextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                manualUploadNextButtonActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
        gridBagConstraints82.gridx = 1;
        gridBagConstraints82.gridy = 1;
        gridBagConstraints82.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints82.insets = new Insets(0, 0, 25, 0);
        manualUploadFileContainerPanel.add(manualUploadNextButton, gridBagConstraints82);

        jPanel6.setBackground(new Color(255, 255, 255));
        jPanel6.setLayout(new BorderLayout());

        manualUploadTotalsLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        jPanel6.add(manualUploadTotalsLabel, IFrame.DefaultBorder.A_B_C_D(""));

        GridBagConstraints gridBagConstraints83 = new GridBagConstraints();
        gridBagConstraints83.gridx = 0;
        gridBagConstraints83.gridy = 2;
        gridBagConstraints83.gridwidth = 2;
        gridBagConstraints83.anchor = GridBagConstraints.WEST;
        manualUploadFileContainerPanel.add(jPanel6, gridBagConstraints83);

        GridBagConstraints gridBagConstraints84 = new GridBagConstraints();
        gridBagConstraints84.gridx = 0;
        gridBagConstraints84.gridy = 2;
        manualUploadPanel.add(manualUploadFileContainerPanel, gridBagConstraints84);

        GridBagConstraints gridBagConstraints85 = new GridBagConstraints();
        gridBagConstraints85.gridx = 0;
        gridBagConstraints85.gridy = 0;
        innerPanel.add(manualUploadPanel, gridBagConstraints85);

        mainPanel.add(innerPanel, IFrame.DefaultBorder.A_B_C_D(""));

        statusPanel.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
        statusPanel.setMinimumSize(new Dimension(465, 15));
        statusPanel.setPreferredSize(new Dimension(700, 45));

        statusPanelLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        statusPanelLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        supportButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        supportButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        supportButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        supportButton.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        supportButton.setFocusable(false);
        supportButton.setPreferredSize(new Dimension(82, 57));
        supportButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                supportButtonMouseReleased(evt);
            }
        });

        attachOriginalButton.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        attachOriginalButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        attachOriginalButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        attachOriginalButton.setToolTipText(IFrame.DefaultBorder.A_B_C_D(""));
        attachOriginalButton.setActionCommand(IFrame.DefaultBorder.A_B_C_D(""));
        attachOriginalButton.setFocusable(false);
        attachOriginalButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                attachOriginalButtonMouseReleased(evt);
            }
        });

        fileAttachedIcon.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12)); // NOI18N
        fileAttachedIcon.setForeground(new Color(255, 0, 0));
        fileAttachedIcon.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        fileAttachedIcon.setText(IFrame.DefaultBorder.A_B_C_D(""));

        GroupLayout layout36 = new GroupLayout(statusPanel);
        statusPanel.setLayout(layout36);
        layout36.setHorizontalGroup(
            layout36.createParallelGroup(GroupLayout.LEADING)
            .add(layout36.createSequentialGroup()
            .add(54, 54, 54)
            .add(supportButton, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(attachOriginalButton)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(fileAttachedIcon)
            .addPreferredGap(LayoutStyle.RELATED, 214, Short.MAX_VALUE)
            .add(statusPanelLabel)
            .addContainerGap())
        );
        layout36.setVerticalGroup(
            layout36.createParallelGroup(GroupLayout.LEADING)
            .add(layout36.createSequentialGroup()
            .add(17, 17, 17)
            .add(statusPanelLabel)
            .addContainerGap(12, Short.MAX_VALUE))
            .add(2, layout36.createSequentialGroup()
            .addContainerGap()
            .add(layout36.createParallelGroup(GroupLayout.BASELINE)
            .add(supportButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
            .add(attachOriginalButton, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
            .add(fileAttachedIcon)))
        );

        mainPanel.add(statusPanel, IFrame.DefaultBorder.A_B_C_D(""));

        jXList1.setModel(new AbstractListModel() {
            public String[] items = { IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") };
            public int getSize() { return items.length; }
            public Object getElementAt(int i) { return items[i]; }
        });
        jScrollPane2.setViewportView(jXList1);

        FileMenu.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        exitMenuItem.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        exitMenuItem.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        exitMenuItem.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        exitMenuItem.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                exitMenuItemMouseReleased(evt);
            }
        });
        FileMenu.add(exitMenuItem);

        MenuBar.add(FileMenu);

        actionsMenu.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        approveJobMenuItem.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        approveJobMenuItem.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        approveJobMenuItem.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        approveJobMenuItem.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                approveJobMenuItemMouseReleased(evt);
            }
        });
        actionsMenu.add(approveJobMenuItem);

        cancelJobMenuItem.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        cancelJobMenuItem.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        cancelJobMenuItem.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        cancelJobMenuItem.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                cancelJobMenuItemMouseReleased(evt);
            }
        });
        actionsMenu.add(cancelJobMenuItem);

        actionsMenu.add(jSeparator3);

        attachDocumentMenuItem.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        attachDocumentMenuItem.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        attachDocumentMenuItem.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        attachDocumentMenuItem.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                attachDocumentMenuItemMouseReleased(evt);
            }
        });
        actionsMenu.add(attachDocumentMenuItem);

        MenuBar.add(actionsMenu);

        ToolsMenu.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        proxySettingsMenuItem.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        proxySettingsMenuItem.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        proxySettingsMenuItem.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        proxySettingsMenuItem.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                proxySettingsMenuItemMouseReleased(evt);
            }
        });
        ToolsMenu.add(proxySettingsMenuItem);

        MenuBar.add(ToolsMenu);

        HelpMenu.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        reportABugMenuItem.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        reportABugMenuItem.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        reportABugMenuItem.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        reportABugMenuItem.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                reportABugMenuItemMouseReleased(evt);
            }
        });
        HelpMenu.add(reportABugMenuItem);

        HelpMenu.add(jSeparator8);

        contactUsMenuItem.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 11)); // NOI18N
        contactUsMenuItem.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        contactUsMenuItem.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        contactUsMenuItem.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                contactUsMenuItemMouseReleased(evt);
            }
        });
        HelpMenu.add(contactUsMenuItem);

        MenuBar.add(HelpMenu);

        setJMenuBar(MenuBar);

        GroupLayout layout37 = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout37);
        layout37.setHorizontalGroup(
            layout37.createParallelGroup(GroupLayout.LEADING)
            .add(topToolBar, GroupLayout.DEFAULT_SIZE, 748, Short.MAX_VALUE)
            .add(2, mainPanel, GroupLayout.DEFAULT_SIZE, 748, Short.MAX_VALUE)
        );
        layout37.setVerticalGroup(
            layout37.createParallelGroup(GroupLayout.LEADING)
            .add(layout37.createSequentialGroup()
            .add(topToolBar, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(mainPanel, GroupLayout.DEFAULT_SIZE, 519, Short.MAX_VALUE))
        );

        pack();
    }
	
	private void exitMenuItemMouseReleased(MouseEvent event)
	{
		applicationClosing = true;
	}
	
	private void reportABugMenuItemMouseReleased(MouseEvent event)
	{
		reportABug = new ReportABug(applicationSettings, sdcWSManager);
		reportABug.setLocationRelativeTo(null);
		setIcon(reportABug);
		reportABug.setVisible(true);
	}
	
	private void contactUsMenuItemMouseReleased(MouseEvent event)
	{
		contactUsDialog.setLocationRelativeTo(null);
		contactUsDialog.setVisible(true);
	}

	private void contactUsClickHereReportLabelMouseReleased(MouseEvent event)
	{
		reportABug = new ReportABug(applicationSettings, sdcWSManager);
		reportABug.setLocationRelativeTo(null);
		setIcon(reportABug);
		reportABug.setVisible(true);
	}

	private void contactUsClickHereReportLabelMouseExited(MouseEvent event)
	{
		contactUsClickHereReportLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("DomxfgsS|NdkacjM}yry]qesUyy\u007fq")));
	}

	private void contactUsClickHereReportLabelMouseEntered(MouseEvent event)
	{
		contactUsClickHereReportLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("DomxfgsS|NdkacjM}yry]qesUyy\u007fqClrEEQPNLD")));
	}

	private void proxyCancelButtonMouseReleased(MouseEvent event)
	{
		proxySettingsDialog.setVisible(false);
	}

	private void enableProxyAuthCheckBoxStateChanged(ChangeEvent event)
	{
		proxyUsernameTextField.setEnabled(enableProxyAuthCheckBox.isSelected());
		proxyPasswordTextField.setEnabled(enableProxyAuthCheckBox.isSelected());
	}

	private void enableProxyCheckBoxStateChanged(ChangeEvent event)
	{
		proxyAddressTextField.setEnabled(enableProxyCheckBox.isSelected());
		proxyPortSpinner.setEnabled(enableProxyCheckBox.isSelected());
	}

	private void proxySettingsMenuItemMouseReleased(MouseEvent event)
	{	
		try
		{
			personalSettings = getPersonalSettings();
			
			if(personalSettings.getIsProxyEnabled().equals(IFrame.DefaultBorder.A_B_C_D("utxg")))
			{
				enableProxyCheckBox.setSelected(true);
				proxyAddressTextField.setEnabled(true);
				proxyPortSpinner.setEnabled(true);
			}
			
			proxyAddressTextField.setText(personalSettings.getProxyAddress());
			proxyPortSpinner.setValue(Integer.valueOf(personalSettings.getProxyPort()));
			
			if(personalSettings.getIsProxyAuthEnabled().equals(IFrame.DefaultBorder.A_B_C_D("utxg")))
			{
				enableProxyAuthCheckBox.setSelected(true);
				proxyUsernameTextField.setEnabled(true);
				proxyPasswordTextField.setEnabled(true);
			}
			
			proxyUsernameTextField.setText(personalSettings.getProxyUsername());
			proxyPasswordTextField.setText(personalSettings.getProxyPassword());
		}
		catch(Exception e)
		{		
			System.out.println(e.getMessage());
		}
		
		proxySettingsDialog.setLocationRelativeTo(null);
		proxySettingsDialog.setVisible(true);
	}

	private void proxySaveButtonMouseReleased(MouseEvent event)
	{
		createPersonalSettingsFile();
		proxySettingsDialog.setVisible(false);
		
		try
		{
			sdcWSManager = new GoEpowerWSManager(applicationSettings.getApplicationId(), applicationSettings.getCompanyName(), applicationSettings.getStoreId(),
					applicationSettings.getHttpWSUrl(), applicationSettings.getHttpsWSUrl(), IFrame.DefaultBorder.A_B_C_D("HoSrnls6LfdoczR]fygw;uf{a"), getPersonalSettings());
						
			printItWSManager = new GoPrint2WSManager(applicationSettings.getApplicationId(), applicationSettings.getCompanyName(), applicationSettings.getStoreId(),
					applicationSettings.getHttpWSUrl(), applicationSettings.getHttpsWSUrl(), IFrame.DefaultBorder.A_B_C_D("HoSrnls6Lfdocz!od}k"), getPersonalSettings());
		}
		catch(Exception e)
		{
			sdcWSManager = new GoEpowerWSManager(applicationSettings.getApplicationId(), applicationSettings.getCompanyName(), applicationSettings.getStoreId(),
					applicationSettings.getHttpWSUrl(), applicationSettings.getHttpsWSUrl(), IFrame.DefaultBorder.A_B_C_D("HoSrnls6LfdoczR]fygw;uf{a"), null);
						
			printItWSManager = new GoPrint2WSManager(applicationSettings.getApplicationId(), applicationSettings.getCompanyName(), applicationSettings.getStoreId(),
					applicationSettings.getHttpWSUrl(), applicationSettings.getHttpsWSUrl(), IFrame.DefaultBorder.A_B_C_D("HoSrnls6Lfdocz!od}k"), null);
		}
	}

	private void attachDocumentMenuItemMouseReleased(MouseEvent event)
	{
		if(attachOriginalButton.isEnabled())
		{
			doAttachOriginalAction();
		}
	}

	private void cancelJobMenuItemMouseReleased(MouseEvent event)
	{
		if(declineJobButton.isEnabled())
		{
			applicationClosing = true;
		}
	}

	private void approveJobMenuItemMouseReleased(MouseEvent event)
	{
		if(approveJobButton.isEnabled())
		{
			doApproveButtonAction();
			approveJobButton.setEnabled(false);
			approveJobMenuItem.setEnabled(false);
		}
	}

	private void attachOriginalButtonMouseReleased(MouseEvent event)
	{
		attachOriginalButton.setSelected(false);
		if(attachOriginalButton.isEnabled())
		{
			doAttachOriginalAction();
		}
	}

	private void uInfoNextButtonMouseReleased(MouseEvent event)
	{
		doUserInfoNextButtonAction();
	}

	private void jobTicketCloseButtonMouseReleased(MouseEvent event)
	{
		applicationClosing = true;
	}

	private void submitJobButtonMouseReleased(MouseEvent event)
	{
		finishJobSubmission = true;
	}

	private void jobInfoDialogWindowClosing(WindowEvent event)
	{
		jobInfoDialog.setVisible(false);
	}

	private void jobInfoOkButtonMouseReleased(MouseEvent event)
	{
		jobInfoDialog.setVisible(false);
	}

	private void jobErrorDialogWindowClosing(WindowEvent event)
	{
		doApproveButtonAction();
	}

	private void jobErrorRetryButtonMouseReleased(MouseEvent event)
	{
		jobErrorDialog.setVisible(false);
		finishJobSubmission = true;
	}

	private void jobErrorCancelButtonMouseReleased(MouseEvent event)
	{
		jobErrorDialog.setVisible(false);
	}

	private void netErrorDialogWindowClosing(WindowEvent event)
	{
		startAuthentication = true;
	}

	private void netErrorRetryButtonMouseReleased(MouseEvent event)
	{
		netErrorDialog.setVisible(false);
		startAuthentication = true;
	}

	private void netErrorCancelButtonMouseReleased(MouseEvent event)
	{
		applicationClosing = true;
	}

	private void passwordTextFieldKeyReleased(KeyEvent event)
	{
		if(event.getKeyCode() == KeyEvent.VK_ENTER)
		{
			doLoginButtonAction();
		}
	}

	private void loginButtonMouseReleased(MouseEvent event)
	{
		doLoginButtonAction();
	}

	private void errorDialogWindowClosing(WindowEvent event)
	{
		applicationClosing = true;
	}

	private void errorOKButtonMouseReleased(MouseEvent event)
	{
		applicationClosing = true;
	}

	private void declineJobButtonMouseReleased(MouseEvent event)
	{
		if(declineJobButton.isEnabled())
		{
			applicationClosing = true;
		}
	}

	private void approveJobButtonMouseReleased(MouseEvent event)
	{
		if(approveJobButton.isEnabled())
		{
			doApproveButtonAction();
			approveJobButton.setEnabled(false);
			approveJobMenuItem.setEnabled(false);
		}
	}

	private void submitJobButton1MouseReleased(MouseEvent event)
	{
		finishJobSubmission = true;
	}

	private void jobTicketPrintButtonMouseReleased(MouseEvent event)
	{
		try
		{
			Printer.printComponent(jobTicketMainPanel);
		}
		catch(Exception e)
		{
			logger.error(IFrame.DefaultBorder.A_B_C_D("Ftqmw&wvbh\u007fcck50") + e); 
		}
	}

	private void jobTicketCloseButton_MouseReleased(MouseEvent event)
	{
		applicationClosing = true;
	}

	private void jobTicketPrintButton_MouseReleased(MouseEvent event)
	{
		try
		{
			Printer.printComponent(jobTicketMainPanel1);
		}
		catch(Exception e)
		{
			logger.error(IFrame.DefaultBorder.A_B_C_D("Ftqmw&wvbh\u007fcck50") + e);
		}
	}

	private void noOfCopiesTextField1KeyTyped(KeyEvent event)
	{
		JFormattedTextField source = (JFormattedTextField) event.getSource();
		
		if(source.getSelectedText() == null)
		{
			if(!source.getInputVerifier().verify(source))
			{
				source.setText(source.getText().substring(0, (source.getText().length()-1)));
			}
		}
		
		if(source.getText().length() > 0)
		{
			this.requiredLabel_2.setText(IFrame.DefaultBorder.A_B_C_D(""));		
		}
		else
		{
			this.requiredLabel_2.setText(IFrame.DefaultBorder.A_B_C_D("+"));
		}
	}
	
	private void noOfCopiesTextFieldKeyTyped(KeyEvent event)
	{
		JFormattedTextField source = (JFormattedTextField) event.getSource();
		
		if(source.getSelectedText() == null)
		{
			if(!source.getInputVerifier().verify(source))
			{
				source.setText(source.getText().substring(0, (source.getText().length()-1)));
			}
		}
		
		if(source.getText().length() > 0)
		{
			this.requiredLabel_3.setText(IFrame.DefaultBorder.A_B_C_D(""));		
		}
		else
		{
			this.requiredLabel_3.setText(IFrame.DefaultBorder.A_B_C_D("+"));
		}
	}

	private void supportButtonMouseReleased(MouseEvent event)
	{
		supportDialog.setVisible(true);
		supportButton.setSelected(false);
	}

	private void supportDialogWindowClosing(WindowEvent event)
	{

	}

	private void warningDialogContinueButtonMouseReleased(MouseEvent event)
	{
		warningDialog.setVisible(false);
	}

	private void warningDialogWindowClosing(WindowEvent event)
	{
		warningDialog.setVisible(false);
	}
	
	private void manualUploadAddFilesButtonActionPerformed(ActionEvent event)
	{
		addFilesToQueue(openFileChooser(this));
	}

	private void manualUploadClearFilesButtonActionPerformed(ActionEvent event)
	{
		manualFilesArrayList.clear();
		setTableProperties(
				new Object[][]
				{
					{null, null}
				},
					new String[]
					{
						locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@u{yqDhuw|\u0080I}}tF\u0010EKIAIGFM\u0005^NB\\K")),
						locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@u{yqDhuw|\u0080I}}tF\u0010RK_A\tRJF`O"))
					});
		
		manualUploadNextButton.setEnabled(false);
		manualUploadTotalsLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
	}

	private void manualUploadNextButtonActionPerformed(ActionEvent event)
	{
		if(manualUploadNextButton.isEnabled())
			doApproveButtonAction();
	}
	
	private boolean arrayListContainsFile(String file)
	{
		boolean fileExists = false;
		
		for(int i = 0; i < manualFilesArrayList.size(); i++)
		{
			if(((File)manualFilesArrayList.get(i)).getName().equals(file))
			{
				fileExists = true;
				break;
			}
		}
		
		return fileExists;
	}
	
	private void addFilesToQueue(File[] files)
	{
		/*	Prevent duplicate items. Unique names only */
		for(int i = 0; i < files.length; i++)
		{
			/* Directories and empty files are rejected with a warning */
			if(arrayListContainsFile(files[i].getName()) == false)
			{
				if(files[i].isDirectory())
					displayWarningDialog(locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@fsg|\u0080z\u0080^t{qsz2NERQFCD\u0017\u0007`LHZI")));
				else
				{
					if(files[i].length() > 0)
						manualFilesArrayList.add(files[i]);
					else
						displayWarningDialog(IFrame.DefaultBorder.A_B_C_D("(") + 
							files[i].getName() + 
							IFrame.DefaultBorder.A_B_C_D("(\"/$") + 
							locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@fsg|\u0080z\u0080^t{qsz2NERQFCD\u0016\u0007`LHZI")));
				}
			}
		}
		
		Object[][] tableData = new Object[manualFilesArrayList.size()][2];
		
		for(int i = 0; i < manualFilesArrayList.size(); i++)
		{
			File file = (File)manualFilesArrayList.get(i);
			
			long fileSizeKB = file.length() / 1024;
			long fileSizeMB = fileSizeKB / 1024;
			String displayFileSize = String.valueOf(fileSizeMB) + IFrame.DefaultBorder.A_B_C_D("!Ma");
			
			if(fileSizeKB <= 1024)
				displayFileSize = String.valueOf(fileSizeKB) + IFrame.DefaultBorder.A_B_C_D("!Ka");
			
			if(fileSizeKB == 0)
			{
				/* Files under one KB show their size in bytes */
				displayFileSize = IFrame.DefaultBorder.A_B_C_D("\u007f1#Ig&/(") +  String.valueOf(file.length()) + IFrame.DefaultBorder.A_B_C_D("!d|xbw'/");
			}
			
			tableData[i][0] = file.getName();
			tableData[i][1] = displayFileSize;
		}
		
		setTableProperties(tableData, 
				new String[]{locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@u{yqDhuw|\u0080I}}tF\u0010EKIAIGFM\u0005^NB\\K")), 
				locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@u{yqDhuw|\u0080I}}tF\u0010RK_A\tRJF`O"))});
	
		manualUploadNextButton.setEnabled(true);
		
		long filesTotalKB = 0;
		int totalNumberOfFiles = manualFilesArrayList.size();
		
		for(int i = 0; i < manualFilesArrayList.size(); i++)
		{				
			filesTotalKB += ((File)manualFilesArrayList.get(i)).length() / 1024;
		}
		
		if(filesTotalKB <= 1024)
			manualUploadTotalsLabel.setText(	
					locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@u{yqfW}~\u0080\u00803l\u0080tVE")) +
					IFrame.DefaultBorder.A_B_C_D(";\"") +
					totalNumberOfFiles + 
					IFrame.DefaultBorder.A_B_C_D("!\"#$%&") + 
					locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@g}au{Erd\u00806k}skF")) + 
					IFrame.DefaultBorder.A_B_C_D(";\"") + 
					filesTotalKB + 
					IFrame.DefaultBorder.A_B_C_D("!*Jb."));
		else 
			manualUploadTotalsLabel.setText(	
					locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@u{yqfW}~\u0080\u00803l\u0080tVE")) +
					IFrame.DefaultBorder.A_B_C_D(";\"") +
					totalNumberOfFiles + 
					IFrame.DefaultBorder.A_B_C_D("!\"#$%&") + 
					locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@g}au{Erd\u00806k}skF")) + 
					IFrame.DefaultBorder.A_B_C_D(";\"") + 
					filesTotalKB / 1024 + 
					IFrame.DefaultBorder.A_B_C_D("!*Pb."));
		
	}
	
	private void setTableProperties(Object[][] tableData, String[] columnHeaders)
	{
		this.manualUploadFileTable.setModel(new NonEditTableModel(tableData, columnHeaders));
		
		manualUploadFilePanel.setPreferredSize(new Dimension(340, 250));
		
		/* Center the second column  - its the default file size column */
		this.manualUploadFileTable.getColumn(locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@u{yqDhuw|\u0080I}}tF\u0010RK_A\tRJF`O")).toString()).setCellRenderer(new CenterRender());
		this.manualUploadFileTable.setRowHeight(25);
		this.manualUploadFileTable.getColumn(locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@u{yqDhuw|\u0080I}}tF\u0010EKIAIGFM\u0005^NB\\K")).toString()).setPreferredWidth(250);
		this.manualUploadFileTable.getColumn(locale.getContent(IFrame.DefaultBorder.A_B_C_D("namwfjTxeglp]mak}@u{yqDhuw|\u0080I}}tF\u0010RK_A\tRJF`O")).toString()).setPreferredWidth(100);
	}
	
	public void initErrorCodes()
	{
		errors.put(IFrame.DefaultBorder.A_B_C_D("2234"), locale.getContent(IFrame.DefaultBorder.A_B_C_D("FtqmwBpgegn;=>?Cdw")));
		errors.put(IFrame.DefaultBorder.A_B_C_D("2233"), locale.getContent(IFrame.DefaultBorder.A_B_C_D("FtqmwBpgegn;=>@Cdw")));
		errors.put(IFrame.DefaultBorder.A_B_C_D("2232"), locale.getContent(IFrame.DefaultBorder.A_B_C_D("FtqmwBpgegn;=>=Cdw")));
		errors.put(IFrame.DefaultBorder.A_B_C_D("2231"), locale.getContent(IFrame.DefaultBorder.A_B_C_D("FtqmwBpgegn;=>>Cdw")));
		errors.put(IFrame.DefaultBorder.A_B_C_D("2238"), locale.getContent(IFrame.DefaultBorder.A_B_C_D("FtqmwBpgegn;=>;Cdw")));
		errors.put(IFrame.DefaultBorder.A_B_C_D("2237"), locale.getContent(IFrame.DefaultBorder.A_B_C_D("FtqmwBpgegn;=><Cdw")));
		errors.put(IFrame.DefaultBorder.A_B_C_D("2236"), locale.getContent(IFrame.DefaultBorder.A_B_C_D("FtqmwBpgegn;=>9Cdw")));
		errors.put(IFrame.DefaultBorder.A_B_C_D("2235"), locale.getContent(IFrame.DefaultBorder.A_B_C_D("FtqmwBpgegn;=>:Cdw")));
	}
	
	public void initWarningCodes()
	{
		warnings.put(IFrame.DefaultBorder.A_B_C_D("3234"), locale.getContent(IFrame.DefaultBorder.A_B_C_D("XaqnnlbDbigel@?@!]bu")));
	}

	public void initPrintDriverInterface() {
		try {
			if (useSDC)
			pdInterface = sdcWSManager.getPrintDriverInterface();
			else
				pdInterface = printItWSManager.getPrintDriverInterface();			
			if (pdInterface.getTheme().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				THEME_COLOR  = new Color(240,230,170);
				S_THEME		 = new SubstanceBrownTheme();
			} 
			else if (pdInterface.getTheme().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				THEME_COLOR       = new Color(215,238,250);
				THEME_COLOR_DARK = new Color(112,206,239);
				S_THEME    = new SubstanceLightAquaTheme();				
			}
			else if (pdInterface.getTheme().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				THEME_COLOR = new Color(166,52,52);
				S_THEME  = new BurgundyTheme();				
			} else if (pdInterface.getTheme().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				THEME_COLOR = new Color(255,255,255);
				S_THEME    = new SubstanceTheme(SubstanceTheme.ORANGE,IFrame.DefaultBorder.A_B_C_D(""), ThemeKind.BRIGHT);				
			} else if (pdInterface.getTheme().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				THEME_COLOR = new Color(255,255,209);
				S_THEME    = new SubstanceSunGlareTheme();				
			} else if (pdInterface.getTheme().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				THEME_COLOR = new Color(255,196,56);
				S_THEME    = new SubstanceSunsetTheme();				
			} else if (pdInterface.getTheme().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				THEME_COLOR = new Color(255,255,255);
				S_THEME    = new SubstanceSteelBlueTheme();
			} else {
				THEME_COLOR = new Color(255,196,56);
				S_THEME    = new SubstanceSunsetTheme();
			} 
				
			return;
		} catch (Exception ex) {
			ex.printStackTrace();				
			updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""),IFrame.DefaultBorder.A_B_C_D(""));	
		}	
	}

	public void initFTPSettings() {
		try {  
			ftpSettings = printItWSManager.getFTPSettings();		
			if (ftpSettings.getStoreId().equals(IFrame.DefaultBorder.A_B_C_D("")))
				updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
			else {
				int fsize = getFileSize(pdfFile);
				if (ftpSettings.getHostname().length() > 5) {
					boolean tested = ftpTest();
					if (!tested && (fsize > emailSettings.getAttachmentSize()))
						updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
					else if (!tested && (fsize <= emailSettings.getAttachmentSize()))
						updateApplicationWarning(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
				} else if (fsize > emailSettings.getAttachmentSize())
					updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
			}		
		} 
		catch (Exception ex) {
			ex.printStackTrace();			
			updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));	
		}	
	}
	
	public void initEmailSettings() {
		try {  
			emailSettings = printItWSManager.getEmailSettings();		
			if (emailSettings.getStoreId().equals(IFrame.DefaultBorder.A_B_C_D("")))
				updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
			emailSettings.setAttachmentSize(convertMBtoBytes(emailSettings.getAttachmentSize()));
		} 
		catch (Exception ex) {
			ex.printStackTrace();			
			updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));	
		}	
	}

	public void initStorePackages() {
		storePackages = printItWSManager.getStorePackages();
	}
	
	public void initSMTPSettings() {
		try {  
			smtpSettings = printItWSManager.getSMTPSettings();		
			if (smtpSettings.getHostname().equals(IFrame.DefaultBorder.A_B_C_D("")))
				updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
		} 
		catch (Exception ex) {
			ex.printStackTrace();			
			updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));	
		}	
	}
	
	private int getFileSize(String filePath) {
		int fsize = 0;
		try {
			File f = new File(filePath);
			fsize = (int)f.length();			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return fsize;
	}
	
	private int convertMBtoBytes(int megaByte) {
		return megaByte*1024*1024;
	}
	
	public void initLicenseSettings() {
		try {
			int daysLeft = printItWSManager.getExpireDaysLeft();
			if (daysLeft <= 0) {
				updateApplicationError(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));	
			} else if (daysLeft <= 5) {
				statusPanelLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + 
						pdInterface.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("") + pdInterface.getCompanyPhone() + IFrame.DefaultBorder.A_B_C_D(""));
				statusPanelLabel.setForeground(new Color(255,0,0));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void updateProgressBar(int percent) {
		final int percentage = percent;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (progressBar.isIndeterminate())
					progressBar.setIndeterminate(false);
				progressBar.setValue(percentage);
			}
		});		
	}	
	
	public void updateProgressBar(String text) {
		final String progressText = text;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				progressBar.setString(progressText);
			}
		});		
	}	

	private boolean updatePrintDriverName(String tempPrinterName, String actualPrinterName) {
		try {	
			if (! MAC_OS_X) {

				System.out.println(IFrame.DefaultBorder.A_B_C_D("") + TMP_DIR);
				String tmpFile = TMP_DIR+IFrame.DefaultBorder.A_B_C_D("");

				String copyCMD = IFrame.DefaultBorder.A_B_C_D("")+tempPrinterName+IFrame.DefaultBorder.A_B_C_D("")+tmpFile+IFrame.DefaultBorder.A_B_C_D("");
				String runCMD  = IFrame.DefaultBorder.A_B_C_D("")+tempPrinterName+IFrame.DefaultBorder.A_B_C_D("")+actualPrinterName+IFrame.DefaultBorder.A_B_C_D("");
				Runtime.getRuntime().exec(copyCMD);

				if (new File(tmpFile).exists()) {
					try {
						Runtime.getRuntime().exec(runCMD);
					}
					catch (Exception e) {					 
						logger.error(e.getMessage());
					}
					finally {
						new File(tmpFile).delete();
					}
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.getMessage());
			return false;
		}
		return true;
	}	


	public abstract JFrame setIcon(JFrame frame);
	public abstract JDialog setIcon(JDialog diag);	
	public abstract  ReportABug setIcon(ReportABug reportABug);	
	public abstract File getAutoLoginFile();
	public abstract File getUserProfileFile();
	public abstract File getPersonalSettingsFile();	
	public abstract File getApplicationFile();	
	public abstract void setFrameIcon();
	public abstract String getIconResourcePath();	
	public abstract String getSlash();	
	public abstract String getMainApplicationName();	
	public abstract String getUpdaterApplicationName();


	private void doApproveButtonAction() {			

		pdfViewerPanel.setVisible(false);
		PDFPanel.setVisible(false);
		innerPanel.setVisible(true);

		if (useSDC) {
			userInfoPanel.setVisible(false);
			loginPanel.setVisible(true);
		} else {
			loginPanel.setVisible(false);
			userInfoPanel.setVisible(true);					
		}
		progressPanel.setVisible(false);
		jobInformationPanel.setVisible(false);
		jobInformationPanel1.setVisible(false);
		jobTicketPanel.setVisible(false);
		jobTicketPanel1.setVisible(false);
		manualUploadPanel.setVisible(false);

		if (useSDC) {
			if (getAutoLoginFile().exists()) {
				loginCredentials = getAutoLoginCredentials();
				usernameTextField.setText(loginCredentials.getUsername());
				passwordTextField.setText(loginCredentials.getPassword());
				autoLoginCheckBox.setSelected(true);
				doLoginButtonAction();
			}
		} else { 
			customerDetails = getUserProfileSettings();
			if (customerDetails.getStoreId().equals(printItWSManager.settings.getStoreId())) {
				try {
					uInfoFirstNameTextfield.setText(customerDetails.getFirstName());
					uInfoLastNameTextfield.setText(customerDetails.getLastName());
					uInfoCompanyNameTextfield.setText(customerDetails.getCompanyName());
					uInfoAddress1Textfield.setText(customerDetails.getAddress1());
					uInfoAddress2Textfield.setText(customerDetails.getAddress2());
					uInfoCityTextfield.setText(customerDetails.getCity());				
					uInfoProvinceTextfield.setText(customerDetails.getProvince());
					uInfoPostalCodeTextfield.setText(customerDetails.getPostalCode());
					uInfoCountryTextfield.setText(customerDetails.getCountry());
					uInfoPhoneTextfield.setText(customerDetails.getPhone());
					uInfoFaxTextfield.setText(customerDetails.getFax());
					uInfoEmailTextfield.setText(customerDetails.getEmail());
				} catch (Exception e) {
					e.printStackTrace();
				}		
			} else {
				if (getUserProfileFile().isFile())
					getUserProfileFile().delete();
			}
		}

	}

	private void doLoginButtonAction() {
		if (autoLoginCheckBox.isSelected()) {
			createAutoLoginFile();
		}
		startAuthentication=true;
	}

	@SuppressWarnings("unused")
	private void doAttachOriginalAction() {
	}	

	private void doUserInfoNextButtonAction() {
		// Verify if fields are empty or not
		if ((uInfoFirstNameTextfield.getText().length() == 0) ||   
				(uInfoLastNameTextfield.getText().length() == 0) ||
				(uInfoEmailTextfield.getText().length() == 0)) {
			displayWarningDialog(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
		}  else {
			createUserProfileFile();
			isAuthenticated=true;
			startJobInformation=true;
			userInfoPanel.setVisible(false);
		}
	}	

	public String getCWD() {
		String cwd = IFrame.DefaultBorder.A_B_C_D("");
		try {
			File add = new File(IFrame.DefaultBorder.A_B_C_D(""));
			cwd = add.getCanonicalPath();
		} catch (Exception ex) {
		}
		return cwd;
	}

	private String cleanFileName(String fileName) {
		try {
			String[] newFile = fileName.split(IFrame.DefaultBorder.A_B_C_D(""));
			return newFile[0]+IFrame.DefaultBorder.A_B_C_D("");
		} catch (Exception ex) {
			return fileName;
		}
	}

	private String getFileName(String path) {
		String fileName = "";
		try {
			if (getMainApplicationName().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
				String[] tmp = path.split(IFrame.DefaultBorder.A_B_C_D(""));
				fileName = tmp[tmp.length-1];
			}
			else {
				String[] tmp = path.split(getSlash());
				fileName = tmp[tmp.length-1];
			}
		} catch (Exception ex) {
			String[] tmp = path.split(IFrame.DefaultBorder.A_B_C_D(""));
			fileName = tmp[tmp.length-1];				
		}
		return fileName;
	}

	private boolean checkJobInformationForm() {
		if  (useSDC) {
			if (dateChooser.getTextField().getText().equals(IFrame.DefaultBorder.A_B_C_D("")))
				return false;
			if (noOfCopiesTextField.getText().equals(IFrame.DefaultBorder.A_B_C_D("")))
				return false;
			if (commentsTextPane.getText().equals(IFrame.DefaultBorder.A_B_C_D("")))
				commentsTextPane.setText(IFrame.DefaultBorder.A_B_C_D(""));
		} else {
			if (dateChooser1.getTextField().getText().equals(IFrame.DefaultBorder.A_B_C_D("")))
				return false;
			if (noOfCopiesTextField1.getText().equals(IFrame.DefaultBorder.A_B_C_D("")))
				return false;
			if (commentsTextPane1.getText().equals(IFrame.DefaultBorder.A_B_C_D("")))
				commentsTextPane1.setText(IFrame.DefaultBorder.A_B_C_D(""));
		}
		return true;
	}


	private void populateComboBox(JComboBox comboBox, String str) {
		String[] elements = str.split(IFrame.DefaultBorder.A_B_C_D(""));
		if (elements.length == 0)
			return;
		for (int i=0;i<elements.length;i++) {
			comboBox.addItem(elements[i]);
		}
	}

	private void createUserProfileFile() {
		try {	
			String serverCustomerID = pdUtil.getCustomerId(getUserProfileFile());
			customerDetails = printItWSManager.updateCustomerDetails(serverCustomerID,
					uInfoFirstNameTextfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoLastNameTextfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoCompanyNameTextfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoAddress1Textfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoAddress2Textfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoCityTextfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoProvinceTextfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoPostalCodeTextfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoCountryTextfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoPhoneTextfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoFaxTextfield.getText()+IFrame.DefaultBorder.A_B_C_D(""),
					uInfoEmailTextfield.getText()+IFrame.DefaultBorder.A_B_C_D(""));			
			pdUtil.createCustomerIdFile(customerDetails.getCustomerId(), getUserProfileFile());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private CustomerDetails getUserProfileSettings() {
		CustomerDetails cd = null;
		try {
			String serverCustomerID = pdUtil.getCustomerId(getUserProfileFile());
			cd = printItWSManager.getCustomerDetails(serverCustomerID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return cd;
	}


	private void createAutoLoginFile() {
		try {		
			pdUtil.createAutoLoginFile(usernameTextField.getText().toString(), passwordTextField.getText().toString(), getAutoLoginFile());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private LoginCredentials getAutoLoginCredentials() {
		LoginCredentials creds = null;
		try {
			creds = pdUtil.getAutoLoginCredentials(getAutoLoginFile());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return creds;
	}

	private void createPersonalSettingsFile()
	{
		try
		{
			String addr;
			String port;
			String uname;
			String pword;

			String bUseProxy = IFrame.DefaultBorder.A_B_C_D("");
			String bUseProxyAuth = IFrame.DefaultBorder.A_B_C_D("");

			if (enableProxyCheckBox.isSelected())
			{
				bUseProxy = IFrame.DefaultBorder.A_B_C_D("");
			}
			if (enableProxyAuthCheckBox.isSelected())
			{
				bUseProxyAuth = IFrame.DefaultBorder.A_B_C_D("");
			}

			addr = proxyAddressTextField.getText().toString();
			port = proxyPortSpinner.getValue().toString();
			uname = proxyUsernameTextField.getText().toString();
			pword = proxyPasswordTextField.getText().toString();

			if (addr.equals(IFrame.DefaultBorder.A_B_C_D("")))
			{
				addr = IFrame.DefaultBorder.A_B_C_D("");
			}
			if (port.equals(IFrame.DefaultBorder.A_B_C_D("")))
			{
				port = IFrame.DefaultBorder.A_B_C_D("");
			}
			if (uname.equals(IFrame.DefaultBorder.A_B_C_D("")))
			{
				uname = IFrame.DefaultBorder.A_B_C_D("");
			}
			if (pword.equals(IFrame.DefaultBorder.A_B_C_D("")))
			{
				pword = IFrame.DefaultBorder.A_B_C_D("");
			}

			pdUtil.createPersonalSettingsFile(bUseProxy, bUseProxyAuth,
						   					  addr,
						   					  port,
											  uname,
											  pword,
											  getPersonalSettingsFile());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private ProxySettings getPersonalSettings()
	throws Exception
	{
		try
		{
			return pdUtil.getPersonalSettings(getPersonalSettingsFile());
		}
		catch (Exception e)
		{
			throw new Exception(e.getMessage());
		}
	}

	private boolean httpTest(String url)
	{
		try
		{
			ProxySettings proxySettings = getPersonalSettings();

			if ( (proxySettings.getIsProxyEnabled().length() > 0) &&
				(proxySettings.getIsProxyEnabled().equals(IFrame.DefaultBorder.A_B_C_D(""))) )
			{
				System.setProperty(IFrame.DefaultBorder.A_B_C_D(""),
									   				  IFrame.DefaultBorder.A_B_C_D(""));


				System.setProperty(IFrame.DefaultBorder.A_B_C_D(""),
									   	     proxySettings.getProxyAddress());

				System.setProperty(IFrame.DefaultBorder.A_B_C_D(""),
									   	     proxySettings.getProxyAddress());

				System.setProperty(IFrame.DefaultBorder.A_B_C_D(""),
									   		 proxySettings.getProxyPort());

				System.setProperty(IFrame.DefaultBorder.A_B_C_D(""),
									   		 proxySettings.getProxyPort());

				if (proxySettings.getIsProxyAuthEnabled().equals(IFrame.DefaultBorder.A_B_C_D("")))
				{
					// proxy credentials are not applied to the connection here
				}
			}

			Security.addProvider(new Provider());

			HttpURLConnection uc = (HttpURLConnection) new URL(url).openConnection();
	    	uc.setDoOutput(true);
	    	uc.setRequestMethod(IFrame.DefaultBorder.A_B_C_D(""));
	    	System.out.println(IFrame.DefaultBorder.A_B_C_D("") + uc.getResponseCode());

	    	if ( (uc.getResponseCode() == 200) || (uc.getResponseCode() == 302) )
	    	{
	    		return true;
	    	}
	    	else
	    	{
	    		return false;
	    	}
		}
		catch (Exception e)
		{
			logger.error(e.getMessage());
			return false;
		}
	}

	public boolean ftpTest()
	{
		try
		{
			FTPService ftp = new FTPService(ftpSettings.getHostname(),
										    Integer.parseInt(ftpSettings.getPort()),
										    ftpSettings.getUsername(),
										    ftpSettings.getPassword());

			FTPClient client = ftp.establishFTPConnection();
			client.disconnect();

			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public void ftpUploadFile(String srcUrl, String targetFilename)
	{
		progressBar.setIndeterminate(false);
		FTPService ftp = new FTPService(ftpSettings.getHostname(),
									    Integer.parseInt(ftpSettings.getPort()),
									    ftpSettings.getUsername(),
									    ftpSettings.getPassword());

		FTPClient client = ftp.establishFTPConnection();
		String path = ftpSettings.getPath() + IFrame.DefaultBorder.A_B_C_D("") + jobTicket + IFrame.DefaultBorder.A_B_C_D("");
		try
		{
			client.makeDirectory(ftpSettings.getPath() + IFrame.DefaultBorder.A_B_C_D("") + jobTicket);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + ftpSettings.getPath() + IFrame.DefaultBorder.A_B_C_D("") + jobTicket);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			client.changeWorkingDirectory(path);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + ftpSettings.getPath() + IFrame.DefaultBorder.A_B_C_D("") + jobTicket + IFrame.DefaultBorder.A_B_C_D(""));
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + client.printWorkingDirectory());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// the job directory could not be entered: upload from its parent instead
			if (client.printWorkingDirectory().indexOf(jobTicket) < 0)
			{
				path = ftpSettings.getPath() + IFrame.DefaultBorder.A_B_C_D("");
				targetFilename = jobTicket + IFrame.DefaultBorder.A_B_C_D("") + targetFilename;

				try
				{
					client.changeWorkingDirectory(path);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			logger.debug(IFrame.DefaultBorder.A_B_C_D(""));

			File file = new File(srcUrl);

			int size = Integer.valueOf( String.valueOf(file.length()) ).intValue();

			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + file.getName() +
						 IFrame.DefaultBorder.A_B_C_D("") + size +
						 IFrame.DefaultBorder.A_B_C_D("") + srcUrl);
			progressBar.setMaximum(size);
			FileInputStream in = new FileInputStream(file);

			logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
			client.enterLocalPassiveMode();
			OutputStream out = client.storeFileStream(targetFilename);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") +
						 				   targetFilename);

			byte[] buffer = new byte[16384];
			int length;
			int sent = 0;

			while ((length = in.read(buffer)) >= 0)
			{
				out.write(buffer, 0, length);
				sent += length;
				updateProgressBar(sent);
			}

			logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
			in.close();
			out.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();

			// streaming failed: fall back to the service's own upload
			logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
			try
			{
				File file = new File(srcUrl);
				ftp.uploadFile(client,
							   targetFilename,
							   new FileInputStream(file));
			}
			catch (Exception e1)
			{
				e1.printStackTrace();
				logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
			}
		}
		finally
		{
			if (client != null)
			{
				try
				{
					client.disconnect();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	private void updateApplicationError(String title, String errorCode)
	{
		applicationError[0] = title;
		applicationError[1] = errorCode;
	}

	private void updateApplicationWarning(String title, String warningCode)
	{
		applicationWarning[0] = title;
		applicationWarning[1] = warningCode;
	}

	private void displayErrorDialog()
	{
		errorMsg1.setText(errors.get(applicationError[1].toString()).toString() +
						  IFrame.DefaultBorder.A_B_C_D("") +
						  applicationError[1].toString() +
						  IFrame.DefaultBorder.A_B_C_D(""));
		errorDialog.pack();
		errorDialog.setVisible(true);
		errorDialog.setLocationRelativeTo(null);
	}

	private void displayWarningDialog()
	{
		displayWarningDialog(warnings.get(applicationWarning[1].toString()).toString() +
						  IFrame.DefaultBorder.A_B_C_D("") +
						  applicationWarning[1].toString() +
						  IFrame.DefaultBorder.A_B_C_D(""));
	}

	private void displayWarningDialog(String message)
	{
		if (!warningDialog.isVisible())
		{
			warningDialogMsg1.setText(message);
			warningDialog.pack();
			warningDialog.setVisible(true);
			warningDialog.setLocationRelativeTo(this);
		}
	}

	private void updateSDCJobTicketPanel()
	{
	    jobTicketDateRequiredDataLabel.setText(dateChooser.getTextField().getText().toString());
        jobTicketNumberOfCopiesDataLabel.setText(noOfCopiesTextField.getText().toString());

        jobTicketStoreContactDataLabel.setText(storeContactComboBox.getItemAt(storeContactComboBox.getSelectedIndex()).toString());
        jobTicketProductDataLabel.setText(productComboBox.getItemAt(productComboBox.getSelectedIndex()).toString());
        jobTicketPrintedSidesDataLabel.setText(printedSidesComboBox.getItemAt(printedSidesComboBox.getSelectedIndex()).toString());
        jobTicketBleedDataLabel.setText(bleedComboBox.getItemAt(bleedComboBox.getSelectedIndex()).toString());
        jobTicketFinishDataLabl.setText(finishComboBox.getItemAt(finishComboBox.getSelectedIndex()).toString());
        jobTicketAdditionalDesignDataLabel.setText(additionalDesignComboBox.getItemAt(additionalDesignComboBox.getSelectedIndex()).toString());
        jobTicketFinishedSizeDataLabel.setText(finishSizeComboBox.getItemAt(finishSizeComboBox.getSelectedIndex()).toString());

        jobTicketPaperDataLabel.setText(paperComboBox.getItemAt(paperComboBox.getSelectedIndex()).toString());
        jobTicketSourceMediaDataLabel.setText(sourceMediaComboBox.getItemAt(sourceMediaComboBox.getSelectedIndex()).toString());

        jobTicketCommentsTextPane.setText(commentsTextPane.getText().toString());
	}

	private void updateJobTicketPanel()
	{
	    jobTicketDateRequiredDataLabel_.setText(dateChooser1.getTextField().getText().toString());
        jobTicketNumberOfCopiesDataLabel_.setText(noOfCopiesTextField1.getText().toString());

        jobTicketCommentsTextPane_.setText(commentsTextPane1.getText().toString());

	    updateJobTicketSection(jobOptionsSection1, jobOptionsValue1, jobTicketSection1, jobTicketValue1);
        updateJobTicketSection(jobOptionsSection2, jobOptionsValue2, jobTicketSection2, jobTicketValue2);
        updateJobTicketSection(jobOptionsSection3, jobOptionsValue3, jobTicketSection3, jobTicketValue3);
        updateJobTicketSection(jobOptionsSection4, jobOptionsValue4, jobTicketSection4, jobTicketValue4);
        updateJobTicketSection(jobOptionsSection5, jobOptionsValue5, jobTicketSection5, jobTicketValue5);
        updateJobTicketSection(jobOptionsSection6, jobOptionsValue6, jobTicketSection6, jobTicketValue6);
        updateJobTicketSection(jobOptionsSection7, jobOptionsValue7, jobTicketSection7, jobTicketValue7);
        updateJobTicketSection(jobOptionsSection8, jobOptionsValue8, jobTicketSection8, jobTicketValue8);
        updateJobTicketSection(jobOptionsSection9, jobOptionsValue9, jobTicketSection9, jobTicketValue9);
        updateJobTicketSection(jobOptionsSection10, jobOptionsValue10, jobTicketSection10, jobTicketValue10);
        updateJobTicketSection(jobOptionsSection11, jobOptionsValue11, jobTicketSection11, jobTicketValue11);
        updateJobTicketSection(jobOptionsSection12, jobOptionsValue12, jobTicketSection12, jobTicketValue12);
        updateJobTicketSection(jobOptionsSection13, jobOptionsValue13, jobTicketSection13, jobTicketValue13);
        updateJobTicketSection(jobOptionsSection13, jobOptionsValue13, jobTicketSection13, jobTicketValue13);
        updateJobTicketSection(jobOptionsSection14, jobOptionsValue14, jobTicketSection14, jobTicketValue14);
	}

	private void updateJobTicketSection(JLabel jobOptionsLabel,
			     							  JComboBox jobOptionsValueCombo,
			                                  JLabel jobTicketSectionLabel,
			                                  JLabel jobTicketValueLabel)
	{
		if (jobOptionsLabel.isVisible())
		{
			jobTicketSectionLabel.setVisible(true);
			jobTicketValueLabel.setVisible(true);

			jobTicketSectionLabel.setText(jobOptionsLabel.getText().toString());
            jobTicketValueLabel.setText(jobOptionsValueCombo.getItemAt(jobOptionsValueCombo.getSelectedIndex()).toString());
		}
		else
		{
			jobTicketSectionLabel.setVisible(false);
			jobTicketValueLabel.setVisible(false);
		}
	}

    private String buildSDCEmailMessage(){

        String clientEmailText = IFrame.DefaultBorder.A_B_C_D("");

            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getFirstName() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getLastName() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getAddress1() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getAddress2() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getCity() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getPostalCode() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getProvince() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getCountry() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getPhone() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getFax() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + userDetails.getEmail() + IFrame.DefaultBorder.A_B_C_D("");

            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + dateChooser.getTextField().getText().toString() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + noOfCopiesTextField.getText() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + storeContactComboBox.getItemAt(storeContactComboBox.getSelectedIndex()).toString() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + productComboBox.getItemAt(productComboBox.getSelectedIndex()).toString() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + printedSidesComboBox.getItemAt(printedSidesComboBox.getSelectedIndex()).toString() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + bleedComboBox.getItemAt(bleedComboBox.getSelectedIndex()).toString() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + finishComboBox.getItemAt(finishComboBox.getSelectedIndex()).toString() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + additionalDesignComboBox.getItemAt(additionalDesignComboBox.getSelectedIndex()).toString() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + finishSizeComboBox.getItemAt(finishSizeComboBox.getSelectedIndex()).toString() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + paperComboBox.getItemAt(paperComboBox.getSelectedIndex()).toString() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + sourceMediaComboBox.getItemAt(sourceMediaComboBox.getSelectedIndex()).toString() + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + commentsTextPane.getText() + IFrame.DefaultBorder.A_B_C_D("");

        clientEmailText += IFrame.DefaultBorder.A_B_C_D("");

        return clientEmailText;
    }

    
    private String buildEmailMessage(boolean isClientEmail){

        String clientEmailText = IFrame.DefaultBorder.A_B_C_D("");

        if (!isClientEmail) {
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + pdInterface.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("");
        } else {
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoFirstNameTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        }

        if (!isClientEmail) {
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoFirstNameTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("") + uInfoLastNameTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        } else {
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("");
        }

        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("");

        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoFirstNameTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoLastNameTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoAddress1Textfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + uInfoAddress2Textfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoCityTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoPostalCodeTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoProvinceTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoCountryTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoPhoneTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoFaxTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + uInfoEmailTextfield.getText() + IFrame.DefaultBorder.A_B_C_D("");

        clientEmailText += IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("");

        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + dateChooser1.getTextField().getText().toString() + IFrame.DefaultBorder.A_B_C_D("");
        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + noOfCopiesTextField1.getText() + IFrame.DefaultBorder.A_B_C_D("");

        clientEmailText += getJobOptionsInfo(jobOptionsSection1, jobOptionsValue1);
        clientEmailText += getJobOptionsInfo(jobOptionsSection2, jobOptionsValue2);
        clientEmailText += getJobOptionsInfo(jobOptionsSection3, jobOptionsValue3);
        clientEmailText += getJobOptionsInfo(jobOptionsSection4, jobOptionsValue4);
        clientEmailText += getJobOptionsInfo(jobOptionsSection5, jobOptionsValue5);
        clientEmailText += getJobOptionsInfo(jobOptionsSection6, jobOptionsValue6);
        clientEmailText += getJobOptionsInfo(jobOptionsSection7, jobOptionsValue7);
        clientEmailText += getJobOptionsInfo(jobOptionsSection8, jobOptionsValue8);
        clientEmailText += getJobOptionsInfo(jobOptionsSection9, jobOptionsValue9);
        clientEmailText += getJobOptionsInfo(jobOptionsSection10, jobOptionsValue10);
        clientEmailText += getJobOptionsInfo(jobOptionsSection11, jobOptionsValue11);
        clientEmailText += getJobOptionsInfo(jobOptionsSection12, jobOptionsValue12);
        clientEmailText += getJobOptionsInfo(jobOptionsSection13, jobOptionsValue13);
        clientEmailText += getJobOptionsInfo(jobOptionsSection14, jobOptionsValue14);

        clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("") + commentsTextPane1.getText() + IFrame.DefaultBorder.A_B_C_D("");

        clientEmailText += IFrame.DefaultBorder.A_B_C_D("");

        if (!isClientEmail) {
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("");
        } else {
                clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) + pdInterface.getCompanyEmail() + IFrame.DefaultBorder.A_B_C_D("");
        }

        if (!isClientEmail) {
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("");
            clientEmailText += IFrame.DefaultBorder.A_B_C_D("");
        }

        return clientEmailText;
    }

    private String getJobOptionsInfo(JLabel jLabel, JComboBox jComboBox) {
        return getJobOptionsInfo(jLabel, jComboBox, true);
    }

   /* 
    *   boolean yesNoValue:
    *   true means an extra leading fragment is put before the label
    *   false means the line starts directly with the label text
    */
    private String getJobOptionsInfo(JLabel jLabel, JComboBox jComboBox, boolean yesNoValue) {

        if (jLabel.isVisible()) {

            if (yesNoValue) {
                return IFrame.DefaultBorder.A_B_C_D("") + jLabel.getText().toString() + IFrame.DefaultBorder.A_B_C_D("") + jComboBox.getItemAt(jComboBox.getSelectedIndex()) + IFrame.DefaultBorder.A_B_C_D("");
            }else{
                return jLabel.getText().toString() + IFrame.DefaultBorder.A_B_C_D("") + jComboBox.getItemAt(jComboBox.getSelectedIndex()) + IFrame.DefaultBorder.A_B_C_D("");
            }

        } else {
            return IFrame.DefaultBorder.A_B_C_D("");
        }
    }

  public File[] openFileChooser(Component parent) {
    JFileChooser fc = new JFileChooser();
    fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fc.setMultiSelectionEnabled(true);
    // Approve returns the chosen files. Cancel, error or closing the dialog returns an empty
    // array, never null, so callers can iterate without a check.
    int n = fc.showOpenDialog(parent);
    if (n == JFileChooser.APPROVE_OPTION) {
      return fc.getSelectedFiles();
    }
    else if (n == JFileChooser.CANCEL_OPTION) {
      return (new File[0]);
    }
    return (new File[0]);
  }

  private String requestLoginCustomer() {
    customerLogin =
        sdcWSManager.getCustomerLogin(usernameTextField.getText().toString(),
                                      passwordTextField.getText().toString());
    // The validity string from the login reply is mapped to a status string for the caller. Any
    // value that matches none of the three cases falls through to the same result as the third
    // case.
    if (customerLogin.getIsValid().equals(IFrame.DefaultBorder.A_B_C_D("utxg"))) {
      return IFrame.DefaultBorder.A_B_C_D("tubabwv");
    }
    else if (customerLogin.getIsValid().equals(IFrame.DefaultBorder.A_B_C_D("gaoqb"))) {
      return IFrame.DefaultBorder.A_B_C_D("galpbb");
    }
    else if (customerLogin.getIsValid().equals(IFrame.DefaultBorder.A_B_C_D("ftqmw"))) {
      return IFrame.DefaultBorder.A_B_C_D("ftqmw");
    }
    return IFrame.DefaultBorder.A_B_C_D("ftqmw");
  }

  /**
   * Uploads pdfFile together with any attached document, on behalf of the logged-in customer, and
   * reports success as a boolean.
   */
  private boolean requestUploadJob() {
    return sdcWSManager.uploadJob(pdfFile, customerLogin, attachedDocument);
  }

  private void requestGetStoreJobInformation() {
    String[] ss;

    // useSDC starts as true and is not changed in this class, so the fixed combo boxes are filled
    // unless a subclass changes the flag.
    if (useSDC) {
      storeJobInformation = sdcWSManager.getStoreJobInformation();
      // A failure while filling the boxes or setting the date is printed and then swallowed. Boxes
      // filled before the failure keep their items, and the remaining ones stay as they were.
      try {
        populateComboBox(storeContactComboBox, storeJobInformation.getContact());
        populateComboBox(productComboBox, storeJobInformation.getProduct());
        populateComboBox(finishSizeComboBox,
                         storeJobInformation.getFinishedSize());
        populateComboBox(paperComboBox, storeJobInformation.getPaper());
        populateComboBox(finishComboBox, storeJobInformation.getFinish());
        populateComboBox(additionalDesignComboBox,
                         storeJobInformation.getAdditionalDesign());
        populateComboBox(sourceMediaComboBox,
                         storeJobInformation.getSourceMedia());
        // The required date defaults to today, formatted with the chooser's own formatter.
        Date d = new Date();
        dateChooser.getTextField().setText(dateChooser.returnDateFormatter.
                                           format(d));
      }
      catch (Exception ex1) {
        ex1.printStackTrace();
      }
    }
    else {
      // Every section is hidden first, so only the sections that receive a setting below become
      // visible again. A section left over from an earlier call stays hidden when the new settings
      // list is shorter.
      disableJobOptionSection(jobOptionsSection1, jobOptionsValue1);
      disableJobOptionSection(jobOptionsSection2, jobOptionsValue2);
      disableJobOptionSection(jobOptionsSection3, jobOptionsValue3);
      disableJobOptionSection(jobOptionsSection4, jobOptionsValue4);
      disableJobOptionSection(jobOptionsSection5, jobOptionsValue5);
      disableJobOptionSection(jobOptionsSection6, jobOptionsValue6);
      disableJobOptionSection(jobOptionsSection7, jobOptionsValue7);
      disableJobOptionSection(jobOptionsSection8, jobOptionsValue8);
      disableJobOptionSection(jobOptionsSection9, jobOptionsValue9);
      disableJobOptionSection(jobOptionsSection10, jobOptionsValue10);
      disableJobOptionSection(jobOptionsSection11, jobOptionsValue11);
      disableJobOptionSection(jobOptionsSection12, jobOptionsValue12);
      disableJobOptionSection(jobOptionsSection13, jobOptionsValue13);
      disableJobOptionSection(jobOptionsSection14, jobOptionsValue14);
      if (printItWSManager.isJobSettingsDefined() == true) {
        ss = printItWSManager.getJobSettings().split(IFrame.DefaultBorder.
            A_B_C_D("&%^'\""));
        // Each setting fills the job option section of the same position (up to 14)
        for (int i = 0; i < ss.length; i++) {
          // Settings beyond the fourteenth match no case and are dropped silently, because there
          // are only fourteen sections. With fewer settings, the sections past the last one stay
          // hidden from the loop above.
          switch (i) {
            case 0:
              enableJobOptionSection(jobOptionsSection1, jobOptionsValue1,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 1:
              enableJobOptionSection(jobOptionsSection2, jobOptionsValue2,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 2:
              enableJobOptionSection(jobOptionsSection3, jobOptionsValue3,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 3:
              enableJobOptionSection(jobOptionsSection4, jobOptionsValue4,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 4:
              enableJobOptionSection(jobOptionsSection5, jobOptionsValue5,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 5:
              enableJobOptionSection(jobOptionsSection6, jobOptionsValue6,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 6:
              enableJobOptionSection(jobOptionsSection7, jobOptionsValue7,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 7:
              enableJobOptionSection(jobOptionsSection8, jobOptionsValue8,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 8:
              enableJobOptionSection(jobOptionsSection9, jobOptionsValue9,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 9:
              enableJobOptionSection(jobOptionsSection10, jobOptionsValue10,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 10:
              enableJobOptionSection(jobOptionsSection11, jobOptionsValue11,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 11:
              enableJobOptionSection(jobOptionsSection12, jobOptionsValue12,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 12:
              enableJobOptionSection(jobOptionsSection13, jobOptionsValue13,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
            case 13:
              enableJobOptionSection(jobOptionsSection14, jobOptionsValue14,
                                     ss[i]);
              logger.debug(IFrame.DefaultBorder.A_B_C_D("tebxnki]") + i +
                           IFrame.DefaultBorder.A_B_C_D("^=") + ss[i]);
              break;
          }
        }
      }
    }
  }

  /**
   * Shows the label and box of a section and then fills them from one setting string.
   */
  private void enableJobOptionSection(JLabel label, JComboBox box, String s) {
    label.setVisible(true);
    box.setVisible(true);
    populateJobOptionSection(label, box, s);
  }

  /**
   * Hides the label and box of a section, leaving their contents unchanged.
   */
  private void disableJobOptionSection(JLabel label, JComboBox box) {
    label.setVisible(false);
    box.setVisible(false);
  }

  private void populateJobOptionSection(JLabel label, JComboBox box, String s) {
    String[] ss, ss2;

    ss = s.split(IFrame.DefaultBorder.A_B_C_D("$_RNFIDY,"));
    label.setText(ss[0] + IFrame.DefaultBorder.A_B_C_D(";\""));
    // A setting without a value part leaves the box empty
    if (ss.length < 2) {
      return;
    }
    ss2 = ss[1].split(IFrame.DefaultBorder.A_B_C_D("$_RVFJTCX+"));
    for (int i = 0; i < ss2.length; i++) {
      box.addItem(ss2[i]);
    }
  }

  private void requestInsertNewJob() {
    // Two back ends are used. With useSDC the job goes through sdcWSManager and the ticket is
    // shown in jobTicketLabel. Otherwise it goes through printItWSManager and the ticket is shown
    // in jobTicketLabel1.
    if (useSDC == true) {
      if (manualFilesArrayList.size() > 0) {
        String sep = IFrame.DefaultBorder.A_B_C_D("A_C");
        String tmp = IFrame.DefaultBorder.A_B_C_D("");
        for (int i = 0; i < manualFilesArrayList.size(); i++) {
          File f = (File) manualFilesArrayList.get(i);
          // When size minus i equals 1, this is the last file, so it gets no trailing separator.
          // For three files the result is name, size, separator, name, size, separator, name,
          // size.
          if (manualFilesArrayList.size() - i == 1) {
            tmp = tmp + f.getName() + IFrame.DefaultBorder.A_B_C_D("AB") +
                f.length();
          }
          else {
            tmp = tmp + f.getName() + IFrame.DefaultBorder.A_B_C_D("AB") +
                f.length() + sep;
          }
        }
        // Each combo box value is read through getItemAt at the selected index and then toString.
        // A box with no selection gives index -1, and whatever comes back is dereferenced by the
        // toString call.
        jobTicket = sdcWSManager.insertNewJobMultiFile(
            tmp,
            customerLogin,
            dateChooser.getTextField().getText().toString(),
            noOfCopiesTextField.getText().toString(),
            storeContactComboBox.getItemAt(storeContactComboBox.
                                           getSelectedIndex()).toString(),
            productComboBox.getItemAt(productComboBox.getSelectedIndex()).
            toString(),
            printedSidesComboBox.getItemAt(printedSidesComboBox.
                                           getSelectedIndex()).toString(),
            finishSizeComboBox.getItemAt(finishSizeComboBox.getSelectedIndex()).
            toString(),
            bleedComboBox.getItemAt(bleedComboBox.getSelectedIndex()).toString(),
            paperComboBox.getItemAt(paperComboBox.getSelectedIndex()).toString(),
            finishComboBox.getItemAt(finishComboBox.getSelectedIndex()).
            toString(),
            additionalDesignComboBox.getItemAt(additionalDesignComboBox.
                                               getSelectedIndex()).toString(),
            sourceMediaComboBox.getItemAt(sourceMediaComboBox.getSelectedIndex()).
            toString(),
            commentsTextPane.getText().toString(), attachedDocument, uploadId);
      }
      else {
        jobTicket = sdcWSManager.insertNewJob(
            pdfFile,
            customerLogin,
            dateChooser.getTextField().getText().toString(),
            noOfCopiesTextField.getText().toString(),
            storeContactComboBox.getItemAt(storeContactComboBox.
                                           getSelectedIndex()).toString(),
            productComboBox.getItemAt(productComboBox.getSelectedIndex()).
            toString(),
            printedSidesComboBox.getItemAt(printedSidesComboBox.
                                           getSelectedIndex()).toString(),
            finishSizeComboBox.getItemAt(finishSizeComboBox.getSelectedIndex()).
            toString(),
            bleedComboBox.getItemAt(bleedComboBox.getSelectedIndex()).toString(),
            paperComboBox.getItemAt(paperComboBox.getSelectedIndex()).toString(),
            finishComboBox.getItemAt(finishComboBox.getSelectedIndex()).
            toString(),
            additionalDesignComboBox.getItemAt(additionalDesignComboBox.getSelectedIndex()).
            toString(),
            sourceMediaComboBox.getItemAt(sourceMediaComboBox.getSelectedIndex()).
            toString(),
            commentsTextPane.getText().toString(), attachedDocument);
      }
      jobTicketLabel.setText(jobTicket);
    }
    else {
      File f = new File(pdfFile);
      String jobOptions = IFrame.DefaultBorder.A_B_C_D("");
      // The options string is built as label, separator, value, terminator for each field, in a
      // fixed order: date, copies, the fourteen sections, then comments. The receiving side relies
      // on this order.
      jobOptions = jobOptions + dateRequiredLabel1.getText() +
          IFrame.DefaultBorder.A_B_C_D("$#") +
          dateChooser1.getTextField().getText() + IFrame.DefaultBorder.A_B_C_D("&%");
      jobOptions = jobOptions + noOfCopiesLabel1.getText() +
          IFrame.DefaultBorder.A_B_C_D("$#") +
          noOfCopiesTextField1.getText() + IFrame.DefaultBorder.A_B_C_D("&%");
      // The false flag is passed for every section, so no section is singled out here.
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection1, jobOptionsValue1, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection2, jobOptionsValue2, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection3, jobOptionsValue3, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection4, jobOptionsValue4, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection5, jobOptionsValue5, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection6, jobOptionsValue6, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection7, jobOptionsValue7, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection8, jobOptionsValue8, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection9, jobOptionsValue9, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection10, jobOptionsValue10, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection11, jobOptionsValue11, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection12, jobOptionsValue12, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection13, jobOptionsValue13, false);
      jobOptions = jobOptions +
          getJobOptionsInfo(jobOptionsSection14, jobOptionsValue14, false);
      jobOptions = jobOptions + commentsLabel1.getText() +
          IFrame.DefaultBorder.A_B_C_D("$#") + commentsTextPane1.getText() +
          IFrame.DefaultBorder.A_B_C_D("&%");
      // With manual files the job is created from the joined list of names and sizes, and the
      // returned job files are repackaged into a JobDetails. Without manual files the single file
      // named by pdfFile is sent with its name and byte length.
      if (manualFilesArrayList.size() > 0) {
        String sep = IFrame.DefaultBorder.A_B_C_D("&%(");
        String tmp = IFrame.DefaultBorder.A_B_C_D("");
        for (int i = 0; i < manualFilesArrayList.size(); i++) {
          File filez = (File) manualFilesArrayList.get(i);
          // Both branches append the separator, so every file entry here, including the last, ends
          // with it.
          if (manualFilesArrayList.size() - i == 1) {
            tmp = tmp + filez.getName() + IFrame.DefaultBorder.A_B_C_D("ABC") +
                filez.length() + sep;
          }
          else {
            tmp = tmp + filez.getName() + IFrame.DefaultBorder.A_B_C_D("ABC") +
                filez.length() + sep;
          }
        }
        JobFiles temp = printItWSManager.insertNewJobFiles(customerDetails.
            getCustomerId(),
            tmp,
            IFrame.DefaultBorder.A_B_C_D("u"),
            IFrame.DefaultBorder.A_B_C_D("u"),
            jobOptions,
            customerDetails.getStoreId());
        jobDetails = new JobDetails(
            temp.getJobId(),
            temp.getCustomerId(),
            temp.getStoreId(),
            IFrame.DefaultBorder.A_B_C_D("Nuoxnjwln*Mcai~"),
            IFrame.DefaultBorder.A_B_C_D("Nuoxnvkc)Pdhj\u007F"),
            temp.getEmailSent(),
            temp.getFtpSent(),
            temp.getJobOptions());
      }
      else {
        jobDetails = printItWSManager.insertNewJob(customerDetails.
                                                   getCustomerId(),
                                                   f.getName(),
                                                   String.valueOf(f.length()),
                                                   IFrame.DefaultBorder.A_B_C_D("u"),
                                                   IFrame.DefaultBorder.A_B_C_D("u"),
                                                   jobOptions,
                                                   customerDetails.getStoreId());
      }
      // The ticket shown to the user is the job id returned by the service.
      jobTicket = jobDetails.getJobId();
      jobTicketLabel1.setText(jobTicket);
      f = null;
    }
  }

  /**
   * Ends the whole JVM with status 0, not just this window.
   */
  private void closeApplication() {
    System.exit(0);
  }

  /**
   * This override handles only the closing event and does not call the superclass. Closing only
   * sets the flag, and the frame's default close handling does not run here.
   */
  @Override
  public void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      applicationClosing = true;
    }
  }
	
	/**
	 * Worker loop: polls the state flags for login, job information and job
	 * submission until the application is closing, then disposes the frame.
	 */	
	public void run() {		
		while (!applicationClosing) {
			try {
				if (startAuthentication) {
					loginProgressBar.setIndeterminate(true);
					loginProgressBar.setString(IFrame.DefaultBorder.A_B_C_D("Buwlblsoli\u007fcck!\"?"));
					Thread.sleep(500);
					String loginResult = requestLoginCustomer();
					if (loginResult.equals(IFrame.DefaultBorder.A_B_C_D("tubabwv"))) {
						this.userDetails = sdcWSManager.getUserDetails(customerLogin.getUserId());
						this.isAuthenticated = true;
						this.startAuthentication = false;
						loginPanel.setVisible(false);
						startJobInformation = true;
					} else if (loginResult.equals(IFrame.DefaultBorder.A_B_C_D("galpbb"))) {
						loginErrorLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("mofkkVhjnfDf{mcguSawqqydrywi")));
						startAuthentication = false;
						isAuthenticated = false;
						loginProgressBar.setIndeterminate(false);
						loginProgressBar.setString(IFrame.DefaultBorder.A_B_C_D(""));
					} else {
						netErrorDialog.setLocationRelativeTo(null);
						netErrorDialog.setVisible(true);
						loginErrorLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("mofkkVhjnfEoy{b~|Uab|h")));
						startAuthentication = false;
						isAuthenticated = false;
						loginProgressBar.setIndeterminate(false);
						loginProgressBar.setString(IFrame.DefaultBorder.A_B_C_D(""));
					}
				}
								
				if (startJobInformation) {
					if (this.useSDC)
						jobInformationProgressBar.setVisible(false);
					else
						jobInformationProgressBar1.setVisible(false);
					// update job details panel
					requestGetStoreJobInformation();
					if (this.useSDC)
						jobInformationPanel.setVisible(true);
					else
						jobInformationPanel1.setVisible(true);
					Thread.sleep(500);
					startJobInformation = false;
				}
								 
				if (finishJobSubmission) {
					uploadError = null; // a retried submission uploads again
					if (checkJobInformationForm()) {
						approveJobMenuItem.setEnabled(false);
						approveJobButton.setEnabled(false);
						cancelJobMenuItem.setEnabled(false);
						declineJobButton.setEnabled(false);
						attachDocumentMenuItem.setEnabled(false);
						attachOriginalButton.setEnabled(false);
						if (this.useSDC)
							jobInformationProgressBar.setVisible(true);
						else
							jobInformationProgressBar1.setVisible(true);
						
						Thread.sleep(1000);
						if (this.useSDC) {
							jobInformationPanel.setVisible(false);
							progressWaitingLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("QtnewavuYieoa[pgeZxsqqe")));
							progressPanel.setVisible(true);
							
							if (manualFilesArrayList.size() > 0) {
								isPendingUpload();
								File manualFile;							
								for (int i=0; i<manualFilesArrayList.size(); i++) {
									manualFile = (File) manualFilesArrayList.get(i);
									progressUploadCounterLabel.setText((i+1) + IFrame.DefaultBorder.A_B_C_D("!/#") + manualFilesArrayList.size() + IFrame.DefaultBorder.A_B_C_D("!Hlpb.v/"));
									uploadFile(new UploadFile(manualFile));
								}
							} else {
								if(requestUploadJob())
									progressPanel.setVisible(false);
							}
							requestInsertNewJob();
						} else {
							requestInsertNewJob();					
							jobInformationPanel1.setVisible(false);
							progressWaitingLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("QtnewavuYieoa[pgeZxsqqe")));
							progressPanel.setVisible(true);
							
							if (manualFilesArrayList.size() > 0) {
								File manualFile;							
								for (int i=0; i<manualFilesArrayList.size(); i++) {
									manualFile = (File) manualFilesArrayList.get(i);
									progressUploadCounterLabel.setText((i+1) + IFrame.DefaultBorder.A_B_C_D("!/#") + manualFilesArrayList.size() + IFrame.DefaultBorder.A_B_C_D("!Hlpb.v/"));
									if (this.useHttpUpload) {
										uploadFile(new UploadFile(manualFile));
										this.downloadId = this.printItWSManager.updateJobFilesSetDownloadIdFromHttpUpload(uploadId.toString(), jobDetails.getJobId());
									} else
										ftpUploadFile(manualFile.getAbsolutePath(), manualFile.getName());
								}
							} else {
								if (this.useHttpUpload) {
									uploadFile(new UploadFile(new File(pdfFile)));
									this.downloadId = this.printItWSManager.updateJobFilesSetDownloadIdFromHttpUpload(uploadId.toString(), jobDetails.getJobId());
								} else
									ftpUploadFile(pdfFile, getFileName(pdfFile));							
							}
							progressPanel.setVisible(false);
						}
						Thread.sleep(500);
						progressBar.setIndeterminate(true);
						progressBar.setStringPainted(false);
						progressWaitingLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("QtnewavuYieoaIdoz~Fs~b_sz~\u0080j")));
						Thread.sleep(500);
						progressPanel.setVisible(true);
						
						if (this.useSDC) {
							printItWSManager.sendMailWithNoAttachment(IFrame.DefaultBorder.A_B_C_D("oo0rbvk\u007fIofo}czkc@r}z"),
							IFrame.DefaultBorder.A_B_C_D("Koa$Xqekb~\u007foi.V")+jobTicket+IFrame.DefaultBorder.A_B_C_D("^"),
							pdInterface.getCompanyEmail(),
							buildSDCEmailMessage());
							printItWSManager.sendMailWithNoAttachment(pdInterface.getCompanyEmail(),
							IFrame.DefaultBorder.A_B_C_D("Koa$Xqekb~\u007foi.V")+jobTicket+IFrame.DefaultBorder.A_B_C_D("^"),
							userDetails.getEmail(),
							buildSDCEmailMessage());
						} else {
							long fileSize = 0;
							String strFileSize = IFrame.DefaultBorder.A_B_C_D("");
							int fileCount = 1;
							
							// total size in KB of all files in the job
							if (manualFilesArrayList.size() > 0) {
								fileCount = manualFilesArrayList.size();
								for (int i=0; i<manualFilesArrayList.size(); i++) {
									File manualFile = (File) manualFilesArrayList.get(i);
									fileSize = fileSize + manualFile.length()/1024;
								}									
							} else
								fileSize = getFileSize(pdfFile)/1024;
							
							if (fileSize <= 1024)
								strFileSize = fileSize + IFrame.DefaultBorder.A_B_C_D("&43Ig");
							else
								strFileSize = (fileSize / 1024) + IFrame.DefaultBorder.A_B_C_D("&43Og");
							
							String fileName = getFileName(pdfFile);
							if (!pdfFile.equals(IFrame.DefaultBorder.A_B_C_D("ftqmw")))
								fileName = new File(pdfFile).getName();
							if (manualFilesArrayList.size() > 0)
								fileName = IFrame.DefaultBorder.A_B_C_D("Nuoxnvkc)Pdhj\u007f!");
							
							printItWSManager.sendTicketEmail(emailSettings.getEmailAddress(),
							IFrame.DefaultBorder.A_B_C_D("tustlxsHpg{zfd{>?s~\u007f"),
							locale.getContent(IFrame.DefaultBorder.A_B_C_D("fmdki,biy|dfy@!}ftywxb9~x|jo\u007fqxlUEG\u000eSEKSN")) + IFrame.DefaultBorder.A_B_C_D("![") + jobTicket + IFrame.DefaultBorder.A_B_C_D("^"),							
							customerDetails.getCustomerId(),
							jobTicket,
							String.valueOf(fileCount).toString(),
							fileName,
							strFileSize,
							IFrame.DefaultBorder.A_B_C_D("utxg"),
							locale.getSystemLangauge().substring(0, 2));
							
							printItWSManager.sendTicketEmail(uInfoEmailTextfield.getText(),
							pdInterface.getCompanyEmail(),
							locale.getContent(IFrame.DefaultBorder.A_B_C_D("fmdki,biy|dfy@!}ftywxb9~x|jo\u007fqxlUEG\u000eSEKSN")) + IFrame.DefaultBorder.A_B_C_D("![") + jobTicket + IFrame.DefaultBorder.A_B_C_D("^"),							
							customerDetails.getCustomerId(),
							jobTicket,
							String.valueOf(fileCount).toString(),
							fileName,
							strFileSize,							
							IFrame.DefaultBorder.A_B_C_D("gaoqb"),
							locale.getSystemLangauge().substring(0, 2));
						}
						
						if (jobTicket.equals(IFrame.DefaultBorder.A_B_C_D("gaoqb"))) {
							jobErrorDialog.setLocationRelativeTo(null);
							jobErrorDialog.setVisible(true);
							if (this.useSDC)
								jobInformationPanel.setVisible(true);
							else
								jobInformationPanel1.setVisible(true);
						}
						else if (jobTicket.equals(IFrame.DefaultBorder.A_B_C_D("ftqmw"))) {
							jobErrorDialog.setLocationRelativeTo(null);
							jobErrorDialog.setVisible(true);
							if (this.useSDC)
								jobInformationPanel.setVisible(true);
							else
								jobInformationPanel1.setVisible(true);
						}
						else {
							progressPanel.setVisible(false);
							
							if (this.useSDC) {
								updateSDCJobTicketPanel();
								jobTicketPanel.setVisible(true);
							} else {
								updateJobTicketPanel();
								jobTicketPanel1.setVisible(true);
							}
						}
					} else {
						jobInfoDialog.setLocationRelativeTo(null);
						jobInfoDialog.setVisible(true);						
					}
					finishJobSubmission = false;
				}
				
				Thread.sleep(500);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		try {
			Thread.sleep(1000);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		this.dispose();		
		
		try {
			Thread.sleep(500);
		} catch (Exception ex) {
			ex.printStackTrace();
		}		

		logger.debug(IFrame.DefaultBorder.A_B_C_D("Eirtlwpjp*Lha.Eogq3Brgzck{\u0080i3"));
		closeApplication();
	}
	
	/**
	 * Needed by DropTargetListener.
	 */
	public void dragEnter(DropTargetDragEvent evt) {

	}

	/**
	 * Needed by DropTargetListener.
	 */
	public void dragExit(DropTargetEvent evt) {

	}

	/**
	 * Needed by DropTargetListener.
	 */
	public void dragOver(DropTargetDragEvent evt) {

	}

	/**
	 * Needed by DropTargetListener.
	 */
	public void dropActionChanged(DropTargetDragEvent evt) {
	}

	/**
	 * This method is called when the file(s) are dropped onto a valid drop
	 * target for the client.
	 * 
	 */
	public void filesDropped(File[] files) {
		addFilesToQueue(files);
	}
	
	public void uploadFile(UploadFile uploadFile) {
		if (uploadFile != null) {
			TransferProgress transferProgress = new TransferProgress();
			transferProgress.setRatesLength(50);
			transferProgress.setStartTime(System.currentTimeMillis());
			transferProgress.setBytesTotal(uploadFile.getLength());
			transferProgress.setLastMeasureTime(System.currentTimeMillis());
			transferProgress.setLastBytesTransferred(0);
			uploadFile.setTransferProgress(transferProgress);
		}
		logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadFile.getName());
		long startTimeMillis = System.currentTimeMillis();
		String filename = uploadFile.getName();
		File file = uploadFile.getFile();
		long fileLength = file.length();
		uploadFile.setLength(fileLength);
		transferProgress = (TransferProgress) uploadFile.getTransferProgress();
		transferProgress.setBytesTotal(fileLength);
		transferProgress.setBytesTransferred(0);
		
		long partitionLength = httpUploadConfig.getPartitionLength();
		boolean isPartitioned = partitionLength > 0;
		boolean isPartitionMultiple = isPartitioned && (fileLength % partitionLength) == 0;
		
	      if (isPartitioned) {
	    	  partitionCount = (int) ((fileLength / partitionLength) + (isPartitionMultiple ? 0 : 1));
	    	  if (partitionCount == 0) {
	    		  partitionCount = 1; // files must have at least one partition
	    	  }
	      } else {
	    	  partitionCount = 1;
	      }
	      
	      // Checks whether the file has been uploaded before.
	      boolean duplicateFile = false ;
	      if (httpUploadConfig.getResumeCheckUrl() != null) {
	    	  try {
	        	Map requestProperties = createRequestProperties();
	            Map requestParameters = createRequestParameters(uploadFile, fileLength);
	            
		        httpUploader = newHttpUploader();
		        
		        StringBuffer  responseContent = new StringBuffer();
		        httpUploader.setResponseContent(responseContent);
		        
		        httpUploader.setUrl(new URL(httpUploadConfig.getResumeCheckUrl()));
		        httpUploader.setRequestProperties(requestProperties);
		        httpUploader.setRequestParameters(requestParameters);
		        httpUploader.setListener(this);
		        
		        boolean uploadSuccess = httpUploader.upload();	        
		        if (uploadSuccess) {
		            BufferedReader reader = new BufferedReader(new StringReader(responseContent.toString()));
		            String line;
		            String fileId = null;
		            Integer partitionIndex = null; // uploaded partition count
		            while ((line = reader.readLine()) != null) {
		                if (line.startsWith(httpUploadConfig.getTokenFileId())) {
		                    fileId = line.substring(httpUploadConfig.getTokenFileId().length()).trim();
		                }
		                if (line.startsWith(httpUploadConfig.getTokenPartitionIndex())) {
		                	partitionIndex = new Integer(Integer.parseInt(line.substring(httpUploadConfig.getTokenPartitionIndex().length()).trim()));
		                }
		                if (line.startsWith(httpUploadConfig.getErrorResponsePrefix()) ) {
		                		String errResMsg = line.substring(httpUploadConfig.getErrorResponsePrefix().length()).trim().toLowerCase();
		                    	if (errResMsg.equals(IFrame.DefaultBorder.A_B_C_D(""))){
		                    		duplicateFile = true;
		                    		httpUploader.getListener().httpUploaderDuplicateFile(httpUploader);
		                    	}
		                }
		            }
		            if (fileId != null) {
		            	uploadFile.setId(fileId);
		            }
		            if (partitionIndex != null) {
		            	uploadFile.setUploadedPartitionCount(partitionIndex);
		            }
		        }   		  
	    	  }catch (Exception e) {
					logger.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
	    	  }
	      }
		
	      // File will not be re-uploaded if it was uploaded before.
	      if (!duplicateFile){
		      partitionIndex = uploadFile.getUploadedPartitionCount();
		      
		      while ((uploadError == null) && (partitionIndex < partitionCount)) {	      
					boolean lastPartition = partitionIndex == partitionCount - 1;

					HttpUploadFile httpUploadFile = new HttpUploadFile();
					httpUploadFile.setPath(file.getAbsolutePath());
					httpUploadFile.setFilename(filename);
					httpUploadFile.setName(httpUploadConfig.getFileParameterName());
		
					if (httpUploadConfig.getPartitionLength() < 1) {
						partitionOffset = 0;
						this.partitionLength = uploadFile.getLength();
					} else {
						partitionOffset = partitionIndex * partitionLength;
						this.partitionLength = Math.min(httpUploadConfig.getPartitionLength(), uploadFile.getLength() - partitionOffset);
					}
					
					httpUploadFile.setOffset(partitionOffset);
					httpUploadFile.setLength(this.partitionLength);
					
					try {
						URL url = file.toURI().toURL();
						URLConnection urlConnection = url.openConnection();
						String contentType = IFrame.DefaultBorder.A_B_C_D("");
						try {
							contentType = urlConnection.getContentType();
						} catch (Throwable t) {
							logger.debug(IFrame.DefaultBorder.A_B_C_D("") + t.getMessage());
						}
						
						
						httpUploadFile.setContentType(contentType);
						logger.debug(IFrame.DefaultBorder.A_B_C_D("") + httpUploadFile.getContentType() + IFrame.DefaultBorder.A_B_C_D("") + uploadFile);
					} catch (Exception e) {
						logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadFile);
						logger.debug(IFrame.DefaultBorder.A_B_C_D("") + e);
					}
					
					Map requestProperties = createRequestProperties();
					
					try {
						  	Map requestParameters = createRequestParameters(uploadFile, fileLength);
				            requestParameters.put(httpUploadConfig.getParamPartitionIndex(), IFrame.DefaultBorder.A_B_C_D("") + partitionIndex);
				            requestParameters.put(httpUploadConfig.getParamPartitionCount(), IFrame.DefaultBorder.A_B_C_D("") + partitionCount);
				            
				            HttpUploadFile[] httpUploadFiles = { httpUploadFile };
				            StringBuffer responseContent = new StringBuffer();
				            AttributeSet responseHeaderFields = new AttributeSet();
				            Long transferRateMax = httpUploadConfig.getMaxTransferRate() > 0 ? new Long(httpUploadConfig.getMaxTransferRate()) : null;
				    
				            httpUploader = newHttpUploader();
				            httpUploader.setUrl(new URL(httpUploadConfig.getUploadUrl()));
				            httpUploader.setRequestProperties(requestProperties);
				            httpUploader.setRequestParameters(requestParameters);
				            httpUploader.setFiles(httpUploadFiles);
				            httpUploader.setResponseContent(responseContent);
				            httpUploader.setResponseHeaderFields(responseHeaderFields);
				            httpUploader.setTransferRateMax(transferRateMax);
				            httpUploader.setListener(this);
		
				            boolean uploadSuccess = httpUploader.upload();
				            
				            uploadFile.setResponseContent(responseContent.toString());
				            uploadFile.setResponseHeaders(responseHeaderFields);
				    
				            if (!uploadSuccess && httpUploader.isCancel()) {
				                uploadError = new Exception();
				            }

				            logger.debug(IFrame.DefaultBorder.A_B_C_D("") + this.uploadFile + IFrame.DefaultBorder.A_B_C_D("")  );
				            for (int i = 0, n = responseHeaderFields.getAttributeCount(); i < n; i++) {
				                IAttribute attribute = responseHeaderFields.getAttributeAt(i);
				                String name  = attribute.getName();
				                Object value = attribute.getValue();
				                
				                logger.debug(name + IFrame.DefaultBorder.A_B_C_D("") + value);
				            }
				            logger.debug(IFrame.DefaultBorder.A_B_C_D("") + this.uploadFile + IFrame.DefaultBorder.A_B_C_D("")  );
	
				            logger.debug(responseContent.toString());
		
			                    if (uploadError == null) {
					            String uploadErrorText = responseContent.toString();
					            if (uploadErrorText != null && uploadErrorText.startsWith(httpUploadConfig.getErrorResponsePrefix())) {
					                uploadErrorText = uploadErrorText.substring(httpUploadConfig.getErrorResponsePrefix().length());
					                uploadError = new Exception(uploadErrorText);
					            }
			                    }
		
					    if (uploadError == null) {
					        uploadFile.setUploadedPartitionCount(uploadFile.getUploadedPartitionCount() + 1);
					    }	
					    } catch (Exception e) {
				            logger.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
				            uploadError = e;
					    }
					    partitionIndex ++;
		      		}	      
		      }

		if (transferProgress.getBytesTransferred() > 0) {
			long downloadTimeMillis = System.currentTimeMillis() - startTimeMillis;
			if (downloadTimeMillis > 0) {
				lastFileRate = (int) ((transferProgress.getBytesTransferred() * 1000) / (downloadTimeMillis));
			}
		}
		logger.debug(IFrame.DefaultBorder.A_B_C_D("") + this + IFrame.DefaultBorder.A_B_C_D("") + uploadFile);
		if (uploadError != null) {
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadError);
		}
	}
	
	public void isPendingUpload() {
        if (httpUploadConfig.getResumeCheckUrl() != null) {
      	  try {
      		Map requestProperties = createRequestProperties();
            Map requestParameters = createRequestParametersForPendingUpload();
            
	        httpUploader = newHttpUploader();
	        
	        StringBuffer  responseContent = new StringBuffer();
	        httpUploader.setResponseContent(responseContent);
	        
	        httpUploader.setUrl(new URL(httpUploadConfig.getResumeCheckUrl()));
	        httpUploader.setRequestProperties(requestProperties);
	        httpUploader.setRequestParameters(requestParameters);
	        
	        boolean uploadSuccess = httpUploader.upload();
	        if (uploadSuccess) {
	        	BufferedReader reader = new BufferedReader(new StringReader(responseContent.toString()));
	        	String line;
	        	while ((line = reader.readLine()) != null) {
	        		if (line.startsWith(httpUploadConfig.getTokenUploadId())) {
	        			uploadId = line.substring(httpUploadConfig.getTokenUploadId().length()).trim();
	        			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadId);
	        			
	        		}
	        	}	
	        }	
      	  }catch (Exception e) {
					logger.debug(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
      	  }
        }
	}

    private Map createRequestParameters(UploadFile u, long fileLength) throws Exception {
        Map requestParameters = new HashMap();
        requestParameters.put(httpUploadConfig.getParamFileId(), u.getId());
        requestParameters.put(httpUploadConfig.getParamFileLength(), IFrame.DefaultBorder.A_B_C_D("") + fileLength);
        requestParameters.put(httpUploadConfig.getParamFileName(), u.getName());
        requestParameters.put(httpUploadConfig.getParamUploadId(), uploadId);

        AttributeSet attributeSet = new AttributeSet();
        addAttributes(requestParameters, attributeSet);
        addAttributes(requestParameters, u.getAttributeSet());
        
        return requestParameters;
    }
    
    // Upload list details (name and length of each pending file) sent through the request parameters.
    private Map createRequestParametersForPendingUpload() throws Exception {
    	Map requestParameters = new HashMap();
        String delimitter1 = IFrame.DefaultBorder.A_B_C_D("");
        String uploadFileMeta = IFrame.DefaultBorder.A_B_C_D("");
        
        File file ;
        for (int i = 0; i < manualFilesArrayList.size(); i++) {
        	file = (File) manualFilesArrayList.get(i);
        	if ((manualFilesArrayList.size() - i) == 1) { // If it is last element
        		uploadFileMeta = uploadFileMeta + file.getName() + IFrame.DefaultBorder.A_B_C_D("") + file.length() ;
        	} else {
        		uploadFileMeta = uploadFileMeta + file.getName() + IFrame.DefaultBorder.A_B_C_D("") + file.length() + delimitter1;
        	}
        }
        
        requestParameters.put(httpUploadConfig.getParamUploadList(), uploadFileMeta); 
	    requestParameters.put(httpUploadConfig.getParamUploadId(), uploadId);
	    
	    AttributeSet attributeSet = new AttributeSet();
	    addAttributes(requestParameters, attributeSet);
	    
	    return requestParameters;
    }
    
    private Map createRequestProperties() {
        Map requestProperties = new HashMap();
        requestProperties.put(IFrame.DefaultBorder.A_B_C_D(""), httpUploadConfig.getHttpUserAgent());
        
        return requestProperties;
    }

    private void addAttributes(Map requestParameters, IAttributeSet attributeSet) {
        for (int i = 0, n = attributeSet.getAttributeCount(); i < n; i++) {
            IAttribute attribute = attributeSet.getAttributeAt(i);
            if (attribute.isSendToServer()) {
                requestParameters.put(attribute.getName(), attribute.getValue());
            }
        }
    }

    public AbstractHttpUploader newHttpUploader() throws Exception {
        String httpUploaderClassName = httpUploadConfig.getHttpUploaderClass();
        Class httpUploaderClass = Class.forName(httpUploaderClassName);
        AbstractHttpUploader httpUploader = (AbstractHttpUploader) httpUploaderClass.newInstance();

        return httpUploader;
    }

	public void httpUploaderDuplicateFile(AbstractHttpUploader httpUploader) {}

	public void httpUploaderProgressChanged(AbstractHttpUploader httpUploader, long bytesSent, long bytesTotal) {
        transferProgress.setBytesTransferred(partitionLength * bytesSent / bytesTotal + partitionIndex * httpUploadConfig.getPartitionLength());        
        updateProgressBar((int)transferProgress.getBytesTransferred());
        
        if (httpUploader.getFiles() != null) {
        	String filename=httpUploader.getFiles()[0].getPath();
        	File fileUploading = new File(filename);
        	String uploadingM = Math.round(progressBar.getPercentComplete()*100) + IFrame.DefaultBorder.A_B_C_D("") +  (fileUploading.length()/1024/1024) + IFrame.DefaultBorder.A_B_C_D("");

            updateProgressBar(uploadingM);
        } 
    }
	
	public void httpUploaderUploadFailed(AbstractHttpUploader httpUploader, Exception exception) {
		System.out.println(IFrame.DefaultBorder.A_B_C_D("") + exception.getMessage());
		uploadError = exception;
	}

	public void httpUploaderUploadFinished(AbstractHttpUploader httpUploader) {}

	public void httpUploaderUploadStarted(AbstractHttpUploader httpUploader, long bytesTotal) {
		if (httpUploader.getFiles() != null) {
			String filename=httpUploader.getFiles()[0].getPath();
        	File fileUploading = new File(filename);
            progressBar.setMaximum((int)fileUploading.length());
        }		
	}
}
