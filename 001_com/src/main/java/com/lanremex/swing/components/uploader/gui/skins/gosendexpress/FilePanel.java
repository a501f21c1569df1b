/*
 * Builds one fixed-size row for a file or folder: a background image, a shortened name, and either
 * a size or, for folders, a size plus a file count. The constructor reads the FileInfo, picks the
 * background path, builds the components, then fills the labels. Later calls swap the background
 * for the selection state or rewrite the folder labels. All labels and the background share one
 * grid area of an inner panel, so visibility, anchors and insets decide what shows where.
 */
package com.lanremex.swing.components.uploader.gui.skins.gosendexpress;

import com.ibm.iwt.IFrame;
import com.lanremex.conf.ConfigBase;
import com.lanremex.conf.GoSendExConfig;
import com.lanremex.swing.components.uploader.gui.BaseFilePanel;
import com.lanremex.swing.components.uploader.gui.FileInfo;

import java.awt.FontMetrics;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * FilePanel class for GoSendEx skin
 */
public class FilePanel extends BaseFilePanel {

    /** Fields of this class
      */
    private JPanel contentPanel;
    private JLabel fileCountLabel;
    private JLabel directorySizeLabel;
    private JLabel backgroundLabel;
    private JLabel nameLabel;
    private JLabel sizeLabel;

    /** config definitions
      */
    private GoSendExConfig config = new GoSendExConfig(0);

    /**
     * If the field is null, a new config is built, so callers, including the constructor, get a
     * non-null GoSendExConfig.
     */
    @Override public ConfigBase getConfig () {
        if ( config == null ) {
            config = new GoSendExConfig(0);
        }
        return config;
    }





    /**
     * Starts from the theme's default file background; the other constructor replaces it for
     * folders.
     */
    public FilePanel ( FileInfo __fileInfo ) {
        this ( __fileInfo ,  new GoSendExConfig(0).getThemeDefaultFileBg()  );
    }

    /** Constructor
      * @param __fileInfo
      * @param __img
      */
    public FilePanel ( FileInfo __fileInfo ,  String __img  ) {

        _fileInfo = __fileInfo;
        _theme = __img;

        /////////////// Is directory?
        ///////////////
        long lenghtLong = __fileInfo.getFileLength();
        File f = __fileInfo.getFile();
        String infoNoOfFiles =  IFrame.DefaultBorder.A_B_C_D("");
        // This must run before initComponents, which loads _theme as the background icon, so a
        // folder gets the folder background from the start. Folders also take their size and count
        // from FileInfo's m_folder_size and m_folder_n_of_files.
        if ( f.isDirectory() ) {
            _theme = getConfig().getThemeDefaultFolderBg();
            lenghtLong = __fileInfo.m_folder_size;
            infoNoOfFiles = IFrame.DefaultBorder.A_B_C_D("") + String.valueOf( __fileInfo.m_folder_n_of_files );
        }

        // initialize Swing components
        initComponents();

        // Integer division truncates each unit. For example, 5,000,000 bytes gives 0 GB, 4 MB and
        // 4882 KB.
        long lengthInGB = lenghtLong/1024/1024/1024;
        long lengthInMB = lenghtLong/1024/1024;
        long lengthInKB = lenghtLong/1024;

        String infoSize =  IFrame.DefaultBorder.A_B_C_D("");

        // The tests are strictly greater than 1. So exactly 1 GB (1,073,741,824 bytes) shows as
        // 1024 through the MB branch, and anything under 2 MB falls through to KB; for example,
        // 1,500,000 bytes shows 1464.
        if ( lengthInGB > 1 ) {
            infoSize = lengthInGB + IFrame.DefaultBorder.A_B_C_D("");
        } else if ( lengthInMB > 1 ) {
            infoSize = lengthInMB + IFrame.DefaultBorder.A_B_C_D("");
        } else {
            infoSize = lengthInKB + IFrame.DefaultBorder.A_B_C_D("");
        }

        //////// file name size
        ////////
        FontMetrics fm = nameLabel.getFontMetrics( nameLabel.getFont() );
        // This runs after initComponents, since nameLabel and the fixed content size only exist
        // then. The width and font metrics go to the inherited squeezeTextInto along with 8 and 9.
        int pw = getPreferredSize().width;

        nameLabel.setText( squeezeTextInto (
                pw ,
                __fileInfo.getFileName() ,
                fm ,
                8 ,
                9 ) );

        sizeLabel.setText( infoSize );


        // sizeLabel and directorySizeLabel share the same cell, anchor and insets, so only one of
        // them is left visible. Folders show the folder pair, and files show sizeLabel alone.
        if ( __fileInfo.getFile().isDirectory() ) {
            directorySizeLabel.setText( infoSize );

            fileCountLabel.setText( infoNoOfFiles );

            sizeLabel.setVisible(false);
        } else {
            fileCountLabel.setVisible(false);
            directorySizeLabel.setVisible(false);
        }

    }

