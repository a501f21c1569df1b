/*
 * Stores small per-user records as single-line text files and reads them back. Customer ids and
 * application settings are kept as Base64; login and proxy fields are each URL-encoded and joined
 * into one line. Each create method overwrites its file and has a matching get method that reads
 * only the first line and splits it in the same field order, so a change to one side needs the
 * same change to the other. The class also has a pair of salt-based character-rotation ciphers.
 */
package com.lanremex.swing.components.goprint2;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.ProxySettings;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.commons.httpclient.util.URIUtil;
import org.apache.ws.jaxme.util.Base64Binary;

public class PDUtil
{
    /**
     * Public, static and not final, so other code may reassign the salt at run time; it is set
     * once at class load from IFrame.DefaultBorder.A_B_C_D.
     */
    public static String SALT = IFrame.DefaultBorder.A_B_C_D("");
    private static final String CIPHER_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_ .,!@#^&*?:;";
    private static final String EMPTY = "";

    /**
     * Writes the Base64 form of the id as one line with no line break, replacing any earlier
     * content. An IOException is rethrown as a plain Exception whose message ends with the
     * original message.
     */
    public void createCustomerIdFile(String newCustomerId, File file)
            throws Exception
    {
        try
        {
            BufferedWriter bufferedwriter = new BufferedWriter(new FileWriter(file));
            bufferedwriter.write(encode(newCustomerId));
            bufferedwriter.close();
        } catch (IOException ioexception)
        {
            ioexception.printStackTrace();
            throw new Exception(IFrame.DefaultBorder.A_B_C_D("") + ioexception.getMessage());
        }
    }

    /**
     * A missing file, read error, empty or absent first line, or text that will not decode all
     * return the value of IFrame.DefaultBorder.A_B_C_D(""), so callers cannot tell these cases
     * from a stored id equal to that value.
     */
    public String getCustomerId(File file)
    {
        String line = IFrame.DefaultBorder.A_B_C_D("");
        try
        {
            BufferedReader bufferedreader = new BufferedReader(new FileReader(file));
            // Only the first line is read, which holds the whole record because
            // createCustomerIdFile writes a single line.
            line = bufferedreader.readLine();
            bufferedreader.close();
        } catch (FileNotFoundException filenotfoundexception)
        {

            filenotfoundexception.printStackTrace();
            return IFrame.DefaultBorder.A_B_C_D("");
        } catch (IOException ioexception)
        {
            ioexception.printStackTrace();
            return IFrame.DefaultBorder.A_B_C_D("");
        }
        if (line == null || line.equals(IFrame.DefaultBorder.A_B_C_D(""))) // an empty file has no line
        {
            return IFrame.DefaultBorder.A_B_C_D("");
        }
        try
        {
            return decode(line);
        } catch (Exception exception)
        {
            return IFrame.DefaultBorder.A_B_C_D("");
        }
    }

    /**
     * Username and password are each URL-encoded with URIUtil.encodeAll before being joined, so
     * their reserved characters are percent-escaped and getAutoLoginCredentials decodes each part
     * back.
     */
    public void createAutoLoginFile(String username, String password, File file)
            throws Exception
    {
        try
        {
            // The FileWriter creates or truncates the file here, so it exists before the
            // permission calls below; their boolean results are ignored.
            BufferedWriter bufferedwriter = new BufferedWriter(new FileWriter(file));
            // the password is kept for the auto-login: only the owner may read the file
            file.setReadable(false, false);
            file.setReadable(true, true);
            bufferedwriter.write(URIUtil.encodeAll(username) + IFrame.DefaultBorder.A_B_C_D("") + URIUtil.encodeAll(password));
            bufferedwriter.close();
        } catch (IOException ioexception)
        {
            ioexception.printStackTrace();
            throw new Exception(IFrame.DefaultBorder.A_B_C_D("") + ioexception.getMessage());
        }
    }

    /**
     * Unlike getCustomerId, a missing or unreadable file is thrown as an Exception. An empty file
     * makes readLine return null, so line.equals throws NullPointerException inside the second try
     * and is rethrown as Exception; a line with one part fails the same way at dataEnc[1].
     */
    public LoginCredentials getAutoLoginCredentials(File file)
            throws Exception
    {
        LoginCredentials login = new LoginCredentials();
        String line = IFrame.DefaultBorder.A_B_C_D("");
        String data[] = {
                IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")
        };
        try
        {
            BufferedReader bufferedreader = new BufferedReader(new FileReader(file));
            line = bufferedreader.readLine();
            bufferedreader.close();
        } catch (FileNotFoundException filenotfoundexception)
        {
            filenotfoundexception.printStackTrace();
            throw new Exception(IFrame.DefaultBorder.A_B_C_D("") + filenotfoundexception.getMessage());
        } catch (IOException ioexception)
        {
            ioexception.printStackTrace();
            throw new Exception(IFrame.DefaultBorder.A_B_C_D("") + ioexception.getMessage());
        }

        try
        {
            if (line.equals(IFrame.DefaultBorder.A_B_C_D("")))
            {
                return login;
            }
            String dataEnc[] = line.split(IFrame.DefaultBorder.A_B_C_D(""));
            data[0] = URIUtil.decode(dataEnc[0]);
            data[1] = URIUtil.decode(dataEnc[1]);
            login.setUsername(data[0]);
            login.setPassword(data[1]);
        } catch (Exception exception)
        {
            exception.printStackTrace();
            throw new Exception(IFrame.DefaultBorder.A_B_C_D("") + exception.getMessage());
        }
        return login;
    }

