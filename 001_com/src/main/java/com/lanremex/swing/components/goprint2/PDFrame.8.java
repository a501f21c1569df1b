package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.http.HttpUploaderListener;
import com.lanremex.comms.ws.adapter.GoEpowerWSManager;
import com.lanremex.comms.ws.adapter.GoPrint2WSManager;
import com.lanremex.comms.ws.messages.goepower.CustomerLogin;
import com.lanremex.comms.ws.messages.goepower.StoreJobInformation;
import com.lanremex.comms.ws.messages.goprint2.CustomerDetails;
import com.lanremex.comms.ws.messages.goprint2.JobDetails;
import com.lanremex.comms.ws.messages.goprint2.JobFiles;
import com.lanremex.conf.ConfigBase;
import com.lanremex.swing.components.calendar.DateChooser;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.util.log.ConsoleLogger;
import java.awt.Component;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * The base frame for the print job client. It logs in, loads the store job options, builds a new
 * job from the form fields, and receives files by drag and drop and upload progress through the
 * implemented interfaces.
 */
public abstract class PDFrame
    extends JFrame
    implements Runnable, IFileDropTarget, HttpUploaderListener {

  public GoPrint2WSManager printItWSManager = new GoPrint2WSManager();
  public GoEpowerWSManager sdcWSManager = new GoEpowerWSManager();
  public CustomerLogin customerLogin = new CustomerLogin();
  public StoreJobInformation storeJobInformation = new StoreJobInformation();
  public CustomerDetails customerDetails = new CustomerDetails();
  public JobDetails jobDetails = new JobDetails();
  public String pdfFile = IFrame.DefaultBorder.A_B_C_D("");
  public String jobTicket = IFrame.DefaultBorder.A_B_C_D("");
  public boolean applicationClosing = false;
  /**
   * The list holds File objects. It is raw, so each element is cast back to File when read.
   */
  public ArrayList manualFilesArrayList = new ArrayList();
  private boolean useSDC = true;
  private File attachedDocument = null;
  /**
   * The id is the current time in milliseconds plus a random 0 to 99, taken once when the frame is
   * built. It is passed with the multi-file job so that later uploads can be matched to it.
   */
  public String uploadId = String.valueOf(System.currentTimeMillis() +
                                          randomGenerator.nextInt(100));
  private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);

  public File[] openFileChooser(Component parent) {
    JFileChooser fc = new JFileChooser();
    fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fc.setMultiSelectionEnabled(true);
    // Approve returns the chosen files. Cancel, error or closing the dialog returns an empty
    // array, never null, so callers can iterate without a check.
    int n = fc.showOpenDialog(parent);
    if (n == JFileChooser.APPROVE_OPTION) {
      File[] fa = fc.getSelectedFiles();
      return fa;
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

  private JLabel jobTicketLabel1;
  private JComboBox storeContactComboBox;
  private JComboBox productComboBox;
  private JTextPane commentsTextPane;
  private JLabel jobTicketLabel;
  private JComboBox paperComboBox;
  private JComboBox printedSidesComboBox;
  private JLabel jobOptionsSection2;
  private DateChooser dateChooser1;
  private JFormattedTextField noOfCopiesTextField;
  private JComboBox jobOptionsValue2;
  private DateChooser dateChooser;
  private JLabel noOfCopiesLabel1;
  private JLabel jobOptionsSection3;
  private JLabel jobOptionsSection1;
  private JPasswordField passwordTextField;
  private JComboBox jobOptionsValue6;
  private JComboBox additionalDesignComboBox;
  private JLabel jobOptionsSection14;
  private JLabel jobOptionsSection8;
  private JComboBox jobOptionsValue8;
  private JComboBox jobOptionsValue5;
  private JComboBox jobOptionsValue11;
  private JComboBox jobOptionsValue1;
  private JFormattedTextField noOfCopiesTextField1;
  private JLabel jobOptionsSection12;
  private JComboBox jobOptionsValue3;
  private JLabel jobOptionsSection7;
  private JComboBox jobOptionsValue7;
  private JComboBox jobOptionsValue4;
  private JLabel jobOptionsSection4;
  private JLabel jobOptionsSection5;
  private JTextField usernameTextField;
  private JLabel jobOptionsSection10;
  private JLabel jobOptionsSection9;
  private JComboBox finishComboBox;
  private JComboBox jobOptionsValue12;
  private JLabel dateRequiredLabel1;
  private JLabel jobOptionsSection13;
  private JComboBox jobOptionsValue13;
  private JLabel jobOptionsSection6;
  private JComboBox sourceMediaComboBox;
  private JComboBox jobOptionsValue14;
  private JComboBox finishSizeComboBox;
  private JComboBox jobOptionsValue9;
  private JComboBox bleedComboBox;
  private JLabel jobOptionsSection11;
  private JTextArea commentsTextPane1;
  private JComboBox jobOptionsValue10;
  private JLabel commentsLabel1;

}
