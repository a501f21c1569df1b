package com.lanremex.comms.ws.messages.goprint2;

/**
 * How a store brands the print-job client: the window title, the company's logo (a URL), name,
 * address, phone and email, the thank-you message and the theme.
 */
public class PrintDriverInterface {

	private String storeId;
	private String frameTitle;
	private String companyLogo;
	private String companyName;
	private String companyAddress;
	private String companyPhone;
	private String companyEmail;
	private String thankYouMessage;
	private String theme;

	public PrintDriverInterface() {
	}

	public PrintDriverInterface(String storeId, String frameTitle, String companyLogo, String companyName,
			String companyAddress, String companyPhone, String companyEmail, String thankYouMessage, String theme) {
		this.storeId = storeId;
		this.frameTitle = frameTitle;
		this.companyLogo = companyLogo;
		this.companyName = companyName;
		this.companyAddress = companyAddress;
		this.companyPhone = companyPhone;
		this.companyEmail = companyEmail;
		this.thankYouMessage = thankYouMessage;
		this.theme = theme;
	}

	public String getFrameTitle() {
		return this.frameTitle;
	}

	public String getCompanyLogo() {
		return this.companyLogo;
	}

	public String getCompanyName() {
		return this.companyName;
	}

	public String getCompanyAddress() {
		return this.companyAddress;
	}

	public String getCompanyPhone() {
		return this.companyPhone;
	}

	public String getCompanyEmail() {
		return this.companyEmail;
	}

	public String getThankYouMessage() {
		return this.thankYouMessage;
	}

	public String getTheme() {
		return this.theme;
	}
}