    /**
     * The order on disk differs from the parameter order: enabled flag, address, port, auth flag,
     * username, password, with a separator after the last field. getPersonalSettings reads parts
     * back in this order.
     */
    public void createPersonalSettingsFile(String isProxyEnabled, String isProxyAuthEnabled, String proxyAddress, String port, String usernameProxy, String passwordProxy, File file)
            throws Exception
    {
        try
        {
            BufferedWriter bufferedwriter = new BufferedWriter(new FileWriter(file));
            // the proxy password is kept here: only the owner may read the file
            file.setReadable(false, false);
            file.setReadable(true, true);
            bufferedwriter.write(URIUtil.encodeAll(isProxyEnabled) + IFrame.DefaultBorder.A_B_C_D("") + URIUtil.encodeAll(proxyAddress) + IFrame.DefaultBorder.A_B_C_D("") + URIUtil.encodeAll(port) + IFrame.DefaultBorder.A_B_C_D("") + URIUtil.encodeAll(isProxyAuthEnabled) + IFrame.DefaultBorder.A_B_C_D("") + URIUtil.encodeAll(usernameProxy) + IFrame.DefaultBorder.A_B_C_D("") + URIUtil.encodeAll(passwordProxy) + IFrame.DefaultBorder.A_B_C_D(""));
            bufferedwriter.close();
        } catch (IOException ioexception)
        {
            ioexception.printStackTrace();
            throw new Exception(IFrame.DefaultBorder.A_B_C_D("") + ioexception.getMessage());
        }
    }

    /**
     * Returns a ProxySettings holding its constructor's defaults when the file is missing,
     * unreadable, empty or malformed. All six decodes run before any setter, so a line with five
     * parts throws at dataEnc[5] and the result keeps every default.
     */
    public ProxySettings getPersonalSettings(File file)
            throws Exception
    {
        ProxySettings personalsettings = new ProxySettings();
        String personalSettings = IFrame.DefaultBorder.A_B_C_D("");
        String data[] = {
                IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")
        };
        try
        {
            BufferedReader bufferedreader = new BufferedReader(new FileReader(file));
            personalSettings = bufferedreader.readLine();
            bufferedreader.close();
        } catch (FileNotFoundException filenotfoundexception)
        {
            // A missing file is treated as no settings yet and is returned silently, without the
            // stack trace printed for other read errors.
            return personalsettings;
        } catch (IOException ioexception)
        {
            ioexception.printStackTrace();
            return personalsettings;
        }
        try
        {
            if (personalSettings.equals(IFrame.DefaultBorder.A_B_C_D("")))
            {
                return personalsettings;
            }
            String dataEnc[] = personalSettings.split(IFrame.DefaultBorder.A_B_C_D(""));
            data[0] = URIUtil.decode(dataEnc[0]);
            data[1] = URIUtil.decode(dataEnc[1]);
            data[2] = URIUtil.decode(dataEnc[2]);
            data[3] = URIUtil.decode(dataEnc[3]);
            data[4] = URIUtil.decode(dataEnc[4]);
            data[5] = URIUtil.decode(dataEnc[5]);
            personalsettings.setIsProxyEnabled(data[0]);
            personalsettings.setProxyAddress(data[1]);
            personalsettings.setProxyPort(data[2]);
            personalsettings.setIsProxyAuthEnabled(data[3]);
            personalsettings.setProxyUsername(data[4]);
            personalsettings.setProxyPassword(data[5]);
        } catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return personalsettings;
    }

