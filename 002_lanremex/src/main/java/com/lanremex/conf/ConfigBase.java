/*
 * Holds the settings shared by every upload configuration: server scope, partition size, upload
 * limits, and strings for URLs, response tokens, request parameter names and theme backgrounds.
 * Subclasses supply the upload URL, resume-check URL, uploader class name and user agent by
 * implementing the four abstract setters. The scope constructor calls those setters in a fixed
 * order right after storing scope, so subclasses can choose values by scope. It then resets the
 * partition length and transfer rate to their defaults. Every other field keeps its initial value
 * until a setter changes it.
 */
package com.lanremex.conf;

import com.ibm.iwt.IFrame;

public abstract class ConfigBase implements IConfig{
	//Server is scoped LIVE, BETA or LOCAL
	public int scope = 0; //LIVE
	
	/**
	 * Static and non-final, so a change here applies to every config instance at once; getLogLevel
	 * reads it on each call rather than caching it.
	 */
	public static int LOG_LEVEL = 3;

	/**
	 * Scope codes stored in scope. The subclasses' getBaseUrl switches on them and treats any
	 * other int like LIVE.
	 */
	public static final int LIVE = 0;
	public static final int BETA = 1;
	public static final int LOCAL = 2;

	
	/**
	 * 10 * 1024 * 1024 = 10,485,760 bytes; the L suffix makes the product a long. The scope
	 * constructor assigns the same value again through setPARTITION_LENGTH.
	 */
	public long partitionLength = 10 * 1024 * 1024L; //10 Meg
	
	//Max transfer rate in bytes per second
	//-1 for unlimited or any other positive number to limit to a rate
	public long maxTransferRate = -1L;
	
	//Maximum numbers of files that can be uploaded
	//-1 for unlimited or any other positive number
	public long maxFileCount = -1L;
	
	//Maximum file size that can be uploaded in bytes
	//-1 for unlimited or any other positive number
	public long maxFileSize = -1L;
	
	//Maximum storage space in bytes
	//-1 for unlimited or any other positive number
	public long maxStorageSpace = -1L;
	
	
	/**
	 * Null until the matching abstract setter runs during construction; the getters return
	 * whatever the subclass assigned, or null if it assigned nothing.
	 */
	public String uploadUrl;
	public String resumeCheckUrl;
	public String httpUploaderClass;
	public String httpUserAgent;
	
	/**
	 * Initialised from IFrame.DefaultBorder.A_B_C_D; GoSendExConfig's scope constructor replaces
	 * the default file and folder backgrounds afterwards.
	 */
	public String themeDefaultFileBg = IFrame.DefaultBorder.A_B_C_D("");

	public String themeDefaultFolderBg = IFrame.DefaultBorder.A_B_C_D("");
	
	public String themeOrangeFileBg = IFrame.DefaultBorder.A_B_C_D("");

	/**
	 * Token strings, each initialised from IFrame.DefaultBorder.A_B_C_D and changeable only
	 * through its setter.
	 */
	public String tokenFileId = IFrame.DefaultBorder.A_B_C_D("");
	public String tokenPartitionIndex = IFrame.DefaultBorder.A_B_C_D("");
	public String tokenUploadId = IFrame.DefaultBorder.A_B_C_D("");
	public String tokenFolderComplete = IFrame.DefaultBorder.A_B_C_D("");
	
	public String errorResponsePrefix = IFrame.DefaultBorder.A_B_C_D("");
	
	/**
	 * Request parameter names, set the same way as the tokens; no setter checks for null or
	 * duplicate names.
	 */
	public String fileParameterName = IFrame.DefaultBorder.A_B_C_D("");
	public String paramPartitionIndex = IFrame.DefaultBorder.A_B_C_D("");
	public String paramRelativePath = IFrame.DefaultBorder.A_B_C_D("");
	public String paramCreateZipOnFolder = IFrame.DefaultBorder.A_B_C_D("");
	public String paramPartitionCount = IFrame.DefaultBorder.A_B_C_D("");
	public String paramUploadId = IFrame.DefaultBorder.A_B_C_D("");
	public String paramFileId = IFrame.DefaultBorder.A_B_C_D("");
	public String paramFileLength = IFrame.DefaultBorder.A_B_C_D("");
	public String paramFileName = IFrame.DefaultBorder.A_B_C_D("");
	public String paramFilePath = IFrame.DefaultBorder.A_B_C_D("");
	public String paramUploadList = IFrame.DefaultBorder.A_B_C_D("");
	public String paramFolderResume = IFrame.DefaultBorder.A_B_C_D("");
	
