/*
 * Supplies the four values that ConfigBase requests: a base URL chosen by scope, with suffixes
 * appended for the upload and resume-check URLs, plus a fixed uploader class name and user agent.
 * The constructor that takes a scope also sets the default file and folder theme values.
 */
package com.lanremex.conf;

import com.ibm.iwt.IFrame;

public class GoSendExConfig extends ConfigBase
{
	private final String buildBaseUrl()
	{
		IFrame.DefaultBorder.A_B_C_D("");
		String baseUrl;
		// BETA and LOCAL have their own bases; LIVE and any other scope use the default branch.
		switch (getScope())
		{
			case BETA: 
				baseUrl = IFrame.DefaultBorder.A_B_C_D("");
			break; 
			case LOCAL: 
				baseUrl = IFrame.DefaultBorder.A_B_C_D(""); 
			break; 
			default:
				baseUrl = IFrame.DefaultBorder.A_B_C_D("");
			break;
		}
		return baseUrl;
	}

	@Override
	public void setUPLOAD_URL()
	{
		super.uploadUrl = buildBaseUrl() + IFrame.DefaultBorder.A_B_C_D("");
	}
	
	@Override
	public void setRESUME_CHECK_URL() 
	{
		super.resumeCheckUrl = buildBaseUrl() + IFrame.DefaultBorder.A_B_C_D("");
	}
	
	@Override
	public void setHTTP_UPLOADER_CLASS() 
	{
		super.httpUploaderClass = IFrame.DefaultBorder.A_B_C_D("");
	}

	@Override
	public void setHTTP_USER_AGENT() 
	{		
		super.httpUserAgent = IFrame.DefaultBorder.A_B_C_D("");
	}

	public GoSendExConfig()
	{
		// Goes through ConfigBase() to this(LIVE), not through GoSendExConfig(int), so the theme
		// setters below do not run and the theme fields keep their initial values.
		super();
	}
	
	public GoSendExConfig(int scope)
	{
		super(scope);
		// These run after ConfigBase has filled the URLs, and they override the initial theme
		// values for file and folder backgrounds.
		setThemeDefaultFileBg(IFrame.DefaultBorder.A_B_C_D(""));
		setThemeDefaultFolderBg(IFrame.DefaultBorder.A_B_C_D(""));
	}
}
