/*
 * Holds upload client settings: size and count limits, URLs, an uploader class name, a user agent,
 * a skin, theme values, and the names of tokens and request parameters. The constructor stores the
 * scope first and then calls four abstract setters, which subclasses implement to fill uploadUrl,
 * resumeCheckUrl, httpUploaderClass and httpUserAgent. Those four values are therefore ready as
 * soon as construction ends. The other settings are plain fields with a getter and usually a
 * setter that stores the value unchecked. All fields are public, so callers can also write them
 * directly.
 */
package com.lanremex.conf;

import com.ibm.iwt.IFrame;

public abstract class ConfigBase implements IConfig
{
	/**
	 * Static, so one value is shared by every config instance; getLogLevel returns that shared
	 * value whichever instance it is called on.
	 */
	public static int LOG_LEVEL = 0;
	
	public int getLogLevel()
	{
		return LOG_LEVEL;
	}
	
	/**
	 * Scope codes passed to the constructor; each subclass picks its base URL from them and treats
	 * any other number, such as 5, like LIVE.
	 */
	public static final int LIVE = 0;
	public static final int BETA  = 1;
	public static final int LOCAL = 2;
	
	public int scope = LIVE;
	
	/**
	 * Evaluated in int arithmetic as 10,485,760, which fits below Integer.MAX_VALUE before
	 * widening to long; the constructor sets the same value again.
	 */
	public long partitionLength = 1024 * 1024 * 10;
	
	/**
	 * These limits start at -1 and their setters store any long without a range check;
	 * maxCheckOnResume starts at 200 instead.
	 */
	public long maxTransferRate = -1;
	public long maxFileCount = -1;
	public long maxFileSize = -1;
	public long maxStorageSpace = -1;
	public long maxCheckOnResume = 200;
	public String uploadUrl;
	public String resumeCheckUrl;
	public String httpUploaderClass;
	public String httpUserAgent;

	public String skinName;
	
	public String themeDefaultFileBg = IFrame.DefaultBorder.A_B_C_D("");
	public String themeDefaultFolderBg = IFrame.DefaultBorder.A_B_C_D("");
	public String themeOrangeFileBg = IFrame.DefaultBorder.A_B_C_D("");
	
	
	/**
	 * Token and parameter names start from IFrame.DefaultBorder.A_B_C_D values and can be replaced
	 * through their setters or by direct writes.
	 */
	public String tokenFileId = IFrame.DefaultBorder.A_B_C_D("");
	public String tokenPartitionIndex = IFrame.DefaultBorder.A_B_C_D("");
	public String tokenUploadId = IFrame.DefaultBorder.A_B_C_D("");
	public String tokenFolderComplete = IFrame.DefaultBorder.A_B_C_D("");
	
	public String errorResponsePrefix = IFrame.DefaultBorder.A_B_C_D("");	
	public String fileParameterName = IFrame.DefaultBorder.A_B_C_D("");
	
	
	public String paramPartitionIndex = IFrame.DefaultBorder.A_B_C_D("");
	public String paramRelativePath = IFrame.DefaultBorder.A_B_C_D("");
	public String paramCreateZipOnFolder = IFrame.DefaultBorder.A_B_C_D("");
	public String paramPartitionCount = IFrame.DefaultBorder.A_B_C_D("");
	public String paramUploadId = IFrame.DefaultBorder.A_B_C_D("");
	public String paramFileId = IFrame.DefaultBorder.A_B_C_D("");
	public String paramResumeCount = IFrame.DefaultBorder.A_B_C_D("");
	public String paramFileLength = IFrame.DefaultBorder.A_B_C_D(""); 
	public String paramFileName = IFrame.DefaultBorder.A_B_C_D("");
	public String paramFilePath = IFrame.DefaultBorder.A_B_C_D("");
	public String paramUploadList = IFrame.DefaultBorder.A_B_C_D("");
	public String paramFolderResume = IFrame.DefaultBorder.A_B_C_D("");
	
	/**
	 * Delegates with LIVE, so a config built this way takes the LIVE or default branch when a
	 * subclass chooses its base URL.
	 */
	public ConfigBase()
	{
		this(LIVE);
	}
		
