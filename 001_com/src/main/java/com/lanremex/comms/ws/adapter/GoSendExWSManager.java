/*
 * Wraps a set of SOAP-style web service calls. Each public call method builds a WSMethod with the
 * namespace held in xmlns, adds its arguments as named parameters in a fixed order, renders the
 * request with getSoapRequest(1), logs it at debug level, posts it through the static
 * XmlPostParser.process with the proxy from settings, and reads named values out of the returned
 * Hashtable. The constructor picks the server URL and namespace and caches the endpoint from them.
 * Some methods post to that cached endpoint, while others rebuild the URL from settings on every
 * call. Each call method catches its own exceptions, prints them and returns a default (false,
 * null or a partly filled result object) instead of throwing.
 */
package com.lanremex.comms.ws.adapter;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.ProxySettings;
import com.lanremex.comms.ws.WSMethod;
import com.lanremex.comms.ws.WSSettings;
import com.lanremex.comms.ws.XmlPostParser;
import com.lanremex.comms.ws.messages.gosendex.Authenticate;
import com.lanremex.comms.ws.messages.gosendex.ProcessUploadResponse;
import com.lanremex.comms.ws.messages.gosendex.UploadFormParams;
import com.lanremex.comms.ws.messages.gosendex.UserDbDetails;
import com.lanremex.util.io.StringUtils;
import com.lanremex.util.log.ConsoleLogger;

import java.util.Enumeration;
import java.util.Hashtable;

public class GoSendExWSManager{

	/**
	 * Holds one backup task as read by getBackupTasks and sent by saveBackupTask. Being a static
	 * nested class, it can be created without a manager instance. Fields keep these starting
	 * values until a response overwrites them, and addingErrorCode is neither set nor sent by any
	 * method in this class.
	 */
	public static class jGseBackupTask{
		public long id = 0;
		public String sTaskName = IFrame.DefaultBorder.A_B_C_D("");
		public String sMask = IFrame.DefaultBorder.A_B_C_D("");
		public String sFolderPath = IFrame.DefaultBorder.A_B_C_D("");
		public long lCountLimit = 100;
		/**
		 * The product is computed in int arithmetic and then widened to long: 10 * 1024 * 1024 =
		 * 10,485,760 bytes, well inside the int range.
		 */
		public long lSingleFileMaxSize = 10 * 1024 * 1024; // very initial value
		public long lCheckPeriod = 60; // very initial value
		public int iCopiesToKeep = 2;  // very initial value
		public Boolean bAutoDelete = false;
		public long user_id = -1;
		public int addingErrorCode = 0; // non-zero - error adding
	}

	/**
	 * Unlike jGseBackupTask, this is a non-static inner class, so every instance is tied to a
	 * manager. Code outside this class must write manager.new jGseFile(). The list methods below
	 * create instances against the current manager.
	 */
	public class jGseFile{
		/**
		 * Starts at -1 and stays there until a response record fills it.
		 */
		public long id = -1;
		public String sUniqueId = IFrame.DefaultBorder.A_B_C_D("");
		public String name = IFrame.DefaultBorder.A_B_C_D("");
		public String path = IFrame.DefaultBorder.A_B_C_D("");
		public long size = 0;
		public long deliveryId = 0;
		public long contactId = 0;
	};


	/**
	 * Set by the constructor and passed to every WSMethod. Because it is public, a change made
	 * after construction applies to all later calls.
	 */
	public String xmlns = IFrame.DefaultBorder.A_B_C_D("");
	public static final int LIVE = 0;
	public static final int BETA = 1;
	public static final int LOCAL = 2;

	/**
	 * Field initializers run in textual order, so this logger must be declared before parser,
	 * which reads its logging level when it is built.
	 */
	private ConsoleLogger logger = new ConsoleLogger(-1);

	/**
	 * Built once in the constructor. Methods that post here do not see later changes to settings.
	 */
	private String endpoint = IFrame.DefaultBorder.A_B_C_D("");

	private XmlPostParser parser = new XmlPostParser(logger.getLoggingLevel());


