/*
 * Holds a user's name, postal address, contact numbers and user and store identifiers as thirteen
 * strings. They are set through the constructor or per-field setters and returned exactly as
 * stored, with no validation.
 */
package com.lanremex.comms.ws.messages.goepower;

public class UserDetails {
	
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    private String province;
    private String postalCode;
    private String country;    
    private String phone;
    private String fax;
    private String email;
    /**
     * Both identifiers are plain strings; nothing here checks their format or ties them to another
     * record.
     */
    private String userId;
	private String storeId;
	
	/**
	 * Leaves every field null.
	 */
	public UserDetails() {
	}
		
	/**
	 * Takes all thirteen values by position, in the order the fields are declared. Because every
	 * parameter is a String, a misordered call still compiles, for example one passing city where
	 * province is expected.
	 */
	public UserDetails(String firstName, String lastName, 
						String address1, String address2, 
						String city, String province,
						String postalCode, String country, 
						String phone, String fax, 
						String email, String userId, 
                        String storeId) {
		
		this.firstName = firstName;
        this.lastName = lastName;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.province = province;
        this.postalCode = postalCode;
        this.country = country;
		this.phone = phone;
        this.fax = fax;
        this.email = email;
        this.userId = userId;
		this.storeId = storeId;
	}
	

	public String getFirstName() {
        return this.firstName;
    }
	
	public String getLastName() {
	    return this.lastName;
	}
	
	public String getAddress1() {
        return this.address1;
	}
	
	public String getAddress2() {
        return this.address2;
	}
	
	public String getCity() {
	    return this.city;
	}
	
	public String getProvince() {
	    return this.province;
	}
	
	public String getPostalCode() {
        return this.postalCode;
	}
	
	public String getCountry() {
	    return this.country;
	}
	
	public String getPhone() {
        return this.phone;
	}

	public String getFax() {
        return this.fax;
	}
	
	public String getEmail() {
	    return this.email;
	}
	
	public String getUserId() {
	    return this.userId;
	}

	public String getStoreId() {
	    return this.storeId;
	}
	

    public void setFirstName(String firstName) { 
    	this.firstName = firstName;
    }

	public void setLastName(String lastName) { 
    	this.lastName = lastName;
    } 
    
	public void setAddress1(String address1) { 
    	this.address1 = address1;
	} 

	public void setAddress2(String address2) { 
    	this.address2 = address2;
	}
	 
	public void setCity(String city) { 
    	this.city = city;
	} 
	
	public void setProvince(String province) { 
    	this.province = province;
	}

	public void setPostalCode(String postalCode) {
    	this.postalCode = postalCode;
	}

	public void setCountry(String country) {
    	this.country = country;
	}

	public void setPhone(String phone) {
    	this.phone = phone;
	}

	public void setFax(String fax) {
    	this.fax = fax;
	}
	
	public void setEmail(String email) {
    	this.email = email;
	}
	
	public void setUserId(String userId) {
    	this.userId = userId;
	}
	
	public void setStoreId(String storeId) {
	    this.storeId = storeId;
	}
	
	
}
