package com.lanremex.swing.components.uploader.gui;

import java.io.File;

/**
 * An uploader that files can be queued on.
 */
public interface BaseInterface {
	void addFilesToQueue(File[] files);
}