	/**
	 * Created with placeholder values. The constructor then overwrites only the HTTP URL. The
	 * service name and proxy kept here feed both the cached endpoint and the per-call URLs.
	 */
	public WSSettings settings = new WSSettings(IFrame.DefaultBorder.A_B_C_D(""),
										IFrame.DefaultBorder.A_B_C_D(""),
										IFrame.DefaultBorder.A_B_C_D(""),
										IFrame.DefaultBorder.A_B_C_D(""),
										IFrame.DefaultBorder.A_B_C_D(""),
										IFrame.DefaultBorder.A_B_C_D(""),
										IFrame.DefaultBorder.A_B_C_D(""),
										new ProxySettings());


	public GoSendExWSManager(){
		// A no-argument manager targets the LIVE server.
		this(LIVE);
	}


	public GoSendExWSManager(int whichServer) {
		// Any value other than LOCAL or BETA takes the last branch. That includes LIVE and also
		// unknown numbers such as 7.
		if (whichServer == LOCAL){
			settings.setHttpURL(IFrame.DefaultBorder.A_B_C_D(""));
			xmlns = IFrame.DefaultBorder.A_B_C_D("");
		}else if (whichServer == BETA){
			settings.setHttpURL(IFrame.DefaultBorder.A_B_C_D(""));
			xmlns = IFrame.DefaultBorder.A_B_C_D("");
		}else{
			settings.setHttpURL(IFrame.DefaultBorder.A_B_C_D(""));
			xmlns = IFrame.DefaultBorder.A_B_C_D("");
		}
		// The endpoint is fixed from the URL and service name as they stand at this point. A later
		// settings.setHttpURL changes only the methods that rebuild their URL per call.
		endpoint = settings.getHttpURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();
	}



	/**
	 * Replaces both the manager's logger and the parser's logger, so later debug output from
	 * either goes to the new one. The parser's level was taken from the default logger when the
	 * field was built.
	 */
	public void setLogger(ConsoleLogger logger) {
		this.logger = logger;
		parser.setLogger(logger);
	}


	/**
	 * Returns true only when the response value under the result key equals the expected string.
	 * Calling equals on the expected string means a missing key (null) gives false rather than an
	 * exception. Any exception, including a network failure, also leaves false.
	 */
	public boolean requestZipFolder(String jobId, String jobName) {
		
		Hashtable zip = new Hashtable();
		boolean isFolder = false;
		
		try {

			// Rebuilt from settings on every call, so a URL changed after construction is used
			// here even though endpoint is not updated.
			String webservice = settings.getHttpURL()+IFrame.DefaultBorder.A_B_C_D("")+settings.getServiceName();
					
            WSMethod request = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);

			request.addParameter(IFrame.DefaultBorder.A_B_C_D(""), jobId);
			request.addParameter(IFrame.DefaultBorder.A_B_C_D(""), jobName);
            String post = request.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("")+post);

