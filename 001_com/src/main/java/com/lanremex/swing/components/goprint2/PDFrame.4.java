package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.http.HttpUploaderListener;
import com.lanremex.comms.ws.ProxySettings;
import com.lanremex.comms.ws.adapter.GoEpowerWSManager;
import com.lanremex.comms.ws.adapter.GoPrint2WSManager;
import com.lanremex.conf.ConfigBase;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;
import com.lanremex.util.log.ConsoleLogger;
import com.lanremex.util.print.Printer;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;

public abstract class PDFrame extends JFrame implements Runnable, IFileDropTarget, HttpUploaderListener
{	
	public ApplicationSettings applicationSettings = new ApplicationSettings();
	public GoPrint2WSManager printItWSManager = new GoPrint2WSManager();
	public GoEpowerWSManager sdcWSManager = new GoEpowerWSManager();
	public boolean applicationClosing = false;
	private boolean startAuthentication = false;
	private boolean finishJobSubmission = false;
	
	public LocaleBase locale = new LocaleBase();
	
	public ReportABug reportABug;
	
	/* Manual Upload */
	public ArrayList manualFilesArrayList = new ArrayList();
	
	public Hashtable errors = new Hashtable();
	public Hashtable warnings = new Hashtable();
	
	private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);
	
	public ProxySettings personalSettings = new ProxySettings();
	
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
		if(event.getKeyCode() == 10)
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
	
	
	private JDialog warningDialog;
	private JToggleButton supportButton;
	private JDialog supportDialog;
	private JButton manualUploadNextButton;
	private JLabel manualUploadTotalsLabel;
	private JTable manualUploadFileTable;
	private JPanel manualUploadFilePanel;
	private JMenuItem approveJobMenuItem;
	private JToggleButton approveJobButton;
	private JToggleButton declineJobButton;
	private JCheckBox enableProxyAuthCheckBox;
	private JSpinner proxyPortSpinner;
	private JToggleButton attachOriginalButton;
	private JDialog proxySettingsDialog;
	private JPasswordField proxyPasswordTextField;
	private JTextField proxyUsernameTextField;
	private JTextField proxyAddressTextField;
	private JCheckBox enableProxyCheckBox;
	private JLabel requiredLabel_3;
	private JLabel requiredLabel_2;
	private JDialog contactUsDialog;
	private JDialog netErrorDialog;
	private JDialog jobErrorDialog;
	private JDialog jobInfoDialog;
	private JLabel contactUsClickHereReportLabel;
	private JPanel jobTicketMainPanel1;
	private JPanel jobTicketMainPanel;
}
