/*
 * Holds one login record as five strings. They are filled either all at once by the five-argument
 * constructor or one at a time through setters, and nothing is checked or converted.
 */
package com.lanremex.comms.ws.messages.goepower;

public class CustomerLogin {
	
	private String userId;
	private String username;
	private String password;
	private String storeId;
	/**
	 * Kept as text rather than a boolean, so callers must interpret its string value themselves.
	 */
	private String isValid;
	
	/**
	 * Leaves every field null until a setter runs.
	 */
	public CustomerLogin() {
	}
		
	public CustomerLogin(String userId, String username, 
                         String password, String storeId,
                         String isValid) {
		
		this.userId = userId;
        this.username = username;
        this.password = password;
        this.storeId = storeId;
		this.isValid = isValid;
    }
    
	
	public String getUserId() { 
        return this.userId;
    }
	
	public String getUsername() { 
	    return this.username;
	} 
	
	public String getPassword() { 
        return this.password;
	} 

	public String getStoreId() { 
	    return this.storeId;
	} 

	public String getIsValid() { 
	    return this.isValid;
	} 

		
    public void setUserId(String userId) { 
    	this.userId = userId;
    }

	public void setUsername(String username) { 
    	this.username = username;
    } 
    
	public void setPassword(String password) { 
    	this.password = password;
	} 

	public void setStoreId(String storeId) { 
    	this.storeId = storeId;
	} 

	public void setIsValid(String isValid) { 
    	this.isValid = isValid;
	} 


}
