/*
 * Uploads a queue of files and folders to an HTTP server in byte-range partitions, with support
 * for resuming an earlier upload, as a Swing panel that subclasses finish by handling uploader
 * events and queue changes. run() executes on baseThread. It first calls isPendingUpload, which
 * may replace uploadId with the server's id. It then walks getUploadList(): folders are checked
 * with isFolderUploaded and either uploaded recursively or passed to updateFolderProgeress, while
 * plain files go to uploadFile. uploadFile posts each remaining partition through a fresh uploader
 * created by reflection, with this panel as listener. State is shared through public fields
 * (uploadId, uploadError, the partition fields, lastFileByteCount and the zip counters), and run
 * ends by waiting on pendingZipThreadCount before notifying appListener.
 */
package com.lanremex.swing.components.uploader;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.http.AbstractHttpUploader;
import com.lanremex.comms.http.AttributeSet;
import com.lanremex.comms.http.HttpUploadFile;
import com.lanremex.comms.http.HttpUploaderListener;
import com.lanremex.comms.http.IAttribute;
import com.lanremex.comms.http.IAttributeSet;
import com.lanremex.comms.http.TransferProgress;
import com.lanremex.comms.http.UploadFile;
import com.lanremex.comms.ws.adapter.GoSendExWSManager;
import com.lanremex.conf.ConfigBase;
import com.lanremex.swing.components.uploader.gui.ApplicationListener;
import com.lanremex.swing.components.uploader.gui.BaseInterface;
import com.lanremex.util.io.UnicodeFormatter;
import com.lanremex.util.io.file.FileInfo;
import com.lanremex.util.log.ConsoleLogger;
import com.lanremex.util.log.Logger;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Base class for upload components
 */
public abstract class Base extends JPanel implements BaseInterface, HttpUploaderListener, Runnable {
  /**
   * Used only to add 0 to 99 to the time-based uploadId in the constructor.
   */
  public Random random = new Random();

  public Logger logger;
  public ApplicationListener appListener;
  /**
   * Called again for every value read, so each request uses whatever the subclass's configuration
   * currently returns; the constructor calls it before subclass field initializers have run.
   */
  public abstract ConfigBase getConfig();

  /**
   * Sent with every request; isPendingUpload overwrites it with the id the server returns.
   */
  public String uploadId;
  /**
   * Built by appendToUploadFileList and sent as the pending-upload parameter by
   * buildPendingUploadParams.
   */
  public String uploadFileList;  // the selected list of files/folder

  /**
   * Holds FileInfo entries; getPanelByFileName, getPanelByAbsolutePath and getTotalFileLength read
   * only this list.
   */
  public ArrayList fileList;
  /**
   * When non-empty, getUploadList returns this list instead of fileList, so run uploads these
   * entries.
   */
  public ArrayList fileListRoot;
  /**
   * Increased by the on-disk length of each file after uploadFile returns, whether or not that
   * upload succeeded.
   */
  public long lastFileByteCount; // the last incremental byte count value used on folder upload
  /**
   * Set by isPendingUpload(list) and read by uploadFile, which asks the resume URL for
   * already-sent partitions only when this is true.
   */
  public boolean isPendingUpload;
  public Thread baseThread;

  /**
   * Both are changed by ZipFolder.run; run() polls pendingZipThreadCount before reporting that the
   * application has finished.
   */
  public int nOfRunningZipThreads, pendingZipThreadCount;

  /**
   * Progress of the file currently in uploadFile, taken from that UploadFile so listener callbacks
   * can read it.
   */
  public TransferProgress transferProgress;
  /**
   * Holds the most recent uploader created by createHttpUploader, which is the one behind the
   * current request.
   */
  public AbstractHttpUploader httpUploader;
  public UploadFile uploadFile; // the file being uploaded
  /**
   * Partition values for the file in progress; partitionIndex is also the loop variable in
   * uploadFile, so listeners see the live index.
   */
  public int partitionCount, partitionIndex;
  public int lastFileRate; // the last recorded transfer rate
  /**
   * Byte range of the partition being sent: offset from file start and number of bytes.
   */
  public long partitionOffset;
  public long partitionLength;
  /**
   * First failure of the current run; while non-null, no further partitions are sent, for this or
   * any later file, until run resets it.
   */
  public Exception uploadError;

  /**
   * Shared by every showDialog call; showConfirm creates its own pane instead.
   */
  private JOptionPane optionPane;

  public Base() {
    getConfig();
    logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);

    // Time in milliseconds plus 0 to 99, as a decimal string; for example, 1000 plus 42 gives
    // "1042".
    uploadId = String.valueOf(System.currentTimeMillis() + random.nextInt(100));
    uploadFileList = IFrame.DefaultBorder.A_B_C_D("");
    fileList = new ArrayList();
    fileListRoot = new ArrayList();
    lastFileByteCount = 0;
    isPendingUpload = false;
    // Created but not started; startThread starts it, and because a Thread can be started only
    // once, run executes at most once through startThread.
    baseThread = new Thread(this);

