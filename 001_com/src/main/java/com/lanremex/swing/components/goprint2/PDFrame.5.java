package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.qoppa.pdfViewer.PDFViewerBean;
import com.lanremex.comms.http.HttpUploaderListener;
import com.lanremex.comms.ws.adapter.GoEpowerWSManager;
import com.lanremex.comms.ws.adapter.GoPrint2WSManager;
import com.lanremex.comms.ws.messages.goprint2.CustomerDetails;
import com.lanremex.comms.ws.messages.goprint2.EmailSettings;
import com.lanremex.comms.ws.messages.goprint2.FTPSettings;
import com.lanremex.comms.ws.messages.goprint2.PrintDriverInterface;
import com.lanremex.comms.ws.messages.goprint2.SMTPSettings;
import com.lanremex.comms.ws.messages.goprint2.StorePackages;
import com.lanremex.conf.ConfigBase;
import com.lanremex.swing.components.calendar.DateChooser;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;
import com.lanremex.swing.components.goprint2.themes.BurgundyTheme;
import com.lanremex.util.log.ConsoleLogger;
import java.awt.Color;
import java.io.File;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import org.jvnet.substance.theme.SubstanceBrownTheme;
import org.jvnet.substance.theme.SubstanceLightAquaTheme;
import org.jvnet.substance.theme.SubstanceSteelBlueTheme;
import org.jvnet.substance.theme.SubstanceSunGlareTheme;
import org.jvnet.substance.theme.SubstanceSunsetTheme;
import org.jvnet.substance.theme.SubstanceTheme;
import org.jvnet.substance.theme.SubstanceTheme.ThemeKind;

@SuppressWarnings("deprecation")
public abstract class PDFrame extends JFrame implements Runnable, IFileDropTarget, HttpUploaderListener {

	public GoPrint2WSManager	 		printItWSManager	= new GoPrint2WSManager();
	public GoEpowerWSManager 			sdcWSManager   		= new GoEpowerWSManager();
	public PrintDriverInterface 		pdInterface			= new PrintDriverInterface();
	public FTPSettings 					ftpSettings			= new FTPSettings();
	public EmailSettings 				emailSettings		= new EmailSettings();
	public SMTPSettings 				smtpSettings		= new SMTPSettings();
	public CustomerDetails 				customerDetails		= new CustomerDetails();
	public StorePackages 				storePackages		= new StorePackages();

	public PDUtil								pdUtil				= new PDUtil();
	public LoginCredentials						loginCredentials	= new LoginCredentials();
	public String 								pdfFile				= IFrame.DefaultBorder.A_B_C_D("");

	private boolean  							startAuthentication	= false;
	private boolean  							startJobInformation	= false;
	private boolean								isAuthenticated		= false;

	public Color								THEME_COLOR			= new Color(255,255,255);	
	public Color								THEME_COLOR_DARK	= new Color(204,204,204);	
	public SubstanceTheme						S_THEME				= new SubstanceSteelBlueTheme();					

	public boolean								MAC_OS_X			= OS_NAME.startsWith(IFrame.DefaultBorder.A_B_C_D(""));
	public String								TMP_DIR				= System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));
	public LocaleBase							locale				= new LocaleBase();
	private boolean								useSDC				= true;
	public PDFViewerBean						pdfViewerPanel;
	private ConsoleLogger						logger				= new ConsoleLogger(ConfigBase.LOG_LEVEL);

	private JPanel								PDFPanel;
	private JCheckBox							autoLoginCheckBox;
	private JTextPane							commentsTextPane;
	private JTextArea							commentsTextPane1;
	private DateChooser							dateChooser;
	private DateChooser							dateChooser1;
	public JPanel								innerPanel;
	private JPanel								jobInformationPanel;
	private JPanel								jobInformationPanel1;
	private JPanel								jobTicketPanel;
	private JPanel								jobTicketPanel1;
	private JPanel								loginPanel;
	private JPanel								manualUploadPanel;
	private JFormattedTextField					noOfCopiesTextField;
	private JFormattedTextField					noOfCopiesTextField1;
	private JPasswordField						passwordTextField;
	private JProgressBar						progressBar;
	private JPanel								progressPanel;
	private JLabel								statusPanelLabel;
	private JTextField							uInfoAddress1Textfield;
	private JTextField							uInfoAddress2Textfield;
	private JTextField							uInfoCityTextfield;
	private JTextField							uInfoCompanyNameTextfield;
	private JTextField							uInfoCountryTextfield;
	private JTextField							uInfoEmailTextfield;
	private JTextField							uInfoFaxTextfield;
	private JTextField							uInfoFirstNameTextfield;
	private JTextField							uInfoLastNameTextfield;
	private JTextField							uInfoPhoneTextfield;
	private JTextField							uInfoPostalCodeTextfield;
	private JTextField							uInfoProvinceTextfield;
	private JPanel								userInfoPanel;
	private JTextField							usernameTextField;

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

}
