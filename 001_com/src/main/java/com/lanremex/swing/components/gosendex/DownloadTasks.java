/*
 * Polls a web service for pending downloads on a background thread and saves each file under a
 * local folder. run loops once per second, counting ticks in elapsedTicks. When the count reaches
 * checkIntervalSeconds, it asks GoSendExWSManager for the pending list, downloads each file below
 * the size threshold through downloadFile, records each success with logDownloadedFile and sends a
 * summary to the listener. setCheckPeriod and forceImmediateCheck change the tick target and the
 * counter while the loop runs. killTr sets stopRequested and then waits for run to set finished.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.adapter.GoSendExWSManager;
import com.lanremex.util.io.IOHttpDownload;
import com.lanremex.util.io.StringUtils;
import com.lanremex.util.log.ConsoleLogger;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;

public class DownloadTasks implements Runnable {
    /**
     * Counted in one-second loop ticks, so the default of 5 makes the first check run about five
     * seconds after run starts.
     */
    private int checkIntervalSeconds = 5;
    /**
     * A negative value turns the size filter off, since run only holds a file back when the
     * threshold is zero or more.
     */
    private long downloadSizeThreshold = -1;
    private boolean stopRequested = false;
    private boolean finished = false;
    private int downloadType = 0;
    private String downloadKey = IFrame.DefaultBorder.A_B_C_D("");
    private String downloadLocation = System.getProperty(IFrame.DefaultBorder.A_B_C_D("")) + IFrame.DefaultBorder.A_B_C_D("");
    private String baseUrl = IFrame.DefaultBorder.A_B_C_D("");
    private ConsoleLogger logger = null;
    private ModalFrameListener listener = null;
    private static final String EMPTY = "";

    public DownloadTasks(int iActionType, String sDownloadKey, ConsoleLogger theLogger, ModalFrameListener fListener) {
        downloadKey = sDownloadKey;
        downloadType = iActionType;
        logger = theLogger;
        listener = fListener;
        setVariables();
    }

    /**
     * Minutes below 2 are raised to 2 before conversion to ticks, so 1 gives 120 and 10 gives 600.
     */
    public void setCheckPeriod(int minutes) {
        if (minutes < 2) {
            minutes = 2;
        }
        checkIntervalSeconds = 60 * minutes;
    }
    /**
     * Number of one-second loop passes since the last check; run resets it to 0 on start and after
     * each check.
     */
    private int elapsedTicks = 0;

    /**
     * Setting the counter to the target makes the next loop pass, within about a second, run a
     * check without waiting out the interval.
     */
    public void forceImmediateCheck() {
        elapsedTicks = checkIntervalSeconds;
    }

    public void setDownloadSizeThreshold(long threshold) {
        downloadSizeThreshold = threshold;
    }

    /**
     * Returns true when the path is already a directory. Otherwise it returns the result of
     * mkdirs, which is false if the path is an existing regular file or cannot be created, and it
     * logs only when a folder was made.
     */
    public boolean checkFolderExistance(String sFolderPath) {
        boolean valid = true;
        File f = new File(sFolderPath);
        if (f == null || !f.exists() || !f.isDirectory()) {
            valid = new File(sFolderPath).mkdirs();
            if (valid) {
                logger.info(IFrame.DefaultBorder.A_B_C_D("") + sFolderPath);
            }

        }
        return valid;
    }

    public void setDownloadLocation(String location) {
        downloadLocation = location;
    }

    /**
     * Chooses baseUrl from downloadType: 2 and 1 each have their own value, and any other type
     * falls to the last branch. The constructor calls this after storing the type.
     */
    public void setVariables() {
        if (downloadType == 2) {
            baseUrl = IFrame.DefaultBorder.A_B_C_D("");
        } else if (downloadType == 1) {
            baseUrl = IFrame.DefaultBorder.A_B_C_D("");
        } else {
            baseUrl = IFrame.DefaultBorder.A_B_C_D("");
        }
    }

    public static String getId() {
        return IFrame.DefaultBorder.A_B_C_D("");
    }

    /**
     * Splits the path at its last separator into folder and name, then appends the appendix and a
     * counter to the folder until the result does not exist. For example, if folder/name is taken,
     * it tries folder + appendix + 1 and then folder + appendix + 2. The name itself is never
     * changed, and without a separator the whole input is treated as the folder.
     */
    public String getAvailableFileName(String originalFullName, String sAppendix) {
        String path = originalFullName;
        String originalPath = originalFullName;
        String sOriginalName = IFrame.DefaultBorder.A_B_C_D("");
        int index = originalFullName.lastIndexOf(IFrame.DefaultBorder.A_B_C_D(""));
        if (index > -1) {
            sOriginalName = originalFullName.substring(index + 1);
            originalPath = originalFullName.substring(0, index);
            path = originalPath;
        }
        int iFileIndex = 1;
        while (true) {
            File f = new File(originalPath + IFrame.DefaultBorder.A_B_C_D("") + sOriginalName);
            if (f.exists()) {
                // Builds from the unchanged folder each time, so the suffix is replaced rather
                // than stacked.
                originalPath = path + sAppendix + (iFileIndex++);
            } else {
                break;
            }
        }
        return originalPath + IFrame.DefaultBorder.A_B_C_D("") + sOriginalName;
    }

    /**
     * Canonical paths resolve ".." and links, so a name that climbs out of downloadLocation gives
     * a target outside the base. Adding the separator to the base stops a sibling folder such as
     * base + "2" from passing the prefix test, and any IOException counts as outside.
     */
    private boolean isInsideDownloadLocation(String fileName) {
        try {
            String base = new File(downloadLocation).getCanonicalPath();
            String target = new File(downloadLocation + fileName).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Rejects file names that leave the download folder before any request is made. It then builds
     * the request URL from baseUrl, the service and the identifiers, and writes to a name from
     * getAvailableFileName so an existing file is not overwritten. The result is whatever
     * IOHttpDownload reports.
     */
    private final boolean downloadFile(String sService, String sUid, String sUkey, String sDeliveryId, long iContactId, String fileName, long lSize) {
        boolean result = false;
        int retryCount = 0;
        if (!isInsideDownloadLocation(fileName)) {
            return false;
        }
        result = IOHttpDownload.downloadFileFromHttp(baseUrl + sService + IFrame.DefaultBorder.A_B_C_D("") + sUid + IFrame.DefaultBorder.A_B_C_D("") + sUkey + IFrame.DefaultBorder.A_B_C_D("") + sDeliveryId + IFrame.DefaultBorder.A_B_C_D("") + iContactId, getAvailableFileName(downloadLocation + fileName, IFrame.DefaultBorder.A_B_C_D("")), lSize, null);
        return result;
    }

    public void run() {
        try {
            elapsedTicks = 0;
            while (!stopRequested) {
                if (elapsedTicks >= checkIntervalSeconds) {
                    logger.info(IFrame.DefaultBorder.A_B_C_D(""));
                    // A new manager is created for each check, with the same download type and
                    // logger.
                    GoSendExWSManager downloadManager = new GoSendExWSManager(downloadType);
                    downloadManager.setLogger(logger);
                    GoSendExWSManager.jGseFile[] fileList = downloadManager.getPendingDownloads(downloadKey);
                    if (fileList != null && fileList.length > 0) {
                        checkFolderExistance(downloadLocation);
                        int iOkCount = 0;
                        int iBadCount = 0;
                        int max = 0;
                        String alertMessage = IFrame.DefaultBorder.A_B_C_D("");
                        for (int i = 0; i < fileList.length; i++) {
                            // A file at or above the threshold is only counted in max and listed
                            // in the message; with a threshold of 1000, a file of exactly 1000
                            // bytes is skipped.
                            if (downloadSizeThreshold >= 0 && fileList[i].size >= downloadSizeThreshold) {
                                max++;
                                alertMessage = alertMessage + IFrame.DefaultBorder.A_B_C_D("") + fileList[i].name + IFrame.DefaultBorder.A_B_C_D("") + StringUtils.getAppropriateSize(fileList[i].size) + IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("");
                            } else {

                                if (downloadFile(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + fileList[i].id, fileList[i].sUniqueId, IFrame.DefaultBorder.A_B_C_D("") + fileList[i].deliveryId, fileList[i].contactId, fileList[i].name, fileList[i].size)) {
                                    iOkCount++;
                                    String sThisAddress = IFrame.DefaultBorder.A_B_C_D("");
                                    try {
                                        // The local address goes with the download record; if the
                                        // lookup fails, the preset default string is sent.
                                        sThisAddress = InetAddress.getLocalHost().getHostAddress();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    downloadManager.logDownloadedFile(downloadKey, IFrame.DefaultBorder.A_B_C_D("") + fileList[i].id, IFrame.DefaultBorder.A_B_C_D("") + fileList[i].contactId, sThisAddress);
                                    alertMessage = alertMessage + fileList[i].name + IFrame.DefaultBorder.A_B_C_D("") + StringUtils.getAppropriateSize(fileList[i].size) + IFrame.DefaultBorder.A_B_C_D("");
                                } else {
                                    iBadCount++;
                                }
                            }

                        }
                        // The summary ends with the success count, the failure count and the
                        // skipped-for-size count, in that order.
                        alertMessage = alertMessage + IFrame.DefaultBorder.A_B_C_D("") + iOkCount + IFrame.DefaultBorder.A_B_C_D("") + iBadCount + IFrame.DefaultBorder.A_B_C_D("") + max;
                        logger.info(alertMessage);

                        if (listener != null) {
                            listener.FrameClosed(getId(), true, alertMessage);
                        }
                    } else {
                        String alertMessage = IFrame.DefaultBorder.A_B_C_D("");
                        logger.info(IFrame.DefaultBorder.A_B_C_D("") + alertMessage);

                        if (listener != null) {
                            listener.FrameClosed(getId(), true, IFrame.DefaultBorder.A_B_C_D("") + alertMessage);
                        }
                    }

                    elapsedTicks = 0;
                } else {
                    elapsedTicks++;
                }
                // The one-second sleep sets the tick length, so the real interval is the tick
                // count plus the time the check itself takes.
                Thread.sleep(1000);
            }
        } catch (Exception e) {
            // Any exception, including an interrupt during sleep, ends the loop for good; finished
            // is still set below.
            logger.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
        }

        finished = true;
    }

    /**
     * Blocks the caller, checking every 500 ms until run has returned. It should be called only
     * after run has started on a thread, because finished is set only when run ends.
     */
    public void killTr() {
        stopRequested = true;
        try {
            while (!finished) {
                logger.info(IFrame.DefaultBorder.A_B_C_D(""));
                Thread.sleep(500);
            }
        } catch (Exception e) {
            logger.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
        }
    }
}
