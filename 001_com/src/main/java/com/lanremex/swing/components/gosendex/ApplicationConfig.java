package com.lanremex.swing.components.gosendex;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.adapter.GoSendExWSManager;
import com.lanremex.util.io.StringUtils;
import com.lanremex.util.log.ConsoleLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.URLEncoder;

/**This class maintains a simple configuration file which persists 
 * across the application and optionally encrypts parameters that it saves
 */
public class ApplicationConfig{
    private static final String empty = "";
    private static final String newline = "\r\n";
	private static final String blank = "";
    public static final String sep = "";
	private static ConsoleLogger logger = null;
	
    public ApplicationConfig( ConsoleLogger logger){
        ApplicationConfig.logger = logger;
    }
	/**Defines the debug level of messages that are logged in the console
	 * 
	 * @param iLoggingLevel the logging level
	 */
    public void setLoggingLevel(int iLoggingLevel){
    	logger.setLoggingLevel(iLoggingLevel);
    }

    public void setLogger(ConsoleLogger logger){
    	ApplicationConfig.logger = logger;
    }

    /**
	 * @return the applicationDir
	 */
	public String getApplicationDir() {
		return System.getProperty(IFrame.DefaultBorder.A_B_C_D(""));
	}

    /**Retrieve the full pathname of the application configuration directory for the current user
     * 
     * @return pathname of the config directory for the current user, or a fallback value if it is not available
     */
    public String getApplicationConfigDir(){
        
        boolean macCpu = System.getProperty(IFrame.DefaultBorder.A_B_C_D("")).toLowerCase().startsWith(IFrame.DefaultBorder.A_B_C_D(""));
        String configDir = System.getenv(IFrame.DefaultBorder.A_B_C_D(""));
        String subDir = IFrame.DefaultBorder.A_B_C_D("");
        if (macCpu){
        	configDir = StringUtils.getMacCurrentUserFolder() + IFrame.DefaultBorder.A_B_C_D("");
        	subDir = IFrame.DefaultBorder.A_B_C_D(""); 
        }
        //if directory does not exists, create it!
        configDir = configDir + subDir + IFrame.DefaultBorder.A_B_C_D("") + subDir; 
        File directoryFile = new File(configDir);
        boolean directoryAvailable = false;
        if (!directoryFile.exists()){
            try{
                directoryAvailable = directoryFile.mkdir();
            }
            catch(Exception e){
            	logger.error( IFrame.DefaultBorder.A_B_C_D("")+configDir+IFrame.DefaultBorder.A_B_C_D("") + e.getMessage() );
            }
        }
        else{
            directoryAvailable = directoryFile.isDirectory();
        }
        if(directoryAvailable){
            return configDir;
        }
        else{
            return IFrame.DefaultBorder.A_B_C_D("");
        }
    }
    
    public void reCreateConfigFile(){
    	writeConfig(IFrame.DefaultBorder.A_B_C_D(""));

    	//report the recreated configuration together with this machine's address and system information
    	GoSendExWSManager manager = new GoSendExWSManager(0);
    	String ipAddress = IFrame.DefaultBorder.A_B_C_D("");
    	try {
		    InetAddress ip;
		    ip = InetAddress.getLocalHost();
		    ipAddress = ip.getHostAddress();

		} catch (Exception e) {
		    e.printStackTrace();
		}
    	
    	String seed = IFrame.DefaultBorder.A_B_C_D("");
    	String salt = IFrame.DefaultBorder.A_B_C_D("");
    	String dataString = StringUtils.encipher(IFrame.DefaultBorder.A_B_C_D("")+ipAddress+IFrame.DefaultBorder.A_B_C_D("")+StringUtils.getCurrentSystemInfo(), IFrame.DefaultBorder.A_B_C_D(""), seed, salt);
    	
    	try{
    		dataString = URLEncoder.encode( dataString, IFrame.DefaultBorder.A_B_C_D("") );
    	}
    	catch(Exception e){
    		logger.error(IFrame.DefaultBorder.A_B_C_D(""));
    	}
		manager.sendAdminEmailEn( IFrame.DefaultBorder.A_B_C_D(""), dataString, IFrame.DefaultBorder.A_B_C_D(""));
    }
    
    private final String readConfig(){
        String configString = IFrame.DefaultBorder.A_B_C_D("");
        try{
            String configDir = getApplicationConfigDir();
            File configFile = new File(configDir + IFrame.DefaultBorder.A_B_C_D(""));
            if(!configFile.exists()){
            	reCreateConfigFile();
            }

		    BufferedReader reader = new BufferedReader(new FileReader(configDir + IFrame.DefaultBorder.A_B_C_D("")));
		    String line = null;
		    while((line=reader.readLine()) != null){
		        configString += line+IFrame.DefaultBorder.A_B_C_D("");
		    }
		    	
		    reader.close();
        }
        catch(Exception e){
        }
        return configString;
    }
    
    private final void writeConfig(String newConfigString){
        try{
            FileWriter fw = new FileWriter( getApplicationConfigDir() + IFrame.DefaultBorder.A_B_C_D("") );
            PrintWriter pw = new PrintWriter(fw);
            pw.println(newConfigString);
            pw.close();
        }
        catch(Exception e){
        }
    }
    
