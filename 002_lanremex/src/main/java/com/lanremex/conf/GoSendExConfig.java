/*
 * Supplies the four values the ConfigBase constructor asks for. Both URLs join a scope-chosen base
 * with a fixed suffix, and the uploader class and user agent are fixed strings.
 */
package com.lanremex.conf;

import com.ibm.iwt.IFrame;

public class GoSendExConfig extends ConfigBase {

	/**
	 * LIVE and any unrecognised scope value both fall to the default branch.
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
	public void setUPLOAD_URL(){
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
	 * Calls super() directly, so unlike the scope constructor it leaves the theme backgrounds at
	 * ConfigBase's initial values.
	 */
	public GoSendExConfig() {
		super();
	}
	
	public GoSendExConfig(int scope) {
		super(scope);
		// Runs after ConfigBase's constructor has finished, so these values replace the field
		// initialisers and are not overwritten.
		setThemeDefaultFileBg(IFrame.DefaultBorder.A_B_C_D(""));
		setThemeDefaultFolderBg(IFrame.DefaultBorder.A_B_C_D(""));
	}

}
