package com.lanremex.util.io;

public class UnicodeFormatter {

	/**
	 * The byte as two hexadecimal digits.
	 */
	public static String byteToHex(byte b) {
		char[] digits = "0123456789abcdef".toCharArray();
		return new String(new char[] { digits[(b >> 4) & 0x0f], digits[b & 0x0f] });
	}
}