    public FilePanel getInstance () {
        return this;      
    }

    public JProgressBar getProgressBar () {
        return _fileInfo.getProgressBar();
    }

    public java.io.File getFileObject () {
        return _fileInfo.getFile();
    }

    /**
     * This label and directorySizeLabel are hidden on file rows, so these setters change nothing
     * visible there.
     */
    public void updateFileDirectoryNoOfFiles ( String __text ) {
        fileCountLabel.setText( __text );
    }

    public void updateDirectorySizeLbl ( String __text ) {
        directorySizeLabel.setText( __text );
    }

    /** Updates background image
     */
    public void updateBackgroundLabel ( boolean __selected , boolean __animation ) {

        // set background from images
        String newImgName = _theme;

        // Unselected rows keep _theme unchanged. Selected rows replace every occurrence of one
        // substring with another, chosen by __animation; String.replace leaves the path as it is
        // when the substring is absent. A path naming no resource gives a null URL, which new
        // ImageIcon rejects with NullPointerException.
        if ( __selected ) {
            if ( __animation ) {
                newImgName = newImgName.replace( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
            } else {
                newImgName = newImgName.replace( IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") );
            }
        }

        // refresh props
        backgroundLabel.setIcon( new javax.swing.ImageIcon( getClass().getResource( newImgName ) ) );
        repaint();

    }

    ///////////////////////
    //////////////////////

    /** Initialize swing components
     */
    private final void initComponents () {
        // Called only from the constructor, after _theme is set. The children of contentPanel
        // share grid cell (0,0) or default placement, and their anchors and insets place them
        // within the fixed 282 by 70 area.
        java.awt.GridBagConstraints gridBagConstraints;

        contentPanel = new javax.swing.JPanel();
        fileCountLabel = new javax.swing.JLabel();
        directorySizeLabel = new javax.swing.JLabel();
        nameLabel = new javax.swing.JLabel();
        sizeLabel = new javax.swing.JLabel();
        backgroundLabel = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setForeground(new java.awt.Color(255, 255, 255));
        // Not opaque, so the panel paints no background of its own and only its children show.
        setOpaque(false);
        setLayout(new java.awt.BorderLayout());

        contentPanel.setBackground(new java.awt.Color(255, 255, 255));
        contentPanel.setMaximumSize(new java.awt.Dimension(282, 70));
        contentPanel.setMinimumSize(new java.awt.Dimension(282, 70));
        contentPanel.setPreferredSize(new java.awt.Dimension(282, 70));
        contentPanel.setLayout(new java.awt.GridBagLayout());

        fileCountLabel.setBackground(new java.awt.Color(255, 255, 255));
        fileCountLabel.setFont(new java.awt.Font( IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 12));
        fileCountLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        fileCountLabel.setText( IFrame.DefaultBorder.A_B_C_D("") );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_END;
        // The 110 pixel right inset keeps the count to the left of the size text, which uses a 25
        // pixel inset at the same top-right anchor.
        gridBagConstraints.insets = new java.awt.Insets(17, 0, 0, 110);
        contentPanel.add(fileCountLabel, gridBagConstraints);

        directorySizeLabel.setBackground(new java.awt.Color(245, 245, 245));
        directorySizeLabel.setFont(new java.awt.Font( IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 12));
        directorySizeLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        directorySizeLabel.setText( IFrame.DefaultBorder.A_B_C_D("") );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints.insets = new java.awt.Insets(17, 0, 0, 25);
        contentPanel.add(directorySizeLabel, gridBagConstraints);

        nameLabel.setBackground(new java.awt.Color(0, 51, 204));
        nameLabel.setFont(new java.awt.Font( IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 12));
        nameLabel.setForeground(new java.awt.Color(255, 255, 255));
        nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        nameLabel.setText( IFrame.DefaultBorder.A_B_C_D("") );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_END;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 12, 0);
        contentPanel.add(nameLabel, gridBagConstraints);

        sizeLabel.setBackground(new java.awt.Color(255, 255, 255));
        sizeLabel.setFont(new java.awt.Font( IFrame.DefaultBorder.A_B_C_D(""), java.awt.Font.BOLD, 12));
        sizeLabel.setText( IFrame.DefaultBorder.A_B_C_D("") );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints.insets = new java.awt.Insets(17, 0, 0, 25);
        contentPanel.add(sizeLabel, gridBagConstraints);

        // Added last, so Swing paints it beneath the labels added before it. getResource returns
        // null if _theme names no resource.
        backgroundLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(_theme)));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        contentPanel.add(backgroundLabel, gridBagConstraints);

        add(contentPanel,  IFrame.DefaultBorder.A_B_C_D("") );
    }



}
