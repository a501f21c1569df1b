/*
 * Stand-in for the old JSSE provider class, gone since JDK 9. It takes the name of the JDK's own
 * TLS provider, so Security.addProvider finds that one installed and changes nothing.
 */
package com.sun.net.ssl.internal.ssl;

public final class Provider extends java.security.Provider {
	public Provider() {
		super("SunJSSE", "17", "stand-in: the JDK's own TLS provider does the work");
	}
}
