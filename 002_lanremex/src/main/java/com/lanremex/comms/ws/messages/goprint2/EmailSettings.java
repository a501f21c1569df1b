/*
 * Pairs a store id and email address with an attachment size. Only the size can change after
 * construction, because the two strings have no setters.
 */
package com.lanremex.comms.ws.messages.goprint2;

public class EmailSettings {

	private String storeId;
	private String emailAddress;
	private int attachmentSize;

	public EmailSettings() {
	}
	
    /**
     * Leaves attachmentSize at the int default of 0.
     */
    public EmailSettings(String storeId, String emailAddress) {
        this.storeId = storeId;
        this.emailAddress = emailAddress;
    }

	public EmailSettings(String storeId, String emailAddress, int attachmentSize) {
        this.storeId = storeId;
        this.emailAddress = emailAddress;
        this.attachmentSize = attachmentSize;
    }

	public void setAttachmentSize(int attachmentSize) {
		this.attachmentSize = attachmentSize;
	}
	
	public String getStoreId() { 
        return this.storeId;
    }
	
	public String getEmailAddress() { 
	    return this.emailAddress;
	}
	
	public int getAttachmentSize() { 
	    return this.attachmentSize;
	}
	
}
