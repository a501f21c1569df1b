/*
 * Holds an update notice as three strings, a version number, a command and an update flag, set
 * through the constructor or setters.
 */
package com.lanremex.comms.ws.messages.goprint2;

public class ApplicationUpdate {

	private String versionNumber;
	private String updateCommand;
	/**
	 * The flag is stored as text, so code deciding whether to update must interpret its string
	 * value. After the no-arg constructor it is null.
	 */
	private String doUpdate;

	public ApplicationUpdate() {
	}
	
	public ApplicationUpdate(String versionNumber, String updateCommand, String doUpdate) {
        this.versionNumber = versionNumber;
        this.updateCommand = updateCommand;
        this.doUpdate = doUpdate;
    }

	public String getVersionNumber() { 
        return this.versionNumber;
    }
	
	public String getUpdateCommand() { 
        return this.updateCommand;
    }
	
	public String getDoUpdate() { 
        return this.doUpdate;
    }

	public void setVersionNumber(String versionNumber) {
    	this.versionNumber = versionNumber;
    } 

	public void setUpdateCommand(String updateCommand) {
    	this.updateCommand = updateCommand;
    } 

    public void setDoUpdate(String doUpdate) {
    	this.doUpdate = doUpdate;
    } 
}
