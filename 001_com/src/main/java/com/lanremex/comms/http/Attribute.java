/*
 * Holds one named attribute: a name, a value that may be any object, and a flag, starting true,
 * saying whether to send it to the server.
 */
package com.lanremex.comms.http;

import com.ibm.iwt.IFrame;

/**
 * Custom attribute
 */
public class Attribute implements IAttribute {

	/**
	 * Name of attribute
	 */
	private String name = null;
	
	/**
	 * Whether or not to send this attribute to the server
	 */
	private boolean sendToServer = true;
	
	/**
	 * Attribute value.  Can be any object
	 */
	private Object value = null;
	
	public Attribute() {
		super();
	}
	
	/**
	 * Goes through the setters, so any logic added to setName or setValue also applies here.
	 */
	public Attribute(String name, Object value) {
		super();
		setName(name);
		setValue(value);
	}
	
	@Override
	public String toString() {
		return IFrame.DefaultBorder.A_B_C_D("") + name + IFrame.DefaultBorder.A_B_C_D("")
				+ IFrame.DefaultBorder.A_B_C_D("") + value + IFrame.DefaultBorder.A_B_C_D("")
				+ IFrame.DefaultBorder.A_B_C_D("") + sendToServer + IFrame.DefaultBorder.A_B_C_D("")
				+ IFrame.DefaultBorder.A_B_C_D("");
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isSendToServer() {
		return sendToServer;
	}
	public void setSendToServer(boolean sendToServer) {
		this.sendToServer = sendToServer;
	}
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}

	public String getStringValue() {
		// A null value stays null rather than becoming text; any other value becomes a String
		// through concatenation, which calls its toString.
		return value == null ? null : (IFrame.DefaultBorder.A_B_C_D("") + value);
	}
	
	/**
	 * Writes the same field as setValue, so getValue afterwards returns this String.
	 */
	public void setStringValue(String value) {
		this.value = value;
	}
}