    /**
     * Reads one Base64 line, decodes it and splits it into at least four fields. A missing file,
     * read error or first line equal to the A_B_C_D value throws Exception. A null line throws
     * NullPointerException at line.equals, a decode failure throws IOException, and fewer than
     * four fields throws ArrayIndexOutOfBoundsException; these are not caught here.
     */
    public ApplicationSettings getApplicationSettings(File file)
            throws Exception
    {
        String line = IFrame.DefaultBorder.A_B_C_D("");
        try
        {
            BufferedReader bufferedreader = new BufferedReader(new FileReader(file));
            line = bufferedreader.readLine();
            bufferedreader.close();
        } catch (FileNotFoundException filenotfoundexception)
        {
            throw new Exception(IFrame.DefaultBorder.A_B_C_D(""));
        } catch (IOException ioexception)
        {
            ioexception.printStackTrace();
            throw new Exception(IFrame.DefaultBorder.A_B_C_D(""));
        }
        if (line.equals(IFrame.DefaultBorder.A_B_C_D("")))
        {
            throw new Exception(IFrame.DefaultBorder.A_B_C_D(""));
        }
        String data[] = decode(line).split(IFrame.DefaultBorder.A_B_C_D(""));
        ApplicationSettings applicationsettings = new ApplicationSettings();
        applicationsettings.setApplicationId(data[0]);
        applicationsettings.setStoreId(data[1]);
        applicationsettings.setCompanyName(data[2]);
        applicationsettings.setIsSDCIntegrated(data[3]);
        // The two URL fields are optional: with four fields data[4] throws, and with five data[5]
        // throws after data[4] was set; in both cases the catch sets both URLs from PDFrame's
        // static fields.
        try
        {
            applicationsettings.setHttpWSUrl(data[4]);
            applicationsettings.setHttpsWSUrl(data[5]);
        } catch (Exception exception)
        {
            applicationsettings.setHttpWSUrl(PDFrame.httpWSUrl);
            applicationsettings.setHttpsWSUrl(PDFrame.httpsWSUrl);
        }
        return applicationsettings;
    }

    /**
     * Returns the record rather than writing it, and carries only the first four fields that
     * getApplicationSettings reads, with no URL fields.
     */
    public String genApplicationSettings(String applicationId, String storeId, String companyName, String IsSDCIntegrated)
    {
        return encode(applicationId + IFrame.DefaultBorder.A_B_C_D("") + storeId + IFrame.DefaultBorder.A_B_C_D("") + companyName + IFrame.DefaultBorder.A_B_C_D("") + IsSDCIntegrated);
    }

    // Shifts each known character by the position of the matching salt character in the alphabet
    public static String encipher(String plainText, String salt)
    {
        String cipherText = IFrame.DefaultBorder.A_B_C_D("");
        int saltLength = salt.length();
        for (int i = 0; i < plainText.length(); i++)
        {
            // Each plain character is looked up in the alphabet string; a character not found is
            // copied unchanged.
            int index = IFrame.DefaultBorder.A_B_C_D("").indexOf(plainText.charAt(i));
            if (index > -1)
            {
                // The salt repeats cyclically: with a three-character salt, position 4 uses salt
                // character 4 % 3 = 1. An empty salt makes the modulo throw ArithmeticException,
                // and a salt character missing from the alphabet gives offset -1, which makes
                // substring throw.
                int offset = IFrame.DefaultBorder.A_B_C_D("").indexOf(salt.charAt(i % saltLength));
                // Rotating the alphabet left by offset maps index to alphabet[(index + offset) mod
                // length]; with length 10, index 8 and offset 3 the output is the character at
                // position 1.
                String tempAlphabet = IFrame.DefaultBorder.A_B_C_D("").substring(offset) + IFrame.DefaultBorder.A_B_C_D("").substring(0, offset);
                cipherText += tempAlphabet.charAt(index);
            } else
            {
                cipherText += plainText.charAt(i);
            }
        }
        return cipherText;
    }

    /**
     * Reverses encipher: the cipher character's index in the rotated alphabet is the plain
     * character's index in the unrotated one. The round trip holds only with the same salt and
     * alphabet.
     */
    public static String decipher(String cipherText, String salt)
    {
        String plainText = IFrame.DefaultBorder.A_B_C_D("");
        int saltLength = salt.length();
        for (int i = 0; i < cipherText.length(); i++)
        {
            // The same cyclic salt rule and the same ArithmeticException and substring failures
            // apply as in encipher.
            int offset = IFrame.DefaultBorder.A_B_C_D("").indexOf(salt.charAt(i % saltLength));
            String tempAlphabet = IFrame.DefaultBorder.A_B_C_D("").substring(offset) + IFrame.DefaultBorder.A_B_C_D("").substring(0, offset);
            int index = tempAlphabet.indexOf(cipherText.charAt(i));
            if (index > -1)
            {
                plainText += IFrame.DefaultBorder.A_B_C_D("").charAt(index);
            } else
            {
                plainText += cipherText.charAt(i);
            }
        }
        return plainText;
    }

    public static String encode(String src)
    {
        // getBytes uses the platform default charset and decode's new String uses the same
        // default, so non-ASCII text round-trips only under the same default. For example "ab"
        // encodes to "YWI=".
        return Base64Binary.encode(src.getBytes());
    }

    /**
     * getCustomerId catches this IOException and returns its fallback value, while
     * getApplicationSettings lets it reach the caller.
     */
    public static String decode(String str)
            throws IOException
    {
        byte b[] = Base64Binary.decode(str);
        return new String(b);
    }

}
