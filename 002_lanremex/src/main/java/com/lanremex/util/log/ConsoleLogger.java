/*
 * Writes log lines to standard output, printing each message only when its severity constant is at
 * or below the configured level. Instance methods put a tag and the Logger time string before the
 * message, while sDebug checks ConfigBase.LOG_LEVEL and leaves out the time.
 */
package com.lanremex.util.log;

import com.ibm.iwt.IFrame.DefaultBorder;
import com.lanremex.conf.ConfigBase;

public class ConsoleLogger extends Logger {

	private int level = 0;
	
	public ConsoleLogger(int level) {
		super();
		this.level = level;
	}
	
	public void debug(String message) {
		// With level 2 (INFO), debug (3) is dropped while info, warning and error all print.
		if(level>=DEBUG)
			System.out.println(DefaultBorder.A_B_C_D("\\FHBRC\\(") + getTimeString() +
				   DefaultBorder.A_B_C_D("!")  + message);
	}

    public static void sDebug(String message) {
        if(ConfigBase.LOG_LEVEL >=DEBUG)
            System.out.println(DefaultBorder.A_B_C_D("\\FHBRC\\(") +
                    message);
    }
	
	public void error(String message) {
		if(level>=ERROR)
			System.out.println(DefaultBorder.A_B_C_D("\\EQRLX\\(") + getTimeString() +
					DefaultBorder.A_B_C_D("!") + message);
	}
	
	public void warning(String message) {
		if(level>=WARNING)
			System.out.println(DefaultBorder.A_B_C_D("\\WDRKMIAV*") + getTimeString() +
					DefaultBorder.A_B_C_D("!") + message);
	}
	
	 public void info(String message) {
		if(level>=INFO)
			System.out.println(DefaultBorder.A_B_C_D("\\IMFLY'") + getTimeString() +
					DefaultBorder.A_B_C_D("!") + message);
	}
	 
	 public int getLoggingLevel() {
		 return level;
	 }
}