    nOfRunningZipThreads = 0;
    pendingZipThreadCount = 0;

    partitionCount = 0;
    partitionIndex = 0;

    lastFileRate = 0;

    optionPane = new JOptionPane();
  }

  /**
   * Upload file to server using HTTP upload protocol
   * @param file UploadFile
   */
  public void uploadFile(UploadFile file) {
    // Set when the resume check reports a duplicate, which skips the whole partition loop for this
    // file.
    boolean isDuplicate = false;

    if (file != null) {
      TransferProgress progress = new TransferProgress();
      // Progress is averaged over the last 50 rate samples.
      progress.setRatesLength(50); // average of last 50 rates
      progress.setStartTime(System.currentTimeMillis());
      progress.setBytesTotal(file.getLength());
      progress.setLastMeasureTime(System.currentTimeMillis());
      progress.setLastBytesTransferred(0L);
      file.setTransferProgress(progress);
    }

    this.uploadFile = file;

    logger.debug(IFrame.DefaultBorder.A_B_C_D("") + file.getName() + IFrame.DefaultBorder.A_B_C_D("")
                 + Runtime.getRuntime().freeMemory());

    // upload startTime reference
    long startTime = System.currentTimeMillis();

    String filename = file.getName();

    File realFile = file.getFile();
    // The length is read from disk again and stored, so the partition arithmetic below uses the
    // file's current size.
    long fileSize = realFile.length();
    file.setLength(fileSize);

    transferProgress = (TransferProgress) file.getTransferProgress();
    transferProgress.setBytesTotal(fileSize);
    transferProgress.setBytesTransferred(0L);

    long partLen = getConfig().getPartitionLength();
    boolean isPartitioned = partLen > 0;
    // True when the last partition is shorter than partLen.
    boolean hasPartialPart = isPartitioned && (fileSize % partLen > 0);

    // calculate partition count
    if (isPartitioned) {
      // Example: for 10,500 bytes with partLen 4,000, the division gives 2 and the remainder 2,500
      // adds one more, so there are 3 partitions. For an empty file the result is 0, which is
      // raised to 1 so that one empty part is still sent.
      partitionCount = (int) ((fileSize / partLen) + (hasPartialPart ? 1 : 0));
      if (partitionCount == 0) {
        partitionCount = 1;
      }
    }
    else {
      // When no partition length is configured, the whole file goes as one part.
      partitionCount = 1;
    }

    // get the list of uploaded partitions
    if (getConfig().getResumeCheckUrl() != null && isPendingUpload) {
      logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
      try {
        Map userAgentParams = buildUserAgentParams();
        Map uploadParams = buildUploadParams(file, fileSize);
        httpUploader = this.createHttpUploader();
        StringBuffer sb = new StringBuffer();
        boolean succeed;
        // The request carries only parameters and no file parts; the server's reply text is
        // collected into sb.
        httpUploader.setResponseContent(sb);
        httpUploader.setUrl(new URL(getConfig().getResumeCheckUrl()));
        httpUploader.setRequestProperties(userAgentParams);
        httpUploader.setRequestParameters(uploadParams);
        httpUploader.setListener(this);
        succeed = httpUploader.upload();

        if (succeed) {
          String fileId = null;
          BufferedReader reader = new BufferedReader(new StringReader(sb.toString()));
          String line = null;
          Integer uploadedPartitionCount = null;
          // The reply is read line by line. Lines starting with the configured tokens supply the
          // file id and the number of partitions already stored, and a later matching line
          // replaces an earlier value.
          while ((line = reader.readLine()) != null) {
            if (line.startsWith(getConfig().getTokenFileId())) {
              fileId = line.substring(getConfig().getTokenFileId().length()).trim();
            }
            if (line.startsWith(getConfig().getTokenPartitionIndex())) {
              // A non-numeric count throws here. The catch below then skips both setters, so the
              // file keeps its previous id and count.
              uploadedPartitionCount =
                  new Integer(Integer.parseInt(line.substring(getConfig().getTokenPartitionIndex().
                  length()).trim()));
            }

            // get error response
            if (line.startsWith(getConfig().getErrorResponsePrefix())) {
              String msg = line.substring(getConfig().getErrorResponsePrefix().length()).trim();
              // When the lower-cased error text equals the fixed string, the file is treated as a
              // duplicate and the listener set just above, which is this panel, is told directly.
              if (msg.toLowerCase().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
                isDuplicate = true;
                httpUploader.getListener().httpUploaderDuplicateFile(httpUploader);
              }
            }
          }

          if (fileId != null) {
            file.setId(fileId);
          }
          if (uploadedPartitionCount != null) {
            // This count becomes the starting partitionIndex below, so already stored partitions
            // are not sent again.
            file.setUploadedPartitionCount(uploadedPartitionCount);
          }
        }
      }
      catch (Exception ex) {
        logger.error(IFrame.DefaultBorder.A_B_C_D("") + ex.getMessage());
      }
    }

    if (!isDuplicate) {
      logger.debug(IFrame.DefaultBorder.A_B_C_D(""));

      // begin partitioning...
      for (partitionIndex = file.getUploadedPartitionCount(); uploadError == null && partitionIndex < partitionCount;
           partitionIndex++) {
        boolean isLastPartition = (partitionIndex == partitionCount - 1);

        HttpUploadFile[] httpFiles = new HttpUploadFile[1];
        HttpUploadFile httpFile = new HttpUploadFile();
        httpFile.setPath(realFile.getAbsolutePath());
        httpFile.setFilename(filename);
        httpFile.setName(getConfig().getFileParameterName());

        // With no partition length, the single part covers the whole file. Otherwise the offset is
        // index times partLen and the length is capped by the bytes left; for example, with 10,500
        // bytes and partLen 4,000, index 2 gives offset 8,000 and length min(4,000, 2,500) =
        // 2,500.
        if (getConfig().getPartitionLength() < 1) {
          partitionOffset = 0;
          partitionLength = file.getLength();
        }
        else {
          partitionOffset = partitionIndex * partLen;
          partitionLength = Math.min(getConfig().getPartitionLength(), file.
                                     getLength() - partitionOffset);
        }

        httpFile.setOffset(partitionOffset);
        httpFile.setLength(partitionLength);
        // get the file's Content-Type
        try {
          // The content type is taken from a URLConnection on the file's URL. If that lookup
          // throws, contentType keeps its initial value; if building the URL throws, no content
          // type is set at all.
          URL url = realFile.toURI().toURL();
          URLConnection conn = url.openConnection();
          String contentType = IFrame.DefaultBorder.A_B_C_D("");
          try {
            contentType = conn.getContentType();
          }
          catch (Throwable t) {
            logger.error(IFrame.DefaultBorder.A_B_C_D("") + t.getMessage());
          }

          httpFile.setContentType(contentType);
          logger.debug(IFrame.DefaultBorder.A_B_C_D("") + httpFile.getContentType() + IFrame.DefaultBorder.A_B_C_D("") +
                       file);
        }
        catch (Exception ex) {
          logger.error(IFrame.DefaultBorder.A_B_C_D("") + file);
          logger.error(IFrame.DefaultBorder.A_B_C_D("") + ex);
        }
        httpFiles[0] = httpFile;

        Map userAgentParams = buildUserAgentParams();

        try {
          Map uploadParams = buildUploadParams(file, fileSize);
          // Index and count are sent as decimal strings, so the server can tell which part this is
          // out of how many.
          uploadParams.put(getConfig().getParamPartitionIndex(), IFrame.DefaultBorder.A_B_C_D("") + partitionIndex);
          uploadParams.put(getConfig().getParamPartitionCount(), IFrame.DefaultBorder.A_B_C_D("") + partitionCount);

          // upload
          boolean succeed;

          StringBuffer sb = new StringBuffer();
          AttributeSet responseHeaders = new AttributeSet();
          // A positive configured rate is passed as a Long; zero or negative passes null.
          Long maxTransferRate = getConfig().getMaxTransferRate() > 0 ? new Long(getConfig().
              getMaxTransferRate()) : null;

          httpUploader = this.createHttpUploader();
          httpUploader.setUrl(new URL(getConfig().getUploadUrl()));
          httpUploader.setRequestProperties(userAgentParams);
          httpUploader.setRequestParameters(uploadParams);
          httpUploader.setFiles(httpFiles);
          httpUploader.setResponseContent(sb);
          httpUploader.setResponseHeaderFields(responseHeaders);
          httpUploader.setTransferRateMax(maxTransferRate);
          httpUploader.setListener(this);
          succeed = httpUploader.upload();

          file.setResponseContent(sb.toString());
          file.setResponseHeaders(responseHeaders);
          // Only a failed upload that the uploader reports as cancelled is turned into uploadError
          // here.
          if (!succeed &&
              httpUploader.isCancel()) {
            uploadError = new Exception();
          }

          logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadFile + IFrame.DefaultBorder.A_B_C_D(""));

          int n = responseHeaders.getAttributeCount();
          for (int i = 0; i < n; i++) {
            IAttribute attr = responseHeaders.getAttributeAt(i);
            String aname = attr.getName();
            Object avalue = attr.getValue();
            logger.debug(aname + IFrame.DefaultBorder.A_B_C_D("") + avalue);
          }

          logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadFile +
                       IFrame.DefaultBorder.A_B_C_D(""));
          logger.debug(sb.toString());

          // A reply starting with the configured error prefix becomes uploadError, with the text
          // after the prefix as its message.
          if (uploadError == null) { // has no error
            String responseContent = sb.toString();
            if (responseContent != null &&
                responseContent.startsWith(getConfig().getErrorResponsePrefix())) {
              String error = responseContent.substring(getConfig().
                  getErrorResponsePrefix().length());
              uploadError = new Exception(error);
            }
          }

          // successfully finished a part of the file
          if (uploadError == null) {
            // The stored count is advanced after each accepted part, so a later resume check or
            // retry starts at the next partition.
            file.setUploadedPartitionCount(file.getUploadedPartitionCount() + 1);
          }
        }
        catch (Exception e) {
          logger.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage() +
                       IFrame.DefaultBorder.A_B_C_D("") +
                       e.getStackTrace().toString() + IFrame.DefaultBorder.A_B_C_D("")
                       );
          e.printStackTrace();
          // Any exception while building or sending a part ends the loop through uploadError.
          uploadError = e;
        }
      }
    }

    //update progress
    if (transferProgress.getBytesTransferred() > 0) {
      // Bytes per second over the whole call; for example, 5,000,000 bytes in 2,500 ms gives
      // 2,000,000.
      long uploadTimeMillis = System.currentTimeMillis() - startTime;
      if (uploadTimeMillis > 0) {
        lastFileRate = (int) (transferProgress.getBytesTransferred() * 1000 / uploadTimeMillis);
      }
    }
    logger.debug(IFrame.DefaultBorder.A_B_C_D("") + this + IFrame.DefaultBorder.A_B_C_D("") +
                 file);

    if (uploadError != null) {
      logger.error(IFrame.DefaultBorder.A_B_C_D("") + uploadError);
      uploadError.printStackTrace();
    }

  }

  /**
   * Determine if previous upload process is pending
   * @param uploadList List
   */
  public void isPendingUpload(ArrayList uploadList) {
    if (getConfig().getResumeCheckUrl() != null) {
      try {
        Map userAgentParams = buildUserAgentParams();
        // The request carries the accumulated uploadFileList and the current uploadId.
        Map uploadParams = buildPendingUploadParams(uploadList);

        httpUploader = this.createHttpUploader();
        StringBuffer sb = new StringBuffer();
        boolean succeed;
        httpUploader.setResponseContent(sb);
        httpUploader.setUrl(new URL(getConfig().getResumeCheckUrl()));
        httpUploader.setRequestProperties(userAgentParams);
        httpUploader.setRequestParameters(uploadParams);
        succeed = httpUploader.upload();
        // Cleared once the request has returned, whether or not it succeeded; it stays unchanged
        // only if an exception was thrown earlier.
        isPendingUpload = false;

        if (succeed) {
          BufferedReader reader = null;
          reader = new BufferedReader(new StringReader(sb.toString()));
          String line = null;
          String resultUploadId = null;
          while ((line = reader.readLine()) != null) {
            if (line.startsWith(getConfig().getTokenUploadId())) {
              resultUploadId = line.substring(getConfig().getTokenUploadId().
                                              length()).trim();

              // A different id from the server means an earlier upload of this list is pending.
              // The server's id is adopted either way, so later requests continue that upload.
              if (!uploadId.equals(resultUploadId)) {
                isPendingUpload = true;
              }

              uploadId = resultUploadId;
              logger.debug(IFrame.DefaultBorder.A_B_C_D("") + uploadId);
            }
          }
        }
      }
      catch (Exception ex) {
        logger.error(IFrame.DefaultBorder.A_B_C_D("") + ex.getMessage());
      }
    }
  }

  /**
   * Determine if the folder marked to be uploaded is complete
   * @param folderName String
   * @return boolean
   */
  public boolean isFolderUploaded(String folderName) {
    // Stays false when no resume URL is configured, when the request fails or throws, or when no
    // folder-complete line matches.
    boolean complete = false;

    if (getConfig().getResumeCheckUrl() != null) {
      try {
        Map userAgentParams = buildUserAgentParams();
        Map uploadParams = buildFolderResumeParams(folderName);
        httpUploader = this.createHttpUploader();
        StringBuffer sb = new StringBuffer();

        boolean succeed;
        httpUploader.setResponseContent(sb);
        httpUploader.setUrl(new URL(getConfig().getResumeCheckUrl()));
        httpUploader.setRequestProperties(userAgentParams);
        httpUploader.setRequestParameters(uploadParams);

        succeed = httpUploader.upload();

        // sb includes directory response
        if (succeed) {
          BufferedReader reader = new BufferedReader(new StringReader(sb.
              toString()));
          String line = null;

          while ( (line = reader.readLine()) != null) {
            if (line.startsWith(getConfig().getTokenFolderComplete())) {
              String folderStatus = line.substring(getConfig().
                  getTokenFolderComplete().length()).trim();

              // The folder counts as complete when the status after the token equals the fixed
              // string; once true, it stays true for the rest of the reply.
              if (IFrame.DefaultBorder.A_B_C_D("").equals(folderStatus)) {
                complete = true;
                logger.debug(IFrame.DefaultBorder.A_B_C_D("") + folderName +
                             IFrame.DefaultBorder.A_B_C_D(""));
              }
              else {
                logger.debug(IFrame.DefaultBorder.A_B_C_D("") + folderName +
                             IFrame.DefaultBorder.A_B_C_D(""));
              }
            }
          }
        }
      }
      catch (Exception ex) {
        logger.error(IFrame.DefaultBorder.A_B_C_D("") + ex.getMessage());
      }
    }

    return complete;
  }

  /**
   * @param uploadFile UploadFile
   * @param fileSize long
   * @return Map
   * @throws Exception
   */
  private final Map buildUploadParams(UploadFile uploadFile, long fileSize) throws
      Exception {
    HashMap params = new HashMap();
    // The file id may still be null here if no resume check supplied one.
    params.put(getConfig().getParamFileId(), uploadFile.getId());
    params.put(getConfig().getParamFileLength(), IFrame.DefaultBorder.A_B_C_D("") + fileSize);
    params.put(getConfig().getParamFileName(), uploadFile.getName());
    params.put(getConfig().getParamUploadId(), this.uploadId);
    // The relative path is sent only when it differs from the fixed string; uploadFilesInFolder
    // sets it for files found inside folders.
    if (!uploadFile.getRelativePath().equals(IFrame.DefaultBorder.A_B_C_D(""))) {
      params.put(getConfig().getParamRelativePath(), uploadFile.
                 getRelativePath());
    }
    // Marks the last file of a folder so that the matching parameter is sent with every partition
    // of that file.
    if (uploadFile.isLastInFolder()) {
      params.put(getConfig().getParamCreateZipOnFiolder(), IFrame.DefaultBorder.A_B_C_D(""));
    }
    addAttributesToParams(params, new AttributeSet());
    // Only attributes flagged for the server are added, and because they are put last they replace
    // built-in parameters that have the same name.
    addAttributesToParams(params, uploadFile.getAttributeSet());
    return params;
  }

  /**
   * Append a file name and its length to the upload file list
   * @param fileName String
   * @param fileLength long
   * @return int the length of the appended record
   */
  public int appendToUploadFileList(String fileName, long fileLength) {
    // The record prefix depends on whether the list is still empty, so the first record and later
    // ones get different leading strings.
    String fsz = uploadFileList == null ||
        uploadFileList.length() == 0 ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("");
    String fcol = fsz + fileName + IFrame.DefaultBorder.A_B_C_D("") + fileLength;

    uploadFileList += fcol;

    logger.debug(IFrame.DefaultBorder.A_B_C_D("") +
                 Runtime.getRuntime().freeMemory());
    // Returns the record's length including its prefix.
    return fcol.length();
  }

  /**
   * @param uploadList ArrayList
   * @return Map
   * @throws Exception
   */
  private final Map buildPendingUploadParams(ArrayList uploadList) throws
      Exception {
    HashMap params = new HashMap();
    params.put(getConfig().getParamUploadList(), this.uploadFileList);
    params.put(getConfig().getParamUploadId(), this.uploadId);
    addAttributesToParams(params, new AttributeSet());
    return params;
  }

  /**
   * @param folderName String
   * @return Map
   * @throws Exception
   */
  private final Map buildFolderResumeParams(String folderName) throws
      Exception {
    HashMap params = new HashMap();
    params.put(getConfig().getParamFolderResume(),
               IFrame.DefaultBorder.A_B_C_D(""));
    params.put(getConfig().getParamUploadId(), this.uploadId);
    params.put(getConfig().getParamFileName(), folderName);
    addAttributesToParams(params, new AttributeSet());

    return params;
  }

  /**
   * @return Map
   */
  private final Map buildUserAgentParams() {
    HashMap params = new HashMap();
    // A single request property, under a fixed name, carrying the configured user agent.
    params.put(IFrame.DefaultBorder.A_B_C_D(""), getConfig().getHttpUserAgent());
    return params;
  }

  /**
   * @param map
   * @param attributes IAttributeSet
   */
  private final void addAttributesToParams(Map map, IAttributeSet attributes) {
    // Only attributes flagged send-to-server are copied; a name already in the map is overwritten.
    for (int i = 0, n = attributes.getAttributeCount(); i < n; i++) {
      IAttribute attr = attributes.getAttributeAt(i);
      if (attr.isSendToServer()) {
        map.put(attr.getName(), attr.getValue());
      }
    }
  }

  /**
   * @return AbstractHttpUploader
   */
  public AbstractHttpUploader createHttpUploader() throws Exception {
    // The configured class must be an AbstractHttpUploader subclass with a public no-argument
    // constructor; otherwise this throws. Each call returns a new instance, so no request reuses
    // another request's uploader.
    String clazz = getConfig().getHttpUploaderClass();
    AbstractHttpUploader uploader = (AbstractHttpUploader) Class.forName(clazz).
        newInstance();
    return uploader;
  }

  /**
   * Http uploader event
   * @param httpUploader
   * @param bytesSent
   * @param bytesTotal
   */
  @Override
  public abstract void httpUploaderProgressChanged(AbstractHttpUploader
      httpUploader,
      long bytesSent, long bytesTotal);

  /**
   * Http uploader event
   * @param httpUploader AbstractHttpUploader
   * @param error Exception
   */
  @Override
  public abstract void httpUploaderUploadFailed(AbstractHttpUploader
      httpUploader, Exception error);

  /**
   * Http uploader event
   * @param httpUploader AbstractHttpUploader
   */
  @Override
  public abstract void httpUploaderUploadFinished(AbstractHttpUploader
      httpUploader);

  /**
   * Http uploader event
   * @param httpUploader AbstractHttpUploader
   * @param upTime long
   */
  @Override
  public abstract void httpUploaderUploadStarted(AbstractHttpUploader
      httpUploader, long upTime);

  /**
   * Http uploader event
   * @param httpUploader AbstractHttpUploader
   */
  @Override
  public abstract void httpUploaderDuplicateFile(AbstractHttpUploader
      httpUploader);

  /**
   * Show modal dialog (type: one of JOptionPane.' _MESSAGE type)
   * @param type int
   * @param title String
   * @param text String
   */
  public void showDialog(int type, String title, String text) {
    // showMessageDialog is a static JOptionPane method, so the pane instance only routes the call;
    // the dialog is modal and blocks the caller until it is closed.
    JOptionPane op = optionPane;
    op.showMessageDialog(this, text, title, type);
  }

  /**
   * Show confirmation. Return value is JOptionPane.YES_OPTION, NO_OPTION or CLOSED_OPTION
   * @param type String the dialog title
   * @param title String the message
   * @return int
   */
  public int showConfirm(String type, String title) {
    // The first argument is shown as the dialog title and the second as the message, with Yes/No
    // buttons and a warning icon.
    JOptionPane op = new JOptionPane();
    return op.showConfirmDialog(this, title, type, JOptionPane.YES_NO_OPTION,
                                JOptionPane.WARNING_MESSAGE);
  }

  /**
   * Determine if a file (file name) is present in the list
   * @param fileName String
   * @return boolean
   */
  public boolean containsFileName(String fileName) {
    boolean contains = false;
    // Searches getUploadList, so the root list is checked when it is non-empty; names are compared
    // exactly and case-sensitively.
    ArrayList list = getUploadList();
    for (int i = 0; i < list.size(); i++) {
      if ( ( (FileInfo) list.get(i)).getFileName().equals(fileName)) {
        contains = true;
        break;
      }
    }

    return contains;
  }

  /**
   * Get relevant upload panel by file name
   * @param fileName String
   * @return JPanel
   */
  public JPanel getPanelByFileName(String fileName) {
    JPanel panel = null;
    // Searches fileList only, even when fileListRoot is in use, and returns the first match.
    for (int i = 0; i < this.fileList.size(); i++) {
      FileInfo fInfo = (FileInfo) fileList.get(i);
      if (fInfo.getFileName().equals(fileName)) {
        panel = fInfo.getPanel();
        break;
      }
    }

    // Return a panel associated to the fileName, or null
    return panel;
  }

  /**
   * Get relevant upload panel by absolute path
   * @param absolutePath String
   * @return JPanel
   */
  public JPanel getPanelByAbsolutePath(String absolutePath) {
    JPanel panel = null;
    for (int i = 0; i < fileList.size(); i++) {
      FileInfo fInfo = (FileInfo) fileList.get(i);
      // Compares absolute paths exactly, which tells apart files with the same name in different
      // folders.
      if (fInfo.getFile().getAbsolutePath().equals(absolutePath)) {
        panel = fInfo.getPanel();
        break;
      }
    }

    // Return a panel associated to the path, or null
    return panel;
  }

  /**
   * Get the total file length
   * @return long
   */
  public long getTotalFileLength() {
    long totalSize = 0;
    for (int i = 0; i < fileList.size(); i++) {
      FileInfo fInfo = (FileInfo) fileList.get(i);
      // Returns 0 for an empty list.
      totalSize += fInfo.getFileLength();
    }
    return totalSize;
  }

  /**
   * Open a file chooser dialog
   * @param component Component
   * @return File[]
   */
  public File[] openFileChooser(Component component) {
    JFileChooser fc = new JFileChooser();
    fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
    fc.setMultiSelectionEnabled(true);

    int returnVal = fc.showOpenDialog(component);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      return fc.getSelectedFiles();
    }
    else {
      // Cancelling or closing the chooser yields an empty array, so callers never receive null.
      return new File[0];
    }
  }

  /**
   * Add a file or folder to the list, to be initiate uplod later
   * @param files File[]
   */
  @Override
  public abstract void addFilesToQueue(File[] files);

  /**
   * Create FileInfo object from file
   * @param file File
   * @return FileInfo
   */
  public FileInfo createFileInfo(File file) {
    return new FileInfo(file);
  }

  /**
   * Parse the file name and exclude unrelated information out of the title
   * @param fileName String
   * @return String
   */
  public abstract String encodeFilename(String fileName);

  /**
   * Parse the file name and exclude unrelated information out of the title
   * @param fileName String
   * @return String
   */
  public abstract String decodeFilename(String fileName);

  /**
   * Dump content of a byte array to standard output
   * @param bytes byte[]
   * @param label String
   */
  public static void printBytes(byte[] bytes, String label) {
    for (int i = 0; i < bytes.length; i++) {
      // Prints one line per byte, with the label, the index and the byte in hex.
      System.out.println(label + IFrame.DefaultBorder.A_B_C_D("") + i + IFrame.DefaultBorder.A_B_C_D("") +
                         IFrame.DefaultBorder.A_B_C_D("") +
                         UnicodeFormatter.byteToHex(bytes[i]));
    }
  }

  /**
   *  Registers an application listener to receive notice when the
   *  application has finished.
   * @param listener
   */
  public void setApplicationListener(ApplicationListener listener) {
    this.appListener = listener;
  }

  /**
   * Count the files in a folder and its sub folders, not counting the folders themselves
   * @param folder File
   * @return int
   */
  private final int countFilesInFolder(File folder) {
    if (!folder.isDirectory()) {
      return 0;
    }

    int n = 0;
    // listFiles returns null for a directory that cannot be read; it is counted as 0 files.
    File[] listfiles = folder.listFiles();
    if (listfiles == null) { // a folder that can't be listed
      return n;
    }
    for (int i = 0; i < listfiles.length; i++) {
      if (listfiles[i].isDirectory()) {
        // Example: a folder with 2 files and one subfolder holding 3 files gives 5.
        n += countFilesInFolder(listfiles[i]);
      }
      else {
        n++;
      }
    }
    return n;
  }

  /**
   * Upload a folder, recursively
   * @param folder File
   * @param folderName String relative path of the folder
   * @param remainingFiles long
   * @return long the number of files still to upload
   */
  private final long uploadFilesInFolder(File folder, String folderName,
                                         long remainingFiles) {
    if (!folder.isDirectory()) {
      return remainingFiles;
    }
    // remainingFiles is the number of files still allowed for this folder upload; it is passed
    // down into recursion and returned back up.
    if (remainingFiles <= 0) {
      return 0;
    }

    // Files are visited in listFiles order, which File does not guarantee to be sorted.
    File[] listfiles = folder.listFiles();
    if (listfiles == null) { // a folder that can't be listed
      return remainingFiles;
    }

    for (int i = 0; i < listfiles.length; i++) {
      if (remainingFiles <= 0) {
        break;
      }

      if (listfiles[i].isDirectory()) {
        // The child's relative path is the parent's path plus a separator string and the child's
        // name.
        remainingFiles = uploadFilesInFolder(listfiles[i],
                                             folderName + IFrame.DefaultBorder.A_B_C_D("") +
                                             listfiles[i].getName(),
                                             remainingFiles);
      }
      else {
        UploadFile uploadFile = new UploadFile(listfiles[i]);
        uploadFile.setRelativePath(folderName);
        // The file that brings the budget to zero is marked last. Example: with a budget of 3 and
        // entries a.txt and sub/ holding b and c, a leaves 2, b leaves 1, and c is marked last and
        // leaves 0.
        if (remainingFiles == 1) {
          uploadFile.setLastInFolder(true); // last file in the folder
        }
        uploadFile(uploadFile);

        lastFileByteCount += listfiles[i].length();
        remainingFiles--;
        if (remainingFiles <= 0) {
          break;
        }
      }
    }
    return remainingFiles;
  }

  /**
   * Upload the files of a folder
   * @param fInfo FileInfo
   * @param rootName String
   */
  private final void uploadFolder(FileInfo fInfo, String rootName) {
    // The budget comes from the count stored in the FileInfo, so at most that many files are sent
    // from the folder.
    uploadFilesInFolder(fInfo.getFile(), rootName, fInfo.m_folder_n_of_files);
  }

  /**
   * Get the current files and folders list to uploadd
   * @return ArrayList
   */
  public ArrayList getUploadList() {
    // The root list wins whenever it has entries; otherwise fileList is used, even if it is empty.
    if (fileListRoot != null && fileListRoot.size() > 0) {
      return fileListRoot;
    }
    else {
      return fileList;
    }
  }

  /**
   * Starts upload of folder listed.
   */
  public void startThread() {
    baseThread.start();
  }

  /**
   * Thread implementation
   */
  @Override
  public void run() {
    logger.debug(IFrame.DefaultBorder.A_B_C_D("") + fileList.size());
    // Must happen before the pending check and the loop, because uploadFile sends nothing while
    // uploadError is set.
    uploadError = null; // an earlier run's error does not stop this one
    // Runs before any upload so that uploadId and isPendingUpload are settled before uploadFile
    // reads them.
    this.isPendingUpload(this.fileList);

    try {

      ArrayList uploadList = getUploadList();
      for (int k = 0; k < uploadList.size(); k++) {
        FileInfo fInfo = (FileInfo) uploadList.get(k);
        File file = fInfo.getFile();
        if (file.isDirectory()) {
          // Only the folder's own name is sent and used as the root relative path.
          if (!this.isFolderUploaded(file.getName())) {
            this.uploadFolder(fInfo, file.getName());
          }
          else {
            // Folders the server already reports as complete are not sent again; the subclass only
            // updates their progress.
            updateFolderProgeress(fInfo, file.getName());
          }
        }
        else {
          uploadFile(new UploadFile(file));
          lastFileByteCount += fInfo.getFileLength();
        }
      }

      logger.debug(IFrame.DefaultBorder.A_B_C_D("") +
                   nOfRunningZipThreads +
                   IFrame.DefaultBorder.A_B_C_D("") + pendingZipThreadCount);

      int delayForEach = 1; // seconds
      // 60 / 1 * 2 * 60 = 7,200 one-second waits, which is two hours.
      int maxTryDelay = (60 / delayForEach) * 2 * 60;  // wait up to two hours

      logger.debug(IFrame.DefaultBorder.A_B_C_D("") +
                   nOfRunningZipThreads +
                   IFrame.DefaultBorder.A_B_C_D("") + pendingZipThreadCount);

      // Exits as soon as no zip requests are pending, or when the wait budget runs out; in both
      // cases the listener below is still told.
      while (pendingZipThreadCount > 0 && maxTryDelay-- > 0) {
        try {
          Thread.sleep(delayForEach * 1000);
        }
        catch (Exception exi) {}
        logger.debug(IFrame.DefaultBorder.A_B_C_D("") +
                     nOfRunningZipThreads +
                     IFrame.DefaultBorder.A_B_C_D("") + pendingZipThreadCount +
                     IFrame.DefaultBorder.A_B_C_D("") + maxTryDelay);
      }
      // Not reached if an exception escapes the loop above; the catch only logs it.
      if (appListener != null) {
        appListener.applicationFinished(this.uploadId);
      }

    }
    catch (Exception e) {
      logger.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
      e.printStackTrace();
    }
    finally {
      // Clears the current file on every exit path, including after an exception.
      uploadFile = null;
    }

  }

  /**
   * Update the folder progress for already uploaded folders
   * @param fInfo FileInfo
   * @param fileName String
   */
  public abstract void updateFolderProgeress(FileInfo fInfo,
      String fileName);

  /**
   * Inner class for thread calling zipFolder
   */
  public class ZipFolder implements Runnable {
    /**
     * Folder name and upload id passed to the zip request and to each completion poll.
     */
    public String sFolder = IFrame.DefaultBorder.A_B_C_D("");
    public String sUploadId = IFrame.DefaultBorder.A_B_C_D("");
    public boolean finished = false;
    public int tryDelay = 5; // seconds
    /**
     * 60 / 5 * 60 * 2 = 1,440 polls of 5 seconds each, which is two hours.
     */
    public int maxAttempt = (60 / tryDelay) * 60 * 2; // up to two hours of attempts

    public ZipFolder(String sFolder, String sUploadId) {
      this.sFolder = sFolder;
      this.sUploadId = sUploadId;
      finished = false;
    }

    @Override
    public void run() {
      logger.debug(IFrame.DefaultBorder.A_B_C_D("") + sFolder);
      // The counter goes up at the start and down at the end of this method, which runs on its own
      // thread.
      nOfRunningZipThreads++;
      int ctAttempt = 0;
      try {
        GoSendExWSManager manager = new GoSendExWSManager(getConfig().getScope());
        // The zip is requested once; the loop below then polls completion until the server
        // confirms it or the attempt budget is used up.
        boolean folderComplete = manager.requestZipFolder(sFolder, sUploadId);
        logger.debug(IFrame.DefaultBorder.A_B_C_D("") + folderComplete);
        while (!finished) {
          folderComplete = manager.requestIsFolderComplete(sFolder, sUploadId);
          if (folderComplete) {
            finished = true;
          }
          else {
            Thread.sleep(tryDelay * 1000);
          }
          logger.debug(IFrame.DefaultBorder.A_B_C_D("") + ctAttempt + IFrame.DefaultBorder.A_B_C_D("") + maxAttempt
                       + IFrame.DefaultBorder.A_B_C_D("") + folderComplete);
          ctAttempt++;
          // Polling stops after maxAttempt + 1 checks, that is 1,441, when the folder never
          // completes.
          if (ctAttempt > maxAttempt) {
            finished = true;
          }
        }
      }
      catch (Exception ex) {
        logger.error(IFrame.DefaultBorder.A_B_C_D("") + ex.getMessage());
      }
      // Runs after the catch, so both counters go down even when the web-service calls throw; this
      // is what lets the wait loop in run() end.
      nOfRunningZipThreads--;
      pendingZipThreadCount--;
    }
  }
}
