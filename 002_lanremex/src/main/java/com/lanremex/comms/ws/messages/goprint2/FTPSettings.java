package com.lanremex.comms.ws.messages.goprint2;

/**
 * The FTP server a store takes print jobs on.
 */
public class FTPSettings {

	private String storeId;
	private String hostname;
	private String port;
	private String username;
	private String password;
	private String path;
	private String protocol;

	public FTPSettings() {
	}

	public FTPSettings(String storeId, String hostname, String port, String username, String password, String path, String protocol) {
		this.storeId = storeId;
		this.hostname = hostname;
		this.port = port;
		this.username = username;
		this.password = password;
		this.path = path;
		this.protocol = protocol;
	}

	public String getStoreId() {
		return this.storeId;
	}

	public String getHostname() {
		return this.hostname;
	}

	public String getPort() {
		return this.port;
	}

	public String getUsername() {
		return this.username;
	}

	public String getPassword() {
		return this.password;
	}

	public String getPath() {
		return this.path;
	}
}
