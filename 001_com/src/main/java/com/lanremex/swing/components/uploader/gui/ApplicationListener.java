package com.lanremex.swing.components.uploader.gui;

/**
 * Told when an uploader has sent everything, with the upload's id.
 */
public interface ApplicationListener {
	void applicationFinished(String uploadId);
}
