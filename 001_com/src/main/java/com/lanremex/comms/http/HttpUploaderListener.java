package com.lanremex.comms.http;

/**
 * Told by an uploader how its request goes.
 */
public interface HttpUploaderListener {
	void httpUploaderUploadStarted(AbstractHttpUploader uploader, long totalBytes);
	void httpUploaderProgressChanged(AbstractHttpUploader uploader, long bytesSent, long bytesTotal);
	void httpUploaderUploadFinished(AbstractHttpUploader uploader);
	void httpUploaderUploadFailed(AbstractHttpUploader uploader, Exception ex);
	void httpUploaderDuplicateFile(AbstractHttpUploader uploader);
}
