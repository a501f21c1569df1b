package com.lanremex.swing.components.gosendex;

/**
 * Runs a task once its delay is over.
 */
public interface DelayedTaskListener {
	void performTask(String taskId, String taskData);
}
