package com.lanremex.comms.ws;

/**
 * The proxy a web-service call goes through, as the user set it: each value is text, and empty
 * when not set.
 */
public class ProxySettings {

	private String isProxyEnabled = "";
	private String proxyAddress = "";
	private String proxyPort = "";
	private String isProxyAuthEnabled = "";
	private String proxyUsername = "";
	private String proxyPassword = "";

	public String getIsProxyEnabled() { return isProxyEnabled; }
	public void setIsProxyEnabled(String isProxyEnabled) { this.isProxyEnabled = isProxyEnabled; }
	public String getProxyAddress() { return proxyAddress; }
	public void setProxyAddress(String proxyAddress) { this.proxyAddress = proxyAddress; }
	public String getProxyPort() { return proxyPort; }
	public void setProxyPort(String proxyPort) { this.proxyPort = proxyPort; }
	public String getIsProxyAuthEnabled() { return isProxyAuthEnabled; }
	public void setIsProxyAuthEnabled(String isProxyAuthEnabled) { this.isProxyAuthEnabled = isProxyAuthEnabled; }
	public String getProxyUsername() { return proxyUsername; }
	public void setProxyUsername(String proxyUsername) { this.proxyUsername = proxyUsername; }
	public String getProxyPassword() { return proxyPassword; }
	public void setProxyPassword(String proxyPassword) { this.proxyPassword = proxyPassword; }
}
