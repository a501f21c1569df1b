/*
 * A panel that shows one file or folder from a FileInfo as a theme icon with the file's name label
 * in the same grid cell. The constructor stores the FileInfo and theme in inherited fields. For a
 * directory it swaps the theme for the folder background from getConfig and takes the size from
 * the FileInfo's folder fields. It then builds the components, which load the icon from _theme,
 * and fills in the labels.
 */
package com.lanremex.swing.components.uploader.gui.skins.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.conf.ConfigBase;
import com.lanremex.conf.GoPrint2Config;
import com.lanremex.swing.components.uploader.gui.BaseFilePanel;
import com.lanremex.swing.components.uploader.gui.FileInfo;

import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class FilePanel extends BaseFilePanel {

    /**
     * Created when the panel is built; getConfig makes a new one if the field is null.
     */
    private GoPrint2Config config = new GoPrint2Config();

    @Override
    public ConfigBase getConfig() {

        if (config == null) {
            config = new GoPrint2Config();
        }

        return config;
    }

    //~ Constructors .............................................................................................................................

    public FilePanel( FileInfo fi ) {
        // Uses the default file background path from a fresh GoPrint2Config as the theme.
        this(fi, new GoPrint2Config().getThemeDefaultFileBg());
    }

    /**
     * fi must be non-null with a non-null File, because both are dereferenced before any check;
     * theme is a classpath resource path used for the icon.
     */
    public FilePanel( FileInfo fi, String theme) {
        _fileInfo = fi;
        _theme = theme;

        long fileSize = fi.getFileLength();
        File file_ = fi.getFile();

        String datafileSize = IFrame.DefaultBorder.A_B_C_D( "" );

        if( file_.isDirectory() ) {
            _theme = getConfig().getThemeDefaultFolderBg();
            fileSize = fi.m_folder_size;
            datafileSize = IFrame.DefaultBorder.A_B_C_D( "" ) + fi.m_folder_n_of_files;
        }

        // This must follow the directory branch, because initComponents loads the icon from
        // _theme; calling it earlier would give folders the file icon.
        initComponents();

        // Truncating integer division with strict comparisons below: 1,572,864 bytes gives GB 0,
        // MB 1 and kb 1536, and because MB > 1 fails, the kb branch is used.
        long GB = ( fileSize / 1024 ) / 1024;
        GB = GB / 1024;
        long MB = ( fileSize / 1024 ) / 1024;
        long kb = fileSize / 1024;

        String sFileSize = IFrame.DefaultBorder.A_B_C_D( "" );

        if( GB > 1 )
            sFileSize = GB + IFrame.DefaultBorder.A_B_C_D( "" );
        else if( MB > 1 )
            sFileSize = MB + IFrame.DefaultBorder.A_B_C_D( "" );
        else
            sFileSize = kb + IFrame.DefaultBorder.A_B_C_D( "" );

        // Passes the name and a limit of 30 to the inherited parseFileNameString.
        nameLabel.setText(parseFileNameString(fi.getFileName(), 30));

        sizeLabel.setText(sFileSize);
    }

    public FilePanel getInstance() {
        return this;
    }

    public JProgressBar getProgressBar() {
        return this._fileInfo.getProgressBar();
    }

    public File getFileObject() {
        return this._fileInfo.getFile();
    }

    public void updateFileDirectoryNoOfFiles(String sNoFiles) {

    }

    public void updateDirectorySizeLbl(String str) {

    }

    private final void initComponents() {
        sizeLabel = new JLabel();
        contentPanel = new JPanel();
        nameLabel = new JLabel();
        iconLabel = new JLabel();

        sizeLabel.setFont( new java.awt.Font( IFrame.DefaultBorder.A_B_C_D( "" ), java.awt.Font.BOLD, 12 ) );
        
        setBackground( new java.awt.Color( 255, 255, 255 ) );
        setForeground( new java.awt.Color( 255, 255, 255 ) );
        setOpaque( false );
        setLayout( new java.awt.BorderLayout() );

        contentPanel.setBackground( new java.awt.Color( 255, 255, 255 ) );
        contentPanel.setLayout( new java.awt.GridBagLayout() );

        nameLabel.setBackground( new java.awt.Color(245,245, 245) );
        nameLabel.setFont( new java.awt.Font( IFrame.DefaultBorder.A_B_C_D( "" ), java.awt.Font.BOLD, 12 ) );
        nameLabel.setText( IFrame.DefaultBorder.A_B_C_D( "" ) );

        // The name sits in cell (0,0), anchored to the south with a 10-pixel bottom inset.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new java.awt.Insets( 0, 0, 10, 0 );

        contentPanel.add( nameLabel, gridBagConstraints );

        iconLabel.setBackground( new java.awt.Color( 255, 255, 255 ) );
        // Depends on _theme having been set by the constructor before this method runs.
        iconLabel.setIcon( new javax.swing.ImageIcon( getClass().getResource( _theme ) ) );
        
        // This is the same cell as nameLabel, so the icon and the name overlap, with the name
        // drawn toward the bottom edge.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;

        contentPanel.add( iconLabel, gridBagConstraints1 );

        add( contentPanel, IFrame.DefaultBorder.A_B_C_D( "" ) );
    }
    
    //~ Instance fields ..........................................................................................................................
    private JPanel contentPanel;
    private JLabel iconLabel;
    private JLabel nameLabel;
    private JLabel sizeLabel;
}