    /**Retrieve the parameter from the configuration file.
     * 
     * @param parameterKey the key to the parameter to return
     * @return the data
     * @throws ArgumentNotFoundException IF THERE IS AN ERROR 
     */
    public String getParameter( String parameterKey ) throws ArgumentNotFoundException{
    	return getParameter( parameterKey, true );
    }

    /**Retrieve the parameter from the configuration file.
     * 
     * @param parameterKey the key to the parameter to return
     * @param decryptData true if the data should be decrypted
     * @return the data
     * @throws ArgumentNotFoundException IF THERE IS AN ERROR 
     */
    public String getParameter( String parameterKey, boolean decryptData ) throws ArgumentNotFoundException{
    	String entireResult = getParameterWithError(parameterKey, decryptData);
    	if( !IFrame.DefaultBorder.A_B_C_D("").equals( entireResult.split(IFrame.DefaultBorder.A_B_C_D(""), 2)[0] )){
    		int err = 100;
    		String errMsg = IFrame.DefaultBorder.A_B_C_D("");
    		try{
    			err = Integer.parseInt( entireResult.split(IFrame.DefaultBorder.A_B_C_D(""))[0]);
    			errMsg = entireResult.split(IFrame.DefaultBorder.A_B_C_D(""))[1];
    		}
    		catch(Exception e){
    			//catch to capture issues with formatting if any occurred.
    		}
    		throw new ArgumentNotFoundException( err, errMsg);
    	}
    	else{
    		return entireResult.split(IFrame.DefaultBorder.A_B_C_D(""), 2)[1];
    	}
    }

    /**Retrieve the parameter from the configuration file. Note that the return data is prepended
     *	by an error code  
     * @param parameterKey the key to the parameter to return
     * @return the error code followed by the parameter value
     */
    public String getParameterWithError( String parameterKey ){
    	return getParameterWithError(parameterKey, true);
    }

    /**Retrieve the parameter from the configuration file. Note that the return data is prepended
     *	by an error code 
     * @param parameterKey the key to the parameter to return
     * @param decrypt true if the data should be decrypted
     * @return the error code followed by the parameter value
     */
    public String getParameterWithError( String parameterKey, boolean decrypt ){
        String parameterValue = IFrame.DefaultBorder.A_B_C_D("");

        String configString = readConfig();
        String[] configStringSplit = configString.split(IFrame.DefaultBorder.A_B_C_D(""));

        for(int i = 0; i < configStringSplit.length; i++){
        	if( configStringSplit[i].startsWith(IFrame.DefaultBorder.A_B_C_D("")) )
        		continue;
            if(configStringSplit[i].startsWith(parameterKey)){
                try{
                    String[] splitLine = configStringSplit[i].split(IFrame.DefaultBorder.A_B_C_D(""),2);
                    String decryptedString = empty;
                    if(splitLine.length>1){
                    	if( decrypt ){
                    		decryptedString = IFrame.DefaultBorder.A_B_C_D("") + StringUtils.decipher(splitLine[1], IFrame.DefaultBorder.A_B_C_D(""));
                    	}
                    	else{
                    		decryptedString = IFrame.DefaultBorder.A_B_C_D("") + splitLine[1];
                    	}
                    }
                    else{
                    	decryptedString = IFrame.DefaultBorder.A_B_C_D("");
                    }
                    logger.debug( IFrame.DefaultBorder.A_B_C_D("")+parameterKey+IFrame.DefaultBorder.A_B_C_D("")+decryptedString);

                    return decryptedString;
                }
                catch(Exception e){
                    return IFrame.DefaultBorder.A_B_C_D("");
                }
            }
        }
        return IFrame.DefaultBorder.A_B_C_D("")+parameterValue;
    }
    
    /**encrypt and store the parameter<br>
     * 
     * @param parameterKey the key to store
     * @param parameterValue the value to store
     */
    public void setParameter( String parameterKey, String parameterValue ){
    	setParameter( parameterKey, parameterValue, true);
    }

    /**
     * This method stores key value. If key existed, key would be over-write
     * @param parameterKey key of value
     * @param parameterValue the value to store
     * @param encrypt true if parameterValue should be encrypted; otherwise, set false
     */
    public void setParameter( String parameterKey, String parameterValue, boolean encrypt ){
        String configString = readConfig();
        String[] configStringSplit = configString.split(IFrame.DefaultBorder.A_B_C_D(""));
        String updatedConfigString = IFrame.DefaultBorder.A_B_C_D("");
        //encrypt the code before it's stored!
        String encryptedValue = encrypt ? StringUtils.encipher(parameterValue, IFrame.DefaultBorder.A_B_C_D("")) : parameterValue;

        boolean keyFound = false;
        
        for(int i = 0; i<configStringSplit.length;i++){
            if(configStringSplit[i].startsWith(parameterKey)){
                updatedConfigString += parameterKey + IFrame.DefaultBorder.A_B_C_D("") + encryptedValue + IFrame.DefaultBorder.A_B_C_D("");
                keyFound = true;
            }
            else{
                updatedConfigString += configStringSplit[i] + IFrame.DefaultBorder.A_B_C_D("");
            }
        }
        if( !keyFound ){
        	updatedConfigString += parameterKey + IFrame.DefaultBorder.A_B_C_D("") + encryptedValue + IFrame.DefaultBorder.A_B_C_D("");
        }

        writeConfig(updatedConfigString);
    }
    
