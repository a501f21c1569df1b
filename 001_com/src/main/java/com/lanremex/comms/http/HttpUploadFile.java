package com.lanremex.comms.http;

import java.io.File;

/**
 * One partition of a file as a request part: the path it is read from, the part's field name and
 * file name, its offset and length in the file, and its content type. It is the file at that path.
 */
public class HttpUploadFile extends File {

	private String path = "";
	private String filename;
	private String name;
	private long offset;
	private long length;
	private String contentType;

	public HttpUploadFile() {
		super("");
	}

	public void setPath(String path) { this.path = path; }
	@Override
	public String getPath() { return path; }
	@Override
	public String getAbsolutePath() { return new File(path).getAbsolutePath(); }
	@Override
	public String toString() { return path; }

	public String getFilename() { return filename; }
	public void setFilename(String filename) { this.filename = filename; }
	/** The request field that carries the part. */
	@Override
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public long getOffset() { return offset; }
	public void setOffset(long offset) { this.offset = offset; }
	public long getLength() { return length; }
	public void setLength(long length) { this.length = length; }
	public String getContentType() { return contentType; }
	public void setContentType(String contentType) { this.contentType = contentType; }
}
