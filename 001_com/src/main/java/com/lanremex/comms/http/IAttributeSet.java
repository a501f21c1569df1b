package com.lanremex.comms.http;

/**
 * An ordered set of attributes: request parameters of a file, or response header fields.
 */
public interface IAttributeSet {
	int getAttributeCount();
	IAttribute getAttributeAt(int index);
}
