/*
 * Builds a small tile for one queued file: an icon loaded from the theme resource path, with the
 * file name and size labels placed over it in a single grid cell. The constructor stores the
 * FileInfo and theme, builds the widgets, and then fills the labels, so buildLayout must run after
 * _theme is set. The tile does not own its progress bar or File; both accessors read them from the
 * FileInfo.
 */
package com.lanremex.swing.components.uploader.gui.skins.goepower;

import com.ibm.iwt.IFrame;
import com.lanremex.conf.ConfigBase;
import com.lanremex.conf.GoEpowerConfig;
import com.lanremex.swing.components.uploader.gui.BaseFilePanel;
import com.lanremex.swing.components.uploader.gui.FileInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class FilePanel  extends BaseFilePanel {
     private GoEpowerConfig config = new GoEpowerConfig();
     /**
      * Returns the GoEpowerConfig made when the tile is created. The null check builds a new one
      * only if the field has been cleared.
      */
     @Override
     public ConfigBase getConfig() {
        if (this.config == null) {
            this.config = new GoEpowerConfig();
        }
        return this.config;
     }
    private JLabel iconLabel;
    private JLabel nameLabel;
    private JLabel sizeLabel;
    private JPanel infoPanel;
    public FilePanel(FileInfo fileInfo) {
    	// Uses the config's default file background as the theme, and buildLayout loads that value
    	// as the icon's resource path.
    	this(fileInfo, new GoEpowerConfig().getThemeDefaultFileBg());
    }
    public FilePanel(FileInfo fileInfo, String theme) {
        // _theme is assigned before buildLayout because buildLayout loads the icon from it.
        _fileInfo = fileInfo;
        _theme = theme;
        buildLayout();
        // Both sizes use integer division. A 1.5 MB file (1572864 bytes) gives mbs 1, which fails
        // the greater-than-1 test, so it is shown as 1536 in the kilobyte form. A 5 MB file gives
        // mbs 5 and uses the megabyte form.
        long mbs = fileInfo.getFileLength() / 1024L / 1024L;
        long kbs = fileInfo.getFileLength() / 1024L;
        IFrame.DefaultBorder.A_B_C_D("");
        String size = mbs >1?mbs + IFrame.DefaultBorder.A_B_C_D(""):kbs + IFrame.DefaultBorder.A_B_C_D("");
        // The name is shaped by parseFileNameString with a limit of 30 before it is shown.
        this.nameLabel.setText(parseFileNameString(fileInfo.getFileName(), 30));
        this.sizeLabel.setText(size);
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

    private final void buildLayout() {
        this.infoPanel = new JPanel();
        this.nameLabel = new JLabel();
        this.sizeLabel = new JLabel();
        this.iconLabel = new JLabel();
        setBackground(new Color(245, 245, 245));
        setForeground(new Color(255, 255, 255));
        setOpaque(false);
        setLayout(new BorderLayout());
        this.infoPanel.setLayout(new GridBagLayout());
        this.nameLabel.setBackground(new Color(245, 245, 245));
        this.nameLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12));
        this.nameLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        GridBagConstraints localGridBagConstraints1 = new GridBagConstraints();
        localGridBagConstraints1.gridx = 0;
        localGridBagConstraints1.gridy = 0;
        // All three labels share cell (0,0). PAGE_END with a bottom inset of 7 here, and 15 for
        // the size label, sets the two labels at different heights within that cell over the icon.
        localGridBagConstraints1.anchor = GridBagConstraints.PAGE_END;
        localGridBagConstraints1.insets = new Insets(0, 0, 7, 0);
        this.infoPanel.add(this.nameLabel, localGridBagConstraints1);
        this.sizeLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.BOLD, 12));
        GridBagConstraints localGridBagConstraints2 = new GridBagConstraints();
        localGridBagConstraints2.gridx = 0;
        localGridBagConstraints2.gridy = 0;
        localGridBagConstraints2.insets = new Insets(0, 0, 15, 0);
        this.infoPanel.add(this.sizeLabel, localGridBagConstraints2);
        this.iconLabel.setIcon(new ImageIcon(getClass().getResource(_theme)));
        GridBagConstraints localGridBagConstraints3 = new GridBagConstraints();
        localGridBagConstraints3.gridx = 0;
        localGridBagConstraints3.gridy = 0;
        this.infoPanel.add(this.iconLabel, localGridBagConstraints3);
        add(this.infoPanel, IFrame.DefaultBorder.A_B_C_D(""));
    }
}