			// The Hashtable created above is replaced by the parsed response. The first allocation
			// only matters if process throws, and even then it is not read.
			zip = XmlPostParser.process(webservice, post, false, settings.getProxySettings());			
			isFolder = IFrame.DefaultBorder.A_B_C_D("").equals(zip.get(IFrame.DefaultBorder.A_B_C_D("")));
				
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return isFolder;
		
	}
	
	
	/**
	 * Same request and check pattern as requestZipFolder, but with a job number in the second
	 * parameter. Java picks between the two overloads of each name by argument count.
	 */
	public boolean requestIsFolderComplete(String jobId, String jobNumber) {
		
		Hashtable status = new Hashtable();
		boolean isComplete = false;
		
		try {

			String webservice = settings.getHttpURL()+IFrame.DefaultBorder.A_B_C_D("")+settings.getServiceName();
					
            WSMethod request = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);

			request.addParameter(IFrame.DefaultBorder.A_B_C_D(""), jobId);
			request.addParameter(IFrame.DefaultBorder.A_B_C_D(""), jobNumber);
            String post = request.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("")+post);

			status = XmlPostParser.process(webservice, post, false, settings.getProxySettings());			
			isComplete = IFrame.DefaultBorder.A_B_C_D("").equals(status.get(IFrame.DefaultBorder.A_B_C_D("")));
				
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return isComplete;
		
	}

	/**
	 * Three-argument overload. Parameters are sent in the order email, folder id, secret, and
	 * callers must keep that positional order.
	 */
	public boolean requestZipFolder(String email, String folderIdString, String secret)  {
		Hashtable results = new Hashtable();
		boolean bResult = false;
		try{
			String postUrl = settings.getHttpURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), email);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), folderIdString);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), secret);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(postUrl, soapRequest, false, settings.getProxySettings());
			bResult = IFrame.DefaultBorder.A_B_C_D("").equals(results.get(IFrame.DefaultBorder.A_B_C_D("")));
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return bResult;
	}

	/**
	 * Returns the raw response value. A missing key makes this null, because the lookup overwrites
	 * the initial value. A value that is not a String throws ClassCastException before the
	 * assignment, so the initial value is returned.
	 */
	public String updateDeliveryInfo(String sEmail, String sInfo)  {
		Hashtable results = new Hashtable();
		String sRes = IFrame.DefaultBorder.A_B_C_D("");
		try{
			String postUrl = settings.getHttpURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), sEmail);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), sInfo);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(postUrl, soapRequest, false, settings.getProxySettings());
			sRes = (String)results.get(IFrame.DefaultBorder.A_B_C_D(""));
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return sRes;
	}

	/** Sends a message to the administrator with the default subject text.
	 * @param message - what to say
	 */
	public Boolean sendAdminEmail(String message, String secret){
		// Delegates with a fixed subject argument, so both methods send the same three-parameter
		// request.
		return sendAdminEmailEn(message, secret, IFrame.DefaultBorder.A_B_C_D(""));
	}


	/**
	 *
	 * @param message - mail body
	 * @param secret
	 * @return  true if the service confirmed the request.
	 */

	public Boolean sendAdminEmailEn(String message, String secret, String forSubject){
		// Parameters go out as secret, message, subject, which is not the argument order of this
		// method. A missing result key or any exception gives false.
		Boolean bRes = false;
		Hashtable results = new Hashtable();
		try{
			String postUrl = settings.getHttpURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), secret);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), message);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), forSubject);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(postUrl, soapRequest, false, settings.getProxySettings());
			bRes = IFrame.DefaultBorder.A_B_C_D("").equals(results.get(IFrame.DefaultBorder.A_B_C_D("")));
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return bRes;
	}


	/**
	 * Parameter order here is secret, folder id, email, which differs from the three-argument
	 * requestZipFolder. Callers must match each method's own order.
	 */
	public boolean requestIsFolderComplete(String sec, String folderUniqueId, String userEmail)  {
		Hashtable results = new Hashtable();
		boolean bResult = false;
		try{
			String postUrl = settings.getHttpURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), sec);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), folderUniqueId);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), userEmail);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(postUrl, soapRequest, false, settings.getProxySettings());
			bResult = IFrame.DefaultBorder.A_B_C_D("").equals(results.get(IFrame.DefaultBorder.A_B_C_D("")));
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return bResult;
	}


	/**
	 * Unlike the methods above, this posts to the cached endpoint. The returned object is always
	 * non-null. If an exception occurs, it is returned as freshly constructed, with no flag or id
	 * set.
	 */
	public Authenticate requestAuthenticate(String username, String password)  {
		Hashtable results = new Hashtable();
		Authenticate auth = new Authenticate();
		try{
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), username);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			// the password goes in after the request is logged
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), password);
			// The request is rendered again so the posted text includes the parameter added after
			// logging.
			soapRequest = method.getSoapRequest(1);
			results = XmlPostParser.process(endpoint, soapRequest, false, settings.getProxySettings());
			String sid = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			// A returned id longer than ten characters counts as success. An 11-character value
			// gives true, while a short code such as "0" gives false.
			if (sid.length() > 10){
				auth.setIsAuthenticate(true);
			}else{
				auth.setIsAuthenticate(false);
			}
			// The id is stored whatever the outcome, so a caller can read the service's short
			// reply even when authentication failed.
			auth.setUserId(sid);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return auth;
	}


	/**
	 * Returns the response value under the result key. If posting or reading throws, the initial
	 * value is returned instead.
	 */
	public String sendRetrivePasswordRequest(String userName)  {
		Hashtable results = new Hashtable();
		String sId = IFrame.DefaultBorder.A_B_C_D("");
		try{
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), userName);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(endpoint, soapRequest, false, settings.getProxySettings());
			sId = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return sId;
	}


	/**
	 * Null or zero-length input returns a fixed string without calling StringUtils.encodeFilename.
	 * Every other value goes through that encoder.
	 */
	private final String encodeFilenameOrEmpty(String src){
		if(src == null || src.length() == 0)
			return IFrame.DefaultBorder.A_B_C_D("");
		return StringUtils.encodeFilename(src);
	}

	/**
	 * Uploads multiple files.
	 *
	 * @param p Upload parameters
	 */
	public ProcessUploadResponse processFilesUpload(UploadFormParams p){
		Hashtable results = new Hashtable();
		ProcessUploadResponse resp = new ProcessUploadResponse();

		try {
			// Preset before any network work. If the request fails, or the code in the reply
			// cannot be parsed, the caller still sees 901.
			resp.iErrorCode = 901;

			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);

			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), p.sUploadId);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), p.sToEmail);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), p.sFromEmail);
			// The name, subject, body and password are passed through the encoder, while the email
			// addresses and upload id are sent as given.
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), encodeFilenameOrEmpty(p.sName));
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), encodeFilenameOrEmpty(p.sEmailSubject));
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), encodeFilenameOrEmpty(p.sEmailBody));
			// Each flag is sent as text by concatenating it onto a fixed prefix string.
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""),
					IFrame.DefaultBorder.A_B_C_D("") + p.bSendReceipt);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""),
					IFrame.DefaultBorder.A_B_C_D("") + p.bCertifiedDelivery);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""),
					IFrame.DefaultBorder.A_B_C_D("") + p.bSendRecipiencyConfirmation);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""),
					IFrame.DefaultBorder.A_B_C_D("") + p.bConcertToPdf);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""),
					IFrame.DefaultBorder.A_B_C_D("") + p.bConcertToPdfSendOriginals);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			// the password goes in after the request is logged
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), encodeFilenameOrEmpty(p.sPassword));
			// The request is rendered again so the posted text also carries the password parameter
			// added after logging.
			soapRequest = method.getSoapRequest(1);
			results = XmlPostParser.process(endpoint, soapRequest, false, settings.getProxySettings());

			// A non-numeric code throws NumberFormatException here, which jumps to the catch with
			// 901 still in place and no delivery fields filled.
			resp.iErrorCode = Integer.parseInt(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));

			resp.sHtmlOut = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.sHtmlOutFull = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));

			// save delivery details ....
			resp.delivery.bProceeded = Boolean.parseBoolean(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.bCertified = Boolean.parseBoolean(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));

			// Only the first character of the status text is kept. An empty status throws, which
			// is caught below and leaves the later delivery fields at their defaults.
			resp.delivery.status = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")).charAt(0);
			resp.delivery.bConfirmRecipiency = Boolean.parseBoolean(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.bSendReciept = Boolean.parseBoolean(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.sToAddr = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.delivery.sFromAddr = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.delivery.sFromFirstName = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.delivery.sFromLastName = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			// Fields are filled in order. When one parse fails, everything set before it stays set
			// and everything after it keeps its default, so a returned response can be partly
			// filled.
			resp.delivery.lId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.lUserId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.sUserId = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.delivery.nOfFiles = Integer.parseInt(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.lTotalSizeOfFiles = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));


		}catch(Exception ex){
			ex.printStackTrace();


			// On failure, both HTML fields carry a fixed prefix followed by the exception message.
			// The error code keeps whatever value it had reached.
			resp.sHtmlOut = IFrame.DefaultBorder.A_B_C_D("") + ex.getMessage();
			resp.sHtmlOutFull = resp.sHtmlOut;
		}
		return resp;
	}


	/**
	 * upload files as backup.
	 * @param sEmail - user email
	 * @param lUserId - user id
	 * @param sFileEncryptionPassword
	 * @param sTaskName
	 * @return
	 */
	public ProcessUploadResponse processFiles4BackupUpload(String sEmail, long lUserId, String sFileEncryptionPassword, String sTaskName){
		// Same reply layout as processFilesUpload, but nothing is preset. A failure leaves the
		// error code and HTML fields at whatever ProcessUploadResponse starts with, and the catch
		// adds no message.
		Hashtable results = new Hashtable();
		ProcessUploadResponse resp = new ProcessUploadResponse();

		try {

			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);

			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), sEmail);
			// The numeric user id is sent as text by concatenating it onto a fixed string.
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + lUserId);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), sTaskName);

			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			// the password goes in after the request is logged
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), sFileEncryptionPassword);
			// The request is rendered again so the posted text carries the encryption password
			// added after logging.
			soapRequest = method.getSoapRequest(1);
			results = XmlPostParser.process(endpoint, soapRequest, false, settings.getProxySettings());

			resp.iErrorCode = Integer.parseInt(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));

			resp.sHtmlOut = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.sHtmlOutFull = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));

			// save delivery details ....
			resp.delivery.bProceeded = Boolean.parseBoolean(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.bCertified = Boolean.parseBoolean(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.status = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")).charAt(0);
			resp.delivery.bConfirmRecipiency = Boolean.parseBoolean(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.bSendReciept = Boolean.parseBoolean(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.sToAddr = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.delivery.sFromAddr = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.delivery.sFromFirstName = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.delivery.sFromLastName = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.delivery.lId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.lUserId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.sUserId = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			resp.delivery.nOfFiles = Integer.parseInt(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			resp.delivery.lTotalSizeOfFiles = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return resp;
	}


	/**
	 * Requests the user's stored details.
	 * @param secretColonEmail
	 * @return
	 */
	public UserDbDetails getUserDbDetails(String secretColonEmail){
		Hashtable results = new Hashtable();
		UserDbDetails details = new UserDbDetails();
		try{
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), secretColonEmail);
			String soapRequest = method.getSoapRequest(1);
			// The endpoint URL is logged as well as the request, since this method posts to the
			// cached endpoint.
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + endpoint);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(endpoint, soapRequest, false, settings.getProxySettings());
			details.sEmailContacts = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			details.sEmailFrom = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			details.sPreferences = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			details.sUserFirstName = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			details.sUserLastName = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			details.sSignature = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D(""));
			// Set to -3 before parsing, so a caller can tell an unparsable or missing id apart
			// from real ids. The text fields read above are kept in that case.
			details.lUserId = -3;
			try{
				// Failures here are caught by the inner handler, so a bad id does not discard the
				// other details already read.
				details.lUserId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("")));
			}catch(Exception e){;}

		}catch(Exception ex){
			ex.printStackTrace();
		}
		return details;
	}


	/**
	 * Counts indexed records by scanning every key that contains tag and taking the highest index
	 * parsed from the second split piece, then adding one. For example, keys with indexes 1 and 2
	 * plus one bare key give a highest index of 2 and return 3. If only bare keys match, none
	 * parses, nIs stays 1 and the method returns 1. If nothing matches, it returns 0.
	 */
	public int getNumberOfRecords(Hashtable results, String tag){
		Enumeration keys = results.keys();
		int nAmount = 0;
		boolean bReady = false;
		while(keys.hasMoreElements()){
			String k = (String)keys.nextElement();
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + k);
			// This is a substring test, so any key that merely contains tag is counted, not only
			// keys that start with it.
			if(k.indexOf(tag) > -1){
				String[] spl = k.split(IFrame.DefaultBorder.A_B_C_D(""));
				// The default of 1 is what a matching key with no parsable index contributes,
				// counting a bare record as present.
				int nIs = 1;
				try{
					// A key with no second piece throws ArrayIndexOutOfBoundsException here. That
					// is caught, so it is treated the same as an unparsable index.
					nIs = Integer.parseInt(spl[1]);
					bReady = true;
				}catch(Exception ex){;}
				if(nIs > nAmount) // keep the highest record index seen
					nAmount = nIs;
			}
		}
		// The plus one applies only when at least one index parsed. This turns a zero-based
		// highest index into a count, matching the read loops, which go from 0 to count minus one.
		if(bReady)
			return nAmount + 1;
		return nAmount;
	}


	/**
	 * Returns null both when the response has no task records and when any record fails to read.
	 * Callers cannot tell these two cases apart from the result.
	 */
	public jGseBackupTask[] getBackupTasks(String sEmail){
		Hashtable results = new Hashtable();
		jGseBackupTask[] tasks = null;
		try{
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), sEmail);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(endpoint, soapRequest, false, settings.getProxySettings());
			int d = getNumberOfRecords(results, IFrame.DefaultBorder.A_B_C_D(""));
			// With a count of 0, the array stays null and the loop below does not run, so null is
			// returned.
			if(d > 0){
				tasks = new jGseBackupTask[d];
			}
			for(int j = 0; j < d; j++){
				tasks[j] = new jGseBackupTask();
				// Record 0 is read under the bare field names. Record j, for j of 1 or more,
				// appends a fixed piece followed by j, matching the index that getNumberOfRecords
				// parses from the keys.
				String s = (j == 0) ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("") + j;
				tasks[j].id = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				tasks[j].sTaskName = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				tasks[j].sFolderPath = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				tasks[j].sMask = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				tasks[j].user_id = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				tasks[j].lCountLimit = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				tasks[j].lSingleFileMaxSize = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				tasks[j].lCheckPeriod = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				tasks[j].iCopiesToKeep = Integer.parseInt(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				tasks[j].bAutoDelete = Boolean.parseBoolean(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
			}
		}catch(Exception ex){
			ex.printStackTrace();
			tasks = null; // a record that can't be read: no list rather than one with empty entries
		}
		return tasks;
	}
	


	/**
	 * Sends every task field except addingErrorCode, with the numbers and the flag concatenated
	 * into text. The URL is rebuilt from settings each call. A missing result key or any exception
	 * gives false, boxed into Boolean.
	 */
	public Boolean saveBackupTask(jGseBackupTask task){
		Hashtable results = new Hashtable();
		boolean bRes = false;
		try{
			String postUrl = settings.getHttpURL() + IFrame.DefaultBorder.A_B_C_D("") + settings.getServiceName();
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + task.id);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), task.sFolderPath);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), task.sMask);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), task.sTaskName);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + task.iCopiesToKeep);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + task.lCheckPeriod);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + task.lCountLimit);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + task.lSingleFileMaxSize);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + task.user_id);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D("") + task.bAutoDelete);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(postUrl, soapRequest, false, settings.getProxySettings());
			// A non-String value throws ClassCastException here, which is caught and leaves false.
			String s = (String)results.get(IFrame.DefaultBorder.A_B_C_D(""));
			bRes = IFrame.DefaultBorder.A_B_C_D("").equals(s);
		}catch(Exception ex){
			ex.printStackTrace();
		}

		return bRes;
	}


	/**
	 * Uses the same record counting and suffix scheme as getBackupTasks, filling jGseFile entries
	 * tied to this manager. With no records, or any failed field, the result is null.
	 */
	public jGseFile[] getPendingDownloads(String userEmail){
		Hashtable results = new Hashtable();
		jGseFile[] files = null;
		try{
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), userEmail);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(endpoint, soapRequest, false, settings.getProxySettings());
			int d = getNumberOfRecords(results, IFrame.DefaultBorder.A_B_C_D(""));
			if(d > 0){
				files = new jGseFile[d];
			}
			for(int j = 0; j < d; j++){
				files[j] = new jGseFile();
				String s = (j == 0) ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("") + j;
				files[j].id = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				files[j].name = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				files[j].path = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				files[j].size = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				files[j].deliveryId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				files[j].sUniqueId = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				files[j].contactId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
			}
		}catch(Exception ex){
			ex.printStackTrace();
			files = null; // a record that can't be read: no list rather than one with empty entries
		}
		return files;
	}
	
	
	/**
	 * The task id is sent first and the email second. The password is appended only after the
	 * request has been logged.
	 */
	public jGseFile[] getClientBackupFiles(String userEmail, String userPassword, String taskId){
		Hashtable results = new Hashtable();
		jGseFile[] files = null;
		try{
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), taskId);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), userEmail);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			// the password goes in after the request is logged
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), userPassword);
			// The request is rendered again so the posted text includes the password added after
			// logging.
			soapRequest = method.getSoapRequest(1);
			results = XmlPostParser.process(endpoint, soapRequest, false, settings.getProxySettings());
			int d = getNumberOfRecords(results, IFrame.DefaultBorder.A_B_C_D(""));
			if(d > 0){
				files = new jGseFile[d];
			}
			for(int j = 0; j < d; j++){
				files[j] = new jGseFile();
				String s = (j == 0) ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("") + j;
				files[j].id = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				files[j].name = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				files[j].path = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				files[j].size = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				files[j].deliveryId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				files[j].sUniqueId = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				files[j].contactId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
			}
		}catch(Exception ex){
			ex.printStackTrace();
			files = null; // a record that can't be read: no list rather than one with empty entries
		}
		return files;
	}

	/**
	 * Same single-email request and record reading as getPendingDownloads, against a different
	 * service method and record tag.
	 */
	public jGseFile[] getNewReleaseFileList(String email){
		Hashtable results = new Hashtable();
		jGseFile[] files = null;
		try{
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), email);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(endpoint, soapRequest, false, settings.getProxySettings());
			int d = getNumberOfRecords(results, IFrame.DefaultBorder.A_B_C_D(""));
			if(d > 0){
				files = new jGseFile[d];
			}
			for(int j = 0; j < d; j++){
				files[j] = new jGseFile();
				String s = (j == 0) ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("") + j;
				files[j].id = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				files[j].name = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				files[j].path = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				files[j].size = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				files[j].deliveryId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
				files[j].sUniqueId = XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s);
				files[j].contactId = Long.parseLong(XmlPostParser.getResponse(results, IFrame.DefaultBorder.A_B_C_D("") + s));
			}
		}catch(Exception ex){
			ex.printStackTrace();
			files = null; // a record that can't be read: no list rather than one with empty entries
		}
		return files;
	}

	/**
	 * Sends the email, file uid, file name and address in that order to the cached endpoint. It
	 * returns true only when the reply under the result key matches the expected string.
	 */
	public boolean logDownloadedFile(String sEmail, String sFileUidString, String sFileName, String ip){
		Hashtable results = new Hashtable();
		boolean bRes = false;
		try{
			WSMethod method = new WSMethod(logger, IFrame.DefaultBorder.A_B_C_D(""), xmlns);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), sEmail);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), sFileUidString);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), sFileName);
			method.addParameter(IFrame.DefaultBorder.A_B_C_D(""), ip);
			String soapRequest = method.getSoapRequest(1);
			logger.debug(IFrame.DefaultBorder.A_B_C_D("") + soapRequest);
			results = XmlPostParser.process(endpoint, soapRequest, false, settings.getProxySettings());
			// A non-String value throws ClassCastException here, which is caught and leaves false.
			// A missing key gives null, which the equals check below turns into false.
			String s = (String)results.get(IFrame.DefaultBorder.A_B_C_D(""));
			bRes = IFrame.DefaultBorder.A_B_C_D("").equals(s);	
		}catch(Exception ex){
			ex.printStackTrace();
		}

		return bRes;
	}
}
