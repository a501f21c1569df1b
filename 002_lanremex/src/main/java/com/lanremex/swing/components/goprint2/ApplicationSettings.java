/*
 * Holds six text settings with plain getters and setters. The four-argument constructor fills the
 * store, application, company and integration flag, and leaves both web service URLs null until
 * their setters run.
 */
package com.lanremex.swing.components.goprint2;

public class ApplicationSettings {

	// Instance variables
	private String storeId;
	private String applicationId;
	private String companyName;
	/**
	 * The integration flag is kept as a String, so callers compare its text rather than test a
	 * boolean.
	 */
	private String isSDCIntegrated;
	private String httpWSUrl;
	private String httpsWSUrl;

	// Constructor
	public ApplicationSettings() {
	}

	// Constructor overloading
	public ApplicationSettings(String storeId, String applicationId, String companyName, String isSDCIntegrated) {
		this.storeId = storeId;
		this.applicationId = applicationId;
		this.companyName = companyName;
		this.isSDCIntegrated = isSDCIntegrated;
	}

	// Getter for the Application Settings
	public String getStoreId() {
		return storeId;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getIsSDCIntegrated() {
		return isSDCIntegrated;
	}

	public String getHttpWSUrl() {
		return httpWSUrl;
	}

	public String getHttpsWSUrl() {
		return httpsWSUrl;
	}

	// Setter for the Application Settings
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setIsSDCIntegrated(String isSDCIntegrated) {
		this.isSDCIntegrated = isSDCIntegrated;
	}

	public void setHttpWSUrl(String httpWSUrl) {
		this.httpWSUrl = httpWSUrl;
	}

	public void setHttpsWSUrl(String httpsWSUrl) {
		this.httpsWSUrl = httpsWSUrl;
	}

}