	/**
	 * Returns the shared static LOG_LEVEL, not a per-instance value.
	 */
	@Override
	public int getLogLevel() {
		return LOG_LEVEL;
	}

	/**
	 * Delegates to the scope constructor with LIVE, so the abstract setters still run for
	 * instances built without a scope.
	 */
	public ConfigBase() {
		this(LIVE);
	}
	
	/**
	 * Scope is stored first because the subclass setters called next read it to pick a base URL.
	 */
	public ConfigBase(int scope) {
		this.scope = scope;
		// These overridable calls run before any subclass field initialiser or constructor body,
		// so a subclass field read here is still at its default, and a subclass field initialiser
		// would overwrite what these setters assign.
		setUPLOAD_URL();
		setRESUME_CHECK_URL();
		setHTTP_UPLOADER_CLASS();
		setHTTP_USER_AGENT();
		// Re-applies the field defaults (10 MiB, -1 for no rate limit); a subclass wanting other
		// values must set them after super(scope) returns.
		setPARTITION_LENGTH(10 * 1024 * 1024L);
		setMAX_TRANSFER_RATE(-1L);
	}
	
	/**
	 * Each implementation must assign its matching field; it is called once per construction, from
	 * the scope constructor.
	 */
	public abstract void setUPLOAD_URL();
	
	public abstract void setRESUME_CHECK_URL();
	
	public abstract void setHTTP_UPLOADER_CLASS();
	
	public abstract void setHTTP_USER_AGENT();

	/**
	 * URLs are built only at construction, so assigning the public scope field later does not
	 * rebuild uploadUrl or resumeCheckUrl.
	 */
	public int getScope() {
		return scope;
	}

	/**
	 * Accepts any long with no range check, including 0 or negative values.
	 */
	public void setPARTITION_LENGTH(long PARTITION_LENGTH) {
		this.partitionLength = PARTITION_LENGTH;
	}

	@Override
	public long getPartitionLength() {
		return partitionLength;
	}

	/**
	 * Stores the value unchecked; -1 keeps the unlimited meaning given in the field comment, and
	 * other negative values are not rejected.
	 */
	public void setMAX_FILE_SIZE(long MAX_FILE_SIZE) {
		this.maxFileSize = MAX_FILE_SIZE;
	}
	
	public long getMaxFileSize() {
		return maxFileSize;
	}

	/**
	 * Same convention as maxFileSize: -1 for unlimited, any value stored as given.
	 */
	public void setMAX_STORAGE_SPACE(long MAX_STORAGE_SPACE) {
		this.maxStorageSpace = MAX_STORAGE_SPACE;
	}
	
	public long getMaxStorageSpace() {
		return maxStorageSpace;
	}

	/**
	 * Same -1 convention; the count is a long, so no int overflow limit applies here.
	 */
	public void setMAX_FILE_COUNT(long MAX_FILE_COUNT) {
		this.maxFileCount = MAX_FILE_COUNT;
	}
	
	public long getMaxFileCount() {
		return maxFileCount;
	}

	/**
	 * Also called by the scope constructor with -1, so a rate set before construction finishes is
	 * replaced.
	 */
	public void setMAX_TRANSFER_RATE(long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
	}

	@Override
	public long getMaxTransferRate() {
		return maxTransferRate;
	}

	@Override
	public String getUploadUrl() {
		return uploadUrl;
	}

	@Override
	public String getResumeCheckUrl() {
		return resumeCheckUrl;
	}

	@Override
	public String getHttpUploaderClass() {
		return httpUploaderClass;
	}
	
	@Override
	public String getHttpUserAgent() {
		return httpUserAgent;
	}
	
	@Override
	public String getThemeDefaultFileBg() {
		return themeDefaultFileBg;
	}

