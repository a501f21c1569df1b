/*
 * Scans local folders for a backup run and queues their files for upload on top of Base, reusing
 * its queue, limit checks, memory accounting and upload thread. getSubFoldersList walks a tree and
 * indexes every folder that directly holds files. For each folder, the caller supplies the files
 * already on the server with setServerFiles, queues the rest with addFolderFilesToQueue, and
 * starts the upload with startMainThread. Queuing stops when checkLimits reports a full lot, on
 * cancel, or when free memory stays low.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.http.AbstractHttpUploader;
import com.lanremex.comms.ws.adapter.GoSendExWSManager;
import com.lanremex.conf.ConfigBase;
import com.lanremex.conf.GoSendExConfig;
import com.lanremex.swing.components.uploader.gui.Base;
import com.lanremex.swing.components.uploader.gui.FileInfo;
import com.lanremex.swing.components.uploader.gui.skins.gosendexpress.FilePanel;
import com.lanremex.util.io.StringUtils;

import java.io.File;
import java.util.Hashtable;

public class BackupSilentPanel extends Base
{

	private static final long serialVersionUID = 5398256851888069871L;
	private ConfigBase config = null;
	private Hashtable subFolders = null;
	/**
	 * Next key index for subFolders; getSubFoldersList resets it together with the map.
	 */
	private int folderCount = 0;
	/**
	 * Server copies checked by isNotOnServer; while this is null, every file is queued.
	 */
	private GoSendExWSManager.jGseFile[] serverFiles = null;
	private boolean cancelled = false;

	public BackupSilentPanel()
	{
		super();
	}

	/**
	 * Only files directly inside _folder are considered, since getSubFoldersList lists each
	 * subfolder as its own entry. The statistic returned by addFilesFromFolder is not passed on.
	 */
	public void addFolderFilesToQueue(String _folder)
	{
		AddingFolderStatistic s = new AddingFolderStatistic();

		// Replaced on each call, so the map lists only this call's additions.
		hAddedFileList = new Hashtable();
		s = addFilesFromFolder(new File(_folder), s);
	}

	public void setServerFiles(GoSendExWSManager.jGseFile[] jGseFiles)
	{
		serverFiles = jGseFiles;
	}

	public Hashtable getSubFoldersList(String _folder)
	{
		subFolders = new Hashtable();
		folderCount = 0;
		countFiles(new File(_folder));
		return subFolders;
	}

	/**
	 * Depth-first walk: subfolders are indexed before their parent, and a folder is added only
	 * when it holds at least one file itself. Example: a root with one file and a subfolder A with
	 * two files gives index 0 to A and 1 to the root. A folder whose listFiles returns null is
	 * skipped along with its subtree.
	 */
	private final void countFiles(File folder)
	{
		int noOfFiles = 0;
		File[] files = folder.listFiles();
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++)
		{
			File file = files[i];
			if (file.isDirectory())
			{
				countFiles(file);
			} else
				noOfFiles++;
		}
		if (noOfFiles > 0)
		{
			// Keys are a fixed prefix plus 0, 1, 2 and so on; BackupTasks reads them back with the
			// same prefix in that order.
			subFolders.put(IFrame.DefaultBorder.A_B_C_D("") + folderCount, folder.getPath());
			folderCount++;
		}
	}

	/**
	 * checks if the file is on server or on local pc
	 * 
	 * @param file
	 * @return boolean
	 */
	private final boolean isNotOnServer(File file)
	{
		if (serverFiles == null)
			return true;

		Boolean noStop = true;
		// A file counts as present only when a server entry has the same name and exactly the same
		// length, so a same-named file of another size is queued again.
		for (int ii = 0; noStop && ii < serverFiles.length; ii++)
		{
			if (serverFiles[ii].name.equals(file.getName()))
			{
				if (serverFiles[ii].size == file.length())
				{
					noStop = false;
					break;
				}
			}
		}
		return noStop;
	}

	private final AddingFolderStatistic addFilesFromFolder(File folder, AddingFolderStatistic s)
	{
		File[] files = folder.listFiles();
		if (files == null)
			return s;
		for (int i = 0; i < files.length; i++)
		{
			// Set from checkLimits further down, so once a file reports a full lot the scan stops
			// before the next file.
			if (s.addedLotFull)
				break;
			if (cancelled)
				break;

			File file = files[i];
			// Subdirectories are skipped here.
			if (file.isDirectory())
			{
			} else if (isNotOnServer(file))
			{
				FileInfo fileInfo = null;
				AddFileResponse objResponse = checkLimits(file);
				if (objResponse.allowAdd)
				{
					try
					{
						int retries = 0;
						long fm = getFreeMemory();
						// Waits until free memory exceeds 50000 plus preservedMemory, checking up
						// to five times with a one-second pause while short; with preservedMemory
						// at 10000 the bar is 60000.
						while (retries < 5 && fm < 50000 + preservedMemory)
						{
							fm = getFreeMemory();
							if (fm < 50000 + preservedMemory)
							{
								try
								{
									Thread.sleep(1000);
								} catch (InterruptedException e)
								{
								}
							}
							retries++;
							logger.debug(IFrame.DefaultBorder.A_B_C_D("") + retries + IFrame.DefaultBorder.A_B_C_D("") + fm);
						}
						if (fm < 50000 + preservedMemory)
						{
							// still not enough free memory after the retries
							return askAddFolder(s);
						}

						fileInfo = createFileInfo(file);
						fileInfo.setPanel(new FilePanel(fileInfo, getConfig().getThemeDefaultFileBg()));
						fileList.add(fileInfo);
						// Position of the file in the upload queue, stored in the summary entry
						// below.
						int idx = fileList.indexOf(fileInfo);

						// let's track our memory:
						int strLength = appendToFileList(fileInfo.getFileName(), fileInfo.getFileLength());
						// Each queued file raises the reserve by 210 plus twice the length
						// returned by appendToFileList; a length of 40 adds 290, which raises the
						// memory bar for the next file.
						preservedMemory += 210 + 2 * strLength;

						s.iAddedFiles++;
						// Summary keys start at 1 because the counter is incremented before the
						// put.
						hAddedFileList.put(IFrame.DefaultBorder.A_B_C_D("") + s.iAddedFiles, // list position
							file.getName() + IFrame.DefaultBorder.A_B_C_D("") + // file name
							StringUtils.getAppropriateSize(file.length()) + IFrame.DefaultBorder.A_B_C_D("") + idx); // index in the upload queue
						s.lAddedFilesSize += file.length();
						fm = getFreeMemory();
						logger.debug(IFrame.DefaultBorder.A_B_C_D("") + fm + IFrame.DefaultBorder.A_B_C_D("") + preservedMemory + IFrame.DefaultBorder.A_B_C_D("") + s.iAddedFiles + IFrame.DefaultBorder.A_B_C_D("") + file.getName());
					} catch (java.lang.OutOfMemoryError e)
					{
						// Running out of memory while building the entry ends the scan the same
						// way as the low-memory check.
						return askAddFolder(s);
					}
				} else
				{
					// A refused file is reported, and the scan moves on to the next file.
					showDialog(2, IFrame.DefaultBorder.A_B_C_D(""), objResponse.errMsg);
				}
				if (objResponse.addLotFull == true)
					// set when the limit of files in the active upload is reached
					s.addedLotFull = true;
			}
		}

		// when we leave we need to let caller know about what's happened:
		if (cancelled)
			s.canceled = true;
		return s;
	}

	@Override
	public void addFilesToQueue(File[] fileList)
	{
		logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
	}

	@Override
	public void updateFolderProgeress(FileInfo fileInfo, String folder)
	{
		logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
	}

	@Override
	public void httpUploaderProgressChanged(AbstractHttpUploader http, long totalBytes, long totalBytesSent)
	{
	}

	@Override
	public void httpUploaderUploadFailed(AbstractHttpUploader http, Exception ex)
	{
		uploadError = ex;
		logger.debug(IFrame.DefaultBorder.A_B_C_D("") + ex.getMessage());
	}

	@Override
	public void httpUploaderUploadFinished(AbstractHttpUploader http)
	{
		logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
	}

	@Override
	public void httpUploaderUploadStarted(AbstractHttpUploader http, long totalBytes)
	{
		logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
	}

	@Override
	public void httpUploaderDuplicateFile(AbstractHttpUploader http)
	{
		logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
	}

	public void startMainThread()
	{
		// Starts Base's upload thread on the queue filled above; BackupTasks calls this only when
		// at least one file was queued.
		startThread();
	}

	/**
	 * creates the config for the given scope
	 * 
	 * @param scope
	 */
	public void setConfig(int scope)
	{
		// Each call builds a new config that replaces the previous one.
		config = new GoSendExConfig(scope);
		logger.info(IFrame.DefaultBorder.A_B_C_D("") + scope);
	}

	/**
	 * config class that contains the information about the session
	 * based on the scope. If no scope was set, a config with
	 * the default scope is created.
	 * 
	 * @return ConfigBase
	 */
	@Override
	public ConfigBase getConfig()
	{
		if (config == null)
			// default scope
			config = new GoSendExConfig(0);
		return config;
	}

}
