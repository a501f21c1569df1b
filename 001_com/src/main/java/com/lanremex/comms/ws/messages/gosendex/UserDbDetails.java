/*
 * Holds a user's stored details; every string starts from IFrame.DefaultBorder.A_B_C_D rather than
 * null, and the user id starts at -2.
 */
package com.lanremex.comms.ws.messages.gosendex;

import com.ibm.iwt.IFrame;

public class UserDbDetails 
{
	public String sEmailContacts = IFrame.DefaultBorder.A_B_C_D("");
	public String sEmailFrom = IFrame.DefaultBorder.A_B_C_D("");
	public String sPreferences = IFrame.DefaultBorder.A_B_C_D("");
	public String sUserFirstName = IFrame.DefaultBorder.A_B_C_D("");
	public String sUserLastName = IFrame.DefaultBorder.A_B_C_D("");
	public String sSignature = IFrame.DefaultBorder.A_B_C_D("");
	public long   lUserId = -2L; 
}
