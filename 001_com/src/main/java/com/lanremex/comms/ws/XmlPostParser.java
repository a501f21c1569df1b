/*
 * Posts XML over HTTP or HTTPS, or takes an XML string, and parses the reply into a DOM with
 * external entities turned off. It then flattens the DOM in one of two ways. The static process
 * overloads walk all elements depth-first into a Hashtable keyed by element name or full path, and
 * number repeated keys. The instance process fills a two-dimensional array, starting a row at one
 * named element and advancing the shared rowIndex at another. getTextContent supplies each
 * element's value, and getResponse reads stored values back with a fallback.
 */
package com.lanremex.comms.ws;

import com.ibm.iwt.IFrame;
import com.lanremex.util.log.ConsoleLogger;
import com.sun.net.ssl.internal.ssl.Provider;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Security;
import java.util.Hashtable;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlPostParser {

	private ConsoleLogger logger=new ConsoleLogger(-1);
	/**
	 * This row cursor is shared by the recursive fillRows calls, so a row advance made deep in the
	 * tree is seen by every later element. fillArray resets it before each fill.
	 */
	private int rowIndex=0;
	

	public XmlPostParser(){
		
	}
	
	public  XmlPostParser(int loggingLevel){
		
		// This only changes the level of the default logger; a logger passed later to setLogger
		// replaces it entirely.
		this.logger.setLoggingLevel(loggingLevel);
		
	}
	
	public void setLogger(ConsoleLogger logger){
		
		this.logger=logger;
		
	}
	
	/**
	 * trimResponse is passed on as useFullPath. With true, each value is keyed by its element path
	 * from the root; with false, by the bare element name.
	 */
	public static Hashtable process(String xml, boolean trimResponse) {
	
			Document doc=parseDocument(xml);
			Hashtable htReturn=populateHashtable(new Hashtable(), doc, trimResponse);
			return(htReturn);
	}
	
	public static Hashtable process(String url, String xml, boolean trimResponse, ProxySettings ps) {
		
		
		Document doc=postXmlWithProxy(url, xml, ps);
		Hashtable htReturn=populateHashtable(new Hashtable(), doc, trimResponse);
		return(htReturn);
	}
	
	/**
	 * Posts the xml to the url and fills an array with the element values of the response,
	 * one row per element named rowStart, the row index advancing after each element named endTag.
	 */
	public Object[][] process(String url, String xml, String rowStart, String endTag, int rows, int columns) {
		
		
		// rows and columns must cover the response, because a row index or column beyond them
		// throws ArrayIndexOutOfBoundsException inside fillRows. Elements before the first
		// rowStart element are not stored, and cells never reached stay null.
		Object[][] data = new Object[rows][columns];
		
		Document doc=postXml(url, xml);
		
		data=this.fillArray(data,doc, rowStart, endTag, 0, columns);
		
		return data;
		
	}
	
	private static Hashtable populateHashtable(Hashtable ht, Document doc, boolean useFullPath) {
		
		Element topLevelElement = doc.getDocumentElement();
		
		String topLevelElementName = topLevelElement.getNodeName();
		
       
		NodeList rootChildList = topLevelElement.getChildNodes();
 
		// The root element itself is never stored; its name only starts each path.
		collectNodes(doc,  rootChildList, topLevelElementName, ht, useFullPath);
		
		
		return(ht);
	}
	
	
	private final Object[][] fillArray(Object[][] data, Document doc, String tagStartToken, String tagEndToken, int startRow, int columns) {
		
		Element topLevelElement = doc.getDocumentElement();
		
		String topLevelElementName = topLevelElement.getNodeName();
		
       
		NodeList rootChildList = topLevelElement.getChildNodes();
 
		this.rowIndex = startRow; // each array is filled from its start row, not from where the last one ended
		fillRows(doc,  rootChildList, topLevelElementName,data, tagStartToken, tagEndToken,startRow, columns,false);
		
		
		return(data);
	}
	

	/**
	 * This logs only the values whose keys are a fixed string followed by 0 up to size minus one.
	 * Entries with any other key are not printed.
	 */
	public static void toString(Hashtable ht) {
		
		for(int i=0;i<ht.size();i++) {
			
			ConsoleLogger.sDebug(IFrame.DefaultBorder.A_B_C_D("") + ht.get(IFrame.DefaultBorder.A_B_C_D("") + i) );
		}
		
	}
	
	
	//guards against external entities in documents that come from outside
	private static void disableExternalEntities(DocumentBuilderFactory factory) {
		
		// Each feature is set on its own, so a parser lacking one of them still gets the others.
		String[] features = {
			"http://xml.org/sax/features/external-general-entities",
			"http://xml.org/sax/features/external-parameter-entities",
			"http://apache.org/xml/features/nonvalidating/load-external-dtd"
		};
		for (int i = 0; i < features.length; i++) {
			try {
				factory.setFeature(features[i], false);
			} catch (Exception e) {
				//feature not supported by this parser
			}
		}
	}
	
	
	private static Document parseDocument(String doc) {
		
		Document xmlDoc=null; 
		
		 DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		 disableExternalEntities(factory);
		  
		  try {
			  
			  DocumentBuilder builder = factory.newDocumentBuilder();

			  
			  // On any parse error the stack trace is printed and null is returned.
			  xmlDoc = builder.parse(new InputSource(new StringReader(doc)));       			   
			   
		  } catch (Exception e) {
		   e.printStackTrace();
		 }

		return(xmlDoc);
	}
	
	private static Document postXml(String url, String xml) {
		
		
		return(postXmlWithProxy(url, xml, null));
	
	}
	
	private static Document postXmlWithProxy(String url, String xml,  ProxySettings ps) {
		
		
		Document doc=null;
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		disableExternalEntities(factory);
		
		try{
			
			// Proxy host and port go into JVM-wide system properties, so they stay in force for
			// every later connection in the process, not only this post. Any exception in this
			// block is logged, and the post still goes ahead.
			if(ps.getIsProxyEnabled().length()>0 && ps.getIsProxyEnabled().equals(IFrame.DefaultBorder.A_B_C_D(""))){
			
				System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
				System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), ps.getProxyAddress());
				System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), ps.getProxyAddress());
				System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), ps.getProxyPort());
				System.setProperty(IFrame.DefaultBorder.A_B_C_D(""), ps.getProxyPort());
				
				if(ps.getIsProxyAuthEnabled().equals(IFrame.DefaultBorder.A_B_C_D(""))){
					
				}
			}
		}catch(Exception e){
			ConsoleLogger.sDebug(e.getMessage());
		}
		
		try{
			
			// The URL prefix picks the HttpsURLConnection branch; otherwise both branches post and
			// parse in the same way.
			if(url.startsWith(IFrame.DefaultBorder.A_B_C_D(""))){
					
					// Security.addProvider returns -1 without adding anything when a provider of
					// the same name is already installed, so repeated posts do not stack
					// providers.
					Security.addProvider(new Provider());
					
					URL httpsUrl = new URL(url);
					HttpsURLConnection urlcon = (HttpsURLConnection)httpsUrl.openConnection();
					urlcon.setDoInput (true);
					urlcon.setDoOutput (true);
					urlcon.setRequestMethod (IFrame.DefaultBorder.A_B_C_D(""));
					urlcon.setRequestProperty (IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
					OutputStream os = urlcon.getOutputStream();
				    // OutputStreamWriter without a charset encodes the body in the platform
				    // default charset. The writer is closed before getInputStream, so the whole
				    // body is sent before the reply is read.
				    Writer w = new OutputStreamWriter(os);
				    w.write(xml);
				    w.flush();
				    w.close();
				    
				    
				    DocumentBuilder builder = factory.newDocumentBuilder(); 
				    doc=builder.parse(urlcon.getInputStream()); 
			}
			else{
				
						
					Security.addProvider(new Provider());
					
					URL httpUrl = new URL(url);
					HttpURLConnection urlcon = (HttpURLConnection)httpUrl.openConnection();
					urlcon.setDoInput (true);
					urlcon.setDoOutput (true);
					urlcon.setRequestMethod (IFrame.DefaultBorder.A_B_C_D(""));
					urlcon.setRequestProperty (IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
					OutputStream os = urlcon.getOutputStream();
				    Writer w = new OutputStreamWriter(os);
				    w.write(xml);
				    w.flush();
				    w.close();
				    
				    DocumentBuilder builder = factory.newDocumentBuilder(); 
				    doc=builder.parse(urlcon.getInputStream()); 
			}
		  }catch(Exception e){
			  // Connection, write or parse failures are printed here and leave doc null.
			  e.printStackTrace();
		  }
		
		
		return(doc);
	}

	
	/**
	 * The value depends on the node's children. An attribute yields its value, and an element with
	 * one text child yields that text. With one non-text child it recurses into that child, and
	 * with several children appendTextContent joins all text below it in document order. A
	 * childless node yields the default string. For example, <a>x<b>y</b></a> gives xy.
	 */
	public static String getTextContent(Node n) throws DOMException
    {
	String res = IFrame.DefaultBorder.A_B_C_D("");

	if (n.getNodeType() == Node.ATTRIBUTE_NODE)
	{
	    res = n.getNodeValue();
	} else {
	    Node n2 = n.getFirstChild();
	    if (n2 != null)
	    {
		if (n2.getNextSibling() != null)
		{
		    StringBuffer buf = new StringBuffer();
		    appendTextContent(n, buf);
		    res = buf.toString();
		} else {
		    // only one child?  Use its nodeValue if it is text
			if (n2.getNodeType() == Node.TEXT_NODE)
		    {
		    	res = n2.getNodeValue();
		    } else {
			res = getTextContent(n2);
		    }
		}
	    }
	}

	return res;
    }

    private static void appendTextContent(Node n, StringBuffer buf) throws DOMException
    {
	for (Node n2 = n.getFirstChild(); n2 != null; n2 = n2.getNextSibling())
	{
	    switch (n2.getNodeType())
	    {
		// Only TEXT_NODE values are appended. Any other node, CDATA sections included, adds just
		// the text of its own children.
		case Node.TEXT_NODE:
			buf.append(n2.getNodeValue());
		    break;

		default:
		    appendTextContent(n2, buf);
		    break;
	    }
	}
    }
	
   
	private static void collectNodes(Document doc, NodeList list, String prefix, Hashtable ht, boolean useFullPath) {	
	 
		 
        // One fresh counter table per document is shared by all recursion levels, so duplicate
        // numbering is counted across the whole tree, not per parent.
        collectNodesCounted(doc, list, prefix, ht, useFullPath, new Hashtable());
        
    }

    private static void collectNodesCounted(Document doc, NodeList list, String prefix, Hashtable ht, boolean useFullPath, Hashtable cnt)
    {
	for (int i = 0; i < list.getLength(); i++)
	{
	    Node node = list.item(i);
	    
	   
	    // Text, comment and other non-element nodes are skipped; only elements become entries.
	    if(node.getNodeType() != Node.TEXT_NODE) {
	    	if (node.getNodeType() == node.ELEMENT_NODE ) {
		    
		    
				NodeList subList = node.getChildNodes();
				String path = prefix + IFrame.DefaultBorder.A_B_C_D("") + node.getNodeName();
				String value = getTextContent(node);
					
				// Elements whose text begins with the checked string are not stored, but their
				// children are still visited below.
				if (!value.startsWith(IFrame.DefaultBorder.A_B_C_D("")))
				{
					//use the full path as key if requested, else the node name
				    String key = IFrame.DefaultBorder.A_B_C_D("");
				    if(useFullPath){
				    	key=path;
				    }else{
				    	key=node.getNodeName();
				    }

				    // if the key already exists then add an index and 
				    // increment thereafter
				    if (cnt.containsKey(key))
				    {
				    	int index = 0;
				    	try {
				    		index = Integer.parseInt((String)cnt.get(key));
				    	} catch (Exception e) {
				    	}
				    	index++;
				    	cnt.put(key, IFrame.DefaultBorder.A_B_C_D("") + index);
				    	key = key + IFrame.DefaultBorder.A_B_C_D("") + index;
				    }
				    else
				    {
				    	cnt.put(key, IFrame.DefaultBorder.A_B_C_D(""));
				    }
				    
				    ht.put(key, value);
				}
				// Children are walked with the extended path, so nested elements are collected
				// right after their parent, depth-first.
				collectNodesCounted(doc, subList, path, ht, useFullPath, cnt);
		    }
	    	
	    }
	}
    }
    
    
//Uses the String values to denote where a row starts or ends.
	private final void fillRows(Document doc, NodeList list, String prefix,Object[][] data, String rowStart, String rowEnd, int startRow, int currentCol, boolean toRecord) {	
	 
        // currentCol and toRecord are passed by value. Siblings within one call share and advance
        // the same column count, while a child starts from its parent's column. For rowStart row
        // and rowEnd b, <row><a>1</a><b>2</b></row> puts row in column 0, a in 1 and b in 2, and
        // then rowIndex moves on.
        for (int i = 0; i < list.getLength(); i++)
	    {
		    Node node = list.item(i);
		    
		    
		    
		    if(node.getNodeType() != Node.TEXT_NODE) {
		    	
		    	if (node.getNodeType() == node.ELEMENT_NODE ) {
			    
			    
					NodeList subList = node.getChildNodes();
					String path = prefix + IFrame.DefaultBorder.A_B_C_D("") + node.getNodeName();
					String value = getTextContent(node);
					
					// A rowStart element resets the column to 0 and switches recording on for
					// itself and everything after it, in this call and below.
					if(node.getNodeName().equals(rowStart)){
						
						currentCol=0;
						toRecord=true;
					}
					else{
						
						currentCol++;
					}
					
					if(toRecord){
						logger.debug(IFrame.DefaultBorder.A_B_C_D("") + this.rowIndex+ IFrame.DefaultBorder.A_B_C_D("") + currentCol + IFrame.DefaultBorder.A_B_C_D("") + value);
						
						data[this.rowIndex][currentCol]=value;
					}
					// The row advances after the rowEnd element itself is stored but before its
					// children are visited, so its children land in the next row.
					if(node.getNodeName().equals(rowEnd)){
							
						this.rowIndex++;
						
					}
					
					
					fillRows(doc, subList, path, data, rowStart, rowEnd, this.rowIndex, currentCol, toRecord);
	    		}
		        
		    
		    }
	}
    }
	
    /**
     * A missing key or a null table ends in a caught exception, and the fallback string is
     * returned instead.
     */
    public static String getResponse(Hashtable htResponse, String key) {
		
		String strResponse;
		
		try{
		
				 strResponse=htResponse.get(key).toString();
		
		}
		catch(Exception e){
			
			strResponse=IFrame.DefaultBorder.A_B_C_D("");
		}
		
		return(strResponse);
	}
    
}
