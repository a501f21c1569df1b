package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.qoppa.pdfViewer.PDFViewerBean;
import com.lanremex.comms.http.HttpUploaderListener;
import com.lanremex.comms.ws.adapter.GoEpowerWSManager;
import com.lanremex.comms.ws.adapter.GoPrint2WSManager;
import com.lanremex.comms.ws.messages.goprint2.ApplicationUpdate;
import com.lanremex.comms.ws.messages.goprint2.PrintDriverInterface;
import com.lanremex.comms.ws.messages.goprint2.StorePackages;
import com.lanremex.conf.ConfigBase;
import com.lanremex.conf.GoEpowerConfig;
import com.lanremex.conf.GoPrint2Config;
import com.lanremex.conf.IConfig;
import com.lanremex.swing.components.calendar.DateChooser;
import com.lanremex.swing.components.dnd.FileDropListener;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;
import com.lanremex.util.log.ConsoleLogger;
import java.awt.Dimension;
import java.awt.dnd.DropTarget;
import java.io.File;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.button.ClassicButtonShaper;
import org.jvnet.substance.theme.SubstanceSteelBlueTheme;
import org.jvnet.substance.theme.SubstanceTheme;

public abstract class PDFrame extends JFrame implements Runnable, IFileDropTarget, HttpUploaderListener
{
    //Threads
    public Thread th = new Thread(this);

    //Variables
    public ImageIcon appIcon = null;

    //WebServices instances
    public GoPrint2WSManager printItWSManager = new GoPrint2WSManager();
    public GoEpowerWSManager sdcWSManager = new GoEpowerWSManager();

    //Utility instances
    public PrintDriverInterface pdInterface = new PrintDriverInterface();
    public StorePackages storePackages = new StorePackages();
    public PDUtil pdUtil = new PDUtil();

    public ApplicationSettings applicationSettings = new ApplicationSettings();    
    public ApplicationUpdate applicationUpdate = new ApplicationUpdate();
    
    public static String VERSION = IFrame.DefaultBorder.A_B_C_D("");

    //Reference to documents
    public String pdfFile = IFrame.DefaultBorder.A_B_C_D("");

    private String[] applicationError = {IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")};
    private String[] applicationWarning = {IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")};
    public static String httpWSUrl = IFrame.DefaultBorder.A_B_C_D("");
    public static String httpsWSUrl = IFrame.DefaultBorder.A_B_C_D("");
    public static String httpWSUrl_beta = IFrame.DefaultBorder.A_B_C_D("");
    public static String httpsWSUrl_beta = IFrame.DefaultBorder.A_B_C_D("");
    public String printItWSUrl = IFrame.DefaultBorder.A_B_C_D("");
    public String SDCWSUrl = IFrame.DefaultBorder.A_B_C_D("");

    public SubstanceTheme S_THEME = new SubstanceSteelBlueTheme();
    public LocaleBase locale = new LocaleBase();


    public IConfig httpUploadConfig = null;

    public DropTarget dropTarget;

    public boolean useHttpUpload = false;
    private boolean useSDC = true;

    public PDFViewerBean pdfViewerPanel;

    private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);

    private JPanel PDFLoadingPanel;
    private JPanel PDFPanel;
    private JToggleButton approveJobButton;
    private JMenuItem approveJobMenuItem;
    private JMenuItem attachDocumentMenuItem;
    private JToggleButton attachOriginalButton;
    private JDialog contactUsDialog;
    private DateChooser dateChooser;
    private DateChooser dateChooser1;
    private JDialog debugDialog;
    private JDialog errorDialog;
    private JLabel fileAttachedIcon;
    public JPanel innerPanel;
    private JDialog jobErrorDialog;
    private JDialog jobInfoDialog;
    private JPanel jobInformationPanel;
    private JPanel jobInformationPanel1;
    private JPanel jobTicketPanel;
    private JPanel jobTicketPanel1;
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

}
