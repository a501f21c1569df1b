/*
 * Static text helpers: null-tolerant replacement, padding, comparison and emptiness checks, HTML
 * escaping, packing bytes into 6-bit table indices and back, charset re-encoding, date handling
 * with one shared formatter, and width/height parsing. Many literals and both lookup tables come
 * from IFrame.DefaultBorder.A_B_C_D calls rather than constants. Every method is static, including
 * the lazily built shared instance.
 */
package com.lanremex.util.lang;

import com.ibm.iwt.IFrame;

import java.awt.Dimension;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

public class StringHelper {

	public static final String BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	/**
	 * SimpleDateFormat is not thread-safe, so formatDate and parseDate both lock on this one
	 * shared object.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(IFrame.DefaultBorder.A_B_C_D(""));

	public static StringHelper instance = null;

	/**
	 * The method lock stops two threads from each building an instance on first use.
	 */
	public static synchronized StringHelper getInstance() {
		if (instance == null) {
			instance = new StringHelper();
		}
		return instance;

	}

	/**
	 * Null and whitespace-only strings both count as empty.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * Null arguments or an empty find string return the text unchanged; an empty find would
	 * otherwise match at iBegin forever. The scan resumes past each hit, so matches never overlap:
	 * "aa" in "aaa" replaces only the first two letters.
	 */
	public static String replace(String strText, String strFind, String strReplace) {

		if (strText == null || strFind == null || strFind.length() == 0 || strReplace == null) {
			return strText;
		}
		int iBegin = 0;
		int iEnd = 0;
		StringBuffer buffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
		for (iBegin = 0; (iEnd = strText.indexOf(strFind, iBegin)) != -1; iBegin = iEnd + strFind.length()) {
			buffer.append(strText.substring(iBegin, iEnd) + strReplace);
		}
		buffer.append(strText.substring(iBegin));
		return buffer.toString();
	}

	/**
	 * Adds ch at the front until the length reaches len, e.g. ("7", 3, '0') gives "007". Longer
	 * strings are never cut.
	 */
	public static String padLeft(String str, int len, char ch) {
		if (str == null) {
			str = IFrame.DefaultBorder.A_B_C_D("");
		}
		if (str.length() >= len) {
			return str;
		}
		StringBuffer buffer = new StringBuffer(str);
		while (buffer.length() < len) {
			buffer.insert(0, ch);
		}
		return buffer.toString();
	}

	/**
	 * Re-reads the string's bytes, taken in encFrom (platform default when null), as text in
	 * encTo.
	 */
	public static String encode(String str, String encFrom, String encTo) throws UnsupportedEncodingException {
		if (str == null) {
			return null;
		} else {
			return new String((encFrom == null) ? str.getBytes() : str.getBytes(encFrom), encTo);
		}
	}

