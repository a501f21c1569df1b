/*
 * Holds an authentication result: a Boolean flag that starts false and a user id, each read and
 * written through a plain getter and setter.
 */
package com.lanremex.comms.ws.messages.gosendex;

import com.ibm.iwt.IFrame;

public class Authenticate {
	/**
	 * Boxed Boolean, so setIsAuthenticate(null) is accepted and getIsAuthenticate then returns
	 * null.
	 */
	private Boolean isAuthenticate=false;
	private String userId = IFrame.DefaultBorder.A_B_C_D("");

	public void setIsAuthenticate(Boolean isAuthenticate) {
		this.isAuthenticate = isAuthenticate;
	}

	public Boolean getIsAuthenticate() {
		return isAuthenticate;
	}

	public void setUserId(String userName) {
		this.userId = userName;
	}

	public String getUserId() {
		return userId;
	}

	
}
