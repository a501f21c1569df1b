/*
 * Uploads a queue of local files and folders to an HTTP server from a Swing panel, splitting each
 * file into partitions and asking a resume-check URL which parts the server already holds. run(),
 * meant to execute on baseThread, first calls isPendingUpload to settle the upload id, then walks
 * getActiveFileList(): plain files go straight to uploadFile, and folders are first checked with
 * isFolderUploaded and otherwise sent file by file through uploadFolderFiles. Each request gets a
 * fresh uploader from createHttpUploader and a parameter map from the build*Params helpers, all
 * sharing uploadId, uploadFileList and the settings from the subclass's getConfig(). uploadFile
 * keeps per-file state in transferProgress, partitionIndex, partitionCount and uploadError, which
 * the subclass's listener callbacks can read. After the queue, run() waits for
 * nOfPendingZipFolders to reach zero before telling the ApplicationListener that the upload id is
 * finished.
 */
package com.lanremex.swing.components.uploader.gui;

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
import com.lanremex.util.io.StringUtils;
import com.lanremex.util.io.UnicodeFormatter;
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
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Subclasses supply getConfig, addFilesToQueue, updateFolderProgeress and the five uploader
 * callbacks; the class itself is the Runnable that baseThread executes.
 */
public abstract class Base extends JPanel implements BaseInterface,
		HttpUploaderListener, Runnable {
		
	/**
	 * Fixed at construction and only exposed through getVersionOfCode.
	 */
	private String versionOfCode = IFrame.DefaultBorder.A_B_C_D("");
	
	/**
	 * Holds -1 until setDeliveryId is called; the constructor also assigns -1.
	 */
	private long deliveryId;
	
	/**
	 * Replaces the ConsoleLogger built in the constructor; uploaders created afterwards by
	 * createHttpUploader receive this logger.
	 */
	public void setLogger(ConsoleLogger logger) {
		this.logger = logger;
	}
	
	public String getVersionOfCode() {
		return versionOfCode;
	}


	public void setDeliveryId(long deliveryId) {
		this.deliveryId = deliveryId;
	}


	public long getDeliveryId() {
		return deliveryId;
	}


	/**
	 * Used only in the constructor to offset the initial upload id.
	 */
	public Random random = new Random();

	public Logger logger;

	public ApplicationListener appListener;

	/**
	 * Starts as a millisecond timestamp plus 0 to 99, is replaced by the id the server reports in
	 * processUploadIdLine, and goes into every request parameter map.
	 */
	public String uploadId;
	public String maxCheckOnResume;

	/**
	 * Grows through appendToFileList and shrinks through removeFromFileList; buildResumeParams
	 * sends the whole string in one parameter.
	 */
	public String uploadFileList;
	
	/**
	 * getActiveFileList falls back to this list whenever fileListRoot is null or empty.
	 */
	public ArrayList fileList;
	public ArrayList fileListRoot;
	/**
	 * Running byte total, increased after each file that run() or uploadFolderFiles hands to
	 * uploadFile, whether or not that file succeeded.
	 */
	public long lastFileByteCount;
	/**
	 * Set true by processUploadIdLine when the server reports a different upload id and reset to
	 * false at the start of each isPendingUpload check; uploadFile queries the resume URL per file
	 * only while it is true.
	 */
	public boolean isPendingUpload;

	// for zip multiple folders  
	public Thread baseThread;
	/**
	 * Each ZipFolder increments this on start and decrements it on exit.
	 */
	public int nOfRunningZipThreads;
	/**
	 * Each ZipFolder decrements this on exit; run() polls it before reporting the upload finished.
	 */
	public int nOfPendingZipFolders;
	public boolean isCancelled;
	public long preservedMemory;
	
	public Hashtable hAddedFileList;
	
	private File lastDirectory;
	
	/**
	 * Progress, uploader and partition fields are overwritten by each uploadFile call, so they
	 * describe only the file currently being sent.
	 */
	public TransferProgress transferProgress;
	public AbstractHttpUploader httpUploader;
	public UploadFile uploadFile;
	public int partitionCount;
	public int partitionIndex;
	public int lastFileRate;
	public long partitionOffset;
	public long partitionLength;

	/**
	 * Once set, the partition loop in uploadFile stops and later files in the same run send no
	 * partitions; run() clears it at its start.
	 */
	public Exception uploadError;
	
	private JOptionPane optionPane;
	
	public File[] selectedFilesFromJFileChooser;
	

	/**
	 * getConfig() is called first and its result discarded; every setting is read again through
	 * getConfig() wherever it is needed.
	 */
	public Base() {
		getConfig();
		this.logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);
		// With a timestamp of 5000 and nextInt returning 42, the id becomes the string of 5042.
		this.uploadId = String.valueOf(System.currentTimeMillis()
				+ this.random.nextInt(100));
		this.maxCheckOnResume = IFrame.DefaultBorder.A_B_C_D("");
		this.deliveryId = -1L;
		this.uploadFileList = IFrame.DefaultBorder.A_B_C_D("");
		this.fileList = new ArrayList();
		this.fileListRoot = new ArrayList();
		this.lastFileByteCount = 0L;
		this.isPendingUpload = false;
		// Created but not started; a Thread can be started only once, so reinitBaseThread must
		// supply a new one before run() can execute again.
		this.baseThread = new Thread(this);
		this.nOfRunningZipThreads = 0;
		this.nOfPendingZipFolders = 0;
		this.isCancelled = false;
		this.preservedMemory = 0;
		this.hAddedFileList = null;
		this.lastDirectory = null; // used by open file chooser dialog
		this.partitionCount = 0;
		this.partitionIndex = 0;
		this.lastFileRate = 0;
		optionPane = new JOptionPane();
		this.selectedFilesFromJFileChooser = new File[0];
	}
	
	/**
	 * Called repeatedly during uploads, so it should return the same settings object each time
	 * rather than building a new one.
	 */
	public abstract ConfigBase getConfig();

	public abstract void addFilesToQueue(File[] selectedFiles);

	public abstract void updateFolderProgeress(FileInfo fileinfo, String uploadId);
	
	/**
	 * Resets progress for the file, works out the partition count, optionally asks the resume URL
	 * how many partitions and which id the server already has, then sends each remaining partition
	 * as its own request until an error is recorded.
	 */
	public void uploadFile(UploadFile file) {
		boolean isDuplicateFile = false;
		if (file != null) {
			TransferProgress newTransProg = new TransferProgress();
			// A fresh progress object with a 50-entry rate window, so figures from the previous
			// file do not carry over.
			newTransProg.setRatesLength(50);
			newTransProg.setStartTime(System.currentTimeMillis() );
			newTransProg.setBytesTotal(file.getLength());
			newTransProg.setLastMeasureTime(System.currentTimeMillis() );
			newTransProg.setLastBytesTransferred(0);
			file.setTransferProgress(newTransProg);
		}
		this.uploadFile = file;
		logger.debug(IFrame.DefaultBorder.A_B_C_D("")
				+ file.getName() + IFrame.DefaultBorder.A_B_C_D("") + Runtime.getRuntime().freeMemory());
		long startTime = System.currentTimeMillis();
		String fileName = file.getName();
		File javaFile = file.getFile();
		// The length is read from disk again and overrides what UploadFile held, so the partition
		// math uses the file's current size.
		long fileLength = javaFile.length();
		file.setLength(fileLength);
		this.transferProgress = ((TransferProgress) file.getTransferProgress());
		this.transferProgress.setBytesTotal(fileLength);
		this.transferProgress.setBytesTransferred(0L);
		long partitionLength = getConfig().getPartitionLength();
		boolean usingPartitions = partitionLength > 0L;
		// Partition count example: file 10 bytes, partition length 4 gives 10/4 = 2 plus 1 for the
		// remainder, so 3; a 8-byte file gives exactly 2; an empty file computes 0 and is forced
		// to 1.
		boolean exactlyDivisibleFileSize = (usingPartitions)
				&& (fileLength % partitionLength == 0L);
		if (usingPartitions) {
			this.partitionCount = (int) (fileLength / partitionLength + (exactlyDivisibleFileSize ? 0
					: 1));
			if (this.partitionCount == 0) {
				this.partitionCount = 1;
			}
		} else {
			// A partition length of zero or less means the whole file goes in one request.
			this.partitionCount = 1;
		}
		// The per-file resume query runs only when a resume URL is configured and the earlier
		// check marked the upload as pending.
		if ((getConfig().getResumeCheckUrl() != null) && (this.isPendingUpload)) {
			logger.debug(
					IFrame.DefaultBorder.A_B_C_D(""));
			try {
				Map headers = buildHeaders();
				Map parameters = buildFileParams(
						file, fileLength);
				this.httpUploader = createHttpUploader();
				StringBuffer responseContent = new StringBuffer();
				this.httpUploader.setResponseContent(responseContent);
				this.httpUploader.setUrl(new URL(getConfig().getResumeCheckUrl()));
				this.httpUploader.setRequestProperties(headers);
				this.httpUploader.setRequestParameters(parameters);
				this.httpUploader.setListener(this);
				boolean success = this.httpUploader.upload();
				if (success) {
					String fileId = null;
					Integer partitionIndex = null;
					BufferedReader reader = new BufferedReader(
							new StringReader(responseContent.toString()));
					String line = null;
					// The response is read line by line; a line starting with the file id token
					// sets the file's id, one starting with the partition index token sets how
					// many partitions are already stored, and an error-prefix line with a specific
					// message flags a duplicate.
					while ((line = reader.readLine()) != null) {
						if (line.startsWith(getConfig().getTokenFileId())) {
							fileId = line.substring(
									getConfig().getTokenFileId()
											.length())
									.trim();
						}
						if (line.startsWith(getConfig()
								.getTokenPartitionIndex())) {
							partitionIndex = new Integer(
									Integer.parseInt(line
											.substring(
													getConfig()
															.getTokenPartitionIndex()
															.length())
											.trim()));
						}
						if (line
								.startsWith(getConfig()
										.getErrorResponsePrefix())) {
							String errMsg = line
									.substring(getConfig()
											.getErrorResponsePrefix()
											.length()).trim();
							if (errMsg.toLowerCase().equals(
									IFrame.DefaultBorder.A_B_C_D(""))) {
								isDuplicateFile = true;
								// getListener() returns this panel, since setListener(this) was
								// called above, so the subclass callback is invoked directly.
								this.httpUploader.getListener()
										.httpUploaderDuplicateFile(
												this.httpUploader);
							}
						}
					}
					if (fileId != null) {
						file.setId(fileId);
					}
					if (partitionIndex != null) {
						file.setUploadedPartitionCount(partitionIndex
								.intValue());
					}
				}
			} catch (Exception e) {
				// A failed resume query is only logged; the upload then starts from whatever
				// partition count the file already held.
				logger
						.error(IFrame.DefaultBorder.A_B_C_D("")
								+ e.getMessage());
			}
		}
		
		// A duplicate reported by the server skips every partition of this file.
		if (!isDuplicateFile) {
			logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
			
			// Resumes after the partitions the server already holds: with 3 partitions and a
			// reported count of 2, only index 2 is sent.
			this.partitionIndex = file.getUploadedPartitionCount();
			while ((this.uploadError == null) && (this.partitionIndex < this.partitionCount)) {
				boolean isLastPartition = this.partitionIndex == this.partitionCount - 1;
				HttpUploadFile uploadFile = new HttpUploadFile();
				uploadFile.setPath(javaFile.getAbsolutePath());
				uploadFile.setFilename(fileName);
				uploadFile.setName(getConfig().getFileParameterName());
				if (getConfig().getPartitionLength() < 1L) {
					this.partitionOffset = 0L;
					this.partitionLength = file.getLength();
				} else {
					// Offset example: index 2, partition length 4, file length 10 gives offset 8
					// and length min(4, 10 - 8) = 2, so the last partition carries the remainder.
					this.partitionOffset = (this.partitionIndex * partitionLength);
					this.partitionLength = Math.min(
							getConfig().getPartitionLength(),
							file.getLength() - this.partitionOffset);
				}
				uploadFile.setOffset(this.partitionOffset);
				uploadFile.setLength(this.partitionLength);
				try {
					// The content type is guessed from a file: URL connection; if that throws, the
					// fixed default assigned first stays and the error is logged.
					URL url = javaFile.toURI().toURL();
					URLConnection urlc = url.openConnection();
					
					String contTyp = IFrame.DefaultBorder.A_B_C_D("");
					try{
						contTyp = urlc.getContentType();
					} catch (Throwable thr){
						logger.error(IFrame.DefaultBorder.A_B_C_D("")
								+ thr.getMessage());
					}
					uploadFile.setContentType(contTyp);	
					logger.debug(IFrame.DefaultBorder.A_B_C_D("")
							+ uploadFile.getContentType() + IFrame.DefaultBorder.A_B_C_D("") + file);
					
				} catch (Exception ex) {
					logger.error(IFrame.DefaultBorder.A_B_C_D("") + file);
					logger.error(IFrame.DefaultBorder.A_B_C_D("") + ex);
				}
				Map headers = buildHeaders();
				try {
					// Besides the file parameters, each request carries its zero-based partition
					// index and the total partition count as strings.
					Map parameters = buildFileParams(file, fileLength);
					parameters.put(
							getConfig().getParamPartitionIndex(),
							IFrame.DefaultBorder.A_B_C_D("") + this.partitionIndex);
					parameters.put(
							getConfig().getParamPartitionCount(),
							IFrame.DefaultBorder.A_B_C_D("") + this.partitionCount);
					HttpUploadFile[] files = { uploadFile };
					StringBuffer responseContent = new StringBuffer();
					AttributeSet responseHeaders = new AttributeSet();
					// A null maximum tells the uploader to apply no transfer-rate cap.
					Long transferRateMax = getConfig()
							.getMaxTransferRate() > 0L ? new Long(
							getConfig().getMaxTransferRate())
							: null;
					this.httpUploader = createHttpUploader();
					this.httpUploader.setUrl(new URL(getConfig()
							.getUploadUrl()));
					this.httpUploader.setRequestProperties(headers);
					this.httpUploader.setRequestParameters(parameters);
					this.httpUploader.setFiles(files);
					this.httpUploader.setResponseContent(responseContent);
					this.httpUploader.setResponseHeaderFields(responseHeaders);
					this.httpUploader.setTransferRateMax(transferRateMax);
					this.httpUploader.setListener(this);
					boolean success = this.httpUploader.upload();
					
					// Stored for every partition, so after the loop the file holds the response
					// and headers of the last partition sent.
					file.setResponseContent(responseContent.toString());
					file.setResponseHeaders(responseHeaders);
					// A failed transfer counts as an error here only when the uploader reports a
					// cancel; otherwise the response text decides below.
					if ((!success) && (this.httpUploader.isCancel())) {
						uploadError = new Exception();
					}
					logger.debug(
							IFrame.DefaultBorder.A_B_C_D("")
									+ this.uploadFile
									+ IFrame.DefaultBorder.A_B_C_D(""));
					for (int i = 0; i < responseHeaders.getAttributeCount(); i++) {
						IAttribute attribute = responseHeaders
								.getAttributeAt(i);
						String name = attribute.getName();
						Object value = attribute.getValue();
						logger.debug(name + IFrame.DefaultBorder.A_B_C_D("")
								+ value);
					}
					logger.debug(
							IFrame.DefaultBorder.A_B_C_D("")
									+ this.uploadFile
									+ IFrame.DefaultBorder.A_B_C_D(""));
					logger.debug(responseContent.toString());
					if (this.uploadError == null) {
						String responseText = responseContent.toString();
						// Unlike the resume parsing, only the start of the whole response is
						// checked for the error prefix; the rest becomes the error message.
						if ((responseText != null)
								&& (responseText
										.startsWith(getConfig()
												.getErrorResponsePrefix()))) {
							String errMsg = responseText
									.substring(getConfig()
											.getErrorResponsePrefix()
											.length());
							this.uploadError = new Exception(errMsg);
						}
					}
					// Only partitions without an error advance the stored count, which is what a
					// later resume query reports back.
					if (this.uploadError == null) {
						file.setUploadedPartitionCount(file
								.getUploadedPartitionCount() + 1);
					}
				} catch (Exception ex) {
					logger
							.error(IFrame.DefaultBorder.A_B_C_D("")
									+ ex.getMessage()
									+ IFrame.DefaultBorder.A_B_C_D("")
									+ ex.getStackTrace().toString()
									+ IFrame.DefaultBorder.A_B_C_D(""));
					ex.printStackTrace();
					this.uploadError = ex;
				}
				// Advances even after an error, but the loop condition then stops on uploadError.
				this.partitionIndex += 1;
			}
		}
		// Rate example: 5000 bytes in 2000 ms gives 5000 * 1000 / 2000 = 2500 bytes per second;
		// the zero-time guard avoids division by zero, and lastFileRate keeps its old value when
		// nothing was sent.
		if (this.transferProgress.getBytesTransferred() > 0L) {
			long transferTime = System.currentTimeMillis() - startTime;
			if (transferTime > 0L) {
				this.lastFileRate =  (int) (this.transferProgress
						.getBytesTransferred() * 1000L / transferTime);
			}
		}
		logger
				.debug(IFrame.DefaultBorder.A_B_C_D("")
						+ this + IFrame.DefaultBorder.A_B_C_D("")
						+ this.uploadFile);
		if (this.uploadError != null) {
			logger.error(IFrame.DefaultBorder.A_B_C_D("")
					+ this.uploadError);
			this.uploadError.printStackTrace();
		}
	}

	/**
	 * A reported id equal to the current one leaves isPendingUpload unchanged; a different one
	 * sets it, and in both cases the reported id is kept.
	 */
	private final void processUploadIdLine(String line) {
		if (line.startsWith(getConfig().getTokenUploadId())) {
			String newUploadId = line.substring(
					getConfig().getTokenUploadId().length()).trim();
			if (!this.uploadId.equals(newUploadId)) {
				this.isPendingUpload = true;
			}
			this.uploadId = newUploadId;
			logger
					.debug(IFrame.DefaultBorder.A_B_C_D("")
							+ this.uploadId);
		}
	}

	/**
	 * Asks the resume check URL whether an earlier upload is pending and takes
	 * over the upload id the server reports.
	 */
	public void isPendingUpload(ArrayList fileList) {
		// Nothing is sent without a resume URL; this uploader gets no listener, so no progress
		// callbacks fire for the check.
		if (getConfig().getResumeCheckUrl() != null) {
			try {
				Map headers = buildHeaders();
				Map parameters = buildResumeParams(fileList);
				this.httpUploader = createHttpUploader();
				StringBuffer responseContent = new StringBuffer();
				this.httpUploader.setResponseContent(responseContent);
				this.httpUploader.setUrl(new URL(getConfig()
						.getResumeCheckUrl()));
				this.httpUploader.setRequestProperties(headers);
				this.httpUploader.setRequestParameters(parameters);
				boolean success = this.httpUploader.upload();
				// Cleared before parsing, so the flag ends true only if a response line carries an
				// upload id differing from the current one.
				this.isPendingUpload = false;
				if (success) {
					String fileId = null;
					BufferedReader reader = new BufferedReader(
							new StringReader(responseContent.toString()));
					String line = null;
					while ((line = reader.readLine()) != null) {
						processUploadIdLine(line);
					}
				}
			} catch (Exception e) {
				// A failed check leaves the current upload id in place and is only logged.
				logger
						.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
			}
		}
	}

	/**
	 * Checks on server if folder upload already finished and returns true if
	 * finished.
	 */
	public boolean isFolderUploaded(String folderName) {
		// Returns true only when a folder-complete token line's remainder equals a fixed marker;
		// any failure returns false, so run() uploads the folder again.
		boolean zippedFolder = false;
		if (getConfig().getResumeCheckUrl() != null) {
			try {
				Map headers = buildHeaders();
				Map parameters = buildFolderResumeParams(folderName);
				this.httpUploader = createHttpUploader();
				StringBuffer responseContent = new StringBuffer();
				this.httpUploader.setResponseContent(responseContent);
				this.httpUploader.setUrl(new URL(getConfig()
						.getResumeCheckUrl()));
				this.httpUploader.setRequestProperties(headers);
				this.httpUploader.setRequestParameters(parameters);
				boolean success = this.httpUploader.upload();
				if (success) {
					String fileId = null;
					BufferedReader reader = new BufferedReader(
							new StringReader(responseContent.toString()));
					String line = null;
					while ((line = reader.readLine()) != null) {
						if (line.startsWith(getConfig().getTokenFolderComplete())) {
							fileId = line.substring(
									getConfig().getTokenFolderComplete()
											.length()).trim();
							if (IFrame.DefaultBorder.A_B_C_D("").equals(fileId)) {
								zippedFolder = true;
								logger.debug(IFrame.DefaultBorder.A_B_C_D("") + folderName
										+ IFrame.DefaultBorder.A_B_C_D(""));
							} else {
								logger.debug(IFrame.DefaultBorder.A_B_C_D("") + folderName
										+ IFrame.DefaultBorder.A_B_C_D(""));
							}
						}
						// Each response line may also carry an upload id, which can change
						// uploadId and set isPendingUpload.
						processUploadIdLine(line);
					}
				}

			} catch (Exception e) {
				logger
						.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
			}
		}
		return zippedFolder;
	}

	/**
	 * Both callers pass the whole file length as the second argument.
	 */
	private final Map buildFileParams(UploadFile file, long partitionLength)
			throws Exception {
		Map parameters = new HashMap();
		parameters.put(getConfig().getParamFileId(), file.getId());
		parameters.put(getConfig().getParamFileLength(), IFrame.DefaultBorder.A_B_C_D("")
				+ partitionLength);
		String fileName = file.getName();
		fileName = StringUtils.encodeFilename(fileName);
		parameters.put(getConfig().getParamFileName(), fileName);
		parameters.put(getConfig().getParamUploadId(), this.uploadId);
		// relative path
		if (!(file.getRelativePath().equals(IFrame.DefaultBorder.A_B_C_D("")))){
			parameters.put(getConfig().getParamRelativePath(), file.getRelativePath() );
		}

		// The file marked last in its folder asks the server to zip the folder once it arrives.
		if (file.isLastInFolder()) {
			parameters.put(getConfig().getParamCreateZipOnFiolder(), IFrame.DefaultBorder.A_B_C_D("") );
		}
		addAttributesToMap(parameters, new AttributeSet());
		// Only attributes marked for the server are copied; HashMap.put means one named like an
		// earlier parameter replaces it.
		addAttributesToMap(parameters, file.getAttributeSet());
		return parameters;
	}

	/**
	 * called per each file individually Args: filename, live file length.
	 * Appends the entry to the upload file list and returns the number of
	 * characters added to the string
	 */
	public int appendToFileList(String filName, long flc) {
		// endFl is reassigned only when the list already has content; the return value is the
		// length of the whole appended piece, including that prefix.
		String separator = IFrame.DefaultBorder.A_B_C_D("");
		boolean firstTime = uploadFileList == null
				|| uploadFileList.length() == 0;
		String endFl = IFrame.DefaultBorder.A_B_C_D("");
		if (!firstTime) {
			endFl = IFrame.DefaultBorder.A_B_C_D("");
		}
		String newItem = endFl + filName + IFrame.DefaultBorder.A_B_C_D("")
				+ flc;
		uploadFileList += newItem;
		String dbgStr = IFrame.DefaultBorder.A_B_C_D("")
				+ Runtime.getRuntime().freeMemory();
		logger.debug(dbgStr);
		return newItem.length();
	}

	/**
	 * called per each file individually Args: filename, live file length
	 * 
	 */

	public void removeFromFileList(String filName, long flc) {
		// An empty list is left as is; otherwise the first matching entry is removed.
		if (uploadFileList.length() > 0) {
			String toReplace = filName + IFrame.DefaultBorder.A_B_C_D("")
					+ flc;
			boolean atBeginning = uploadFileList.startsWith(toReplace);
			// An entry not at the start is matched together with a preceding piece, so that piece
			// is removed with it.
			if (!atBeginning) {
				toReplace = IFrame.DefaultBorder.A_B_C_D("") + toReplace;
			}
			// replaces firs occurence
			uploadFileList = uploadFileList.replaceFirst(Pattern.quote(toReplace),
					IFrame.DefaultBorder.A_B_C_D(""));
			if (uploadFileList.startsWith(IFrame.DefaultBorder.A_B_C_D(""))) {
				uploadFileList = uploadFileList.replaceFirst(
						IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
			}
		}

	}

	private final Map buildResumeParams(ArrayList fileList) throws Exception {
		Map parameters = new HashMap();
		// The server receives the whole accumulated entry list, the upload id and the resume count
		// setting.
		parameters.put(getConfig().getParamUploadList(), this.uploadFileList);
		parameters.put(getConfig().getParamUploadId(), this.uploadId);
		parameters.put(getConfig().getParamResumeCount(),
				this.maxCheckOnResume);
		addAttributesToMap(parameters, new AttributeSet());
		return parameters;
	}

	private final Map buildFolderResumeParams(String folderName) throws Exception {
		Map parameters = new HashMap();
		// Folder resume queries send a flag parameter, the upload id and the folder name in the
		// file-name parameter.
		parameters.put(getConfig().getParamFolderResume(), IFrame.DefaultBorder.A_B_C_D(""));
		parameters.put(getConfig().getParamUploadId(), this.uploadId);
		parameters.put(getConfig().getParamFileName(), folderName);
		addAttributesToMap(parameters, new AttributeSet());
		return parameters;
	}

	private final Map buildHeaders() {
		Map headers = new HashMap();
		// A single header, keyed by a fixed name, carrying the configured user agent.
		headers.put(IFrame.DefaultBorder.A_B_C_D(""),
				getConfig().getHttpUserAgent());
		return headers;
	}

	private final void addAttributesToMap(Map params, IAttributeSet attributeSet) {
		for (int i = 0; i < attributeSet.getAttributeCount(); i++) {
			IAttribute attribute = attributeSet.getAttributeAt(i);
			if (attribute.isSendToServer()) {
				String name = attribute.getName();
				Object value = attribute.getValue();
				params.put(name, value);
			}
		}
	}

	/**
	 * The uploader class is loaded by the name in the configuration and needs a public no-argument
	 * constructor; loading or instantiation errors propagate, and each call yields a new uploader.
	 */
	public AbstractHttpUploader createHttpUploader() throws Exception {
		Class uploaderClass = Class
				.forName(getConfig().getHttpUploaderClass());
		AbstractHttpUploader uploader = (AbstractHttpUploader) uploaderClass
				.newInstance();
		uploader.setLogger(this.logger);
		return uploader;
	}

	public abstract void httpUploaderProgressChanged(
			AbstractHttpUploader uploader, long bytesSent, long bytesTotal);

	public abstract void httpUploaderUploadFailed(AbstractHttpUploader uploader,
			Exception ex);

	public abstract void httpUploaderUploadFinished(AbstractHttpUploader uploader);

	public abstract void httpUploaderUploadStarted(AbstractHttpUploader uploader,
			long totalBytes);
	
	public abstract void httpUploaderDuplicateFile(AbstractHttpUploader uploader);


	/**
	 * Prints one console line per byte with its index and hexadecimal form.
	 */
	public static void printBytes(byte[] buffer, String msg) {

		for (int i = 0; i < buffer.length; i++) {
			System.out.println(msg + IFrame.DefaultBorder.A_B_C_D("") + i
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ UnicodeFormatter.byteToHex(buffer[i]));
		}
	}
	
	public void setApplicationListener(ApplicationListener listener) {
		this.appListener = listener;
	}
	
	/**
	 * Counts non-directory entries recursively: a folder with 2 files and a subfolder holding 3
	 * gives 5; a non-directory or unreadable listing gives 0.
	 */
	private final int countFiles(File file) {
		int count=0;
		if (!(file.isDirectory())){
			return count;
		}
		File[] fileArray = file.listFiles();
		if (fileArray == null){
			return count;
		}
		for (int i=0; i < fileArray.length; i++){
			if (fileArray[i].isDirectory()){
				int folderCount = countFiles(fileArray[i]);
				count += folderCount;
			}else{
				count ++;
			}
		}
		return count;
	}
	
	/**
	 * Uploads at most maxNoFiles files and returns how many may still be sent; the file sent when
	 * the budget is 1 is marked last, so the server zips the folder after it.
	 */
	private final long uploadFolderFiles(File file, String relativePath, long maxNoFiles) {
		long currentFileNo = maxNoFiles;
		if (!(file.isDirectory())){
			return currentFileNo;
		}
		if (currentFileNo <= 0){
			return 0;
		}
		File[] fileArray = file.listFiles();
		if (fileArray == null){
			return currentFileNo;
		}
		// Example with budget 3 and entries a and sub holding b and c: a leaves 2, b leaves 1, c
		// is marked last and 0 returns; the order follows listFiles, which Java does not
		// guarantee.
		for (int i=0; i < fileArray.length; i++){
			if (currentFileNo > 0){
				if (fileArray[i].isDirectory()){
					// Nested relative paths join the parent path and the subfolder name with a
					// fixed separator.
					String newPath = relativePath + IFrame.DefaultBorder.A_B_C_D("") + fileArray[i].getName() ;
					currentFileNo = uploadFolderFiles(fileArray[i], newPath, currentFileNo);
				} else{
					UploadFile folderFile = new UploadFile(fileArray[i]);
					// set relative path
					folderFile.setRelativePath( relativePath );
					if (currentFileNo == 1){
						folderFile.setLastInFolder(true);
					}
					uploadFile(folderFile);
					// Bytes are added from the file on disk after each upload, whether or not it
					// succeeded.
					this.lastFileByteCount += fileArray[i].length();
					currentFileNo--;
					if (currentFileNo <= 0){
						return 0;
					}
				}		
			}
		}
		return currentFileNo;
	}

	
	private final void uploadFolder(FileInfo fileinfo, String uploadId) {
		// The relative path of the top level is the second argument, which run() passes as the
		// folder name; the file budget comes from the FileInfo.
		uploadFolderFiles(fileinfo.getFile(), uploadId, fileinfo.m_folder_n_of_files);
	}
	
	/**
	 * Prefers the root list when it has entries, otherwise the flat file list.
	 */
	public ArrayList getActiveFileList(){
		if ( (fileListRoot != null) && (fileListRoot.size() > 0)){
			return fileListRoot;
		} else {
			return fileList;
		}
	}
	
	
	/**
	 * Thread.start throws if the thread was started before, so a second upload needs
	 * reinitBaseThread first.
	 */
	public void startThread(){
		baseThread.start();
	}
	
	/**
	 * A live thread is stopped and a new, unstarted thread is created in every case.
	 */
	public void reinitBaseThread(){
		if (baseThread != null){
			if (baseThread.isAlive()){
				baseThread.stop();
				baseThread = null;
			}
		}
		baseThread = new Thread(this);
	}
	

	public void run() {
		logger.debug(IFrame.DefaultBorder.A_B_C_D("")+fileList.size());
		this.uploadError = null; // an earlier run's error does not stop this one
		// The upload id and pending flag are settled before any file is sent, since uploadFile and
		// buildFileParams read them.
		isPendingUpload(fileList);
		try {
			ArrayList active_file_list = getActiveFileList();
			for (int i = 0; i < active_file_list.size(); i++) {
				FileInfo fileinfo = (FileInfo) active_file_list.get(i);
				File file = fileinfo.getFile();
				if (file.isDirectory()){
					boolean isFolderUploaded = isFolderUploaded(file.getName());
					if (!isFolderUploaded){
						uploadFolder(fileinfo, file.getName());	// this will upload all files within the folder
					}else{
						// The server already holds this folder, so the subclass only updates its
						// progress display.
						updateFolderProgeress(fileinfo, file.getName());
					}
					
				}else {
					UploadFile uploadFile = new UploadFile(file);
					uploadFile(uploadFile);
					// The byte total here uses the length stored in FileInfo, not the file's
					// current size on disk.
					this.lastFileByteCount += fileinfo.getFileLength();
				}
			}
			
			if (uploadError == null) {
			}

			// wait up to two hours, checking once per second, for pending
			// server-side folder zips to finish
			int nOfHoursToWaitForServerToFinishZip = 2;
			int nOfVerificationsPerMinute = 60;
			int delayBetweenVerifications = 1; // seconds
			// Example: 60 / 1 * 2 * 60 = 7200 checks, one second apart, about two hours.
			int nOfTries = nOfVerificationsPerMinute / delayBetweenVerifications * nOfHoursToWaitForServerToFinishZip * 60;
			logger.debug(IFrame.DefaultBorder.A_B_C_D("")
					+ nOfRunningZipThreads + IFrame.DefaultBorder.A_B_C_D("")
					+ nOfPendingZipFolders);
			// Stops when no zip folders are pending or after at most 7200 sleeps.
			while ((nOfPendingZipFolders > 0) && (nOfTries-- > 0)) {
				try {
					Thread.sleep(delayBetweenVerifications * 1000);
				} catch (Exception err) {
				}
				logger.debug(IFrame.DefaultBorder.A_B_C_D("")
						+ nOfRunningZipThreads + IFrame.DefaultBorder.A_B_C_D("")
						+ nOfPendingZipFolders + IFrame.DefaultBorder.A_B_C_D("")
						+ nOfTries);
			}
			// The listener is told the upload finished even when files failed, but not when an
			// exception escapes the loop.
			if (this.appListener != null) {
				this.appListener.applicationFinished(this.uploadId);
			}
		} catch (Exception ex) {
			logger.error(IFrame.DefaultBorder.A_B_C_D("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			// Clears the current file whether the run ended normally or by exception.
			this.uploadFile = null;
		}
	}
	
	
	
	public void showDialog(int messageType, String title, String message){
		// showMessageDialog is static, so the held pane only serves as the call target.
		JOptionPane opp = this.optionPane;
		opp.showMessageDialog(this,message,	title, messageType);
	};
	
	public int showConfirm(String title, String message){
		// Returns JOptionPane.YES_OPTION (0), NO_OPTION (1) or CLOSED_OPTION (-1).
		return JOptionPane.showConfirmDialog(this,message,	title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE );
	}
	
	

	
	public void showAppletBusyWarning(){
		String title = IFrame.DefaultBorder.A_B_C_D("");
		String message = IFrame.DefaultBorder.A_B_C_D("");
		int messageType = JOptionPane.WARNING_MESSAGE;
		this.showDialog(messageType, title, message);
	}
	
	
	public AddFileResponse checkLimits(File file) {
		// Despite its name, this value is compared with the number of queued entries, capping the
		// queue at 65534.
		long lMinDiskSpaceForAddToQueue = 65534;
		AddFileResponse response = new AddFileResponse();
		long newFileSize = file.length();
		// The first rule that matches wins: configured file count cap, then the fixed queue cap,
		// then configured size cap; a negative configured limit disables that rule.
		boolean consider_files_no = getConfig()
				.getMaxFileCount() < 0 ? false : true;
		boolean consider_file_size_limit = getConfig()
				.getMaxFileSize() < 0 ? false : true;
		// Example: a maximum of 10 with 10 files queued rejects the new file and marks the queue
		// full.
		if (consider_files_no
				&& (fileList.size() >= getConfig().getMaxFileCount())) {
			response.errMsg = IFrame.DefaultBorder.A_B_C_D("")
					+ getConfig().getMaxFileCount()
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ fileList.size();
			response.addLotFull = true;
		} else if (fileList.size() >= lMinDiskSpaceForAddToQueue) {
			response.errMsg = IFrame.DefaultBorder.A_B_C_D("")
					+ lMinDiskSpaceForAddToQueue
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ IFrame.DefaultBorder.A_B_C_D("") + fileList.size();
			response.addLotFull = true;
		} else if (consider_file_size_limit
				&& (newFileSize > getConfig().getMaxFileSize())) {

			// An oversized file gets a message but leaves both allowAdd and addLotFull false.
			response.errMsg = IFrame.DefaultBorder.A_B_C_D("")
					+ getConfig().getMaxFileSize()
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ file.getName() + IFrame.DefaultBorder.A_B_C_D("")
					+ newFileSize + IFrame.DefaultBorder.A_B_C_D("")
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ IFrame.DefaultBorder.A_B_C_D("")
					+ fileList.size();
			;
		} else {
			response.allowAdd = true;
		}
		return response;
	}
	
	
	
	/**
	 * Returns the free memory of the JVM in bytes
	 */
	public long getFreeMemory(){
		return Runtime.getRuntime().freeMemory();
	}
	


	/**
	 * allowAdd becomes true only when no limit in checkLimits applies; addLotFull marks the two
	 * queue caps.
	 */
	public class AddFileResponse {
		public boolean allowAdd = false;
		public String errMsg = IFrame.DefaultBorder.A_B_C_D("");
		public boolean addLotFull = false;
	}

	/**
	 * Sends the delivery id and a string built from the upload id and details to the web-service
	 * manager for the configured scope; the result is only logged and failures are caught and
	 * logged.
	 */
	public class UpdateDeliveryInfo implements Runnable {

		public String sUploadId = IFrame.DefaultBorder.A_B_C_D("");
		private long deliveryId = -1;
		private String deliveryDetails = IFrame.DefaultBorder.A_B_C_D("");

		public UpdateDeliveryInfo(long deliveryId, String uploadId, String deliveryDetails) {
			super();
			this.deliveryId = deliveryId;
			this.sUploadId = uploadId;
			this.deliveryDetails = deliveryDetails;
		}

		public void run() {
			String skinName = getConfig().getSkinName(); 
			logger.debug(IFrame.DefaultBorder.A_B_C_D("")
					+ sUploadId + IFrame.DefaultBorder.A_B_C_D("") + skinName);
			
			try {
				String strResult = null;
				GoSendExWSManager thread = new GoSendExWSManager(
						getConfig().getScope());
				String updateInfoString = IFrame.DefaultBorder.A_B_C_D("") + sUploadId;
				updateInfoString += IFrame.DefaultBorder.A_B_C_D("") + deliveryDetails;
				String str_delivery_id = IFrame.DefaultBorder.A_B_C_D("") + deliveryId;
				strResult = thread.updateDeliveryInfo(str_delivery_id,
						updateInfoString);
				logger.debug(IFrame.DefaultBorder.A_B_C_D("")
						+ strResult + IFrame.DefaultBorder.A_B_C_D(""));
			} catch (Exception ex) {
				logger.error(IFrame.DefaultBorder.A_B_C_D("") + ex.getMessage());
			}
		}
	}

	/**
	 * Asks the web service to zip a folder, then polls its completion every tryDelay seconds until
	 * it reports done or the attempt limit passes.
	 */
	public class ZipFolder implements Runnable {

		public String sFolder = IFrame.DefaultBorder.A_B_C_D(""); // the folder that has to be zipped
		public String sUploadId = IFrame.DefaultBorder.A_B_C_D("");
		public boolean finished = false;
		public int tryDelay = 5;
		/**
		 * (60 / 5) * 60 * 2 = 1440 attempts of 5 seconds, about two hours.
		 */
		public int maxAttempt = (60 / tryDelay) * 60 * 2;

		public ZipFolder(String folderName, String uploadId) {
			super();
			this.sFolder = folderName;
			this.sUploadId = uploadId;
			this.finished = false;
		}

		public void run() {
			String skinName = getConfig().getSkinName(); 
			logger.debug(IFrame.DefaultBorder.A_B_C_D("")
					+ sFolder + IFrame.DefaultBorder.A_B_C_D("")
					+ sUploadId + IFrame.DefaultBorder.A_B_C_D("")
					+ skinName);
			
			++nOfRunningZipThreads;
			int nCurrentAttempt = 0;
			try {
				boolean reqZipResp = false;
				boolean zipFinished = false; 
				GoSendExWSManager thread = new GoSendExWSManager(
						getConfig().getScope());
				reqZipResp = thread.requestZipFolder(sFolder, sUploadId,  skinName) ;
				logger.debug(IFrame.DefaultBorder.A_B_C_D("")
						+ reqZipResp);
				// The attempt counter rises after each poll and stops once it exceeds maxAttempt,
				// so up to 1441 polls run.
				while (!finished) {
					zipFinished = thread.requestIsFolderComplete(sFolder,
							sUploadId, skinName);
					if (zipFinished) {
						finished = true;
					} else {
						// Waits only when the zip is not yet complete, so a finished zip ends the
						// loop at once.
						Thread.sleep(tryDelay * 1000);
					}
					logger.debug(IFrame.DefaultBorder.A_B_C_D("")
							+ nCurrentAttempt + IFrame.DefaultBorder.A_B_C_D("")
							+ maxAttempt + IFrame.DefaultBorder.A_B_C_D("")
							+ zipFinished);
					
					nCurrentAttempt++;
					if (nCurrentAttempt > maxAttempt) {
						finished = true;
					}
				}
			} catch (Exception ex) {
				logger.error(IFrame.DefaultBorder.A_B_C_D("") + ex.getMessage());
			}
			// These run after normal completion and after a caught exception alike, which is what
			// lets run() stop waiting for this folder.
			--nOfRunningZipThreads;
			--nOfPendingZipFolders;
		}
	}

	
	/**
	 * Running totals while a folder is being added to the queue, with flags for a full queue or a
	 * user cancel.
	 */
	public class AddingFolderStatistic{
		public int iAddedFiles = 0;
		public long lAddedFilesSize = 0 ;
		public boolean addedLotFull = false;
		public boolean canceled = false;
		public String sRootFolderName = IFrame.DefaultBorder.A_B_C_D("");
		
		public AddingFolderStatistic(){
			this(IFrame.DefaultBorder.A_B_C_D(""));
		}
		
		public AddingFolderStatistic(String l_sRootFolderName) {
			super();
			this.sRootFolderName = l_sRootFolderName;
		}
		
		
		
	}
	

	/**
	 * Marks the queue full in every case; answer 0 is YES_OPTION in this yes/no dialog, and that
	 * answer sets canceled.
	 */
	public AddingFolderStatistic askAddFolder(AddingFolderStatistic adFoSt){
		String sInfo = IFrame.DefaultBorder.A_B_C_D("");
		int ans = showConfirm(IFrame.DefaultBorder.A_B_C_D(""),	sInfo + adFoSt.iAddedFiles + IFrame.DefaultBorder.A_B_C_D("")+IFrame.DefaultBorder.A_B_C_D("") +IFrame.DefaultBorder.A_B_C_D("") );
		
		adFoSt.addedLotFull = true;
		if (ans == 0){
			adFoSt.canceled = true;
		}
		
		return adFoSt;
	}

	
	/**
	 * Searches the active list, which may be the root list; the panel lookups below search
	 * fileList only.
	 */
	public boolean containsFileName(String keyFileName){
		boolean retVal = false;
		ArrayList fList = getActiveFileList();
		for (int i=0; i < fList.size(); i++ ){
			String str = ((FileInfo)fList.get(i)).getFileName();
			if ((str.equals(keyFileName))){
				retVal = true;
				break;
			}
			
		}
		return retVal;
	}

	public JPanel getPanelByFileName(String keyFileName){
		JPanel retPn = null;
		for (int i=0; i < fileList.size(); i++ ){
			FileInfo fInf = ((FileInfo)fileList.get(i)) ;
			String str = fInf.getFileName();
			if ((str.equals(keyFileName))){
				retPn = fInf.getPanel();
				break;
			}
			
		}
		return retPn;
	}

	/**
	 * Compares absolute paths and returns the first matching panel, or null when none matches.
	 */
	public JPanel getPanelByPath(String keyPath){
		JPanel retPn = null;
		for (int i=0; i < fileList.size(); i++ ){
			FileInfo fInf = ((FileInfo)fileList.get(i)) ;
			String str = fInf.getFile().getAbsolutePath();
			if ((str.equals(keyPath))){
				retPn = fInf.getPanel();
				break;
			}
			
		}
		return retPn;
	}
	

	/**
	 * Sums the stored FileInfo lengths of fileList; an empty list gives 0.
	 */
	public long getTotalFileLength(){
		long totalFLen = 0;
		for (int i=0; i < fileList.size(); i++ ){
			FileInfo fInf = ((FileInfo)fileList.get(i)) ;
			totalFLen += fInf.getFileLength();
		}
		return totalFLen;
	}
	
	
	public File[] openFileChooser(Component applContainer){
		Component parent = applContainer;
		// Starts from a fixed directory until a selection is approved, after which the last
		// approved directory is used.
		JFileChooser fc = new JFileChooser(new File(IFrame.DefaultBorder.A_B_C_D("")));
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fc.setMultiSelectionEnabled(true);

		if (this.lastDirectory != null){
			fc.setCurrentDirectory(this.lastDirectory);
		}
		

		int returnVal = fc.showOpenDialog(parent);

		// A cancelled or closed dialog stores and returns an empty array, never null.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			this.lastDirectory = fc.getCurrentDirectory();
			this.selectedFilesFromJFileChooser = fc.getSelectedFiles();
		} else {
			this.selectedFilesFromJFileChooser = new File[0];
		}
		
		return this.selectedFilesFromJFileChooser;
	}
	
	
	/**
	 * Factory for queue entries; subclasses can override it to create their own FileInfo type.
	 */
	public FileInfo createFileInfo(File selectedFile){
		return new FileInfo(selectedFile);
	}

}
