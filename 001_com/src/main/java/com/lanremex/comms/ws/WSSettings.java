package com.lanremex.comms.ws;

/**
 * Where and as whom a web-service manager calls: the service's key, the company (the print service
 * takes it as its activation key), the store, the http and https base URLs, the service name and
 * the proxy.
 */
public class WSSettings {

	private String name;
	private String key;
	private String companyName;
	private String storeId;
	private String httpURL;
	private String httpsURL;
	private String serviceName;
	private ProxySettings proxySettings;

	public WSSettings() {
		this("", "", "", "", "", "", "", new ProxySettings());
	}

	public WSSettings(String name, String key, String companyName, String storeId, String httpURL,
			String httpsURL, String serviceName, ProxySettings proxySettings) {
		this.name = name;
		this.key = key;
		this.companyName = companyName;
		this.storeId = storeId;
		this.httpURL = httpURL;
		this.httpsURL = httpsURL;
		this.serviceName = serviceName;
		this.proxySettings = proxySettings;
	}

	public String getKey() { return key; }
	public String getActivationKey() { return companyName; }
	public String getCompanyName() { return companyName; }
	public String getStoreId() { return storeId; }
	public String getHttpURL() { return httpURL; }
	public void setHttpURL(String httpURL) { this.httpURL = httpURL; }
	public String getHttpsURL() { return httpsURL; }
	public String getServiceName() { return serviceName; }
	public ProxySettings getProxySettings() { return proxySettings; }
}
