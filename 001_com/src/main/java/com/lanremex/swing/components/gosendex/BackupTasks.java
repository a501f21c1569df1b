/*
 * Runs scheduled backup tasks on a background thread: run ticks once a second and, every
 * cycleLimit ticks, takes each task from the application's task table in key order. A task is
 * split into the folders that directly hold files, and each folder is uploaded by its own
 * BackupSilentPanel, one folder at a time. The uploadBusy flag passes control between this thread
 * and the upload callback applicationFinished, while pendingFolders counts folders not yet done.
 * When that count reaches zero, unlockIfComplete clears taskRunning and reports folder and file
 * totals to the ModalFrameListener.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.adapter.GoSendExWSManager;
import com.lanremex.comms.ws.messages.gosendex.ProcessUploadResponse;
import com.lanremex.swing.components.uploader.gui.ApplicationListener;
import com.lanremex.util.io.StringUtils;
import com.lanremex.util.log.ConsoleLogger;

import java.util.Hashtable;

public class BackupTasks implements Runnable, ApplicationListener
{

	private static final long serialVersionUID = -4779213551426245660L;
	private static final String emptyText = "";
	/**
	 * in seconds, defaults to 2 hours
	 */
	private int cycleLimit = 7200;

	/**
	 * Volatile because applicationFinished, called by an upload panel, writes these flags while
	 * the loops here poll them.
	 */
	private volatile boolean taskRunning = false;

	private volatile boolean uploadBusy = false;

	private ConsoleLogger logger = null;

	/**
	 * Folders of the current task not yet finished; decremented once per folder, either for an
	 * empty folder or in applicationFinished.
	 */
	private int pendingFolders = 0;

	private int foldersDone = 0;

	private int filesUploaded = 0;

	private String sourcePath = IFrame.DefaultBorder.A_B_C_D("");

	private String currentFolder = IFrame.DefaultBorder.A_B_C_D("");

	private ModalFrameListener frameListener = null;

	private GSE_Application application = null;

	private GoSendExWSManager wsManager = null;

	public static String getId()
	{
		return IFrame.DefaultBorder.A_B_C_D("");
	}

	public void setListener(ModalFrameListener _listener)
	{
		frameListener = _listener;
	}

	public BackupTasks(GSE_Application app, ConsoleLogger _logger)
	{
		application = app;
		logger = _logger;
		wsManager = new GoSendExWSManager(application.getScope());
	}

	private final void runBackupTask(GoSendExWSManager.jGseBackupTask task)
	{
		sourcePath = task.sFolderPath;
		BackupSilentPanel panel = new BackupSilentPanel();
		// This first panel only lists the folders; each folder gets a fresh panel below.
		Hashtable<String, String> backupFolders = panel.getSubFoldersList(task.sFolderPath);
		pendingFolders = backupFolders.size();
		// Reads keys as the prefix plus 0 up to size-1, matching how getSubFoldersList numbers
		// them.
		for (int ii = 0; ii < backupFolders.size(); ii++)
		{
			String folder = backupFolders.get(IFrame.DefaultBorder.A_B_C_D("") + ii);
			// Blocks until the previous folder's upload has been processed, so only one folder
			// uploads at a time and currentFolder does not change under applicationFinished.
			while (uploadBusy)
			{
				try
				{
					Thread.sleep(1000);
				} catch (Exception e2)
				{
				}
			}
			uploadBusy = true;
			String subFolder = IFrame.DefaultBorder.A_B_C_D("");
			// The root folder keeps the default subFolder, while deeper folders have the task root
			// removed with StringUtils.replace.
			if (folder.length() > task.sFolderPath.length())
				subFolder = StringUtils.replace(folder, task.sFolderPath, IFrame.DefaultBorder.A_B_C_D(""));

			currentFolder = subFolder;

			logger.info(IFrame.DefaultBorder.A_B_C_D("") + folder + IFrame.DefaultBorder.A_B_C_D(""));
			// Counts folders started, including those with nothing to upload.
			foldersDone++;
			GoSendExWSManager.jGseFile[] serverFiles =
				application.getWS().getClientBackupFiles(task.sFolderPath, subFolder, IFrame.DefaultBorder.A_B_C_D("") + application.getUserId());
			panel = new BackupSilentPanel();
			panel.setConfig(application.getScope());
			panel.setServerFiles(serverFiles);
			panel.addFolderFilesToQueue(folder);
			// When files are queued, the panel later calls applicationFinished, which releases
			// uploadBusy; otherwise the folder is finished here at once.
			if (panel.fileList.size() > 0)
			{
				panel.setApplicationListener(this);
				panel.startMainThread();
			} else
			{
				uploadBusy = false;
				pendingFolders--;
				logger.info(IFrame.DefaultBorder.A_B_C_D("") + pendingFolders + IFrame.DefaultBorder.A_B_C_D("") + sourcePath + IFrame.DefaultBorder.A_B_C_D("") + currentFolder + IFrame.DefaultBorder.A_B_C_D(""));
				unlockIfComplete();
				panel = null;
			}
		}
		// no folder with files: nothing will finish, so unlock here
		if (backupFolders.size() == 0)
			unlockIfComplete();

	}

	public void run()
	{
		try
		{
			int cycle = 0;
			while (true)
			{
				// If the limit is reached while a task is still running, cycle is neither reset
				// nor increased, so this check repeats every second until the task ends.
				if (cycleLimit == cycle)
				{
					if (taskRunning)
					{
						// we should not really run a new task but we
						// log this:
						logger.info(IFrame.DefaultBorder.A_B_C_D(""));
					} else
					{
						// we run a task if we have one:
						if (application.hBackupTaskList != null)
						{
							logger.info(IFrame.DefaultBorder.A_B_C_D(""));
							// Tasks are keyed with a fixed prefix plus 0, 1, 2 and so on.
							for (int ii = 0; ii < application.hBackupTaskList.size(); ii++)
							{
								GoSendExWSManager.jGseBackupTask task = (GoSendExWSManager.jGseBackupTask)application.hBackupTaskList.get(IFrame.DefaultBorder.A_B_C_D("") + ii);
								// the last folder of the task before may still be uploading
								while (taskRunning)
									Thread.sleep(1000);
								// Counters are reset per task, so the summary in unlockIfComplete
								// covers one task.
								foldersDone = 0;
								filesUploaded = 0;
								taskRunning = true;
								// runBackupTask returns after dispatching the last folder, which
								// may still be uploading; the wait above covers that case.
								runBackupTask(task);
							}
						} else
							logger.info(IFrame.DefaultBorder.A_B_C_D(""));
						cycle = 0;
					}

				} else
					cycle++;
				// cycle counts these one-second sleeps, so the first run comes about cycleLimit
				// seconds after start.
				Thread.sleep(1000);
			} // while true
		} catch (Exception e)
		{
			// Any exception, including an interrupted sleep, ends the loop for good after logging.
			logger.error(IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
		}
	}

	public void unlockIfComplete()
	{
		// True only after the last folder of a task; clearing taskRunning lets run start the next
		// task.
		if (pendingFolders == 0)
		{
			taskRunning = false;
			if (frameListener != null)
				frameListener.FrameClosed(
					IFrame.DefaultBorder.A_B_C_D(""), true, IFrame.DefaultBorder.A_B_C_D("") + foldersDone + IFrame.DefaultBorder.A_B_C_D("") + filesUploaded + IFrame.DefaultBorder.A_B_C_D("") + sourcePath + IFrame.DefaultBorder.A_B_C_D(""));

		}
	}

	public void applicationFinished(String uploadSession)
	{
		// Called through ApplicationListener when a panel's upload session ends.
		pendingFolders--;

		logger.info(IFrame.DefaultBorder.A_B_C_D("") + uploadSession + IFrame.DefaultBorder.A_B_C_D("") + pendingFolders);

		// currentFolder still names this folder, because runBackupTask is waiting on uploadBusy,
		// which is cleared only after this call.
		ProcessUploadResponse objResp4Upload = wsManager.processFiles4BackupUpload(uploadSession, application.getUserId(), sourcePath, currentFolder);
		// A positive error code is only logged and adds nothing to filesUploaded.
		if (objResp4Upload.iErrorCode > 0)
		{
			logger.info(IFrame.DefaultBorder.A_B_C_D("") + uploadSession + IFrame.DefaultBorder.A_B_C_D("") + objResp4Upload.iErrorCode + IFrame.DefaultBorder.A_B_C_D("") + objResp4Upload.sHtmlOut);
		} else
		{
			filesUploaded += objResp4Upload.delivery.nOfFiles;
			// The total size is multiplied by 1024 before formatting, so 2048 becomes 2097152.
			logger.info(
				IFrame.DefaultBorder.A_B_C_D("") + uploadSession + IFrame.DefaultBorder.A_B_C_D("") + objResp4Upload.delivery.nOfFiles + IFrame.DefaultBorder.A_B_C_D("") +
					StringUtils.getAppropriateSize(1024L * objResp4Upload.delivery.lTotalSizeOfFiles) + IFrame.DefaultBorder.A_B_C_D(""));
		}

		uploadBusy = false;

		unlockIfComplete();

	}

}
