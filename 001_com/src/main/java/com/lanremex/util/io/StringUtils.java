/*
 * Static helpers for strings: email checks against a pattern, a key-driven substitution cipher
 * with its inverse, URL encoding of names, gathering system properties and environment variables
 * into text, and conversion between byte counts and suffixed size text. The methods keep no shared
 * state. The shorter overloads fill their missing arguments from IFrame.DefaultBorder.A_B_C_D, and
 * several methods route through getSystemProperty or the size helpers. Every pattern, separator,
 * charset, suffix and label is fetched from that call at runtime.
 */
package com.lanremex.util.io;

import com.ibm.iwt.IFrame;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	private static  final String emptyPrimary = "";
	private static  final String emptySecondary = "";
	
	/**
	 * 64 symbols in a fixed order: uppercase, lowercase, digits, then '-' and '_'. A symbol's
	 * position in this string is its index.
	 */
	public static final String DOTNET_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
	public static final String  DOTNET_MIXED_ALPHABET = "";

	/**
	 * The address is upper-cased before matching, so the pattern has to accept uppercase forms.
	 * matches() needs the whole string to fit the pattern, not just a part of it. A null address
	 * throws NullPointerException at toUpperCase.
	 */
	public static Boolean isEmailValid(String email)
	{
		String EMAIL_REGEX = IFrame.DefaultBorder.A_B_C_D("");

		email = email.toUpperCase();
	    EMAIL_REGEX = IFrame.DefaultBorder.A_B_C_D("");
		Pattern pattern = Pattern.compile(EMAIL_REGEX);
		Matcher matcher = pattern.matcher(email);
		return matcher.matches();
	}
	
	public static boolean isAllEmailsValid(String stringToCheck)
	{
		return isAllEmailsValid(stringToCheck, false);
	}

	
	/**
	 * Input shorter than 5 characters after trimming is rejected before it is split. Each piece is
	 * trimmed and checked in order, and the first invalid piece ends the loop with false.
	 * String.split drops trailing empty strings, so an empty last piece here comes from one that
	 * held only whitespace.
	 */
	public static boolean isAllEmailsValid(String stringToCheck, boolean allowFinalEmpty)
	{
		boolean result = true;
		if(stringToCheck.trim().length()<5)
		{
			return false;
		}
		String[] emails = stringToCheck.split(IFrame.DefaultBorder.A_B_C_D(""));
		if(emails ==null || emails.length <1)
		{
			result = false;
		}
		else
		{
			for(int index=0; index< emails.length;index++)
			{
				String emailAddress= emails[index].trim();
				// This early true is reached only after every earlier piece has passed, because a
				// failure breaks out first.
				if((index == emails.length -1) && (emailAddress.length()==0)
						&& allowFinalEmpty==true)
				{
					return true;
				}
				if(!isEmailValid(emailAddress))
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	public static String getTimeString()
	{
		String timeString ="";
		Calendar calendar = Calendar.getInstance();
		
		SimpleDateFormat formatter = new SimpleDateFormat(IFrame.DefaultBorder.A_B_C_D(""));
		timeString = IFrame.DefaultBorder.A_B_C_D("") + formatter.format(calendar.getTime()) + IFrame.DefaultBorder.A_B_C_D("");;
		calendar = null;
		formatter = null;
		return timeString;
	}
	
	
	public static String encipher(String stringToEncipher, String cipherKey)
	{
		return encipher(stringToEncipher, cipherKey,IFrame.DefaultBorder.A_B_C_D(""),IFrame.DefaultBorder.A_B_C_D(""));
	}
	
	/**
	 * For each input character found in stringAlphabet at position p, the key character at index %
	 * keyLength gives an offset r, which is its own position in stringAlphabet. cipherAlphabet is
	 * rotated left by r, and the character at p is emitted. Example: both alphabets "ABC" and key
	 * "B" give r=1 and rotation "BCA", so 'A' becomes 'B' and 'C' becomes 'A'. An empty key throws
	 * ArithmeticException.
	 */
	public static String encipher(String stringToEncipher, String cipherKey, String stringAlphabet, String cipherAlphabet)
	{
		int keyLength = cipherKey.length();

		String rotatedCipherAlphabet ="";
		String encipherBuffer = IFrame.DefaultBorder.A_B_C_D("");
		int rotationOffset = 0;
		int currentIndex= 0;

		for(int index=0; index< stringToEncipher.length();index++)
		{
			// Characters absent from stringAlphabet are copied unchanged, but they still use up a
			// key position, because the key index follows the input index.
			currentIndex = stringAlphabet.indexOf(stringToEncipher.charAt(index));
			if(currentIndex>-1)
			{
				// A key character missing from stringAlphabet yields -1, and substring(-1) then
				// throws StringIndexOutOfBoundsException.
				rotationOffset = stringAlphabet.indexOf(cipherKey.charAt(index%keyLength));
				rotatedCipherAlphabet= cipherAlphabet.substring(rotationOffset) + cipherAlphabet.substring(0,rotationOffset);
				encipherBuffer+=rotatedCipherAlphabet.charAt(currentIndex);
			}
			else
			{
				encipherBuffer+=stringToEncipher.charAt(index);
			}
		}

		return encipherBuffer;
	}
	
	


	public static String decipher(String stringToDencipher, String cipherKey)
	{
		return decipher(stringToDencipher, cipherKey,IFrame.DefaultBorder.A_B_C_D(""),IFrame.DefaultBorder.A_B_C_D(""));
	}

	/**
	 * Reverses encipher. The rotation is rebuilt from the same key position, the input character
	 * is located in the rotated cipher alphabet, and that index is mapped back through
	 * stringAlphabet. Example: with key "B", the rotation is "BCA", so 'B' sits at index 0 and
	 * becomes 'A'. Unlike encipher, the rotation is computed for every position.
	 */
	public static String decipher(String stringToDencipher, String cipherKey, String stringAlphabet, String cipherAlphabet)
	{

		int keyLength = cipherKey.length();
		String rotatedCipherAlphabet ="";
		String cipherBuffer = IFrame.DefaultBorder.A_B_C_D("");
		int rotationOffset = 0;
		int currentIndex= 0;

		for(int index=0; index< stringToDencipher.length();index++)
		{		
			rotationOffset = stringAlphabet.indexOf(cipherKey.charAt(index%keyLength));
			rotatedCipherAlphabet= cipherAlphabet.substring(rotationOffset) + cipherAlphabet.substring(0,rotationOffset);
			currentIndex = rotatedCipherAlphabet.indexOf(stringToDencipher.charAt(index));
			// Characters not found in the rotation pass through unchanged. A round trip is exact
			// only when the copied characters never occur in cipherAlphabet.
			if(currentIndex>-1)
			{
				cipherBuffer+=stringAlphabet.charAt(currentIndex);
			}
			else
			{
				cipherBuffer+=stringToDencipher.charAt(index);
			}
		}
		return cipherBuffer;

	}
	


	/**
	 * If encoding throws for any reason, the stack trace is printed and the input is returned
	 * unchanged.
	 */
	public static String encodeFilename(String filenameToEncode)
	{
		String encodedName= filenameToEncode;
		try
		{
			encodedName= URLEncoder.encode(filenameToEncode, IFrame.DefaultBorder.A_B_C_D(""));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return encodedName;
	}


	/**
	 * Malformed percent escapes make URLDecoder throw IllegalArgumentException. That is caught,
	 * and the input comes back undecoded.
	 */
	public static String decodeFilename(String filenameToEncode)
	{
		String encodedName= filenameToEncode;
		try
		{
			encodedName= URLDecoder.decode(filenameToEncode, IFrame.DefaultBorder.A_B_C_D(""));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return encodedName;
	}

	

	/**
	 * System.getProperty returns the supplied default when the key is unset. It throws
	 * SecurityException when access is denied, NullPointerException for a null key and
	 * IllegalArgumentException for an empty key. Every one of these cases ends in the same
	 * fallback string instead of an exception.
	 */
	public static String getSystemProperty(String systemProperty)
	{
		String resultString = IFrame.DefaultBorder.A_B_C_D("");
		try
		{
		resultString = System.getProperty(systemProperty, IFrame.DefaultBorder.A_B_C_D(""));
		}
		catch(SecurityException securityException)
		{
			resultString =IFrame.DefaultBorder.A_B_C_D("");
		}
		catch(NullPointerException nullPointerException)
		{
			resultString =IFrame.DefaultBorder.A_B_C_D("");
		}
		catch(IllegalArgumentException illegalArgumentException)
		{
			resultString =IFrame.DefaultBorder.A_B_C_D("");
		}
		return resultString;
	}

	
	/**
	 * Three-step fallback: a system property, then an environment variable, then the default
	 * directory of a Swing JFileChooser's FileSystemView. Each later step runs only when the
	 * earlier one gave null.
	 */
	public static String getMacCurrentUserFolder()
	{
		String USER_PATH = System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));
		if(USER_PATH==null)
		{
			USER_PATH = System.getenv(IFrame.DefaultBorder.A_B_C_D(""));
		}
		if(USER_PATH==null)
		{
			javax.swing.JFileChooser fr = new javax.swing.JFileChooser();
			javax.swing.filechooser.FileSystemView fw = fr.getFileSystemView();
			USER_PATH = fw.getDefaultDirectory().toString();
		}

		return USER_PATH;
	}
	


	/**
	 * Each environment entry is appended as key, separator, value and terminator, followed by a
	 * fixed run of labelled system properties. Going through getSystemProperty means a missing
	 * property adds its fallback text rather than "null".
	 */
	public static String getCurrentSystemInfo()
	{
		Map envMap = System.getenv();
		Set mapSet = envMap.entrySet();
		Iterator iterator = mapSet.iterator();
		String systemInfo = IFrame.DefaultBorder.A_B_C_D("");
		// The loop runs size() times on the same entry-set iterator, so each entry is visited
		// once. The raw Map types make the casts to Map.Entry and String necessary.
		for(int count=0; count<envMap.size(); count++)
		{
			Map.Entry varEntry= (Map.Entry)iterator.next();
			String key = (String)varEntry.getKey();
			String value = (String)varEntry.getValue();
			systemInfo+=key + IFrame.DefaultBorder.A_B_C_D("") + value + IFrame.DefaultBorder.A_B_C_D("");
		}
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));

		// This entry carries two prefix strings before its property value.
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));

		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));
		systemInfo += IFrame.DefaultBorder.A_B_C_D("") + getSystemProperty(IFrame.DefaultBorder.A_B_C_D(""));

		return systemInfo;
	}


	/**
	 * The division is done in floating point and rounded up, so 1025 bytes gives ceil(1.0009) = 2,
	 * and 0 gives 0.
	 */
	public static long getSizeInKb(long sizeInBytes)
	{
		return (long)Math.ceil(sizeInBytes/1024.0);
	}

	/**
	 * Long division happens before Math.round, so the fraction is already gone. 1,572,864 bytes
	 * (1.5 MB) gives 1, not 2.
	 */
	public static long getSizeInMb(long sizeInBytes)
	{
		return Math.round(sizeInBytes/1024/1024);
	}

	public static long getSizeInGb(long sizeInBytes)
	{
		return Math.round(sizeInBytes/1024/1024/1024);
	}

	/**
	 * The unit is chosen by thresholds of 1024, 1024² and 1024³ bytes. The KB branch rounds up, so
	 * 1,048,575 bytes prints 1024 in KB units. The MB and GB branches truncate. Negative sizes
	 * fall into the first branch.
	 */
	public static String getAppropriateSize(long sizeInBytes)
	{
		String approxSize;
		if(sizeInBytes<1024)
		{
			approxSize = IFrame.DefaultBorder.A_B_C_D("") + sizeInBytes + IFrame.DefaultBorder.A_B_C_D("");
		}
		else if(sizeInBytes<1024*1024)
		{
			approxSize = IFrame.DefaultBorder.A_B_C_D("") + getSizeInKb(sizeInBytes) + IFrame.DefaultBorder.A_B_C_D("");
		}
		else if(sizeInBytes<1024*1024*1024)
		{
			approxSize = IFrame.DefaultBorder.A_B_C_D("") + getSizeInMb(sizeInBytes) + IFrame.DefaultBorder.A_B_C_D("");
		}
		else
		{
			approxSize = IFrame.DefaultBorder.A_B_C_D("") + getSizeInGb(sizeInBytes) + IFrame.DefaultBorder.A_B_C_D("");	
		}
		return approxSize;
	}

	

	/**
	 * Null or empty input returns defValue. Otherwise the text is upper-cased, trimmed and passed
	 * through five replacements before the last character is examined as a possible suffix.
	 */
	public static long getLongBytesValue(String value, long defValue)
	{
		if(value ==null || value.length()<1)
		{
			return defValue;
		}
		String conv = value.toUpperCase();
		conv = conv.trim();
		conv = conv.replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
		conv = conv.replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
		conv = conv.replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
		conv = conv.replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
		conv = conv.replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));

		long returnValue = defValue;
		// If conv is empty at this point, substring(-1) throws StringIndexOutOfBoundsException,
		// which is outside both try blocks.
		String suffix = conv.substring(conv.length()-1);
		if(IFrame.DefaultBorder.A_B_C_D("").indexOf(suffix)<0)
		{
			// String.replace removes every occurrence of this character, not just the trailing
			// one.
			conv = conv.replace(suffix, IFrame.DefaultBorder.A_B_C_D(""));
		}
		else
		{
			suffix = IFrame.DefaultBorder.A_B_C_D("");
		}
		try
		{
			returnValue = Long.parseLong(conv);
		}
		catch(Exception x)
		{
			returnValue = defValue;
			return defValue;
		}

		// Long multiplication wraps on overflow without throwing, so this catch never sees it and
		// the wrapped value is returned.
		try
		{

			if(IFrame.DefaultBorder.A_B_C_D("").equals(suffix))
			{
				returnValue = returnValue *1024;
			}
			else if(IFrame.DefaultBorder.A_B_C_D("").equals(suffix))
			{
				returnValue = returnValue *1024*1024;
			}
			else if(IFrame.DefaultBorder.A_B_C_D("").equals(suffix))
			{
				returnValue = returnValue *1024*1024*1024;
			}
		}
		catch(Exception x)
		{
			returnValue = defValue;

		}
		return returnValue;
	}

	/**
	 * Replaces non-overlapping matches from left to right. Example: "aXbX" with "X" → "YY": the
	 * loop appends "a" and "YY", moves from to 2, appends "b" and "YY", then adds the empty tail,
	 * giving "aYYbYY". For "aaa" with "aa", only index 0 matches.
	 */
	public static String replace(String orig, String search, String replace)
	{
		if (search.equals(IFrame.DefaultBorder.A_B_C_D("")))
			throw new IllegalArgumentException(
					IFrame.DefaultBorder.A_B_C_D(""));

		StringBuffer result = new StringBuffer();

		int from = 0;
		int to = 0;

		// The loop needs search to be non-empty. An empty search would match at from every time,
		// and from would never advance.
		while ((to = orig.indexOf(search, from)) >= 0)
		{
			result.append(orig.substring(from, to));
			result.append(replace);
			from = to + search.length();
		}

		result.append(orig.substring(from));

		return result.toString();
	}
}
