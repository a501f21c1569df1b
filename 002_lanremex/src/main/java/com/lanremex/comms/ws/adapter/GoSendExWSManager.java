/*
 * Wraps three web service calls. Each request method joins an endpoint from the shared settings,
 * builds a WSMethod with the namespace in xmlns, posts it through XmlPostParser.process and
 * reduces the reply Hashtable to a boolean or an Authenticate. The constructor sets the URL and
 * namespace once, and every later call reads them. Any exception is printed and swallowed, so
 * callers get the default result instead of a throw.
 */
package com.lanremex.comms.ws.adapter;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.ProxySettings;
import com.lanremex.comms.ws.WSMethod;
import com.lanremex.comms.ws.WSSettings;
import com.lanremex.comms.ws.XmlPostParser;
import com.lanremex.comms.ws.messages.gosendex.Authenticate;
import com.lanremex.conf.ConfigBase;
import com.lanremex.util.log.ConsoleLogger;

import java.util.Hashtable;

public class GoSendExWSManager {

	public String xmlns = IFrame.DefaultBorder.A_B_C_D("");
	/**
	 * Only LIVE is tested in the int constructor, so BETA, LOCAL and any other value share its
	 * second branch.
	 */
	public static final int LIVE = 0;
	public static final int BETA = 1;
	public static final int LOCAL = 2;
	private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);
	/**
	 * The URL given here is replaced by the constructor before any request can run.
	 */
	public WSSettings settings = new WSSettings(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
						      IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""),
							  IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), new ProxySettings());
	
	
	public GoSendExWSManager() {
		this(LIVE);
	}
	
	public GoSendExWSManager(int url) {
		if (url == LIVE) {
			settings.setHttpURL(IFrame.DefaultBorder.A_B_C_D(""));
			xmlns = IFrame.DefaultBorder.A_B_C_D("");
		} else {
			// Reached for BETA (1), LOCAL (2) or any other int, such as -1.
			settings.setHttpURL(IFrame.DefaultBorder.A_B_C_D(""));
			xmlns = IFrame.DefaultBorder.A_B_C_D("");
		}
  	}
	
	
	public boolean requestZipFolder(String jobId, String jobName) {
		
		Hashtable zip = new Hashtable();
		boolean isFolder = false;
		
		try {

			// Joins the configured URL, a fixed string and the service name in that order; string
			// concatenation turns a null part into the text "null".
			String webservice = settings.getHttpURL()+IFrame.DefaultBorder.A_B_C_D("")+settings.getServiceName();
					
            WSMethod request = new WSMethod(IFrame.DefaultBorder.A_B_C_D(""), xmlns);

			request.addParameter(IFrame.DefaultBorder.A_B_C_D(""), jobId);
			request.addParameter(IFrame.DefaultBorder.A_B_C_D(""), jobName);
            String post = request.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("")+post);

			zip = XmlPostParser.process(webservice, post, false, settings.getProxySettings());			
			// The constant sits on the left of equals, so a reply without the key gives false
			// rather than an exception, as does any other text.
			isFolder = IFrame.DefaultBorder.A_B_C_D("").equals((String)zip.get(IFrame.DefaultBorder.A_B_C_D("")));
				
		} catch (Exception e) {
			// A network or parse failure leaves isFolder false, so false can mean either a
			// negative answer or a failed call.
			e.printStackTrace();
		}
		
		return isFolder;
		
	}
	
	
	public boolean requestIsFolderComplete(String jobId, String jobNumber) {
		
		Hashtable status = new Hashtable();
		boolean isComplete = false;
		
		try {

			String webservice = settings.getHttpURL()+IFrame.DefaultBorder.A_B_C_D("")+settings.getServiceName();
					
            WSMethod request = new WSMethod(IFrame.DefaultBorder.A_B_C_D(""), xmlns);

			request.addParameter(IFrame.DefaultBorder.A_B_C_D(""), jobId);
			request.addParameter(IFrame.DefaultBorder.A_B_C_D(""), jobNumber);
            String post = request.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("")+post);

			status = XmlPostParser.process(webservice, post, false, settings.getProxySettings());			
			// Compares the same way as requestZipFolder: a missing key or any other value yields
			// false.
			isComplete = IFrame.DefaultBorder.A_B_C_D("").equals((String)status.get(IFrame.DefaultBorder.A_B_C_D("")));
				
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return isComplete;
		
	}

	
	/**
	 * Builds the request twice, once for the debug log and once with both parameters for the post.
	 */
	public Authenticate requestAuthenticate(String username, String password) {
		
		Hashtable authenticate = new Hashtable();
		// Returned even when the call throws; in that case it keeps whatever state the no-arg
		// constructor gives it.
		Authenticate isAuthenticate = new Authenticate();
				
		try {

			String webservice = settings.getHttpURL()+IFrame.DefaultBorder.A_B_C_D("")+settings.getServiceName();
             WSMethod request = new WSMethod(IFrame.DefaultBorder.A_B_C_D(""), xmlns);
    
			request.addParameter(IFrame.DefaultBorder.A_B_C_D(""), username);
            String post = request.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("")+post);
			// the password goes in after the request is logged
			request.addParameter(IFrame.DefaultBorder.A_B_C_D(""), password);
			// Regenerated so that the posted body includes the second parameter.
			post = request.getSoapRequest(1);

			authenticate = XmlPostParser.process(webservice, post, false, settings.getProxySettings());
			String auth = XmlPostParser.getResponse(authenticate, IFrame.DefaultBorder.A_B_C_D(""));
			
            // A reply longer than ten characters counts as success: an 11-character reply sets
            // true, while 10 or fewer, including an empty reply, set false. A null reply throws
            // here, and the catch returns the object unchanged.
            if(auth.length() > 10)
			   isAuthenticate.setIsAuthenticate(true);
			else
               isAuthenticate.setIsAuthenticate(false);
		        
			// The reply is stored as the user id whether or not it passed the length test.
			isAuthenticate.setUserId(auth);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isAuthenticate;
		
	}
	

}
