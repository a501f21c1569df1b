package com.lanremex.util.io;

/**
 * Told by a download how far it has come.
 */
public interface DownloadProgressListener {
	void setProgressMax(long max);
	void updateProgress(int value);
	void setProgressString(String text);
}
