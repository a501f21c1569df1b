package com.lanremex.conf;

/**
 * What an upload needs to know: where it goes, how it is cut into partitions, how fast it may go,
 * and the names of its request parameters and response tokens.
 */
public interface IConfig {
	long getPartitionLength();
	long getMaxTransferRate();
	String getUploadUrl();
	String getResumeCheckUrl();
	String getHttpUploaderClass();
	String getHttpUserAgent();
	String getTokenFileId();
	String getTokenPartitionIndex();
	String getTokenUploadId();
	String getErrorResponsePrefix();
	String getFileParameterName();
	String getParamPartitionIndex();
	String getParamPartitionCount();
	String getParamUploadId();
	String getParamFileId();
	String getParamFileLength();
	String getParamFileName();
	String getParamUploadList();
}
