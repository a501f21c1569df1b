package com.lanremex.swing.components.goprint2;

public class LoginCredentials {
	
	// Instance variables
	private String username;
	private String password;
	
	// Constructor
	public LoginCredentials() {
	}
	
	// Constructor overloading
	public LoginCredentials(String username, String password) {
		this.username = username;
		this.password = password;
	}

	// Getter for the login credentials
	public String getUsername() {
		return username;
	}
	
	public String getPassword() {
		return password;
	}
	
	// Setter for the login credentials
	public void setUsername(String username) {
		this.username = username;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}

}
