/*
 * Calls a listener's performTask once after a delay counted in one-second sleeps, unless
 * cancelTask comes first.
 */
package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;

public class DoAfterDelay implements Runnable
{

	private DelayedTaskListener listener = null;

	private boolean finished = false;
	private boolean cancelled = false;
	private int remainingSeconds = 0;

	/**
	 * Static, so every instance passes this same id to performTask.
	 */
	private static String taskId = IFrame.DefaultBorder.A_B_C_D("");
	private String taskData = IFrame.DefaultBorder.A_B_C_D("");

	public static String getId()
	{
		return taskId;
	}

	public DoAfterDelay(DelayedTaskListener _listener, int seconds, String _data)
	{
		listener = _listener;
		remainingSeconds = seconds;
		taskData = _data;
		cancelled = false;
	}

	public void cancelTask()
	{
		cancelled = true;
		finished = true;
	}

	public void run()
	{
		while (!finished)
		{
			try
			{
				Thread.sleep(1000);
				remainingSeconds--;
				// The check follows the first sleep, so a delay of 0 or less still waits about one
				// second, and cancelTask is seen only after the current sleep.
				if (remainingSeconds <= 0)
					finished = true;
			} catch (Exception e)
			{
			}
		}
		if (cancelled)
			return;

		if (listener != null)
			listener.performTask(taskId, taskData);
	}

}
