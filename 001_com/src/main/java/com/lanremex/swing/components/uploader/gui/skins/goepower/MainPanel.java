/*
 * Drives the uploader's main screen. Files arrive from the chooser or from a drop, become FileInfo
 * entries with a FilePanel tile in the shared fileList, and are laid out two per row. Pressing
 * upload swaps the sidebar and clear panels for the UploadPanel and starts the upload thread,
 * after which the httpUploader callbacks move the overall bar and the current file's bar. Progress
 * math depends on state set by earlier callbacks: httpUploaderUploadStarted must set the bar
 * maximums and currentFileLength before progress events use them. Config is built lazily from
 * scope and rebuilt after setScope clears it.
 */
package com.lanremex.swing.components.uploader.gui.skins.goepower;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.http.AbstractHttpUploader;
import com.lanremex.conf.ConfigBase;
import com.lanremex.conf.GoEpowerConfig;
import com.lanremex.swing.components.uploader.gui.Base;
import com.lanremex.swing.components.uploader.gui.BaseFilePanel;
import com.lanremex.swing.components.uploader.gui.FileInfo;
import com.lanremex.swing.components.uploader.gui.dnd.FileDropListener;
import com.lanremex.swing.components.dnd.IFileDropTarget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class MainPanel  extends Base implements IFileDropTarget {
     /**
      * scope and config are declared before fileBackground, so their initializers have already run
      * when fileBackground calls getConfig. That first call builds a config for scope 0.
      */
     private int scope = 0;
     private GoEpowerConfig config = null;
     public int pendingFiles = 0;
     public int transferredFiles = 0;
     public DropTarget dropTarget;
     private UploadPanel uploadPanel = new UploadPanel();
     private String theme = IFrame.DefaultBorder.A_B_C_D("");
     private String fileBackground = getConfig().getThemeDefaultFileBg();
     /**
      * lastPercent and lastRatio hold the last whole percent pushed to the file bar and to the
      * overall bar, so a progress event queues a bar update only when the rounded percent changes.
      */
     private int lastPercent = 0;
     private int lastRatio = 0;
     /**
      * Length of the file being sent, set in httpUploaderUploadStarted and used as the divisor for
      * that file's percent.
      */
     private long currentFileLength = 0L;
    private JToggleButton addButton;
    private JPanel clearPanel;
    private JPanel buttonContainer;
    private JPanel buttonPanel;
    private JFileChooser fileChooser;
    private JPanel fileListPanel;
    private JLabel emptyLabel;
    private JLabel dropLabel;
    private JLabel dropIconLabel;
    private JScrollPane scrollPane;
    private JPanel sidebarPanel;
    private JToggleButton uploadButton;
    private JPanel dropPanel;
    private JToggleButton clearButton;

    @Override
    public ConfigBase getConfig() {
        if (this.config == null) {
            this.config = new GoEpowerConfig(this.scope);
        }
        return this.config;
    }



    /**
     * The drop target is attached to the file list panel and then pointed at this whole panel as
     * its component, and FileDropListener passes dropped files to filesDropped.
     * addDropTargetListener can throw TooManyListenersException; that exception is swallowed,
     * which leaves the panel without drop handling.
     */
    public MainPanel() {
        buildUi();
        this.dropTarget = new DropTarget();
        this.fileListPanel.setDropTarget(this.dropTarget);
        this.dropTarget.setComponent(this);
        this.dropTarget.setActive(true);
        try {
            this.dropTarget.addDropTargetListener(new FileDropListener(this));
        } catch (Exception localException) {
        }
    }




    @Override
    public void addFilesToQueue(File[] filesToUpload) {
        if (filesToUpload != null) {
            for (int i = 0; i < filesToUpload.length; i++) {
                if (!containsFileName(filesToUpload[i].getName())){
                    FileInfo fileInfo = createFileInfo(filesToUpload[i]);
                    appendToFileList(fileInfo.getFileName(), fileInfo.getFileLength());
                    BaseFilePanel panel = new FilePanel(fileInfo, fileBackground);
                    panel.setTheme(fileBackground);
                    fileInfo.setPanel(panel);
                    fileList.add(fileInfo);
                }
                // The total shown in the upload panel is refreshed on every pass, including passes
                // for skipped files.
                updateTotalCount();
            }
        }
        // The grid is rebuilt from the whole fileList rather than appended to, so the tiles match
        // the list order.
        this.fileListPanel.removeAll();
        validate();
        int x = 0;
        int y = 0;
        // Tiles fill two columns. Index 0 goes to (0,0), index 1 to (1,0) and index 2 to (0,1),
        // because after column 1 x wraps to 0 and y advances.
        for (int i = 0; i < fileList.size(); i++) {
            GridBagConstraints localGridBagConstraints = new GridBagConstraints();
            localGridBagConstraints.gridy = y;
            localGridBagConstraints.gridx = x;
            if (x == 1) {
                x = 0;
                y++;
            } else {
                x++;
            }
            localGridBagConstraints.insets = new Insets(5, 5, 5, 5);
            // The cast expects every panel in fileList to be a FilePanel, as this method creates
            // them.
            FilePanel filePanel = (FilePanel)((FileInfo)fileList.get(i)).getPanel();
            this.fileListPanel.add(filePanel, localGridBagConstraints);
        }
        validate();
        repaint();
    }

    /**
     * Both name codecs return the name unchanged.
     */
    public String encodeFilename(String filename) {
        return filename;
    }

    public String decodeFilename(String filename) {
        return filename;
    }

    @Override
    public void updateFolderProgeress(FileInfo fileInfo, String message) {
    }

    public void startMainThread() {
        startThread();
    }

    private final void updateTransferredCount() {
        this.uploadPanel.setTransferedFiles(this.transferredFiles);
    }

    private final void updateTotalCount() {
        this.uploadPanel.setTotalFiles(fileList.size());
    }

    /**
     * Clears config so that getConfig rebuilds it with the new scope. fileBackground keeps its
     * earlier value until setTheme runs again.
     */
    public void setScope(int scope) {
        this.scope = scope;
        System.out.println(IFrame.DefaultBorder.A_B_C_D("") + scope);
        this.config = null;
    }

    /**
     * The theme name is lowercased and compared to one fixed string: a match chooses the orange
     * file background, and any other name gets the default. Only files added afterwards use the
     * new background; existing tiles keep theirs.
     */
    public void setTheme(String theme) {
        this.theme = theme;
        if (theme.toLowerCase().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
            this.fileBackground = getConfig().getThemeOrangeFileBg();
        } else {
            this.fileBackground = getConfig().getThemeDefaultFileBg();
        }
        logger.debug(IFrame.DefaultBorder.A_B_C_D("") + theme);
    }

    @Override
    public void httpUploaderProgressChanged(AbstractHttpUploader httpUploader, long uploadedSize, long totalSize) {
        // Computes bytes sent so far across partitions: this partition's length scaled by
        // uploadedSize/totalSize, plus the full partitions before it. With partitionLength 1000,
        // 250 of 500 bytes uploaded, partitionIndex 2 and a configured partition length of 1000,
        // this gives 500 + 2000 = 2500.
        this.transferProgress.setBytesTransferred(this.partitionLength * uploadedSize / totalSize + this.partitionIndex * getConfig().getPartitionLength());

        long nowTime = System.currentTimeMillis();
        long timeSpent = nowTime - this.transferProgress.getLastMeasureTime();

        // The rate is resampled only after more than 100 ms, so very short intervals do not swing
        // it. For example, 50000 bytes over 200 ms gives 1000 * 50000 / 200 = 250000 bytes per
        // second.
        if (timeSpent > 100L) {
            long bytesUploadedSinceLastMeasure = this.transferProgress.getBytesTransferred() - this.transferProgress.getLastBytesTransferred();
            this.transferProgress.setRate((int)(1000L * bytesUploadedSinceLastMeasure / timeSpent));
            this.transferProgress.setLastBytesTransferred(this.transferProgress.getBytesTransferred());
            this.transferProgress.setLastMeasureTime(nowTime);
        }
        long totalUploadedSize = this.lastFileByteCount + this.transferProgress.getBytesTransferred();
        // Rounded percent of the whole job. The overall bar is set to lastFileByteCount plus the
        // bytes sent, and only when this percent changes, which limits the number of queued
        // updates.
        int totalRatio = (int)Math.round((double)this.transferProgress.getBytesTransferred() / this.transferProgress.getBytesTotal() * 100.0D);
        if (totalRatio != this.lastRatio) {
            setBarValue(this.uploadPanel.getProgressBar(), (int) totalUploadedSize);
            this.lastRatio = totalRatio;
        }
        if (httpUploader.getFiles() != null) {
            // The tile is looked up from the name of the uploader's first file only.
            FilePanel fileP = (FilePanel)getPanelByFileName(httpUploader.getFiles()[0].getFilename());
            // The file percent reuses the partition formula with currentFileLength as the divisor,
            // and the file bar is updated only when that whole percent changes.
            int percent = (int)Math.round((double)(this.partitionLength * uploadedSize / totalSize + this.partitionIndex * getConfig().getPartitionLength()) / this.currentFileLength * 100.0D);
            if (percent != this.lastPercent) {
                setBarValue(fileP.getProgressBar(), (int) this.transferProgress.getBytesTransferred());
                this.lastPercent = percent;
            }
            this.uploadPanel.repaintTable();
            // Speeds up to 1024 KB/s are shown in the kilobyte form. Above that, for example at
            // 2000000 bytes per second, rateInKbytes is 1953 and the megabyte form shows 1.
            long rateInKbytes = this.transferProgress.getRate() / 1024;
            long rateInMbytes = this.transferProgress.getRate() / 1024 / 1024;
            if (rateInKbytes <= 1024L) {
                this.uploadPanel.setTransferSpeedLabel(rateInKbytes + IFrame.DefaultBorder.A_B_C_D(""));
            } else {
                this.uploadPanel.setTransferSpeedLabel(rateInMbytes + IFrame.DefaultBorder.A_B_C_D(""));
            }
        }
    }

    @Override
    public void httpUploaderUploadFailed(AbstractHttpUploader httpUploader, Exception exception) {
        // Only stores the exception in uploadError for other code to read.
        this.uploadError = exception;
    }

    @Override
    public void httpUploaderUploadFinished(AbstractHttpUploader httpUploader) {
    }

    @Override
    public void httpUploaderUploadStarted(AbstractHttpUploader httpUploader, long contentLength) {
        // A JProgressBar starts with a maximum of 100, so the first start sets the overall maximum
        // to the total file length. Once the maximum is above 100, later starts leave it
        // unchanged.
        if (this.uploadPanel.getProgressBar().getMaximum() <= 100) {
            setBarMaximum(this.uploadPanel.getProgressBar(), (int) getTotalFileLength());
        }
        if (httpUploader.getFiles() != null) {
            FilePanel fileP = (FilePanel)getPanelByFileName(httpUploader.getFiles()[0].getFilename());
            // The file bar's maximum and currentFileLength both come from the File's length, which
            // gives progress events the divisor for this file.
            setBarMaximum(fileP.getProgressBar(), (int) fileP.getFileObject().length());
            this.currentFileLength = fileP.getFileObject().length();
        }
    }

    @Override
    public void httpUploaderDuplicateFile(AbstractHttpUploader httpUploader) {
        // Both the tile and the bar value come from request parameters. The value must parse as an
        // int, or Integer.valueOf throws NumberFormatException.
        FilePanel fileP = (FilePanel)getPanelByFileName(httpUploader.getRequestParameters().get(IFrame.DefaultBorder.A_B_C_D("")).toString());
        setBarValue(fileP.getProgressBar(), Integer.valueOf(httpUploader.getRequestParameters().get(IFrame.DefaultBorder.A_B_C_D("")).toString()).intValue());
        this.uploadPanel.repaintTable();
    }

    /**
     * Value changes are queued with invokeLater so they are applied on the Swing event dispatch
     * thread, whichever thread calls this. The parameters are final so the Runnable can capture
     * them.
     */
    public void setBarValue(final JProgressBar bar, final int value) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                bar.setValue(value);
            }
        });
    }

    public void setBarText(final JProgressBar bar, final String text) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                bar.setString(text);
            }
        });
    }

    /**
     * Unlike the value and text setters, the maximum is set directly on the calling thread.
     */
    private final void setBarMaximum(JProgressBar bar, int maximum) {
        bar.setMaximum(maximum);
    }


    /**
     * The drag callbacks are empty; only filesDropped acts on a drop.
     */
    public void dragEnter(DropTargetDragEvent dropTargetDragEvent) {
    }

    public void dragExit(DropTargetEvent dropTargetEvent) {
    }

    public void dragOver(DropTargetDragEvent dropTargetDragEvent) {
    }

    public void dropActionChanged(DropTargetDragEvent dropTargetDragEvent) {
    }

    /**
     * Dropped files go through the same queue path as chooser files, including the duplicate-name
     * check.
     */
    public void filesDropped(File[] fileArray) {
        addFilesToQueue(fileArray);
    }

    /**
     * Builds the drop area, a sidebar with the add and upload buttons above the scrolling file
     * list, and the clear button, each added to this panel's BorderLayout.
     */
    private final void buildUi() {
        this.fileChooser = new JFileChooser();
        this.dropPanel = new JPanel();
        this.dropLabel = new JLabel();
        this.dropIconLabel = new JLabel();
        this.sidebarPanel = new JPanel();
        this.buttonContainer = new JPanel();
        this.buttonPanel = new JPanel();
        this.addButton = new JToggleButton();
        this.uploadButton = new JToggleButton();
        this.scrollPane = new JScrollPane();
        this.fileListPanel = new JPanel();
        this.emptyLabel = new JLabel();
        this.clearPanel = new JPanel();
        this.clearButton = new JToggleButton();


        // Multi-selection lets the chooser return several files in one pick.
        this.fileChooser.setMultiSelectionEnabled(true);
        setLayout(new BorderLayout());

        this.dropPanel.setBackground(new Color(255, 255, 255));
        this.dropPanel.setBorder(BorderFactory.createEtchedBorder());
        this.dropPanel.setLayout(new GridBagLayout());

        this.dropLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        this.dropPanel.add(this.dropLabel, new GridBagConstraints());

        this.dropIconLabel.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        GridBagConstraints localGridBagConstraints5 = new GridBagConstraints();
        localGridBagConstraints5.gridx = 0;
        localGridBagConstraints5.gridy = 1;
        this.dropPanel.add(this.dropIconLabel, localGridBagConstraints5);
        add(this.dropPanel, IFrame.DefaultBorder.A_B_C_D(""));
        this.sidebarPanel.setBorder(BorderFactory.createEtchedBorder());
        this.sidebarPanel.setLayout(new BorderLayout());
        this.buttonContainer.setLayout(new BorderLayout());
        this.buttonPanel.setLayout(new GridBagLayout());
        this.addButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        this.addButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        this.addButton.setMaximumSize(new Dimension(130, 28));
        this.addButton.setMinimumSize(new Dimension(130, 28));
        this.addButton.setPreferredSize(new Dimension(130, 28));
        // The button listeners fire on mouse release and go through the static forward methods to
        // the private handlers.
        this.addButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent event) {
                MainPanel.forwardAddClick(MainPanel.this, event);
            }
        });
        this.buttonPanel.add(this.addButton, new GridBagConstraints());
        this.uploadButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        this.uploadButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        this.uploadButton.setPreferredSize(new Dimension(130, 28));
        this.uploadButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent event) {
                MainPanel.forwardUploadClick(MainPanel.this, event);
            }
        });
        GridBagConstraints localGridBagConstraints7 = new GridBagConstraints();
        localGridBagConstraints7.gridx = 1;
        localGridBagConstraints7.gridy = 0;
        this.buttonPanel.add(this.uploadButton, localGridBagConstraints7);
        this.buttonContainer.add(this.buttonPanel, IFrame.DefaultBorder.A_B_C_D(""));
        this.sidebarPanel.add(this.buttonContainer, IFrame.DefaultBorder.A_B_C_D(""));
        this.scrollPane.setMaximumSize(new Dimension(202, 44));
        this.scrollPane.setMinimumSize(new Dimension(202, 44));
        this.fileListPanel.setAutoscrolls(true);
        this.fileListPanel.setLayout(new GridBagLayout());

        this.emptyLabel.setFont(new Font(IFrame.DefaultBorder.A_B_C_D(""), Font.PLAIN, 24));
        this.emptyLabel.setText(IFrame.DefaultBorder.A_B_C_D(""));
        // emptyLabel is the file list's placeholder until the first add removes it.
        this.fileListPanel.add(this.emptyLabel, new GridBagConstraints());
        this.scrollPane.setViewportView(this.fileListPanel);
        this.sidebarPanel.add(this.scrollPane, IFrame.DefaultBorder.A_B_C_D(""));
        add(this.sidebarPanel, IFrame.DefaultBorder.A_B_C_D(""));
        this.clearPanel.setLayout(new BorderLayout());
        this.clearButton.setIcon(new ImageIcon(getClass().getResource(IFrame.DefaultBorder.A_B_C_D(""))));
        this.clearButton.setText(IFrame.DefaultBorder.A_B_C_D(""));
        this.clearButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent event) {
                MainPanel.forwardClearClick(MainPanel.this, event);
            }
        });
        this.clearPanel.add(this.clearButton, IFrame.DefaultBorder.A_B_C_D(""));
        add(this.clearPanel, IFrame.DefaultBorder.A_B_C_D(""));
    }

    /**
     * Resetting the selection makes the toggle button behave like a push button. The placeholder
     * is removed once, while it is still visible, and then the chosen files, which may be null,
     * are queued.
     */
    private final void onAddClicked(MouseEvent event) {
        if (this.addButton.isSelected()) {
            this.addButton.setSelected(false);
        }
        if (this.emptyLabel.isVisible()) {
            this.emptyLabel.setVisible(false);
            this.fileListPanel.remove(this.emptyLabel);
            this.fileListPanel.validate();
            this.fileListPanel.repaint();
        }
        addFilesToQueue(openFileChooser(this));
    }

    /**
     * If there is at least one file, the sidebar and clear panel are replaced by the upload panel,
     * which receives the same fileList before the upload thread starts. An empty list only shows a
     * dialog.
     */
    private final void onUploadClicked(MouseEvent event) {
        if (this.clearButton.isSelected()) {
            this.clearButton.setSelected(false);
        }
        if (fileList.size() > 0) {
            remove(this.sidebarPanel);
            remove(this.clearPanel);
            add(this.uploadPanel, IFrame.DefaultBorder.A_B_C_D(""));
            this.uploadPanel.setUploadList(fileList);
            this.uploadPanel.update();
            validate();
            repaint();
            startMainThread();
        } else {
            showDialog(2, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
        }
    }

    /**
     * Clearing works only while the upload button is enabled. It swaps in a fresh list and
     * rebuilds with no files, which empties the tile grid.
     */
    private final void onClearClicked(MouseEvent event) {
        if (this.uploadButton.isEnabled()) {
            if (this.uploadButton.isSelected()) {
                this.uploadButton.setSelected(false);
            }
            fileList = new ArrayList<>();
            addFilesToQueue(new File[0]);
        }
    }

    /**
     * These static forwarders let the anonymous listeners reach the private handlers.
     */
    public static void forwardAddClick(MainPanel panel, MouseEvent event) {
        panel.onAddClicked(event);
    }

    public static void forwardUploadClick(MainPanel panel, MouseEvent event) {
        panel.onUploadClicked(event);
    }

    public static void forwardClearClick(MainPanel panel, MouseEvent event) {
        panel.onClearClicked(event);
    }
}
