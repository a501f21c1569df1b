/*
 * Prints log messages to standard output, each only when the logger's level is at or above that
 * message's level constant from Logger. The instance methods print a fixed prefix, then
 * getTimeString(), then another fixed string and the message. sDebug instead checks the global
 * ConfigBase.LOG_LEVEL and prints no time.
 */
package com.lanremex.util.log;

import com.ibm.iwt.IFrame;
import com.lanremex.conf.ConfigBase;

public class ConsoleLogger extends Logger {


    /**
     * Compared with ERROR (0), WARNING (1), INFO (2) and DEBUG (3): at level 1, error and warning
     * print while info and debug do not.
     */
    private int loggingLevel = 0;

    // level below ERROR: nothing is printed
    public final static int OFF = -1;

    public ConsoleLogger(int loggingLevel) {
        this.loggingLevel = loggingLevel;
    }

    @Override
    public void debug(String msg) {
        if (this.loggingLevel >= DEBUG) {
            System.out.println(IFrame.DefaultBorder.A_B_C_D("\\FHBRC\\(") + getTimeString()
                    + IFrame.DefaultBorder.A_B_C_D("!") + msg);
        }
    }
    /**
     * Static, so any instance level is ignored and no logger object is needed.
     */
    public static void sDebug(String msg){
        if (ConfigBase.LOG_LEVEL >= DEBUG) {
            System.out.println(IFrame.DefaultBorder.A_B_C_D("\\FHBRC\\(") + msg);
        }
    }

    @Override
    public void error(String msg) {
        if (this.loggingLevel >= ERROR) {
            System.out.println(IFrame.DefaultBorder.A_B_C_D("\\EQRLX\\(") + getTimeString()
                    + IFrame.DefaultBorder.A_B_C_D("!") + msg);
        }
    }

    public void warning(String msg) {
        if (this.loggingLevel >= WARNING) {
            System.out.println(IFrame.DefaultBorder.A_B_C_D("\\WDRKMIAV*") + getTimeString()
                    + IFrame.DefaultBorder.A_B_C_D("!") + msg);
        }
    }

    @Override
    public void info(String msg) {
        if (this.loggingLevel >= INFO) {
            System.out.println(IFrame.DefaultBorder.A_B_C_D("\\IMFLY'") + getTimeString()
                    + IFrame.DefaultBorder.A_B_C_D("!") + msg);
        }
    }

    public int getLoggingLevel() {
        return loggingLevel;
    }

    public void setLoggingLevel(int loggingLevel) {
        this.loggingLevel = loggingLevel;
    }


}
