/*
 * Contract for leveled logging: one method per severity plus a level getter.
 */
package com.lanremex.util.log;

public interface ILogger {
	public void info(String message);
	public void warning(String message);
	public void error(String message);
	public void debug(String message);
	
	public int getLoggingLevel();
}
