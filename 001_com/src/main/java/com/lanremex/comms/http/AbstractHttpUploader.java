package com.lanremex.comms.http;

import com.lanremex.util.log.Logger;

import java.net.URL;
import java.util.Map;

/**
 * One upload request: the URL, its header fields and parameters, the file partitions it carries
 * and where its response goes. The class that does the transfer is named by the configuration and
 * created by name, so it needs a public constructor without arguments.
 */
public abstract class AbstractHttpUploader {

	private URL url;
	private Map requestProperties;
	private Map requestParameters;
	private HttpUploadFile[] files;
	private StringBuffer responseContent;
	private IAttributeSet responseHeaderFields;
	private Long transferRateMax;
	private HttpUploaderListener listener;
	protected boolean cancel;
	protected Logger logger;

	/**
	 * Sends the request and reads the response.
	 *
	 * @return true when the server took the request
	 */
	public abstract boolean upload();

	public URL getUrl() { return url; }
	public void setUrl(URL url) { this.url = url; }
	public Map getRequestProperties() { return requestProperties; }
	public void setRequestProperties(Map requestProperties) { this.requestProperties = requestProperties; }
	public Map getRequestParameters() { return requestParameters; }
	public void setRequestParameters(Map requestParameters) { this.requestParameters = requestParameters; }
	public HttpUploadFile[] getFiles() { return files; }
	public void setFiles(HttpUploadFile[] files) { this.files = files; }
	public StringBuffer getResponseContent() { return responseContent; }
	public void setResponseContent(StringBuffer responseContent) { this.responseContent = responseContent; }
	public IAttributeSet getResponseHeaderFields() { return responseHeaderFields; }
	public void setResponseHeaderFields(IAttributeSet responseHeaderFields) { this.responseHeaderFields = responseHeaderFields; }
	/** Bytes per second at most, or null for no limit. */
	public Long getTransferRateMax() { return transferRateMax; }
	public void setTransferRateMax(Long transferRateMax) { this.transferRateMax = transferRateMax; }
	public HttpUploaderListener getListener() { return listener; }
	public void setListener(HttpUploaderListener listener) { this.listener = listener; }
	/** True when the upload stopped because its thread was interrupted. */
	public boolean isCancel() { return cancel; }
	public void setLogger(Logger logger) { this.logger = logger; }
}