	public ConfigBase(int scope)
	{
		// The scope must be stored before the setters run, because the subclass setters read
		// getScope to choose the base URL; for example, scope BETA yields the BETA base.
		this.scope = scope;
		// These calls dispatch to subclass overrides before the subclass constructor body has run,
		// so an override may rely only on ConfigBase fields such as scope, not on state the
		// subclass sets in its own constructor.
		setUPLOAD_URL();
		setRESUME_CHECK_URL();
		setHTTP_UPLOADER_CLASS();
		setHTTP_USER_AGENT();
		// Sets the partition length and transfer rate to their initial values again, and gives
		// skinName a value, since that field has no initializer and would otherwise stay null.
		setPARTITION_LENGTH(1024 * 1024 * 10);
		setMAX_TRANSFER_RATE(-1);
		setSkinName(IFrame.DefaultBorder.A_B_C_D(""));
	}
	
	/**
	 * Each subclass must fill the matching field here, uploadUrl; nothing else in ConfigBase
	 * assigns these four fields, so an override that skips the assignment leaves the field null.
	 */
	public abstract void setUPLOAD_URL();
	
	public abstract void setRESUME_CHECK_URL();
	
	public abstract void setHTTP_UPLOADER_CLASS();
	
	public abstract void setHTTP_USER_AGENT();
	
	/**
	 * Set only in the constructor; no setter changes it, though the public field can be written
	 * directly.
	 */
	public int getScope()
	{
		return scope;
	}
	
	public void setPARTITION_LENGTH(long partitionLength)
	{
		this.partitionLength = partitionLength;
	}

	public long getPartitionLength()
	{
		return partitionLength;
	}

	public void setMAX_FILE_SIZE(long maxFileSize)
	{
		this.maxFileSize = maxFileSize;
	}

	public long getMaxFileSize()
	{
		return maxFileSize;
	}

	public void setMAX_STORAGE_SPACE(long maxStorageSpace)
	{
		this.maxStorageSpace = maxStorageSpace;
	}

	public long getMaxStorageSpace()
	{
		return maxStorageSpace;
	}

	public void setMAX_FILE_COUNT(long maxFileCount)
	{
		this.maxFileCount = maxFileCount;

	}

	public long getMaxFileCount()
	{
		return maxFileCount;
	}

	public void setMAX_CHECK_ON_RESUME(long maxCheckOnResume)
	{
		this.maxCheckOnResume = maxCheckOnResume;
	}

	public long getMaxCheckOnResume()
	{
		return maxCheckOnResume;

	}

	public void setMAX_TRANSFER_RATE(long maxTransferRate)
	{
		this.maxTransferRate = maxTransferRate;
	}

	public long getMaxTransferRate()
	{
		return maxTransferRate;
	}
	
	/**
	 * The URL, uploader class and user agent getters have no public setter; their values come from
	 * the abstract setters during construction or from direct writes to the public fields.
	 */
	public String getUploadUrl()
	{
		return uploadUrl;
	}
	
	public String getResumeCheckUrl()
	{
		return resumeCheckUrl;
	}

	public String getHttpUploaderClass()
	{
		return httpUploaderClass;

	}
	
	public String getHttpUserAgent()
	{
		return httpUserAgent;

	}

	public void setSkinName(String skinName)
	{
		this.skinName = skinName;
	}

	public String getSkinName()
	{
		return skinName;

	}
	
	public String getThemeDefaultFileBg()
	{
		return themeDefaultFileBg;
	}
	
	public void setThemeDefaultFileBg(String themeDefaultFileBg)
	{
		this.themeDefaultFileBg = themeDefaultFileBg;
	}
	
	public String getThemeDefaultFolderBg()
	{
		return themeDefaultFolderBg;
	}
	
	
	public void setThemeDefaultFolderBg(String themeDefaultFolderBg)
	{
		this.themeDefaultFolderBg = themeDefaultFolderBg;
	}
	
	public String getThemeOrangeFileBg()
	{
		return themeOrangeFileBg;
	}
	