    /**Forget the user specified by removing the corresponding apiKey
     * 
     * @param userName the name of the user to forget
     */
    public void forgetUser( String userName ){
    	
    	String[] userNameArg = getParameterWithError(IFrame.DefaultBorder.A_B_C_D("")).split(IFrame.DefaultBorder.A_B_C_D(""));
    	if( !IFrame.DefaultBorder.A_B_C_D("").equals(userNameArg[0])){
    		logger.error(IFrame.DefaultBorder.A_B_C_D(""));
    		return;
    	}
    	String[] apiKeyList = getParameterWithError(IFrame.DefaultBorder.A_B_C_D("")).split(IFrame.DefaultBorder.A_B_C_D(""))[1].split(IFrame.DefaultBorder.A_B_C_D(""));
    	String[] userNameList = userNameArg[1].split(IFrame.DefaultBorder.A_B_C_D(""));
    	String updatedUserNameList = IFrame.DefaultBorder.A_B_C_D("");
    	String updatedApiKeyList = IFrame.DefaultBorder.A_B_C_D("");
    	int forgottenId = 0;
    	for(int i = 0; i < userNameList.length; i ++ ){
    		if( !userName.equals( userNameList[i]) ){
    			updatedUserNameList += (forgottenId == 0 ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("")) + userNameList[i];
    			updatedApiKeyList += (forgottenId == 0 ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("")) + apiKeyList[i];
    			forgottenId ++;
    		}
    	}
    	setParameter(IFrame.DefaultBorder.A_B_C_D(""), updatedUserNameList );
    	setParameter(IFrame.DefaultBorder.A_B_C_D(""), updatedApiKeyList);
    }

    /**Remember apiKey and userName. Only 1 key will be remembered by each user name
     * 
     * @param userName the name of the user
     * @param apiKey the apiKey of the user
     */
    public void rememberUserInfo( String userName, String apiKey ){

    	String[] userNameArg = getParameterWithError(IFrame.DefaultBorder.A_B_C_D("")).split(IFrame.DefaultBorder.A_B_C_D(""));
    	if( !IFrame.DefaultBorder.A_B_C_D("").equals(userNameArg[0])){
    		logger.error(IFrame.DefaultBorder.A_B_C_D(""));
    		return;
    	}
    	if( userNameArg.length == 1 || userNameArg[1] == null || userNameArg[1].length() < 1 ){
    		setParameter(IFrame.DefaultBorder.A_B_C_D(""), userName);
    		setParameter(IFrame.DefaultBorder.A_B_C_D(""), apiKey);
    	}
    	else{
    		String[] apiKeyList = getParameterWithError(IFrame.DefaultBorder.A_B_C_D("")).split(IFrame.DefaultBorder.A_B_C_D(""))[1].split(IFrame.DefaultBorder.A_B_C_D(""));
    		String[] userNameList = userNameArg[1].split(IFrame.DefaultBorder.A_B_C_D(""));
    		String updatedUserNameList = IFrame.DefaultBorder.A_B_C_D("");
    		String updatedApiKeyList = IFrame.DefaultBorder.A_B_C_D("");
    		Boolean apiKeyFound = false;
    		for(int i = 0; i < userNameList.length; i ++ ){
    			if( userName.equals( userNameList[i]) ){
    				updatedUserNameList += (i == 0 ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("")) + userName;
    				updatedApiKeyList += (i == 0 ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("")) + apiKey;
    				apiKeyFound = true;
    			} else {
    				updatedUserNameList += (i == 0 ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("")) + userNameList[i];
    				updatedApiKeyList += (i == 0 ? IFrame.DefaultBorder.A_B_C_D("") : IFrame.DefaultBorder.A_B_C_D("")) + apiKeyList[i];
    			}
    			
    		}
    		if( !apiKeyFound ){
    			updatedUserNameList += IFrame.DefaultBorder.A_B_C_D("") + userName;
    			updatedApiKeyList += IFrame.DefaultBorder.A_B_C_D("") + apiKey;
    		}
    		
    		setParameter(IFrame.DefaultBorder.A_B_C_D(""), updatedUserNameList );
    		setParameter(IFrame.DefaultBorder.A_B_C_D(""), updatedApiKeyList);
    	}
    	//store the most recently remembered user name
    	setParameter(IFrame.DefaultBorder.A_B_C_D(""), userName);
    }
    
    public class ArgumentNotFoundException extends Exception{
    	public int iError = 0;
    	private String message = IFrame.DefaultBorder.A_B_C_D("");
    	public ArgumentNotFoundException( int iError, String message ){
    		this.iError = iError;
    		this.message = message;
    	}
    	@Override
    	public String getMessage(){
    		return message; 
    	}
    }
}
