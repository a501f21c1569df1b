/*
 * Carries one store's contact details and a job's print specifications as twelve independent
 * strings. Values come in through the twelve-argument constructor or one at a time through
 * setters, and getters return them unchanged. No field is validated, trimmed or parsed.
 */
package com.lanremex.comms.ws.messages.goepower;

public class StoreJobInformation {
	
	private String storeId;
	private String storeName;
	private String storeAddress;
    private String storePhone;
    private String storeFax;
    private String contact;
    /**
     * The fields from product through sourceMedia hold free text; sizes and media are not parsed
     * into numbers or enums.
     */
    private String product;
    private String finishedSize;
    private String paper;
    private String finish;
    private String additionalDesign;
    private String sourceMedia;
    
    /**
     * Every field stays null until it is set, so callers reading a getter must handle null.
     */
    public StoreJobInformation() {
    }
    
	/**
	 * Parameters are positional and all of type String. Swapping two of them, such as storePhone
	 * and storeFax, still compiles and stores each value in the other's field.
	 */
	public StoreJobInformation(String storeId, String storeName, 
                         String storeAddress, String storePhone, 
                         String storeFax, String contact, 
                         String product, String finishedSize, 
                         String paper, String finish, 
                         String additionalDesign, String sourceMedia) {
		
		this.storeId = storeId;
        this.storeName = storeName;
        this.storeAddress = storeAddress;
        this.storePhone = storePhone;
        this.storeFax = storeFax;
        this.contact = contact;
        this.product = product;
        this.finishedSize = finishedSize;
        this.paper = paper;
        this.finish = finish;
        this.additionalDesign = additionalDesign;
        this.sourceMedia = sourceMedia;
    }

	public String getStoreId() { 
        return this.storeId;
    }
	
	public String getStoreName() { 
        return this.storeName;
    } 
    
    public String getStoreAddress() {
        return this.storeAddress;
    }
    
    public String getStorePhone() {
        return this.storePhone;
    }
    public String getStoreFax() {
        return this.storeFax;
    }
    
    public String getContact() {
        return this.contact;
    }
    
    public String getProduct() {
        return this.product;
    }
    
    public String getFinishedSize() {
        return this.finishedSize;
    }

	public String getPaper() {
        return this.paper; 
	}
    
    public String getFinish() {
        return this.finish;
    }
    
    public String getAdditionalDesign() {
        return this.additionalDesign;
    }

    public String getSourceMedia() {
        return this.sourceMedia;
    }

    public void setStoreId(String storeId) { 
    	this.storeId = storeId;
    } 
    
	public void setStoreName(String storeName) { 
    	this.storeName = storeName;
    } 
 
 	public void setStoreAddress(String storeAddress) { 
    	this.storeAddress = storeAddress;
    } 
    
    public void setStorePhone(String storePhone) { 
    	this.storePhone = storePhone;
    } 
    
     public void setStoreFax(String storeFax) { 
    	this.storeFax = storeFax;
    } 
    
    public void setContact(String contact) { 
    	this.contact = contact;
    } 
  
   	public void setProduct(String product) { 
    	this.product = product;
    } 

    public void setFinishedSize(String finishedSize) { 
    	this.finishedSize = finishedSize;
    } 

	public void setPaper(String paper) { 
    	this.paper = paper;
    } 
	
	public void setFinish(String finish) { 
    	this.finish = finish;
    } 
	
	public void setAdditionalDesign(String additionalDesign) { 
    	this.additionalDesign = additionalDesign;
    } 

	public void setSourceMedia(String sourceMedia) { 
    	this.sourceMedia = sourceMedia;
    }

}