	public void setThemeOrangeFileBg(String themeOrangeFileBg)
	{
		this.themeOrangeFileBg = themeOrangeFileBg;
	}
	
	public String getTokenFileId()
	{
		return tokenFileId;
	}
	
	public void setTokenFileId(String tokenFileId)
	{
		this.tokenFileId = tokenFileId;
	}

	public String getTokenPartitionIndex()
	{
		return tokenPartitionIndex;
	}
	
	public void setTokenPartitionIndex(String tokenPartitionIndex)
	{
		this.tokenPartitionIndex = tokenPartitionIndex;
	}
	
	public String getTokenUploadId()
	{
		return tokenUploadId;
	}
	
	public void setTokenUploadId(String tokenUploadId)
	{
		this.tokenUploadId = tokenUploadId;
	}
	
	public String getTokenFolderComplete()
	{
		return tokenFolderComplete;
	}
	
	public void setTokenFolderComplete(String tokenFolderComplete)
	{
		this.tokenFolderComplete = tokenFolderComplete;
	}
	
	public String getErrorResponsePrefix()
	{
		return errorResponsePrefix;
	}
	
	public void setErrorResponsePrefix(String errorResponsePrefix)
	{
		this.errorResponsePrefix = errorResponsePrefix;
	}
	
	public String getFileParameterName()
	{
		return fileParameterName;
	}
	
	
	public void setFileParameterName(String fileParameterName)
	{
		this.fileParameterName = fileParameterName;
	}
	
	public String getParamPartitionIndex()
	{
		return paramPartitionIndex;
	}
	
	public void setParamPartitionIndex(String paramPartitionIndex)
	{
		this.paramPartitionIndex = paramPartitionIndex;
	}
	
	public String getParamRelativePath()
	{
		return paramRelativePath;
	}
	
	public void setParamRelativePath(String paramRelativePath)
	{
		this.paramRelativePath = paramRelativePath;
	}
	
	/**
	 * This getter and setParamCreateZipOnFiolder read and write the field paramCreateZipOnFolder.
	 */
	public String getParamCreateZipOnFiolder()
	{
		return paramCreateZipOnFolder;
	}
	
	public void setParamCreateZipOnFiolder(String paramCreateZipOnFolder)
	{
		this.paramCreateZipOnFolder = paramCreateZipOnFolder;
	}
	
	
	public String getParamPartitionCount()
	{
		return paramPartitionCount;
	}
	
	public void setParamPartitionCount(String paramPartitionCount)
	{
		this.paramPartitionCount = paramPartitionCount;
	}
	
	public String getParamUploadId()
	{
		return paramUploadId;
	}
	
	public void setParamUploadId(String paramUploadId)
	{
		this.paramUploadId = paramUploadId;
	}
	
	public String getParamFileId()
	{
		return paramFileId;
	}
	
	public void setParamFileId(String paramFileId)
	{
		this.paramFileId = paramFileId;
	}
	
	public String getParamResumeCount()
	{
		return paramResumeCount;
	}
	
	public void setParamResumeCount(String paramResumeCount)
	{
		this.paramResumeCount = paramResumeCount;
	}
	
	public String getParamFileLength()
	{
		return paramFileLength;
	}
	
	public void setParamFileLength(String paramFileLength)
	{
		this.paramFileLength = paramFileLength;
	}

	public String getParamFileName()
	{
		return paramFileName;
	}
	
	public void setParamFileName(String paramFileName)
	{
		this.paramFileName = paramFileName;
	}

	public String getParamFilePath()
	{
		return paramFilePath;
	}
	
	public void setParamFilePath(String paramFilePath)
	{
		this.paramFilePath = paramFilePath;
	}
	
	public String getParamUploadList()
	{
		return paramUploadList;
	}
	
	public void setParamUploadList(String paramUploadList)
	{
		this.paramUploadList = paramUploadList;
	}
	
	public String getParamFolderResume()
	{
		return paramFolderResume;
	}
	
	public void setParamFolderResume(String paramFolderResume)
	{
		this.paramFolderResume = paramFolderResume;
	}
	
}
