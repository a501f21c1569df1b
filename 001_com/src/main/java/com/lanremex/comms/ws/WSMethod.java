/*
 * Describes one web service call by its method name, namespace and a table of string parameters,
 * and turns them into a SOAP request string. Parameters come from the constructors or from
 * addParameter. getSoapRequest wraps the method element in envelope text chosen by the SOAP
 * version constant, and buildParameters fills that element from the escaped parameter values.
 */
package com.lanremex.comms.ws;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.adapter.GoPrint2WSManager;
import com.lanremex.util.log.ConsoleLogger;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *Holds the name, namespace and parameters of a web service method and builds
 *the SOAP request for it.
 *
 */

public class WSMethod {

    public  String name         = IFrame.DefaultBorder.A_B_C_D("");
    public String xmlns        = IFrame.DefaultBorder.A_B_C_D("");
    
    /**
     * This field may be null when the four-argument constructor is given null. addParameter then
     * creates the table lazily, and buildParameters emits nothing while it stays null.
     */
    public  Hashtable  params   = null;
	
	/**
	 * These select the envelope in getSoapRequest. Only SOAP12 changes the prefix and suffix, so
	 * any other int gives the same output as SOAP11.
	 */
	public final int SOAP11 = 0;
	public final int SOAP12 = 1;
	
	private ConsoleLogger logger=new ConsoleLogger(-1);
	
	//Constructors
	
	public WSMethod(ConsoleLogger logger, String name, String xmlns, Hashtable params) {
		
		// The caller's table is kept by reference, so later addParameter calls change the caller's
		// Hashtable as well.
		this.logger=logger;
		this.name=name;
		this.xmlns=xmlns;
		this.params=params;
	}
	
	public WSMethod(ConsoleLogger logger, String name, String xmlns) {
		
		this.logger=logger;
		this.name=name;
		this.xmlns=xmlns;
		//initialize params
		this.params=new Hashtable();
	}
	
	
	
	
	public void setLogger(ConsoleLogger logger) {
		
		this.logger=logger;
	}
	
	public void addParameter(String key, String value) {
		
		if(this.params==null) {
			
			this.params=new Hashtable();
		}		
		// Hashtable rejects a null key or value with a NullPointerException. It is logged here,
		// and that parameter is simply not added.
		try {	
				this.params.put(key, value);
			
			}
			catch(Exception e) {
				logger.error(IFrame.DefaultBorder.A_B_C_D("") + key + IFrame.DefaultBorder.A_B_C_D("") + value + IFrame.DefaultBorder.A_B_C_D("") + e.getMessage());
			}
	}
	
	private final String buildParameters() {
		
		String parameters=IFrame.DefaultBorder.A_B_C_D("");
		if(params!=null) {
			// Hashtable enumeration order is not insertion order, so the parameter elements may
			// appear in the request in any order.
			for (Enumeration e = params.keys(); e.hasMoreElements();) {
				
				String key=(String)e.nextElement();
				// the value is element text: its markup characters are escaped
				String val=GoPrint2WSManager.xmlEscape(this.params.get(key));
				
				parameters+=IFrame.DefaultBorder.A_B_C_D("") + key + IFrame.DefaultBorder.A_B_C_D("")  + val + IFrame.DefaultBorder.A_B_C_D("") +  key + IFrame.DefaultBorder.A_B_C_D("");
			}
		}
		
		return(parameters);
	}

	public String getSoapRequest(int soapVersion) {
		
		String prefix=IFrame.DefaultBorder.A_B_C_D("");
		String suffix=IFrame.DefaultBorder.A_B_C_D("");
		
		if(soapVersion==SOAP12){
			prefix=IFrame.DefaultBorder.A_B_C_D("");
			suffix=IFrame.DefaultBorder.A_B_C_D("");
			
		}
		
		// The method element opens with name followed by xmlns, then holds the parameter elements,
		// and closes with name again. prefix and suffix are the only version-dependent pieces.
		// buildParameters runs on every call, so parameters added after one request appear in the
		// next.
		String soapTemp=IFrame.DefaultBorder.A_B_C_D("") +
		prefix + IFrame.DefaultBorder.A_B_C_D("") +
		IFrame.DefaultBorder.A_B_C_D("") +
		IFrame.DefaultBorder.A_B_C_D("") +
		IFrame.DefaultBorder.A_B_C_D("") + prefix + IFrame.DefaultBorder.A_B_C_D("") + suffix + IFrame.DefaultBorder.A_B_C_D("") +
		IFrame.DefaultBorder.A_B_C_D("") + prefix + IFrame.DefaultBorder.A_B_C_D("") +
		IFrame.DefaultBorder.A_B_C_D("") + this.name + IFrame.DefaultBorder.A_B_C_D("") +  this.xmlns + IFrame.DefaultBorder.A_B_C_D("") + buildParameters() + IFrame.DefaultBorder.A_B_C_D("") + this.name + IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("") + prefix + IFrame.DefaultBorder.A_B_C_D("") + IFrame.DefaultBorder.A_B_C_D("") + prefix + IFrame.DefaultBorder.A_B_C_D("");

		return(soapTemp);
	}
	
	public String getSoapRequest() {
		// The no-argument form always builds the SOAP12 envelope.
		return(this.getSoapRequest(SOAP12));
	}
	
}
