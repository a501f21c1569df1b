package com.lanremex.util.log;

import com.ibm.iwt.IFrame;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Levels are ordered by how much detail they allow, so subclasses compare them with >=.
 */
public abstract class Logger implements ILogger {

    public  final static int ERROR = 0;
    public  final static int WARNING = 1;
    public  final static int INFO = 2;
    public  final static int DEBUG = 3;

    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance is shared between
     * threads.
     */
    public String getTimeString() {
        // get current time
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(IFrame.DefaultBorder.A_B_C_D("NM.ha+\u0080\u007frq+de8dc+cb4o"));
        // The formatted time is wrapped in fixed prefix and suffix strings so it stands apart from
        // the message.
        String str = IFrame.DefaultBorder.A_B_C_D("\\") + formatter.format(calendar.getTime())
                + IFrame.DefaultBorder.A_B_C_D("^");
        return str;
    }

    /**
     * Prints a debug message.
     *
     * @param msg A string containing a debug message.
     */
    public abstract void debug(final String msg);

    /**
     * Prints an error message.
     *
     * @param msg A string containing a error message.
     */
    public abstract void error(final String msg);

    /**
     * Prints an info message.
     *
     * @param msg A string containing a info message.
     */
    public abstract void info(final String msg);
}
