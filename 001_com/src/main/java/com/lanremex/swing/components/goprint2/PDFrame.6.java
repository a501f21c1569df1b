package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ftp.FTPService;
import com.lanremex.comms.http.HttpUploaderListener;
import com.lanremex.comms.ws.ProxySettings;
import com.lanremex.comms.ws.messages.goprint2.FTPSettings;
import com.lanremex.conf.ConfigBase;
import com.lanremex.swing.components.calendar.DateChooser;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.util.log.ConsoleLogger;
import com.sun.net.ssl.internal.ssl.Provider;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Security;
import java.util.Hashtable;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.apache.commons.net.ftp.FTPClient;

public abstract class PDFrame
	extends JFrame
	implements Runnable, IFileDropTarget, HttpUploaderListener
{
	public PDUtil pdUtil = new PDUtil();
	public String jobTicket = IFrame.DefaultBorder.A_B_C_D("");
	public ProxySettings personalSettings = new ProxySettings();

	public FTPSettings ftpSettings = new FTPSettings();

	private String[] applicationError = new String[] { IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") };
	private String[] applicationWarning = new String[]{IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") };

	public Hashtable errors = new Hashtable();
	public Hashtable warnings = new Hashtable();

	private JDialog errorDialog;
    private JDialog warningDialog;

    private JLabel errorMsg1;
    private JLabel warningDialogMsg1;

    private JComboBox additionalDesignComboBox;
    private JTextPane commentsTextPane;
    private JComboBox bleedComboBox;
    private JComboBox jobOptionsValue1;
    private JComboBox jobOptionsValue2;
    private JComboBox jobOptionsValue3;
    private JComboBox jobOptionsValue4;
    private JComboBox jobOptionsValue5;
    private JComboBox jobOptionsValue6;
    private JComboBox jobOptionsValue7;
    private JComboBox jobOptionsValue8;
    private JComboBox jobOptionsValue9;
    private JComboBox jobOptionsValue10;
    private JComboBox jobOptionsValue11;
    private JComboBox jobOptionsValue12;
    private JComboBox jobOptionsValue13;
    private JComboBox jobOptionsValue14;
    private JComboBox finishComboBox;
    private JComboBox finishSizeComboBox;
    private JComboBox paperComboBox;
    private JComboBox printedSidesComboBox;
    private JComboBox productComboBox;
    private JTextArea commentsTextPane1;
    private JComboBox sourceMediaComboBox;
    private JComboBox storeContactComboBox;
    private JLabel jobTicketValue1;
    private JLabel jobTicketValue2;
    private JLabel jobTicketValue3;
    private JLabel jobTicketValue4;
    private JLabel jobTicketValue5;
    private JLabel jobTicketValue6;
    private JLabel jobTicketValue10;
    private JLabel jobTicketValue11;
    private JLabel jobTicketValue12;
    private JLabel jobTicketValue13;
    private JLabel jobTicketValue14;
    private JCheckBox enableProxyCheckBox;
    private JCheckBox enableProxyAuthCheckBox;
    private JTextField proxyAddressTextField;
    private JSpinner proxyPortSpinner;
    private JLabel jobOptionsSection1;
    private JLabel jobOptionsSection2;
    private JLabel jobOptionsSection3;
    private JLabel jobOptionsSection4;
    private JLabel jobOptionsSection5;
    private JLabel jobOptionsSection6;
    private JLabel jobOptionsSection7;
    private JLabel jobOptionsSection8;
    private JLabel jobOptionsSection9;
    private JLabel jobOptionsSection10;
    private JLabel jobOptionsSection11;
    private JLabel jobOptionsSection12;
    private JLabel jobOptionsSection13;
    private JLabel jobOptionsSection14;
    private JLabel jobTicketSection1;
    private JLabel jobTicketSection2;
    private JLabel jobTicketSection3;
    private JLabel jobTicketSection4;
    private JLabel jobTicketSection5;
    private JLabel jobTicketSection6;
    private JLabel jobTicketSection7;
    private JLabel jobTicketSection8;
    private JLabel jobTicketSection9;
    private JLabel jobTicketSection10;
    private JLabel jobTicketSection11;
    private JLabel jobTicketSection12;
    private JLabel jobTicketSection13;
    private JLabel jobTicketSection14;

    private DateChooser dateChooser;
    private DateChooser dateChooser1;
    private JFormattedTextField noOfCopiesTextField;
    private JPasswordField proxyPasswordTextField;
    private JTextField proxyUsernameTextField;
    private JLabel jobTicketDateRequiredDataLabel_;
    private JLabel jobTicketNumberOfCopiesDataLabel_;
    private JLabel jobTicketStoreContactDataLabel;
    private JLabel jobTicketProductDataLabel;
    private JLabel jobTicketDateRequiredDataLabel;
    private JLabel jobTicketNumberOfCopiesDataLabel;
    private JLabel jobTicketPrintedSidesDataLabel;
    private JLabel jobTicketBleedDataLabel;
    private JLabel jobTicketFinishDataLabl;
    private JLabel jobTicketAdditionalDesignDataLabel;
    private JLabel jobTicketFinishedSizeDataLabel;
    private JTextPane jobTicketCommentsTextPane_;
    private JTextPane jobTicketCommentsTextPane;
    private JLabel jobTicketPaperDataLabel;
    private JLabel jobTicketSourceMediaDataLabel;
    private JProgressBar progressBar;

	private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);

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
}
