/*
 * Stand-in for JaxMe's Base64Binary. The served jaxme2-rt 0.5.2 (its newest release) calls
 * sun.misc.BASE64Encoder and BASE64Decoder, which are gone since JDK 9; this class hands on to
 * java.util.Base64 instead, with the two members the code calls.
 */
package org.apache.ws.jaxme.util;

import java.io.IOException;
import java.util.Base64;

public class Base64Binary {

	public static String encode(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	/** Line breaks and other characters outside the alphabet are skipped. */
	public static byte[] decode(String text) throws IOException {
		try {
			return Base64.getMimeDecoder().decode(text);
		} catch (IllegalArgumentException e) {
			throw new IOException(e.getMessage(), e);
		}
	}
}
