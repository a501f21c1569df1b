package com.lanremex.comms.http;

/**
 * A named value that an upload sends to the server or receives from it.
 */
public interface IAttribute {
	String getName();
	Object getValue();
	boolean isSendToServer();
}
