/*
 * Holds a customer's name, company, postal address, contact details and customer and store
 * identifiers as fourteen strings. They are filled by the fourteen-argument constructor or
 * per-field setters. Getters return exactly what was stored, and no field is validated or
 * normalised.
 */
package com.lanremex.comms.ws.messages.goprint2;

import com.ibm.iwt.IFrame;

public class CustomerDetails {
	
    private String firstName;		//User first name
    private String lastName;		//User last name
    /**
     * The only field with an initial value, taken from IFrame.DefaultBorder.A_B_C_D at creation.
     * The no-arg constructor therefore leaves companyName set while every other field is null.
     */
    private String companyName = IFrame.DefaultBorder.A_B_C_D("");
    private String address1; 		//Address line 1
    private String address2;	    //Address line 2
    private String city;			//Customer City
    private String province;
    private String postalCode;		//Customer Postal Code
    private String country;			//Customer Country 
    private String phone;
    private String fax;
    private String email;			//User Email address
    private String customerId;
	private String storeId;			//Identifies the store
	
	public CustomerDetails() {
	}
		
	/**
	 * Overwrites the initial companyName with its argument, so passing null here clears the value
	 * that the no-arg constructor would keep.
	 */
	public CustomerDetails(String firstName, String lastName, 
						String companyName, String address1, 
                        String address2, String city, 
                        String province, String postalCode, 
                        String country, String phone, 
                        String fax, String email, 
                        String customerId, String storeId) {
		
		// Values are copied in parameter order, which matches field order. Since all fourteen are
		// strings, transposed arguments compile without error.
		this.firstName = firstName;
        this.lastName = lastName;
        this.companyName = companyName;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.province = province;
        this.postalCode = postalCode;
        this.country = country;
		this.phone = phone;
        this.fax = fax;
        this.email = email;
        this.customerId = customerId;
		this.storeId = storeId;
	}
	

	public String getFirstName() {
        return this.firstName;
    }
	
	public String getLastName() {
	    return this.lastName;
	}
	
	public String getCompanyName() {
	    return this.companyName;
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
	
	public String getCustomerId() {
	    return this.customerId;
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
    
    /**
     * Replaces the initial companyName; a null argument is stored as null.
     */
    public void setCompanyName(String companyName) { 
    	this.companyName = companyName;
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
	
	public void setCustomerId(String customerId) {
    	this.customerId = customerId;
	}
	
	public void setStoreId(String storeId) {
	    this.storeId = storeId;
	}
	
	
}
