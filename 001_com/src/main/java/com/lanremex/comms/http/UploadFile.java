package com.lanremex.comms.http;

import java.io.File;

/**
 * A file queued for upload, with what the upload learns about it: the server's file id, how many
 * of its partitions have arrived, its progress and the server's last response.
 */
public class UploadFile {

	private final File file;
	private long length;
	private String id;
	private int uploadedPartitionCount;
	private String relativePath = "";
	private boolean lastInFolder;
	private ITransferProgress transferProgress;
	private final AttributeSet attributeSet = new AttributeSet();
	private String responseContent;
	private IAttributeSet responseHeaders;

	public UploadFile(File file) {
		this.file = file;
		this.length = file.length();
	}

	public File getFile() { return file; }
	public String getName() { return file.getName(); }
	public long getLength() { return length; }
	public void setLength(long length) { this.length = length; }
	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public int getUploadedPartitionCount() { return uploadedPartitionCount; }
	public void setUploadedPartitionCount(int count) { this.uploadedPartitionCount = count; }
	public String getRelativePath() { return relativePath; }
	public void setRelativePath(String relativePath) { this.relativePath = relativePath; }
	public boolean isLastInFolder() { return lastInFolder; }
	public void setLastInFolder(boolean lastInFolder) { this.lastInFolder = lastInFolder; }
	public ITransferProgress getTransferProgress() { return transferProgress; }
	public void setTransferProgress(ITransferProgress progress) { this.transferProgress = progress; }
	public IAttributeSet getAttributeSet() { return attributeSet; }
	public void setResponseContent(String content) { this.responseContent = content; }
	public void setResponseHeaders(IAttributeSet headers) { this.responseHeaders = headers; }

	@Override
	public String toString() {
		return file.getPath();
	}
}
