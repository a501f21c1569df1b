package com.lanremex.swing.components.calendar;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;

/**
 * A date field with a button that opens a date picker; the chosen date is written into the field
 * with returnDateFormatter.
 */
public class DateChooser extends JPanel {

    public SimpleDateFormat returnDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
    private final JTextField textField = new JTextField();
    private final JButton chooseButton = new JButton("...");

    public DateChooser() {
        super(new BorderLayout());
        add(textField, BorderLayout.CENTER);
        add(chooseButton, BorderLayout.EAST);
        chooseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                chooseDate();
            }
        });
    }

    public JTextField getTextField() {
        return textField;
    }

    /** Whether the date can be typed; the button always picks one. */
    public void setEditable(boolean editable) {
        textField.setEditable(editable);
    }

    private void chooseDate() {
        Date current;
        try {
            current = returnDateFormatter.parse(textField.getText());
        } catch (ParseException e) {
            current = new Date();
        }
        JSpinner spinner = new JSpinner(new SpinnerDateModel(current, null, null, java.util.Calendar.DAY_OF_MONTH));
        spinner.setEditor(new JSpinner.DateEditor(spinner, returnDateFormatter.toPattern()));
        if (JOptionPane.showConfirmDialog(this, spinner, null, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
            textField.setText(returnDateFormatter.format((Date) spinner.getValue()));
        }
    }
}
