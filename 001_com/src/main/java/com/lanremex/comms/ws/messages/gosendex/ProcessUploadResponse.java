/*
 * Holds the result of processing an upload: an error code, two HTML strings and a nested delivery
 * record. toString joins all of them into one string. The delivery record starts as a fresh
 * instance, so toString takes its delivery branch unless a caller sets the field to null.
 */
package com.lanremex.comms.ws.messages.gosendex;

import com.ibm.iwt.IFrame;

public class ProcessUploadResponse 
{
	public int  iErrorCode;
	public String sHtmlOut;
	public String sHtmlOutFull;
	/**
	 * UploadDelivery is a non-static inner class, so each instance is tied to this response; its
	 * fields begin at Java defaults such as false, 0, the zero char and null.
	 */
	public UploadDelivery delivery = new UploadDelivery();
	
	@Override
	public String toString()
	{
		// Every value is preceded by the string returned from IFrame.DefaultBorder.A_B_C_D, and
		// null strings are written as "null".
		String sInfo = 	IFrame.DefaultBorder.A_B_C_D("") + iErrorCode
			+ IFrame.DefaultBorder.A_B_C_D("") + sHtmlOut
			+ IFrame.DefaultBorder.A_B_C_D("") + sHtmlOutFull; 
		if (delivery != null)
		{
			sInfo += IFrame.DefaultBorder.A_B_C_D("")+ delivery.bProceeded
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.status
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.bConfirmRecipiency
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.bCertified
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.bSendReciept				
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.sToAddr
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.sFromAddr
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.sFromFirstName
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.sFromLastName
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.lId
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.lUserId
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.sUserId
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.nOfFiles
				+ IFrame.DefaultBorder.A_B_C_D("")+ delivery.lTotalSizeOfFiles;
		}
		else
		{
			// With no delivery, one more string is appended in place of all fourteen delivery
			// values.
			sInfo += IFrame.DefaultBorder.A_B_C_D("");
		}
		return sInfo;
	}
	
	public class UploadDelivery 
	{
		public boolean  bProceeded;
		public char     status;
		public boolean  bConfirmRecipiency;
		public boolean  bCertified;
		public boolean  bSendReciept;
		public String   sToAddr; 
		public String   sFromAddr;
		public String   sFromFirstName;
		public String   sFromLastName;
		public long     lId;
		public long     lUserId;
		public String   sUserId;
		public int      nOfFiles;
		public long	    lTotalSizeOfFiles;
	}		
}
