package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.http.HttpUploaderListener;
import com.lanremex.comms.ws.messages.goepower.UserDetails;
import com.lanremex.comms.ws.messages.goprint2.PrintDriverInterface;
import com.lanremex.swing.components.calendar.DateChooser;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public abstract class PDFrame extends JFrame implements Runnable, IFileDropTarget, HttpUploaderListener {

    public PrintDriverInterface pdInterface = new PrintDriverInterface();
    public UserDetails userDetails = new UserDetails();
    public LocaleBase locale = new LocaleBase();

    private JComboBox additionalDesignComboBox;
    private JComboBox bleedComboBox;
    private JTextPane commentsTextPane;
    private JTextArea commentsTextPane1;
    private DateChooser dateChooser;
    private DateChooser dateChooser1;
    private JComboBox finishComboBox;
    private JComboBox finishSizeComboBox;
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
    private JFormattedTextField noOfCopiesTextField;
    private JFormattedTextField noOfCopiesTextField1;
    private JComboBox paperComboBox;
    private JComboBox printedSidesComboBox;
    private JComboBox productComboBox;
    private JComboBox sourceMediaComboBox;
    private JComboBox storeContactComboBox;
    private JTextField uInfoAddress1Textfield;
    private JTextField uInfoAddress2Textfield;
    private JTextField uInfoCityTextfield;
    private JTextField uInfoCountryTextfield;
    private JTextField uInfoEmailTextfield;
    private JTextField uInfoFaxTextfield;
    private JTextField uInfoFirstNameTextfield;
    private JTextField uInfoLastNameTextfield;
    private JTextField uInfoPhoneTextfield;
    private JTextField uInfoPostalCodeTextfield;
    private JTextField uInfoProvinceTextfield;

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
}
