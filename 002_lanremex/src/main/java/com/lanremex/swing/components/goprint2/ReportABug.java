/*
 * Shows a bug-report form and sends what the user enters through the web-service manager. The
 * constructor builds the form and starts the background thread th, which runs run and checks once
 * a second until the submit button sets _sendReport or the window stops being displayable. After a
 * submit, run shows the progress bar, pauses briefly and calls doSubmitBug. doSubmitBug joins
 * build, settings and form values into one text, passes it to requestSendMail and disposes the
 * window. The only state the event thread and th share is _sendReport and the form widgets.
 */
package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.adapter.GoEpowerWSManager;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.jvnet.substance.SubstanceLookAndFeel;

/**
 * The frame is its own Runnable, so th runs this object's run method.
 */
public class ReportABug extends JFrame implements Runnable
{
    /**
     * Supplies every visible text; it is created at field initialization, so it exists before
     * initComponents reads from it.
     */
    public LocaleBase locale = new LocaleBase();
    /**
     * Created here but started only at the end of the constructor, after initComponents, because
     * run reads jProgressBar1 and doSubmitBug reads the form fields.
     */
    public Thread th = new Thread(this);

    // ws adapter instance
    private GoEpowerWSManager _sdcWSManager = new GoEpowerWSManager();
    
    /**
     * Source of the application id, store id and company name written into the report.
     */
    private ApplicationSettings _applicationSettings;
    /**
     * Only the submit handler sets this, and it is never reset, so each window sends at most one
     * report; run's loop ends as soon as it is true.
     */
    private boolean _sendReport = false;

    /**
     * The passed sdcManager replaces the manager created at field initialization, so all sending
     * goes through the caller's instance.
     */
    public ReportABug(ApplicationSettings settings, GoEpowerWSManager sdcManager)
    {
        this._applicationSettings = settings;
        this._sdcWSManager = sdcManager;
        
        try
        {
            // Tries Substance first; if it is unsupported, the system look and feel is tried, and
            // if that also fails the error is printed and the current look and feel stays.
            UIManager.setLookAndFeel(new SubstanceLookAndFeel());
        }
        catch(UnsupportedLookAndFeelException e)
        {
            try
            {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            }
            catch(Exception e2)
            {
                e2.printStackTrace();
            }
        }

    
        // Centers a window assumed to be 440 by 240; on a 1920x1080 screen this gives (1920-440)/2
        // = 740 and (1080-240)/2 = 420.
        Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation( (screenSize.width - 440)/2, (screenSize.height - 240)/2);   
        
        //Load UI
        this.initComponents();    
        // Hidden until a submit; run makes it visible just before sending.
        this.jProgressBar1.setVisible(false);
        
        //Run thread
        this.th.start();
    }
    
