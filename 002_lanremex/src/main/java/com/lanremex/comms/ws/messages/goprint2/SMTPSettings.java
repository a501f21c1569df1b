package com.lanremex.comms.ws.messages.goprint2;

/**
 * The mail server a store sends its notifications through.
 */
public class SMTPSettings {

	private String storeId;
	private String hostname;
	private String port;
	private String username;
	private String password;

	public SMTPSettings() {
	}

	public SMTPSettings(String storeId, String hostname, String port, String username, String password) {
		this.storeId = storeId;
		this.hostname = hostname;
		this.port = port;
		this.username = username;
		this.password = password;
	}

	public String getHostname() {
		return this.hostname;
	}
}
