/*
 * Builds XML request bodies by string concatenation and posts them through XmlPostParser to a
 * remote web service, turning each reply Hashtable into plain values or message objects. The
 * private request methods each assemble one body from the shared settings and xmlns fields plus
 * caller data, log it, post it, and on any exception print the trace and hand back an empty table.
 * The public methods call those requests and map reply keys onto CustomerLogin,
 * StoreJobInformation, PrintDriverInterface and UserDetails objects, or onto booleans and strings.
 * The CustomerLogin returned by getCustomerLogin carries the username, password, user id and store
 * id that uploadJob, insertNewJob and insertNewJobMultiFile read back later, so login comes first
 * in a normal sequence.
 */
package com.lanremex.comms.ws.adapter;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.ProxySettings;
import com.lanremex.comms.ws.WSSettings;
import com.lanremex.comms.ws.XmlPostParser;
import com.lanremex.comms.ws.messages.goepower.CustomerLogin;
import com.lanremex.comms.ws.messages.goepower.StoreJobInformation;
import com.lanremex.comms.ws.messages.goepower.UserDetails;
import com.lanremex.comms.ws.messages.goprint2.PrintDriverInterface;
import com.lanremex.conf.ConfigBase;
import com.lanremex.util.log.ConsoleLogger;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;

import org.apache.commons.httpclient.util.URIUtil;
import org.apache.ws.jaxme.util.Base64Binary;

/**
 * Instances carry no per-call state beyond settings and xmlns, and both are public and mutable, so
 * each request reads them at the moment it runs rather than at construction.
 */