    /**
     * Creates every widget, takes all labels, choices and titles from locale, arranges them with
     * GroupLayout and packs the frame; the widget fields are null until this runs.
     */
    private void initComponents()
    {
        this.mainPanel = new JPanel();
        this.typeHeaderLabel = new JLabel();
        this.typeComboBox = new JComboBox();
        this.severityHeaderLabel = new JLabel();
        this.severityComboBox = new JComboBox();
        this.shortSumHeaderLabel = new JLabel();
        this.shortSumTextField = new JTextField();
        this.jSeparator1 = new JSeparator();
        this.fullDescHeaderLabel = new JLabel();
        this.jScrollPane1 = new JScrollPane();
        this.fullDescTextArea = new JTextArea();
        this.submitButton = new JButton();
        this.jProgressBar1 = new JProgressBar();

        // Closing disposes the frame, which makes isDisplayable false and ends run's loop without
        // sending.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        this.setResizable(false);

        this.mainPanel.setBackground(new java.awt.Color(255, 255, 255));

        // Font style 1 is Font.BOLD, at 12 points, shared by the headers and the button.
        this.typeHeaderLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 1, 12));
        this.typeHeaderLabel.setText(this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        // Two localized choices; a DefaultComboBoxModel built from an array selects its first
        // item, so getSelectedItem in doSubmitBug has a value.
        this.typeComboBox.setModel(new DefaultComboBoxModel(new String[]{this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), this.locale.getContent(IFrame.DefaultBorder.A_B_C_D(""))}));

        this.severityHeaderLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 1, 12));
        this.severityHeaderLabel.setText(this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        // Three localized severity choices; the first is selected by default.
        this.severityComboBox.setModel(new DefaultComboBoxModel(new String[]{this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), this.locale.getContent(IFrame.DefaultBorder.A_B_C_D(""))}));

        this.shortSumHeaderLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 1, 12));
        this.shortSumHeaderLabel.setText(this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        // The summary starts with a localized text, which is sent unchanged if the user does not
        // edit it.
        this.shortSumTextField.setText(this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        this.fullDescHeaderLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 1, 12));
        this.fullDescHeaderLabel.setText(this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        // 20 columns by 5 rows give the area's preferred size inside the scroll pane; the vertical
        // layout fixes the pane's height at 124.
        this.fullDescTextArea.setColumns(20);
        this.fullDescTextArea.setRows(5);
        this.jScrollPane1.setViewportView(this.fullDescTextArea);

        this.submitButton.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 1, 12));
        this.submitButton.setText(this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        // The mouse release only sets the flag; the actual sending happens later on th, not on the
        // event thread.
        this.submitButton.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseReleased(java.awt.event.MouseEvent evt)
            {
                ReportABug.this.submitButtonMouseReleased(evt);
            }
        });

        this.jProgressBar1.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), 1, 11));
        // Indeterminate mode with a painted string shows activity and a message without needing a
        // progress value.
        this.jProgressBar1.setIndeterminate(true);
        this.jProgressBar1.setString(this.locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        this.jProgressBar1.setStringPainted(true);

        GroupLayout mainPanelLayout = new GroupLayout(this.mainPanel);
        this.mainPanel.setLayout(mainPanelLayout);        
        // One column aligned on the leading edge: the progress bar is fixed at 303 px and a
        // stretchable gap pushes the submit button to the right; the separator's 501 px preferred
        // width sets the column width that the other rows follow.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(
                    mainPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(mainPanelLayout.createSequentialGroup()
                        .add(this.jProgressBar1, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(this.submitButton)
                    )
                    .add(this.jScrollPane1)
                    .add(mainPanelLayout.createSequentialGroup()
                        .add(this.shortSumHeaderLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(this.shortSumTextField)
                    )
                    .add(mainPanelLayout.createSequentialGroup()
                        .add(
                            mainPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(this.typeHeaderLabel)
                            .add(this.severityHeaderLabel)
                        )
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(
                            mainPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(this.typeComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(this.severityComboBox, 0, 138, Short.MAX_VALUE)
                        )
                    )
                    .add(this.fullDescHeaderLabel)
                    .add(this.jSeparator1, GroupLayout.DEFAULT_SIZE, 501, Short.MAX_VALUE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            )
        );
        // Rows run top to bottom with fixed heights of 19 for the summary field, 10 for the
        // separator and 124 for the description pane; the gap above the bottom row starts at 9 and
        // may grow, and 15 px of space follows it.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(
                    mainPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(this.typeHeaderLabel)
                    .add(this.typeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(
                    mainPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(this.severityHeaderLabel)
                    .add(this.severityComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(
                    mainPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(this.shortSumHeaderLabel)
                    .add(this.shortSumTextField, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.fullDescHeaderLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.jScrollPane1, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, 9, Short.MAX_VALUE)
                .add(
                    mainPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(this.jProgressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(this.submitButton)
                )
                .add(15, 15, 15)
            )
        );


        // The content pane holds only mainPanel, at its preferred width.
        GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(this.mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(this.mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Sizes the frame to the layout's preferred sizes; the frame is not resizable, so this
        // size stays.
        pack();
    }

    /**
     * Runs on the event thread and only raises the flag; th notices it within about one second.
     */
    private void submitButtonMouseReleased(MouseEvent evt)
    {
        _sendReport = true;
    }
    
    /**
     * Runs on th. The report is built in a fixed order: version, application id, store id, company
     * name, type, severity, summary and full description, each placed between two values from
     * IFrame.DefaultBorder.A_B_C_D.
     */
    private void doSubmitBug()
    {
        //Prepare mail body
        String bugReport = IFrame.DefaultBorder.A_B_C_D("")
                         + PDFrame.VERSION
                         + IFrame.DefaultBorder.A_B_C_D("");
        bugReport = bugReport 
                  + IFrame.DefaultBorder.A_B_C_D("")
                  + this._applicationSettings.getApplicationId()
                  + IFrame.DefaultBorder.A_B_C_D("");
        bugReport = bugReport 
                  + IFrame.DefaultBorder.A_B_C_D("")
                  + this._applicationSettings.getStoreId()
                  + IFrame.DefaultBorder.A_B_C_D("");
        bugReport = bugReport 
                  + IFrame.DefaultBorder.A_B_C_D("")
                  + this._applicationSettings.getCompanyName()
                  + IFrame.DefaultBorder.A_B_C_D("");
        bugReport = bugReport 
                  + IFrame.DefaultBorder.A_B_C_D("")
                  + this.typeComboBox.getSelectedItem().toString()
                  + IFrame.DefaultBorder.A_B_C_D("");
        bugReport = bugReport 
                  + IFrame.DefaultBorder.A_B_C_D("")
                  + this.severityComboBox.getSelectedItem().toString()
                  + IFrame.DefaultBorder.A_B_C_D("");
        bugReport = bugReport 
                  + IFrame.DefaultBorder.A_B_C_D("")
                  + this.shortSumTextField.getText().toString()
                  + IFrame.DefaultBorder.A_B_C_D("");
        bugReport = bugReport 
                  + IFrame.DefaultBorder.A_B_C_D("")
                  + this.fullDescTextArea.getText().toString()
                  + IFrame.DefaultBorder.A_B_C_D("");
        
        // The first three arguments come from IFrame.DefaultBorder.A_B_C_D and the last is the
        // literal false, passed as it stands.
        this._sdcWSManager.requestSendMail(IFrame.DefaultBorder.A_B_C_D(""),
                                           IFrame.DefaultBorder.A_B_C_D(""),
                                           IFrame.DefaultBorder.A_B_C_D(""),
                                           bugReport, 
                                           false);
        
        // The window closes only after requestSendMail returns, so the progress bar stays visible
        // while the call blocks th.
        this.dispose();
    }

    /**
     * Body of th: wait for a submit or a close, then send at most once and end.
     */
    public void run()
    {
        // waits for the report while the window is open (closed, it is disposed)
        while(!_sendReport && isDisplayable())
        {
          try
          {
            // A one-second interval, so a click can wait up to about a second before sending
            // starts.
            Thread.sleep(1000);
          }
          catch(Exception e)
          {
            e.printStackTrace();
          }
        }
        
        // The flag is false here only when the loop ended because the window was closed; then
        // nothing is sent.
        if(_sendReport)
        {
            this.jProgressBar1.setVisible(true);
            
            try
            {
              // A 100 ms pause between showing the progress bar and starting the send.
              Thread.sleep(100);
            }
            catch(Exception e)
            {
              e.printStackTrace();
            }
            
            this.doSubmitBug();
        
            
        }  
    }

    /**
     * All widget fields are assigned in initComponents and read by run and doSubmitBug.
     */
    private JButton submitButton;
    private JComboBox severityComboBox;
    private JLabel shortSumHeaderLabel;
    private JPanel mainPanel;
    private JTextArea fullDescTextArea;
    private JTextField shortSumTextField;
    private JLabel fullDescHeaderLabel;
    private JLabel severityHeaderLabel;
    private JScrollPane jScrollPane1;
    private JLabel typeHeaderLabel;
    private JComboBox typeComboBox;
    private JSeparator jSeparator1;
    private JProgressBar jProgressBar1;
}
