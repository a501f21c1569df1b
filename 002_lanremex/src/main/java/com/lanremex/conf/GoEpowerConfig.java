/*
 * Supplies the four values the ConfigBase constructor asks for. The upload and resume-check URLs
 * are each a base URL chosen by scope plus a fixed suffix, while the uploader class and user agent
 * are fixed strings.
 */
package com.lanremex.conf;

import com.ibm.iwt.IFrame;

public class GoEpowerConfig extends ConfigBase {

	/**
	 * BETA and LOCAL each get their own value; LIVE and any unrecognised scope both reach the
	 * default branch.
	 */
	private final String getBaseUrl() {
		IFrame.DefaultBorder.A_B_C_D("");
		String s;
		switch (scope) {
			case ConfigBase.BETA:
				s = IFrame.DefaultBorder.A_B_C_D("");
				break;
			case ConfigBase.LOCAL:
				s = IFrame.DefaultBorder.A_B_C_D("");
				break;
			case ConfigBase.LIVE:
			default:
				s = IFrame.DefaultBorder.A_B_C_D("");
		}
		return s;
	}

	@Override
	public void setUPLOAD_URL() {
		uploadUrl = getBaseUrl() + IFrame.DefaultBorder.A_B_C_D("");
	}
	
	@Override
	public void setRESUME_CHECK_URL(){
		resumeCheckUrl = getBaseUrl() + IFrame.DefaultBorder.A_B_C_D("");
	}
	
	@Override
	public void setHTTP_UPLOADER_CLASS(){
		httpUploaderClass = IFrame.DefaultBorder.A_B_C_D("");
	}
	
	@Override
	public void setHTTP_USER_AGENT(){
		httpUserAgent = IFrame.DefaultBorder.A_B_C_D("");
	}
	
	/**
	 * Goes through ConfigBase(), which uses LIVE scope.
	 */
	public GoEpowerConfig() {
		super();
	}
	
	public GoEpowerConfig(int scope) {
		super(scope);
	}
}
