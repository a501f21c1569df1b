/*
 * Base logger that defines the severity constants, ordered ERROR 0 up to DEBUG 3, and a shared
 * timestamp helper that subclasses put in front of each message.
 */
package com.lanremex.util.log;

import com.ibm.iwt.IFrame.DefaultBorder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class Logger implements ILogger {

	public static final int ERROR = 0;
	public static final int WARNING = 1;
	public static final int INFO = 2;
	public static final int DEBUG = 3;
	
	/**
	 * Builds a new formatter on every call and wraps the formatted current time between two
	 * strings produced by DefaultBorder.A_B_C_D.
	 */
	public String getTimeString() {
		Calendar c = Calendar.getInstance();

	     // create a date object and format it.
	     SimpleDateFormat f = new SimpleDateFormat(DefaultBorder.A_B_C_D("NM.ha+\u0080\u007Frq+de8dc+cb4o"));
	     String strStr = DefaultBorder.A_B_C_D("\\");
	     strStr += f.format(c.getTime());
	     strStr += DefaultBorder.A_B_C_D("^");
	     c = null;
	     f = null;
	     return(strStr);
	}
	
	public abstract void debug(String message);
	public abstract void error(String message);
}