	public static String toHtmlString(String value) {
		return replace(value, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
	}

	/**
	 * Capacity is four characters per started group of three bytes, e.g. 5 bytes give (5+2)/3*4 =
	 * 8.
	 */
	public static final String base64Encode(byte[] data) {
		StringBuffer result = new StringBuffer((data.length + 2) / 3 * 4);

		int i = 0;

		// Each full three-byte group is split, high bits first, into four 6-bit indices into the
		// table string.
		for (i = 0; i + 2 < data.length; i += 3) {
			result.append(IFrame.DefaultBorder.A_B_C_D("").charAt((data[i] & 0xfc) >> 2));
			result.append(IFrame.DefaultBorder.A_B_C_D("").charAt((data[i] & 0x03) << 4 | (data[i + 1] & 0xf0) >> 4));
			result.append(IFrame.DefaultBorder.A_B_C_D("").charAt((data[i + 1] & 0x0f) << 2 | (data[i + 2] & 0xc0) >> 6));
			result.append(IFrame.DefaultBorder.A_B_C_D("").charAt((data[i + 2] & 0x3f)));
		}

		// One or two leftover bytes give two or three indices, with missing low bits taken as
		// zero, and an extra string is then appended. For example, the single byte 0x4D gives
		// (0x4D & 0xfc) >> 2 = 19 and (0x4D & 0x03) << 4 = 16.
		switch (data.length - i) {
			case 0:
				break;
			case 1:
				result.append(IFrame.DefaultBorder.A_B_C_D("").charAt((data[i] & 0xfc) >> 2));
				result.append(IFrame.DefaultBorder.A_B_C_D("").charAt((data[i] & 0x03) << 4));
				result.append(IFrame.DefaultBorder.A_B_C_D(""));

				break;
			case 2:
				result.append(IFrame.DefaultBorder.A_B_C_D("").charAt((data[i] & 0xfc) >> 2));
				result.append(IFrame.DefaultBorder.A_B_C_D("").charAt((data[i] & 0x03) << 4 | (data[i + 1] & 0xf0) >> 4));
				result.append(IFrame.DefaultBorder.A_B_C_D("").charAt((data[i + 1] & 0x0f) << 2));
				result.append(IFrame.DefaultBorder.A_B_C_D(""));
				break;
			default:
				throw new RuntimeException(IFrame.DefaultBorder.A_B_C_D(""));
		}

		return result.toString();
	}

	/**
	 * Every '=' becomes a space and the ends are trimmed, so trailing '=' characters drop out.
	 */
	public static final byte[] base64Decode(String encoded) throws NumberFormatException {
		encoded = encoded.replace('=', ' ').trim();
		byte[] result = new byte[(encoded.length() * 3) / 4];
		// write position in result; i is the read position in chars
		int j = 0;
		char[] chars = encoded.toCharArray();
		int i = 0;
		// Each byte is written as soon as eight bits are known, so a group's second, third and
		// fourth characters each complete one byte. Input may end after any character. A character
		// missing from the table string throws NumberFormatException naming it.
		while (i != chars.length) {
			int c0 = IFrame.DefaultBorder.A_B_C_D("").indexOf(chars[i]);
			if (c0 < 0) {
				throw new NumberFormatException(IFrame.DefaultBorder.A_B_C_D("") + chars[i]
						+ IFrame.DefaultBorder.A_B_C_D(""));
			}
			i++;
			if (i == chars.length) {
				break;
			}
			int c1 = IFrame.DefaultBorder.A_B_C_D("").indexOf(chars[i]);
			if (c1 < 0) {
				throw new NumberFormatException(IFrame.DefaultBorder.A_B_C_D("") + chars[i]
						+ IFrame.DefaultBorder.A_B_C_D(""));
			}
			// Here c0's six bits plus c1's top two make the byte, e.g. c0 = 19, c1 = 16 give (19
			// << 2) + (16 >> 4) = 77.
			result[j++] = (byte) ((c0 << 2) + (c1 >> 4));
			i++;
			if (i == chars.length) {
				break;
			}
			int c2 = IFrame.DefaultBorder.A_B_C_D("").indexOf(chars[i]);
			if (c2 < 0) {
				throw new NumberFormatException(IFrame.DefaultBorder.A_B_C_D("") + chars[i]
						+ IFrame.DefaultBorder.A_B_C_D(""));
			}
			result[j++] = (byte) (((c1 << 4) & 0xF0) + (c2 >> 2));
			i++;
			if (i == chars.length) {
				break;
			}
			int c3 = IFrame.DefaultBorder.A_B_C_D("").indexOf(chars[i]);
			if (c3 < 0) {
				throw new NumberFormatException(IFrame.DefaultBorder.A_B_C_D("") + chars[i]
						+ IFrame.DefaultBorder.A_B_C_D(""));
			}
			result[j++] = (byte) (((c2 << 6) & 0xC0) + c3);
			i++;
		}
		return result;
	}

	/**
	 * A null enc or newEnc means the platform default charset on that side.
	 */
	public static String convert(String s, String enc, String newEnc) throws UnsupportedEncodingException {
		byte[] bytes = (enc == null) ? s.getBytes() : s.getBytes(enc);
		return (newEnc == null) ? new String(bytes) : new String(bytes, newEnc);
	}

	/**
	 * The delimiter goes only between items. A null array gives an empty string.
	 */
	public static String toString(Object[] objects, String delimiter) {
		StringBuffer buffer = new StringBuffer();
		if (objects != null) {
			if (delimiter == null) {
				delimiter = IFrame.DefaultBorder.A_B_C_D("");
			}
			for (int i = 0; i < objects.length; i++) {
				String prefix = (i > 0) ? delimiter : IFrame.DefaultBorder.A_B_C_D("");
				buffer.append(prefix + objects[i]);
			}
		}
		return buffer.toString();
	}

	public static String toHtmlAttribute(Long value) {
		return (value == null) ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("") + value;
	}

	/**
	 * Escapes >, <, & and the double quote. Characters not defined in Unicode are copied
	 * unchanged.
	 */
	public static String toHtmlAttribute(String text) {
		int len;
		char c;
		StringBuffer out = null;
		if (text != null) {
			len = text.length();
			out = new StringBuffer(len + 10);
			for (int i = 0; i < len; i++) {
				c = text.charAt(i);
				if (Character.isDefined(c)) {
					if (c == '>') {
						out.append(IFrame.DefaultBorder.A_B_C_D(""));
					} else if (c == '<') {
						out.append(IFrame.DefaultBorder.A_B_C_D(""));
					} else if (c == '&') {
						out.append(IFrame.DefaultBorder.A_B_C_D(""));
					} else if (c == '"') {
						out.append(IFrame.DefaultBorder.A_B_C_D(""));
					} else {
						out.append(c);
					}
				} else {
					out.append(c);
				}
			}
		}
		return (text == null) ? IFrame.DefaultBorder.A_B_C_D("") : out.toString();
	}

	/**
	 * Newline and space are escaped as well. Undefined characters are replaced rather than copied.
	 */
	public static String toHtmlText(String text) {
		int len;
		char c;
		StringBuffer out = null;
		if (text != null) {
			len = text.length();
			out = new StringBuffer(len + 10);
			for (int i = 0; i < len; i++) {
				c = text.charAt(i);
				if (Character.isDefined(c)) {
					if (c == '<') {
						out.append(IFrame.DefaultBorder.A_B_C_D(""));
					} else if (c == '>') {
						out.append(IFrame.DefaultBorder.A_B_C_D(""));
					} else if (c == '&') {
						out.append(IFrame.DefaultBorder.A_B_C_D(""));
					} else if (c == '\n') {
						out.append(IFrame.DefaultBorder.A_B_C_D(""));
					} else if (c == ' ') {
						out.append(IFrame.DefaultBorder.A_B_C_D(""));
					} else {
						out.append(c);
					}
				} else {
					out.append(IFrame.DefaultBorder.A_B_C_D(""));
				}
			}
		}
		return (text == null) ? IFrame.DefaultBorder.A_B_C_D("") : out.toString();
	}

	/**
	 * Null sorts first: compare(null, "a") is Integer.MIN_VALUE, compare("a", null) is
	 * Integer.MAX_VALUE, and two nulls give 0.
	 */
	public static int compare(String s1, String s2) {
		int ret = 0;
		if (s1 == null && s2 == null) {
			ret = 0;
		} else if (s1 == null) {
			ret = Integer.MIN_VALUE;
		} else if (s2 == null) {
			ret = Integer.MAX_VALUE;
		} else {
			ret = s1.compareTo(s2);
		}
		return ret;
	}

	public static int compareIgnoreCase(String s1, String s2) {
		int ret = 0;
		if (s1 == null && s2 == null) {
			ret = 0;
		} else if (s1 == null) {
			ret = Integer.MIN_VALUE;
		} else if (s2 == null) {
			ret = Integer.MAX_VALUE;
		} else {
			ret = s1.compareToIgnoreCase(s2);
		}
		return ret;
	}

	public static String formatDate(Date date) {
		synchronized (dateFormat) {
			return dateFormat.format(date);
		}
	}

	public static Date parseDate(String str) throws ParseException {
		synchronized (dateFormat) {
			return dateFormat.parse(str);
		}
	}

	/**
	 * Closing the PrintWriter flushes the trace into the StringWriter before its buffer is read.
	 */
	public static String getStackTrace(Throwable e) throws IOException {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		pw.close();
		sw.close();
		return sw.getBuffer().toString();
	}

	/**
	 * The first two tokens become width and height, and any later tokens are ignored. Fewer than
	 * two tokens throws NoSuchElementException; a non-integer token throws NumberFormatException.
	 */
	public static Dimension parseDimension(String s) {
		Dimension out = new Dimension();
		StringTokenizer st = new StringTokenizer(s, IFrame.DefaultBorder.A_B_C_D(""));
		out.width = Integer.parseInt(st.nextToken());
		out.height = Integer.parseInt(st.nextToken());
		return out;
	}
}