	public void setThemeDefaultFileBg(String themeDefaultFileBg) {
		this.themeDefaultFileBg = themeDefaultFileBg;
	}

	public String getThemeDefaultFolderBg() {
		return themeDefaultFolderBg;
	}

	public void setThemeDefaultFolderBg(String themeDefaultFolderBg) {
		this.themeDefaultFolderBg = themeDefaultFolderBg;
	}

	@Override
	public String getThemeOrangeFileBg() {
		return themeOrangeFileBg;
	}

	public void setThemeOrangeFileBg(String themeOrangeFileBg) {
		this.themeOrangeFileBg = themeOrangeFileBg;
	}

	@Override
	public String getTokenFileId() {
		return tokenFileId;
	}

	public void setTokenFileId(String tokenFileId) {
		this.tokenFileId = tokenFileId;
	}

	@Override
	public String getTokenPartitionIndex() {
		return tokenPartitionIndex;
	}

	public void setTokenPartitionIndex(String tokenPartitionIndex) {
		this.tokenPartitionIndex = tokenPartitionIndex;
	}

	@Override
	public String getTokenUploadId() {
		return tokenUploadId;
	}

	public void setTokenUploadId(String tokenUploadId) {
		this.tokenUploadId = tokenUploadId;
	}

	public String getTokenFolderComplete() {
		return tokenFolderComplete;
	}

	public void setTokenFolderComplete(String tokenFolderComplete) {
		this.tokenFolderComplete = tokenFolderComplete;
	}

	@Override
	public String getErrorResponsePrefix() {
		return errorResponsePrefix;
	}

	public void setErrorResponsePrefix(String errorResponsePrefix) {
		this.errorResponsePrefix = errorResponsePrefix;
	}

	@Override
	public String getFileParameterName() {
		return fileParameterName;
	}

	public void setFileParameterName(String fileParameterName) {
		this.fileParameterName = fileParameterName;
	}

	@Override
	public String getParamPartitionIndex() {
		return paramPartitionIndex;
	}

	public void setParamPartitionIndex(String paramPartitionIndex) {
		this.paramPartitionIndex = paramPartitionIndex;
	}
	
	public String getParamRelativePath() {
		return paramRelativePath;
	}

	public void setParamRelativePath(String paramRelativePath) {
		this.paramRelativePath = paramRelativePath;
	}

	/**
	 * The getter and setter names spell Fiolder but read and write paramCreateZipOnFolder; callers
	 * must use these names as spelled.
	 */
	public String getParamCreateZipOnFiolder() {
		return paramCreateZipOnFolder;
	}

	public void setParamCreateZipOnFiolder(String paramCreateZipOnFolder) {
		this.paramCreateZipOnFolder = paramCreateZipOnFolder;
	}

	@Override
	public String getParamPartitionCount() {
		return paramPartitionCount;
	}

	public void setParamPartitionCount(String paramPartitionCount) {
		this.paramPartitionCount = paramPartitionCount;
	}

	@Override
	public String getParamUploadId() {
		return paramUploadId;
	}

	public void setParamUploadId(String paramUploadId) {
		this.paramUploadId = paramUploadId;
	}

	@Override
	public String getParamFileId() {
		return paramFileId;
	}

	public void setParamFileId(String paramFileId) {
		this.paramFileId = paramFileId;
	}

	@Override
	public String getParamFileLength() {
		return paramFileLength;
	}

	public void setParamFileLength(String paramFileLength) {
		this.paramFileLength = paramFileLength;
	}

	@Override
	public String getParamFileName() {
		return paramFileName;
	}

	public void setParamFileName(String paramFileName) {
		this.paramFileName = paramFileName;
	}

	@Override
	public String getParamFilePath() {
		return paramFilePath;
	}

	public void setParamFilePath(String paramFilePath) {
		this.paramFilePath = paramFilePath;
	}

	@Override
	public String getParamUploadList() {
		return paramUploadList;
	}

	public void setParamUploadList(String paramUploadList) {
		this.paramUploadList = paramUploadList;
	}
	
	public String getParamFolderResume() {
		return paramFolderResume;
	}

	public void setParamFolderResume(String paramFolderResume) {
		this.paramFolderResume = paramFolderResume;
	}
}
