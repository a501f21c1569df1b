package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.adapter.GoEpowerWSManager;
import com.lanremex.swing.components.goprint2.locale.LocaleBase;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.jvnet.substance.SubstanceLookAndFeel;

public class ReportABug extends javax.swing.JFrame implements Runnable{
    
    public LocaleBase locale = new LocaleBase();
    
    // Thread
    public Thread th = new Thread(this);
    
    // Communication web service
    private GoEpowerWSManager _sdcWSManager = new GoEpowerWSManager();  
    
    // Initially do not send the report
    private boolean _sendReport = false;

    // My application settings
    private ApplicationSettings _applicationSettings;

    // Variables declaration - do not modify                     
    private javax.swing.JLabel fullDescHeaderLabel;
    private javax.swing.JTextArea fullDescTextArea;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JComboBox severityComboBox;
    private javax.swing.JLabel severityHeaderLabel;
    private javax.swing.JLabel shortSumHeaderLabel;
    private javax.swing.JTextField shortSumTextField;
    private javax.swing.JButton submitButton;
    private javax.swing.JComboBox typeComboBox;
    private javax.swing.JLabel typeHeaderLabel;
    // End of variables declaration                   
    
    
    /** Creates new form ReportABug */
    public ReportABug(ApplicationSettings applicationSettings, GoEpowerWSManager sdcWSManager) {
        
        // Create a reference from my global application settings
        _applicationSettings = applicationSettings;
        _sdcWSManager = sdcWSManager;
        
        // Set Look And Feel
      try {
           UIManager.setLookAndFeel(new SubstanceLookAndFeel());
       } catch (UnsupportedLookAndFeelException e) {
           try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName() );
           }catch(Exception e2) {
                e2.printStackTrace();
           }
       }    
        
       // Position in the middle of the screen
       Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
       this.setLocation((screen.width -440)/2,(screen.height - 240)/2);
       
        // Initializing interface components
        initComponents();
        
        // Hide progress bar
        jProgressBar1.setVisible(false);
        
        // Start thread
        th.start();
    }

    // NOTE: This method is called from within the constructor to
    // initialize the form.
    private void initComponents() {

        mainPanel = new javax.swing.JPanel();
        typeHeaderLabel = new javax.swing.JLabel();
        typeComboBox = new javax.swing.JComboBox();
        severityHeaderLabel = new javax.swing.JLabel();
        severityComboBox = new javax.swing.JComboBox();
        shortSumHeaderLabel = new javax.swing.JLabel();
        shortSumTextField = new javax.swing.JTextField();
        jSeparator1 = new javax.swing.JSeparator();
        fullDescHeaderLabel = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        fullDescTextArea = new javax.swing.JTextArea();
        submitButton = new javax.swing.JButton();
        jProgressBar1 = new javax.swing.JProgressBar();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        setResizable(false);
        mainPanel.setBackground(new java.awt.Color(255, 255, 255));
        typeHeaderLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 12));
        typeHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        typeComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));

        severityHeaderLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 12));
        severityHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        severityComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), locale.getContent(IFrame.DefaultBorder.A_B_C_D("")), locale.getContent(IFrame.DefaultBorder.A_B_C_D("")) }));

        shortSumHeaderLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 12));
        shortSumHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        shortSumTextField.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        fullDescHeaderLabel.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 12));
        fullDescHeaderLabel.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

        fullDescTextArea.setColumns(20);
        fullDescTextArea.setRows(5);
        jScrollPane1.setViewportView(fullDescTextArea);
        submitButton.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 12));
        submitButton.setText(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        submitButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                submitButtonMouseReleased(evt);
            }
        });

        jProgressBar1.setFont(new java.awt.Font(IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 11));
        jProgressBar1.setIndeterminate(true);
        jProgressBar1.setString(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
        jProgressBar1.setStringPainted(true);
        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(mainPanelLayout.createSequentialGroup()
                        .add(jProgressBar1, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(submitButton))
                    .add(jScrollPane1)
                    .add(mainPanelLayout.createSequentialGroup()
                        .add(shortSumHeaderLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(shortSumTextField))
                    .add(mainPanelLayout.createSequentialGroup()
                        .add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(typeHeaderLabel)
                            .add(severityHeaderLabel))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(typeComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(severityComboBox, 0, 138, Short.MAX_VALUE)))
                    .add(fullDescHeaderLabel)
                    .add(jSeparator1, GroupLayout.DEFAULT_SIZE, 501, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(mainPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(typeHeaderLabel)
                    .add(typeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(mainPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(severityHeaderLabel)
                    .add(severityComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(mainPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(shortSumHeaderLabel)
                    .add(shortSumTextField, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(fullDescHeaderLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, 9, Short.MAX_VALUE)
                .add(mainPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jProgressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(submitButton))
                .add(15, 15, 15))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        pack();
    }

    private void submitButtonMouseReleased(java.awt.event.MouseEvent evt) {
        // The report can be sent
        _sendReport = true;
    }
    
    private void doSubmitBug() {
        
        // Compose the content, starting with the version
        String mailContent = IFrame.DefaultBorder.A_B_C_D("") + PDFrame.VERSION + IFrame.DefaultBorder.A_B_C_D("");
        
        // Add the application identifier
        mailContent += IFrame.DefaultBorder.A_B_C_D("") + _applicationSettings.getApplicationId() + IFrame.DefaultBorder.A_B_C_D("");
        
        // Add the store identifier
        mailContent += IFrame.DefaultBorder.A_B_C_D("") + _applicationSettings.getStoreId() + IFrame.DefaultBorder.A_B_C_D("");
        
        // Add the company name
        mailContent += IFrame.DefaultBorder.A_B_C_D("") + _applicationSettings.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("");

        // Add the type, severity, summary and description of the bug
        mailContent += IFrame.DefaultBorder.A_B_C_D("") + typeComboBox.getSelectedItem().toString() + IFrame.DefaultBorder.A_B_C_D("");
        mailContent += IFrame.DefaultBorder.A_B_C_D("") + severityComboBox.getSelectedItem().toString() + IFrame.DefaultBorder.A_B_C_D("");
        mailContent += IFrame.DefaultBorder.A_B_C_D("") + shortSumTextField.getText().toString() + IFrame.DefaultBorder.A_B_C_D("");
        mailContent += IFrame.DefaultBorder.A_B_C_D("") + fullDescTextArea.getText().toString() + IFrame.DefaultBorder.A_B_C_D("");
        _sdcWSManager.requestSendMail(
                IFrame.DefaultBorder.A_B_C_D(""), 
                IFrame.DefaultBorder.A_B_C_D(""), 
                IFrame.DefaultBorder.A_B_C_D(""),
                mailContent, 
                false);
        
        // Gone, close window
        this.dispose();
        
    }

    // Thread run
    public void run() {
        
        // waits for the report while the window is open (closed, it is disposed)
        while(!_sendReport && isDisplayable()) {
            
            try {
                Thread.sleep(1000);
            }catch(Exception ex) {
                ex.printStackTrace();
            }
        
        }
        
        if( _sendReport ) {
            
            // Show progress bar
            jProgressBar1.setVisible(true);
                    
            try {
                Thread.sleep(100);
            }catch(Exception ex) {
                ex.printStackTrace();
            }
        
            doSubmitBug();      
        }
        

    }

}
