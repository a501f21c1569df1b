package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.http.HttpUploaderListener;
import com.lanremex.comms.http.UploadFile;
import com.lanremex.comms.ws.adapter.GoEpowerWSManager;
import com.lanremex.comms.ws.adapter.GoPrint2WSManager;
import com.lanremex.comms.ws.messages.goepower.CustomerLogin;
import com.lanremex.comms.ws.messages.goepower.UserDetails;
import com.lanremex.comms.ws.messages.goprint2.CustomerDetails;
import com.lanremex.comms.ws.messages.goprint2.EmailSettings;
import com.lanremex.comms.ws.messages.goprint2.JobDetails;
import com.lanremex.comms.ws.messages.goprint2.PrintDriverInterface;
import com.lanremex.conf.ConfigBase;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;
import com.lanremex.util.log.ConsoleLogger;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.io.File;
import java.util.ArrayList;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public abstract class PDFrame extends JFrame implements Runnable, IFileDropTarget, HttpUploaderListener {
	
	public GoPrint2WSManager printItWSManager = new GoPrint2WSManager();
	public GoEpowerWSManager sdcWSManager = new GoEpowerWSManager();
	
	public PrintDriverInterface pdInterface = new PrintDriverInterface();
	public EmailSettings emailSettings = new EmailSettings();
	public CustomerLogin customerLogin = new CustomerLogin();
	public CustomerDetails customerDetails = new CustomerDetails();
	public UserDetails userDetails = new UserDetails();
	public JobDetails jobDetails = new JobDetails();	
	
	public String pdfFile = IFrame.DefaultBorder.A_B_C_D(""); 
	public String jobTicket = IFrame.DefaultBorder.A_B_C_D("");
	
	public boolean applicationClosing = false;
	private boolean startAuthentication = false;
	private boolean startJobInformation = false;
	private boolean finishJobSubmission = false;
	private boolean isAuthenticated = false;
	
	public LocaleBase locale = new LocaleBase();
	
	public ArrayList manualFilesArrayList = new ArrayList();	
	
	public boolean useHttpUpload = false;	
	
	private boolean useSDC = true;
	
	public UploadFile uploadFile;		
	public String uploadId = String.valueOf(System.currentTimeMillis()+randomGenerator.nextInt(100));
	public String downloadId = IFrame.DefaultBorder.A_B_C_D("1");
	
	private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);
	
	private JToggleButton approveJobButton;
	private JMenuItem approveJobMenuItem;
	private JMenuItem attachDocumentMenuItem;
	private JToggleButton attachOriginalButton;
	private JMenuItem cancelJobMenuItem;
	private JToggleButton declineJobButton;
	private JDialog jobErrorDialog;
	private JDialog jobInfoDialog;
	private JPanel jobInformationPanel;
	private JPanel jobInformationPanel1;
	private JProgressBar jobInformationProgressBar;
	private JProgressBar jobInformationProgressBar1;
	private JPanel jobTicketPanel;
	private JPanel jobTicketPanel1;
	private JLabel loginErrorLabel;
	private JPanel loginPanel;
	private JProgressBar loginProgressBar;
	private JDialog netErrorDialog;
	private JProgressBar progressBar;
	private JPanel progressPanel;
	private JLabel progressUploadCounterLabel;
	private JLabel progressWaitingLabel;
	private JTextField uInfoEmailTextfield;
	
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
							pdInterface.getCompanyEmail(),
							IFrame.DefaultBorder.A_B_C_D("Koa$Xqekb~\u007foi.V")+jobTicket+IFrame.DefaultBorder.A_B_C_D("^"),
							buildSDCEmailMessage());
							printItWSManager.sendMailWithNoAttachment(pdInterface.getCompanyEmail(),
							userDetails.getEmail(),
							IFrame.DefaultBorder.A_B_C_D("Koa$Xqekb~\u007foi.V")+jobTicket+IFrame.DefaultBorder.A_B_C_D("^"),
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
}