public class GoEpowerWSManager
{
	/**
	 * Source of the https URL, service name, key, store id, company name and proxy for every
	 * request; replacing this object between calls changes where and with what later requests are
	 * sent.
	 */
	public WSSettings settings = new WSSettings();
	/**
	 * Namespace text spliced into the third fragment of every request body; the full constructor
	 * may swap it for another value depending on urlKey.
	 */
	public String xmlns = IFrame.DefaultBorder.A_B_C_D("");
	/**
	 * Receives the debug dumps of each request body, filtered by the level taken from
	 * ConfigBase.LOG_LEVEL when the object is created.
	 */
	private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);
	
    /**
     * Keeps settings as a default WSSettings and xmlns as its field initialiser, so requests go to
     * whatever endpoint that default object reports.
     */
    public GoEpowerWSManager()
	{
    	
	}
	
	public GoEpowerWSManager(String key, String urlKey, String fullURL, String serviceName, String storeId, String companyName, ProxySettings proxy)
	{
		// The leading fixed string is passed ahead of the caller's values, which go to WSSettings
		// in the same order they arrive here.
		settings = new WSSettings(IFrame.DefaultBorder.A_B_C_D(""), key, urlKey, fullURL, serviceName, storeId, companyName, proxy);
		
		// A null urlKey throws NullPointerException here, after settings has already been
		// assigned; any other value that differs from the fixed one keeps the default xmlns.
		if (urlKey.toString().equals(IFrame.DefaultBorder.A_B_C_D("")))
			xmlns = IFrame.DefaultBorder.A_B_C_D("");
	}
	
	/**
	 * The only request method that is public, so callers get the raw reply table; it is empty when
	 * building or posting fails, so a missing key is the sign of failure.
	 */
	public Hashtable requestSendMail(String sender, String emailAddress, String subject, String body, boolean bodyIsHTML) 
    {
		Hashtable wSReturn = new Hashtable();
    	
		try
		{
			// Six request methods join the https URL, a fixed separator and the service name like
			// this; requestPrintDriverSettings and requestUserDetails join the two directly.
			String URL = settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();

			// Each appended pair of fixed fragments surrounds one value, and the order of appends
			// is the element order the service receives, so a new field needs both fragments added
			// at the right position.
			String postData = IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + xmlns + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getKey() + IFrame.DefaultBorder.A_B_C_D("");
			  // Caller-supplied text goes through GoPrint2WSManager.xmlEscape before insertion,
			  // whereas xmlns and the settings values are inserted as they are.
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(sender) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(emailAddress) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(subject) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(body) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  // String.valueOf(true) gives "true" and false gives "false"; the following toString
			  // call returns the same String.
			  postData += IFrame.DefaultBorder.A_B_C_D("") + String.valueOf(bodyIsHTML).toString() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D(""); 

			// The whole body, key included, is written at debug level only; nothing else is logged
			// on success.
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + postData);
			// The parsed reply replaces the empty table created above; if process throws, that
			// empty table is what is returned.
			wSReturn = XmlPostParser.process(URL, postData, false, settings.getProxySettings());
		}
		catch(Exception ex)
		{
			// Errors are printed rather than rethrown, so no caller of this method ever sees an
			// exception from the post.
			ex.printStackTrace();
		}
		
		return wSReturn;
    }
	
	/**
	 * Sends the customer's username and password instead of settings.getKey, together with a file
	 * name and the Base64 file content produced by uploadJob.
	 */
	private final Hashtable requestUploadJob(String username, String password, String filename, String documentPDF) 
    {
		Hashtable wSReturn = new Hashtable();
    	
		try
		{
			String URL = settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();

			String postData = IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + xmlns + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(username) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(password) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(filename) + IFrame.DefaultBorder.A_B_C_D("");
			  // documentPDF is Base64 text, whose alphabet of letters, digits, plus, slash and
			  // equals contains no XML-special character, so it is inserted without xmlEscape.
			  postData += IFrame.DefaultBorder.A_B_C_D("") + documentPDF + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");

			// replace builds a separate string for the log only; postData, which is what gets
			// posted, still holds the password, and every occurrence of the escaped password text
			// is blanked from the logged copy.
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + postData.replace(GoPrint2WSManager.xmlEscape(password), "")); // logged without the password
			wSReturn = XmlPostParser.process(URL, postData, false, settings.getProxySettings());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return wSReturn;
    }
	
	/**
	 * Sends the key, the escaped credentials and the company name; the reply is judged by
	 * getCustomerLogin, which retries on failure.
	 */
	private final Hashtable requestLogin(String username, String password) 
    {
		Hashtable wSReturn = new Hashtable();
    	
		try
		{
			String URL = settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();

			String postData = IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + xmlns + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getKey() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(username) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(password) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");

			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + postData.replace(GoPrint2WSManager.xmlEscape(password), "")); // logged without the password
			wSReturn = XmlPostParser.process(URL, postData, false, settings.getProxySettings());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return wSReturn;
    }
	
	/**
	 * Takes no arguments: key, store id and company name all come from settings, so the reply
	 * depends only on how this object was configured.
	 */
	private final Hashtable requestStoreJobInfo() 
    {
		Hashtable wSReturn = new Hashtable();
    	
		try
		{
			String URL = settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();

			String postData = IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + xmlns + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getKey() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getStoreId() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D(""); 

			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + postData);
			wSReturn = XmlPostParser.process(URL, postData, false, settings.getProxySettings());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return wSReturn;
    }
	
	/**
	 * Called only by insertNewJob, which passes customerName as firstName, customerNumber as
	 * lastName, the message text as file, the job file's name as fileName and the cleaned
	 * uploaded-file name as fileTag.
	 */
	private final Hashtable requestNewJob(String userId, String storeId, String jobType, String jobName, String description, String quantity, String paperSize, String colour, String careSides, String finishing, String deadline, String firstName, String lastName, String file, String fileName, String fileTag) 
    {
		Hashtable wSReturn = new Hashtable();
    	
		try
		{
			String URL = settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();

			String postData = IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + xmlns + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(userId) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(storeId) + IFrame.DefaultBorder.A_B_C_D("");
			  // Text fields are first percent-encoded for a URI query and then XML-escaped, so the
			  // service receives encoded values; for example "Flyer A5" is sent as "Flyer%20A5".
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(jobType)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(jobName)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(description)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(quantity)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(paperSize)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(colour)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(careSides)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(finishing)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(deadline)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(firstName)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(lastName)) + IFrame.DefaultBorder.A_B_C_D("");
			  // file.getBytes uses the platform default charset, and the bytes are then Base64
			  // encoded, so this element carries text converted to Base64, not the contents of a
			  // file on disk.
			  postData += IFrame.DefaultBorder.A_B_C_D("") + Base64Binary.encode(file.getBytes()) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(fileName) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(fileTag) + IFrame.DefaultBorder.A_B_C_D("");
			  // In this request the key and company name follow the file fields rather than
			  // leading the body as in requestLogin and requestStoreJobInfo.
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getKey() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");

			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + postData);
			wSReturn = XmlPostParser.process(URL, postData, false, settings.getProxySettings());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return wSReturn;
    }
	
	/**
	 * Called only by insertNewJobMultiFile; compared with requestNewJob it adds jobContent, sends
	 * file as given instead of Base64, and puts fileTag after the key and company name.
	 */
	private final Hashtable requestNewJobMultiFile(String userId, String storeId, String jobType, String jobName, String description, String quantity, String paperSize, String colour, String careSides, String finishing, String deadline, String firstName, String lastName, String jobContent, String file, String fileName, String fileTag) 
    {
		Hashtable wSReturn = new Hashtable();
    	
		try
		{
			String URL = settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();

			String postData = IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + xmlns + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(userId) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(storeId) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(jobType)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(jobName)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(description)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(quantity)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(paperSize)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(colour)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(careSides)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(finishing)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(deadline)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(firstName)) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(lastName)) + IFrame.DefaultBorder.A_B_C_D("");
			  // jobContent gets the same query encoding and XML escaping as the other text fields;
			  // insertNewJobMultiFile fills it with the message argument.
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(URIUtil.encodeQuery(jobContent)) + IFrame.DefaultBorder.A_B_C_D("");
			  // Receives the path argument of insertNewJobMultiFile, inserted here without
			  // encoding.
			  postData += IFrame.DefaultBorder.A_B_C_D("") + file + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(fileName) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getKey() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(fileTag) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");

			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + postData);
			wSReturn = XmlPostParser.process(URL, postData, false, settings.getProxySettings());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return wSReturn;
    }
	
	/**
	 * Sends only xmlns, the store id and the company name, with no key.
	 */
	private final Hashtable requestPrintDriverSettings() 
    {
		Hashtable wSReturn = new Hashtable();
    	
		try
		{
			// No separator is placed between the https URL and the service name here.
			String URL = settings.getHttpsURL() + settings.getServiceName();

			String postData = IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + xmlns + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getStoreId() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");

			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + postData);
			wSReturn = XmlPostParser.process(URL, postData, false, settings.getProxySettings());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return wSReturn;
    }
	
	/**
	 * Reply fields are read back one by one by getUserDetails through getResultValue.
	 */
	private final Hashtable requestUserDetails(String userId) 
    {
		Hashtable wSReturn = new Hashtable();
    	
		try
		{
			// Joined directly, like the URL in requestPrintDriverSettings.
			String URL = settings.getHttpsURL() + settings.getServiceName();

			String postData = IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");			  
			  postData += IFrame.DefaultBorder.A_B_C_D("") + xmlns + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getKey() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + GoPrint2WSManager.xmlEscape(userId) + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("") + settings.getCompanyName() + IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");
			  postData += IFrame.DefaultBorder.A_B_C_D("");

			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + postData);
			wSReturn = XmlPostParser.process(URL, postData, false, settings.getProxySettings());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return wSReturn;
    }

	/**
	 * Logs the customer in through the requestLogin call, retrying up to three times
	 * 
	 * @param username
	 * @param password
	 * @return - CustomerLogin object contains everything for the response to make sense
	 */
	public CustomerLogin getCustomerLogin(String username, String password)
	{
		// Credentials are stored on the result so uploadJob can read them back later without the
		// caller passing them again.
		CustomerLogin customerLogin = new CustomerLogin();
		customerLogin.setUsername(username);
		customerLogin.setPassword(password);
		
		// Counts failed attempts; each attempt that neither succeeds nor gets the recognised
		// rejection adds one.
		int i = 0;
		boolean wSok = false;
		
		Hashtable wSReturn = null; 
		while(!wSok)
		{
			// Checked before each attempt, so requestLogin runs at most three times: after
			// failures at i = 0, 1 and 2 the counter reaches 3 and the loop marks the result and
			// stops.
			if(i== 3)
			{
				logger.error(IFrame.DefaultBorder.A_B_C_D(""));
				customerLogin.setIsValid(IFrame.DefaultBorder.A_B_C_D(""));
				break;
			}
			
			try
			{
				// requestLogin returns an empty table on failure, so get returns null and toString
				// throws NullPointerException, which the catch below counts as a failed attempt.
				wSReturn = requestLogin(username, password);
				
				// On the success value, the store id and user id from the reply are copied onto
				// the result for later use by insertNewJob and insertNewJobMultiFile.
				if(wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString().equals(IFrame.DefaultBorder.A_B_C_D("")))
				{
					customerLogin.setStoreId(wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString());
					customerLogin.setUserId(wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString());
					customerLogin.setIsValid(IFrame.DefaultBorder.A_B_C_D(""));
					
					wSok = true;
				}
				else if (wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase().equals(IFrame.DefaultBorder.A_B_C_D("")))
				{
					// The second recognised reply, compared after lowercasing so letter case in
					// the reply does not matter, ends the loop at once without retrying.
					customerLogin.setIsValid(IFrame.DefaultBorder.A_B_C_D(""));
					wSok = true;
				}
				else
					i++;
			}
			catch(Exception ex)
			{
				// Any exception, including a missing reply key, counts as one attempt just like an
				// unrecognised reply.
				i++;
			}
		}
		
		// Callers must check the validity flag: store id and user id are set only in the success
		// branch.
		return customerLogin;
	}
	
	/**
	 * Uploads the job file and, if given, the uploaded file
	 * 
	 * @param path path of the PDF file
	 * @param customerLogin - CustomerLogin object that was returned from the getCustomerLogin (used to get Username and Password)
	 * @param uploaded Uploaded Job File
	 * @return true if upload job succeeded
	 */
	public boolean uploadJob(String path, CustomerLogin customerLogin, File uploaded)
	{		
		// Becomes true only after the main file's upload reply matches; early failures return
		// false directly.
		boolean success = false;
		
		try
		{
			// Generate the base64 representation of the file and call upload job
			
			File file = new File(path);
			
			// The buffer is sized from File.length, cast to int, before the stream is opened.
			byte[] bytes = new byte[(int) file.length()];
			
			// Read the file to byte array (stored in 'bytes');
			try (FileInputStream is = new FileInputStream(file)) {
				// try-with-resources closes the stream even when read throws, and the exception
				// then reaches the outer catch, returning false.
				is.read(bytes, 0, (int) file.length());
			}
			
			// Convert byte array to Base64 representation 
			String encodedBase64File = Base64Binary.encode(bytes);
			
			// Call the upload job WS
			if(!requestUploadJob(customerLogin.getUsername(), customerLogin.getPassword(), file.getName(), encodedBase64File).get(IFrame.DefaultBorder.A_B_C_D("")).toString().equals(IFrame.DefaultBorder.A_B_C_D("")))
				return false;
			
			// Reached only when the first upload's reply carried the expected value, so with no
			// extra file this is the final result.
			success = true;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			// A failure reading, encoding or posting the main file makes the whole call report
			// false, and the extra file is not attempted.
			return false;
		}
		
		String comment = IFrame.DefaultBorder.A_B_C_D("");
		
		// If uploaded file, upload it as well under a cleaned-up file name
		if(uploaded != null)
		{
			// The two replacements run in order on the name only; insertNewJob and
			// insertNewJobMultiFile apply the same two, so the uploaded name matches the name they
			// send.
			String fileName = uploaded.getName().replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")).replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
			
			try
			{
				// Reads and encodes the extra file exactly like the main one; when it posts, its
				// reply alone decides the return value.
				byte[] bytes = new byte[(int) uploaded.length()];
								
				// Read the file to byte array (stored in 'bytes');
				try (FileInputStream is = new FileInputStream(uploaded)) {
					is.read(bytes, 0, (int) uploaded.length());
				}
				
				// Convert byte array to Base64 representation 
				String encodedBase64File = Base64Binary.encode(bytes);
				
				// Call the upload job WS
				if(requestUploadJob(customerLogin.getUsername(), customerLogin.getPassword(), fileName, encodedBase64File).get(IFrame.DefaultBorder.A_B_C_D("")).toString().equals(IFrame.DefaultBorder.A_B_C_D("")))
					return true;
				else
					return false;
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
		// Reached when no extra file was given, returning the main upload's result.
		return success;
	}
	
	/**
	 * Fetches the store's job options using settings alone and wraps the reply values in a
	 * StoreJobInformation.
	 */
	public StoreJobInformation getStoreJobInformation()
	{
		// This default object is what callers get if the request or any single lookup below fails.
		StoreJobInformation storeJobInformation = new StoreJobInformation();
		
		try
		{
			// Call the store job info WS
			Hashtable wSReturn = requestStoreJobInfo();
			
			// Reply values map by position onto the constructor's parameters; one missing key
			// makes get return null and toString throw, so the default object from above is
			// returned instead.
			storeJobInformation = new StoreJobInformation(wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString()); 
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return storeJobInformation;
	}
	
	/**
	 * Creates a job record for a file already sent with uploadJob, using the ids from
	 * customerLogin, and returns the reply's value lowercased.
	 */
	public String insertNewJob(String path, CustomerLogin customerLogin, String jobType, String jobName, String description, String quantity, String paperSize, String colour, String careSides, String finishing, String deadline, String customerName, String customerNumber, String message, File uploaded)
	{
		String uploadedFileName = IFrame.DefaultBorder.A_B_C_D("");
		
		try
		{
			// Only the file's name is used, trimmed below; its content is not read here.
			File file = new File(path);
			
			// If uploaded file, create the file name to pass to the GoEpower Store
			if(uploaded != null)
			{
				// Without an uploaded file the name stays at the fixed initial value and is still
				// sent.
				uploadedFileName = uploaded.getName().replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")).replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")) ;
			}
			
			// The message text ends up in requestNewJob's file parameter and is Base64 encoded
			// there; the lowercased reply value lets callers compare without regard to letter
			// case.
			String response = requestNewJob(customerLogin.getUserId(), customerLogin.getStoreId(), jobType, jobName, description, quantity, paperSize, colour, careSides, finishing, deadline, customerName, customerNumber, message, file.getName().toString().trim(), uploadedFileName.toString().trim()).get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase();
			
			return response;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		
		// Returned only when the request or the reply lookup throws, for example when the reply
		// lacks the key.
		return IFrame.DefaultBorder.A_B_C_D("");
	}
	
	/**
	 * Like insertNewJob, but the raw path string and the jobId travel as request fields, and
	 * message goes to jobContent.
	 */
	public String insertNewJobMultiFile(String path, CustomerLogin customerLogin, String jobType, String jobName, String description, String quantity, String paperSize, String colour, String careSides, String finishing, String deadline, String customerName, String customerNumber, String message, File uploaded, String jobId)
	{
		String uploadedFileName = IFrame.DefaultBorder.A_B_C_D("");
		
		try
		{			
			// If uploaded file, create the file name to pass to the GoEpower Store
			if(uploaded != null)
			{
				uploadedFileName = uploaded.getName().replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")).replace(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("")) ;
			}
			
			// The uploaded name becomes fileName and jobId becomes fileTag in the request.
			String response = requestNewJobMultiFile(customerLogin.getUserId(), customerLogin.getStoreId(), jobType, jobName, description, quantity, paperSize, colour, careSides, finishing, deadline, customerName, customerNumber, message, path, uploadedFileName.toString().trim(), jobId).get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase();
			
			return response;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		// Fixed result for any exception, matching the fallback of insertNewJob.
		return IFrame.DefaultBorder.A_B_C_D("");
	}
	
	/**
	 * Gets the PrintDriverInterface settings for the configured store
	 * 
	 * @return PrintDriverInterface object
	 */
	public PrintDriverInterface getPrintDriverInterface()
	{
		// Call WS for the PrintDriver Interface Settings
		Hashtable wSReturn = requestPrintDriverSettings();
		
		// There is no try here: an empty reply makes get return null and toString throw
		// NullPointerException to the caller. When the lowercased status matches, the object is
		// built from fixed values instead of reply fields.
		if(IFrame.DefaultBorder.A_B_C_D("").equals(wSReturn.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase()))	
			return new PrintDriverInterface(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
		else
			return new PrintDriverInterface(getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")));
	}
	
	/**
	 * Never throws for missing reply fields, since each lookup goes through getResultValue; an
	 * empty reply yields an object built entirely from fallback values.
	 */
	public UserDetails getUserDetails(String userId)
	{
		// Call WS for the User Details Settings
		Hashtable wSReturn = requestUserDetails(userId);
		
		// No status value is checked, so a rejected request still produces a UserDetails whose
		// fields come from whatever keys the reply holds.
		return new UserDetails(getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D("")), getResultValue(wSReturn, IFrame.DefaultBorder.A_B_C_D(""))); 
	}
	
	/**
	 * Lets a missing reply key yield a fixed fallback string instead of an exception.
	 */
	private final String getResultValue(Hashtable h, String key)
	{
		try
		{
			// Hashtable.get returns null for an absent key, and calling toString on that null
			// throws NullPointerException, which the catch turns into the fallback.
			return h.get(key).toString();
		}
		catch(Exception ex)
		{
			// Any exception here, including a null key passed to Hashtable.get, yields the same
			// fixed string.
			return IFrame.DefaultBorder.A_B_C_D("");
		}
	}
}
