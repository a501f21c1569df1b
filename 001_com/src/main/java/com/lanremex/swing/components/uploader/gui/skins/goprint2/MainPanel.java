package com.lanremex.swing.components.uploader.gui.skins.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.http.AbstractHttpUploader;
import com.lanremex.conf.ConfigBase;
import com.lanremex.conf.GoPrint2Config;
import com.lanremex.swing.components.dnd.IFileDropTarget;
import com.lanremex.swing.components.uploader.gui.Base;
import com.lanremex.swing.components.uploader.gui.FileInfo;
import com.lanremex.swing.components.uploader.gui.dnd.FileDropListener;
import com.lanremex.swing.components.uploader.gui.skins.goprint2.locale.LocaleBase;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The goprint2 skin's uploader: a list of the queued files, each in its FilePanel, that files are
 * added to by the add button or by dropping them, and the upload button that sends them.
 */
public class MainPanel extends Base implements IFileDropTarget {

    private GoPrint2Config config = null;
    private final LocaleBase locale = new LocaleBase();
    private final String fileBackground = getConfig().getThemeDefaultFileBg();
    private final JPanel fileListPanel = new JPanel(new GridLayout(0, 2, 5, 5));
    private final JButton addButton = new JButton(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));
    private final JButton uploadButton = new JButton(locale.getContent(IFrame.DefaultBorder.A_B_C_D("")));

    @Override
    public ConfigBase getConfig() {
        if (this.config == null) {
            this.config = new GoPrint2Config();
        }
        return this.config;
    }

    public MainPanel() {
        setLayout(new BorderLayout());
        add(new JScrollPane(this.fileListPanel), BorderLayout.CENTER);
        JPanel buttonPanel = new JPanel(new FlowLayout());
        buttonPanel.add(this.addButton);
        buttonPanel.add(this.uploadButton);
        add(buttonPanel, BorderLayout.SOUTH);
        this.addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                addFilesToQueue(openFileChooser(MainPanel.this));
            }
        });
        this.uploadButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                if (fileList.size() > 0) {
                    addButton.setEnabled(false);
                    uploadButton.setEnabled(false);
                    startThread();
                }
            }
        });
        DropTarget dropTarget = new DropTarget();
        this.fileListPanel.setDropTarget(dropTarget);
        try {
            dropTarget.addDropTargetListener(new FileDropListener(this));
        } catch (Exception e) {
        }
    }

    /** The goprint2 configuration has one file background, whatever the theme: nothing changes. */
    public void setTheme(String theme) {
    }

    @Override
    public void addFilesToQueue(File[] filesToUpload) {
        for (int i = 0; filesToUpload != null && i < filesToUpload.length; i++) {
            if (!containsFileName(filesToUpload[i].getName())) {
                FileInfo fileInfo = createFileInfo(filesToUpload[i]);
                appendToFileList(fileInfo.getFileName(), fileInfo.getFileLength());
                FilePanel panel = new FilePanel(fileInfo, this.fileBackground);
                panel.add(fileInfo.getProgressBar(), BorderLayout.SOUTH);
                fileInfo.setPanel(panel);
                fileList.add(fileInfo);
                this.fileListPanel.add(panel);
            }
        }
        validate();
        repaint();
    }

    @Override
    public void updateFolderProgeress(FileInfo fileInfo, String uploadId) {
    }

    @Override
    public void httpUploaderUploadStarted(AbstractHttpUploader httpUploader, long totalBytes) {
        if (httpUploader.getFiles() != null) {
            FilePanel panel = (FilePanel) getPanelByPath(httpUploader.getFiles()[0].getPath());
            panel.getProgressBar().setMaximum((int) Math.max(1, panel.getFileObject().length()));
        }
    }

    @Override
    public void httpUploaderProgressChanged(AbstractHttpUploader httpUploader, long bytesSent, long bytesTotal) {
        final long transferred = this.partitionLength * bytesSent / bytesTotal
                + this.partitionIndex * getConfig().getPartitionLength();
        this.transferProgress.setBytesTransferred(transferred);
        if (httpUploader.getFiles() != null) {
            final FilePanel panel = (FilePanel) getPanelByPath(httpUploader.getFiles()[0].getPath());
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    panel.getProgressBar().setValue((int) transferred);
                }
            });
        }
    }

    @Override
    public void httpUploaderUploadFailed(AbstractHttpUploader httpUploader, Exception exception) {
        this.uploadError = exception;
    }

    @Override
    public void httpUploaderUploadFinished(AbstractHttpUploader httpUploader) {
    }

    @Override
    public void httpUploaderDuplicateFile(AbstractHttpUploader httpUploader) {
    }

    public void filesDropped(File[] files) {
        addFilesToQueue(files);
    }

    public void dragEnter(DropTargetDragEvent event) {
    }

    public void dragOver(DropTargetDragEvent event) {
    }

    public void dropActionChanged(DropTargetDragEvent event) {
    }

    public void dragExit(DropTargetEvent event) {
    }
}
