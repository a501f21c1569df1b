/*
 * Builds XML request bodies by string concatenation, posts them to a remote web service through
 * XmlPostParser, and turns each reply, a Hashtable of named entries, into a boolean, an int, a
 * string or a message object. Each private post or request method appends fixed fragments around
 * the service key, often the activation key, the xmlns field and the caller's values, which are
 * passed through xmlEscape or base64-encoded. It then posts the text and returns the reply table,
 * which stays empty if anything threw. Each public instance method calls one of these and reads
 * entries from the reply, either directly with ret.get or through getValue. The settings and xmlns
 * fields are fixed at construction and shared by every request, so no call order is needed.
 */
package com.lanremex.comms.ws.adapter;

import com.ibm.iwt.IFrame;
import com.lanremex.comms.ws.ProxySettings;
import com.lanremex.comms.ws.WSSettings;
import com.lanremex.comms.ws.XmlPostParser;
import com.lanremex.comms.ws.messages.goprint2.ApplicationUpdate;
import com.lanremex.comms.ws.messages.goprint2.CustomerDetails;
import com.lanremex.comms.ws.messages.goprint2.EmailSettings;
import com.lanremex.comms.ws.messages.goprint2.FTPSettings;
import com.lanremex.comms.ws.messages.goprint2.JobDetails;
import com.lanremex.comms.ws.messages.goprint2.JobFiles;
import com.lanremex.comms.ws.messages.goprint2.PrintDriverInterface;
import com.lanremex.comms.ws.messages.goprint2.SMTPSettings;
import com.lanremex.comms.ws.messages.goprint2.StorePackages;
import com.lanremex.conf.ConfigBase;
import com.lanremex.util.log.ConsoleLogger;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Locale;

import org.apache.ws.jaxme.util.Base64Binary;

/**
 * Holds no state apart from the logger, the connection settings and the xmlns string, so one
 * instance can serve any number of requests in any order.
 */
public class GoPrint2WSManager
{
    /**
     * Receives only fixed debug messages from the request builders, never the built request text,
     * and its level comes from ConfigBase.LOG_LEVEL.
     */
    private ConsoleLogger logger = new ConsoleLogger(ConfigBase.LOG_LEVEL);
    /**
     * Every request reads the service key, activation key, base URL, service name and proxy from
     * here, and getStorePackages reads the store id. The no-argument constructor leaves this as a
     * default WSSettings, so requests then carry whatever that object's getters return.
     */
    public WSSettings settings = new WSSettings();
    /**
     * Appended into every request body between two fixed fragments. The seven-argument constructor
     * may replace it, depending on the activation key.
     */
    public String xmlns = IFrame.DefaultBorder.A_B_C_D("");

    /**
     * Keeps the field initialisers: a default WSSettings and the initial xmlns string.
     */
    public GoPrint2WSManager()
    {
    }

    /**
     * Wraps the connection parameters in a new WSSettings, with a fixed string as its first
     * argument, and may then switch xmlns. Calling toString on activationKey means a null
     * activation key throws a NullPointerException here, before any request is made.
     */
    public GoPrint2WSManager(String key, String activationKey, String portalId, String serviceName, String url, String loginId, ProxySettings prox) {
       settings = new WSSettings(IFrame.DefaultBorder.A_B_C_D(""), key, activationKey, portalId, serviceName, url, loginId, prox);
       // Only an activation key exactly equal to this fixed string (case-sensitive) swaps the
       // xmlns value. Any other key keeps the initial one for the life of the object.
       if (activationKey.toString().equals(IFrame.DefaultBorder.A_B_C_D("")))
         xmlns = IFrame.DefaultBorder.A_B_C_D("");
    }

    /**
     * Builds the mail-with-attachment request and posts it. The attachment must already be base64
     * text, because it is appended as is. On any exception the stack trace is printed and the
     * empty table created here is returned, so callers cannot tell a failed post from a reply with
     * no entries.
     */
    private final Hashtable postMailWithAttachment(String emailRecipient, String emailSubject, String emailSender, String emailBody, String attachmentFileName, String attachmentFileData) {
       Hashtable ret = new Hashtable();
       try
       {
        // Each value below sits between its own opening and closing fragments. Moving an append
        // moves that element within the body, so the order of the appends is the element order the
        // service receives.
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));

        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        // Recipient, subject, sender and file name go through xmlEscape so that characters such as
        // < or & cannot end the surrounding element early.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(emailRecipient)).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(emailSubject)).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(emailSender)).append(IFrame.DefaultBorder.A_B_C_D(""));
        // The body is base64-encoded from the platform default charset bytes, not escaped, so any
        // markup or line breaks in it reach the service unchanged. A 300-byte body becomes 400
        // base64 characters.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(Base64Binary.encode(emailBody.getBytes())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(attachmentFileName)).append(IFrame.DefaultBorder.A_B_C_D(""));
        // attachmentFileData is appended raw. Base64 output contains only letters, digits, +, /
        // and =, none of which need escaping.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(attachmentFileData).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));

        // the request body carries the service key, so it is not logged
        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));

        // The endpoint is the base URL, a fixed fragment and the service name joined together.
        // Some methods below omit the middle fragment, so the endpoints differ between methods. If
        // process throws, ret keeps the empty table from the start of the method.
        ret = XmlPostParser.process(this.settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e) {
        e.printStackTrace();
      }

      return ret;
     }

    /**
     * Same request shape as postMailWithAttachment without the file name and data elements, posted
     * to the same endpoint form. It returns the empty table on any exception.
     */
    private final Hashtable postMail(String emailRecipient, String emailSubject, String emailSender, String emailBody) {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));

        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(emailRecipient)).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(emailSubject)).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(emailSender)).append(IFrame.DefaultBorder.A_B_C_D(""));
        // As in the attachment variant, the body is sent base64-encoded from default charset bytes
        // rather than escaped.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(Base64Binary.encode(emailBody.getBytes())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));

        // Logs only a fixed message, keeping the key in the buffer out of the log.
        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));

        ret = XmlPostParser.process(this.settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Builds the ticket email request. Unlike postMail, it carries the activation key, and the
     * service key is placed last rather than first. Every caller-supplied field, the body
     * included, goes through xmlEscape. It returns the empty table when anything throws.
     */
    private final Hashtable postTicketEmail(String customerId, String companyName, String contactEmailAddress, String orderNumber, String remoteCustomerName, String remoteCustomerEmailAddress, String emailSubject, String emailBody, String fromName, String appName) {
      Hashtable ret = new Hashtable();
      try
      {
         StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));

         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(customerId)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(companyName)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(contactEmailAddress)).append(IFrame.DefaultBorder.A_B_C_D(""));
         // The activation key and service key come from settings and are appended without
         // xmlEscape, so any markup characters in them would land in the body unaltered.
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(orderNumber)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(remoteCustomerName)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(remoteCustomerEmailAddress)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(emailSubject)).append(IFrame.DefaultBorder.A_B_C_D(""));
         // Here the body is escaped, not base64-encoded, so a body of a<b is sent as a&lt;b.
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(emailBody)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(fromName)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(appName)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

         this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
         // This endpoint is the base URL directly followed by the service name, with no middle
         // fragment, unlike the mail and settings requests above.
         ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Same fields and order as postTicketEmail, plus the escaped file name and the raw base64
     * attachment data just before the service key. It uses the same endpoint form without a middle
     * fragment and returns the empty table on failure.
     */
    private final Hashtable postTicketEmailWithAttachment(String customerId, String companyName, String contactEmailAddress, String orderNumber, String remoteCustomerName, String remoteCustomerEmailAddress, String emailSubject, String emailBody, String fromName, String appName, String attachmentFileName, String attachmentFileData)
    {
      Hashtable ret = new Hashtable();
      try
      {
         StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));

         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(customerId)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(companyName)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(contactEmailAddress)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(orderNumber)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(remoteCustomerName)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(remoteCustomerEmailAddress)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(emailSubject)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(emailBody)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(fromName)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(appName)).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(attachmentFileName)).append(IFrame.DefaultBorder.A_B_C_D(""));
         // attachmentFileData must already be base64 text, which sendTicketEmailWithAttachment
         // produces. It is not escaped.
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(attachmentFileData).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
         postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

         this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
         ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Posts a request carrying only xmlns, the service key and the activation key, and returns the
     * reply table, or the empty table if building or posting threw. getAuthentication reads one
     * entry from the result.
     */
    private final Hashtable requestAuthentication() {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
        
        // Uses the endpoint form with a middle fragment between the base URL and the service name.
        ret = XmlPostParser.process(this.settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      } catch (Exception e) {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Same body shape and endpoint form as requestAuthentication. Only the fixed fragments differ,
     * and those select what the reply holds. getExpireDaysLeft parses one entry of the result as
     * an int.
     */
    private final Hashtable requestExpireDays()
    {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e) {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Key-plus-activation-key request with the middle-fragment endpoint. Its reply feeds
     * getFTPSettings, which reads seven entries from it.
     */
    private final Hashtable requestFtpSettings()
    {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e) {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Same shape as requestFtpSettings. Its reply feeds getEmailSettings, which reads a status
     * entry and, otherwise, two strings and one integer.
     */
    private final Hashtable requestEmailSettings()
    {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e) {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Same shape again. Its reply is read only through getValue in getSMTPSettings, so missing
     * entries there do not throw.
     */
    private final Hashtable requestSmtpSettings()
    {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + IFrame.DefaultBorder.A_B_C_D("") + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e) {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Same key-plus-activation-key body, but the endpoint is the base URL directly followed by the
     * service name, without the middle fragment the other settings requests use.
     */
    private final Hashtable requestPrintDriverSettings()
    {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e) {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Adds the default locale's toString form, for example en_US, after the two keys. That lets
     * the reply depend on the machine's locale setting.
     */
    private final Hashtable requestJobSettings()
    {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        // Locale.getDefault() is read on every call, so changing the default locale in this JVM
        // changes what the next request sends.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(Locale.getDefault().toString()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
          
        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e) {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Same as requestJobSettings without the locale element. Its reply only drives the boolean in
     * isJobSettingsDefined.
     */
    private final Hashtable requestJobSettingsStatus() {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
          
        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e) {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Sends the service key and the caller's version string, escaped, with no activation key.
     * getApplicationUpdate builds an ApplicationUpdate from the reply.
     */
    private final Hashtable requestApplicationUpdate(String version) {
      Hashtable ret = new Hashtable();
      try {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));

        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        // String.valueOf inside xmlEscape turns a null version into the four letters null rather
        // than throwing.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(version)).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * The only request here that appends the activation key before the service key. Keep that
     * order if the body is edited, since the fragments around each value are also swapped.
     */
    private final Hashtable requestStorePackages() {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
          
        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Serialises a CustomerDetails into the request. Every address and contact field is escaped,
     * and both keys are taken from settings, not from cd. The empty table is returned if building
     * or posting fails, including a NullPointerException when cd itself is null.
     */
    private final Hashtable postCustomerDetails(CustomerDetails cd) {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getCustomerId())).append(IFrame.DefaultBorder.A_B_C_D(""));
        // A bare fixed fragment with no value between the customer id and the activation key
        // elements.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getFirstName())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getLastName())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getCompanyName())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getAddress1())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getAddress2())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getCity())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getProvince())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getPostalCode())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getCountry())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getPhone())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getFax())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(cd.getEmail())).append(IFrame.DefaultBorder.A_B_C_D(""));
        // The service key closes the value list, after the email element.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Serialises a JobDetails. The customer id, file name, size and the two sent flags are
     * escaped, while the job options are base64-encoded. A null getJobOptions() throws inside the
     * try, so the empty table is returned.
     */
    private final Hashtable postJobDetails(JobDetails jd) {
      Hashtable ret = new Hashtable();
      try {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(jd.getCustomerId())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(jd.getFilename())).append(IFrame.DefaultBorder.A_B_C_D("")); 
        // The file size is passed as a string from JobDetails and escaped like text. No number
        // formatting happens here.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(jd.getFilesize())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(jd.getEmailSent())).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(jd.getFtpSent())).append(IFrame.DefaultBorder.A_B_C_D("")); 
        // Base64 of the default charset bytes lets the job options carry any characters. Options
        // of 6 bytes become 8 characters.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(Base64Binary.encode(jd.getJobOptions().getBytes())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));

        ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Serialises a JobFiles in the same way as postJobDetails, but with a files list in place of
     * file name and size. It also has one extra bare fragment before the service key. The empty
     * table is returned on any exception.
     */
    private final Hashtable postJobFiles(JobFiles jf) {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(jf.getCustomerId())).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        // The files value is escaped as a single string. Any separator inside it is the caller's
        // concern and passes through unchanged unless it is one of the five escaped characters.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(jf.getFiles())).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(jf.getEmailSent())).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(jf.getFtpSent())).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(Base64Binary.encode(jf.getJobOptions().getBytes())).append(IFrame.DefaultBorder.A_B_C_D(""));
        // A bare fixed fragment with no value, between the job options and the service key
        // elements.
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 

        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      return ret;
    }

    /**
     * Sends the service key and the escaped customer id, without the activation key.
     * getCustomerDetails maps up to fourteen reply entries from the result.
     */
    private final Hashtable requestCustomerDetails(String customerId) {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(customerId)).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
          
        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return ret;
    }

    /**
     * Sends the escaped job and download ids, followed by the activation key and service key. The
     * reply's single entry of interest is returned as a string by
     * updateJobFilesSetDownloadIdFromHttpUpload.
     */
    private final Hashtable requestDownloadIdUpdate(String jobId, String downloadId) {
      Hashtable ret = new Hashtable();
      try
      {
        StringBuffer postBuffer = new StringBuffer(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlns).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(jobId)).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(xmlEscape(downloadId)).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getActivationKey()).append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")).append(this.settings.getKey()).append(IFrame.DefaultBorder.A_B_C_D("")); 
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D(""));
        postBuffer.append(IFrame.DefaultBorder.A_B_C_D("")); 
          
        this.logger.debug(IFrame.DefaultBorder.A_B_C_D(""));
          
        ret = XmlPostParser.process(this.settings.getHttpsURL() + this.settings.getServiceName(), postBuffer.toString(), false, this.settings.getProxySettings());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return ret;
    }

    /**
     * Reads the attachment file fully into memory, base64-encodes it and posts it with the mail
     * fields. It returns true only when the reply's status entry, lower-cased, equals the fixed
     * success string. A missing file, a read error, a missing status entry or a failed post all
     * end in the catch and return false.
     */
    public boolean sendMail(String emailRecipient, String emailSubject, String emailSender, String emailBody, String attachmentPath)
    {
      boolean returnVal = false;
      try {
        // Only the file's base name is sent as the attachment name, so a path ending in
        // reports/a.pdf is sent as a.pdf.
        File file = new File(attachmentPath);
        // The array is sized from file.length(), cast to int. The raw bytes and their base64 text
        // are both held in memory, the text being about four thirds the byte count.
        byte[] fileData = new byte[(int)file.length()];
        try (FileInputStream fis = new FileInputStream(file)) {
          fis.read(fileData, 0, (int)file.length());
        }
        // The encoded text is passed to postMailWithAttachment as attachmentFileData, which
        // appends it without escaping.
        String fileEncoded = Base64Binary.encode(fileData);

        Hashtable ret = postMailWithAttachment(emailRecipient, emailSubject, emailSender, emailBody, file.getName(), fileEncoded);

        // ret is empty after a failed post, so get returns null, toString throws, and the catch
        // turns that into false rather than an exception for the caller.
        if (ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase().equals(IFrame.DefaultBorder.A_B_C_D("")))
          returnVal = true;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return returnVal;
    }

    /**
     * Posts the mail without an attachment. The same status check applies, and any exception,
     * including a missing status entry, yields false.
     */
    public boolean sendMailWithNoAttachment(String emailRecipient, String emailSubject, String emailSender, String emailBody) {
      boolean returnVal = false;
      try {
        Hashtable ret = postMail(emailRecipient, emailSubject, emailSender, emailBody);
        if (ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase().equals(IFrame.DefaultBorder.A_B_C_D("")))
          returnVal = true;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return returnVal;
    }

    /**
     * Sends the ticket email through postTicketEmail and reports success by the same lower-cased
     * status comparison. Failures are caught and give false.
     */
    public boolean sendTicketEmail(String customerId, String companyName, String contactEmailAddress, String orderNumber, String remoteCustomerName, String remoteCustomerEmailAddress, String emailSubject, String emailBody, String fromName, String appName) {
      boolean returnVal = false;
      try {
        Hashtable ret = postTicketEmail(customerId, companyName, contactEmailAddress, orderNumber, remoteCustomerName, remoteCustomerEmailAddress, emailSubject, emailBody, fromName, appName);
        if (ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase().equals(IFrame.DefaultBorder.A_B_C_D("")))
          returnVal = true;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return returnVal;
    }

    /**
     * Same file reading and encoding as sendMail, then posts through
     * postTicketEmailWithAttachment. Only the file's base name travels as the attachment name.
     */
    public boolean sendTicketEmailWithAttachment(String customerId, String companyName, String contactEmailAddress, String orderNumber, String remoteCustomerName, String remoteCustomerEmailAddress, String emailSubject, String emailBody, String fromName, String appName, String attachmentPath) {
      boolean returnVal = false;
      try
      {
        File file = new File(attachmentPath);
        byte[] fileData = new byte[(int)file.length()];
        try (FileInputStream fis = new FileInputStream(file)) {
          fis.read(fileData, 0, (int)file.length());
        }
        String fileEncoded = Base64Binary.encode(fileData);

        Hashtable ret = postTicketEmailWithAttachment(customerId, companyName, contactEmailAddress, orderNumber, remoteCustomerName, remoteCustomerEmailAddress, emailSubject, emailBody, fromName, appName, file.getName(), fileEncoded);
        
        if (ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase().equals(IFrame.DefaultBorder.A_B_C_D("")))
          returnVal = true;
      }
      catch (Exception e) {
        e.printStackTrace();
      }

      return returnVal;
    }

    /**
     * Has no try block. The reply entry is read with ret.get and toString, so an empty reply table
     * makes this method throw a NullPointerException to its caller instead of returning false.
     */
    public boolean getAuthentication() {
      Hashtable ret = requestAuthentication();

      boolean returnVal = false;

      // The constant is on the left of equals, but the null risk lies in ret.get(...).toString(),
      // not in the comparison itself.
      if (IFrame.DefaultBorder.A_B_C_D("").equals(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase())) {
        returnVal = true;
      }

      return returnVal;
    }

    /**
     * Returns the reply entry parsed as an int, or 99 when it cannot be obtained.
     */
    public int getExpireDaysLeft() {
      // 99 is what the caller gets whenever the request fails, the entry is missing or the entry
      // is not an integer. For example, a reply of 30 returns 30, while a reply of 30d, or an
      // empty table, returns 99.
      int returnVal = 99;
      try {
        Hashtable ret = requestExpireDays();
        // Integer.parseInt rejects surrounding spaces and decimals, so a reply of 30.0 also falls
        // through to 99.
        returnVal = Integer.parseInt(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString());
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      return returnVal;
    }

    /**
     * Builds an FTPSettings either from seven fixed strings, when the status entry matches, or
     * from seven reply entries. The local named settings hides the field of the same name inside
     * this method.
     */
    public FTPSettings getFTPSettings() {
      Hashtable ret = requestFtpSettings();

      FTPSettings settings = null;

      // The status entry is lower-cased before comparing, so the match is case-insensitive on the
      // reply side. A missing status entry throws a NullPointerException out of this method.
      if (IFrame.DefaultBorder.A_B_C_D("").equals(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase())) {
        settings = new FTPSettings(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
      }
      else
      {
        // Each of the seven entries is read with ret.get and toString, so any one missing from the
        // reply makes the call throw rather than build a partial object.
        settings = new FTPSettings(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString());
      }

      return settings;
    }

    /**
     * Returns EmailSettings built from two fixed strings when the status entry matches. Otherwise
     * it uses two reply strings and one reply integer.
     */
    public EmailSettings getEmailSettings()
    {
      Hashtable ret = requestEmailSettings();

      EmailSettings settings = null;

      if (IFrame.DefaultBorder.A_B_C_D("").equals(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase())) {
        settings = new EmailSettings(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
      }
      else
      {
        // Integer.parseInt on the third entry throws a NumberFormatException to the caller when
        // that value is not a plain integer, and a missing entry throws a NullPointerException.
        // Neither is caught here.
        settings = new EmailSettings(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), Integer.parseInt(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString()));
      }

      return settings;
    }

    /**
     * Reads every entry through getValue, so a missing status or field never throws here. Missing
     * fields become getValue's fixed string.
     */
    public SMTPSettings getSMTPSettings()
    {
      Hashtable ret = requestSmtpSettings();

      SMTPSettings settings = null;

      // The comparison is case-sensitive and not lower-cased, unlike getFTPSettings and
      // getEmailSettings.
      if (getValue(ret, IFrame.DefaultBorder.A_B_C_D("")).equals(IFrame.DefaultBorder.A_B_C_D(""))) {
        settings = new SMTPSettings(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
      }
      else
      {
        settings = new SMTPSettings(getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")));
      }

      return settings;
    }

    /**
     * Chooses between nine fixed strings and nine reply entries for the PrintDriverInterface.
     */
    public PrintDriverInterface getPrintDriverInterface() {
      Hashtable ret = requestPrintDriverSettings();

      PrintDriverInterface settings = null;

      // The status is read with ret.get, so an empty reply throws here, while the nine fields in
      // the else branch use getValue and tolerate missing entries.
      if (IFrame.DefaultBorder.A_B_C_D("").equals(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase())) {
        settings = new PrintDriverInterface(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
      }
      else
      {
        settings = new PrintDriverInterface(getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")));
      }

      return settings;
    }

    /**
     * Returns one of two values: a fixed string when the reply entry matches the compared
     * fragment, or the entry read through getValue. Missing entries never throw.
     */
    public String getJobSettings()
    {
      String settings;
      Hashtable ret = requestJobSettings();
      // When the request failed, the table is empty and getValue returns its fixed string. Which
      // branch follows then depends on whether that string equals the compared fragment.
      if (IFrame.DefaultBorder.A_B_C_D("").equals(getValue(ret, IFrame.DefaultBorder.A_B_C_D("")))) {
        settings = IFrame.DefaultBorder.A_B_C_D("");
      }
      else {
        settings = getValue(ret, IFrame.DefaultBorder.A_B_C_D(""));
      }
      return settings;
    }

    /**
     * true means the reply entry differs from the compared fixed string, and false means it equals
     * it. getValue keeps a missing entry from throwing.
     */
    public boolean isJobSettingsDefined()
    {
      Hashtable ret = requestJobSettingsStatus();
      boolean settings = false;
      if (IFrame.DefaultBorder.A_B_C_D("").equals(getValue(ret, IFrame.DefaultBorder.A_B_C_D("")))) {
        settings = false;
      }
      else {
        settings = true;
      }
      return settings;
    }

    /**
     * Returns an ApplicationUpdate. When the lower-cased status matches, it carries back the
     * caller's own checkVersion plus two fixed strings; otherwise it carries three reply entries.
     */
    public ApplicationUpdate getApplicationUpdate(String checkVersion) {
      Hashtable ret = requestApplicationUpdate(checkVersion);

      ApplicationUpdate settings = null;

      // The status is read directly, so an empty reply table after a failed post throws a
      // NullPointerException to the caller.
      if (IFrame.DefaultBorder.A_B_C_D("").equals(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString().toLowerCase()))
        settings = new ApplicationUpdate(checkVersion, IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
      else {
        // All three entries must be present, since each is read with ret.get and toString.
        settings = new ApplicationUpdate(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString(), ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString());
      }

      return settings;
    }

    /**
     * Fetches one customer's details. It builds either fourteen fixed strings or fourteen reply
     * entries into a CustomerDetails.
     */
    public CustomerDetails getCustomerDetails(String customerId)
    {
      Hashtable ret = requestCustomerDetails(customerId);

      CustomerDetails settings = null;

      // Case-sensitive match without lower-casing, and read with ret.get, so a missing status
      // entry throws.
      if (IFrame.DefaultBorder.A_B_C_D("").equals(ret.get(IFrame.DefaultBorder.A_B_C_D("")).toString())) {
        settings = new CustomerDetails(IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
      }
      else
      {
        settings = new CustomerDetails(getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")));
      }

      return settings;
    }

    /**
     * The store id always comes from the WSSettings field, never from the reply. Only the other
     * two values depend on the response.
     */
    public StorePackages getStorePackages()
    {
      StorePackages settings = null;

      Hashtable ret = requestStorePackages();

      if (IFrame.DefaultBorder.A_B_C_D("").equals(getValue(ret, IFrame.DefaultBorder.A_B_C_D("")))) {
        // this.settings is needed because the local variable of the same name, declared above,
        // hides the field inside this method.
        settings = new StorePackages(this.settings.getStoreId(), IFrame.DefaultBorder.A_B_C_D(""), IFrame.DefaultBorder.A_B_C_D(""));
      } else {
        settings = new StorePackages(this.settings.getStoreId(), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")));
      }

      return settings;
    }

    /**
     * Posts the given details and returns a new CustomerDetails built purely from the reply, with
     * no status check. After a failed post, every field is getValue's fixed string.
     */
    public CustomerDetails updateCustomerDetails(String customerId, String firstName, String lastName, String companyName, String address1, String address2, String city, String province, String postalCode, String country, String phone, String fax, String email) {
      // The constructor takes customerId thirteenth and a fixed string fourteenth, not in this
      // method's parameter order. postCustomerDetails then reads the id back through
      // cd.getCustomerId().
      Hashtable ret = postCustomerDetails(new CustomerDetails(firstName, lastName, companyName, address1, address2, city, province, postalCode, country, phone, fax, email, customerId, IFrame.DefaultBorder.A_B_C_D("")));

      // Each of the fourteen entries goes through getValue, so a partial or empty reply still
      // yields an object and never throws here.
      CustomerDetails settings = new CustomerDetails(getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")), getValue(ret, IFrame.DefaultBorder.A_B_C_D("")));

      return settings;
    }

    /**
     * Returns the single reply entry as text, or getValue's fixed string when the request failed
     * or the entry is absent.
     */
    public String updateJobFilesSetDownloadIdFromHttpUpload(String jobID, String downloadID) {
      Hashtable ret = requestDownloadIdUpdate(jobID, downloadID);

      String dat = getValue(ret, IFrame.DefaultBorder.A_B_C_D(""));

      return dat;
    }

    /**
     * Creates the JobDetails locally with a fixed placeholder id, posts it, then replaces the id
     * with the reply entry. The caller gets back the same object it would have sent.
     */
    public JobDetails insertNewJob(String customerId, String files, String size, String emailSent, String fileSent, String jobOptions, String submitJobRef) {
      JobDetails settings = null;

      // The size argument is the fifth constructor argument and submitJobRef the third.
      // postJobDetails reads them back through the getters, not by position.
      settings = new JobDetails(IFrame.DefaultBorder.A_B_C_D(""), customerId, submitJobRef, files, size, emailSent, fileSent, jobOptions);

      Hashtable ret = postJobDetails(settings);

      // getValue keeps a failed post from throwing. The job id then becomes getValue's fixed
      // string.
      settings.setJobId(getValue(ret, IFrame.DefaultBorder.A_B_C_D("")));

      // When the id read back equals this fixed string, it is normalised to a second fixed string,
      // so callers only need to test for that one value.
      if (settings.getJobId().equals(IFrame.DefaultBorder.A_B_C_D("")))
        settings.setJobId(IFrame.DefaultBorder.A_B_C_D(""));
      return settings;
    }

     /**
      * Same flow as insertNewJob for a JobFiles: placeholder id, post, id read from the reply,
      * then the same normalisation of one fixed value into another.
      */
     public JobFiles insertNewJobFiles(String customerId, String files, String emailSent, String ftpSent, String jobOptions, String submitJobRef)
    {
      JobFiles settings = null;
      settings = new JobFiles(IFrame.DefaultBorder.A_B_C_D(""), customerId, submitJobRef, files, emailSent, ftpSent, jobOptions);
      Hashtable ret = postJobFiles(settings);
      settings.setJobId(getValue(ret, IFrame.DefaultBorder.A_B_C_D("")));
      if (settings.getJobId().equals(IFrame.DefaultBorder.A_B_C_D("")))
        settings.setJobId(IFrame.DefaultBorder.A_B_C_D(""));
      return settings;
    }

    /**
     * Replaces the five XML special characters with their entity references and copies every other
     * character unchanged. For example, a<b & 'c' becomes a&lt;b &amp; &apos;c&apos;.
     * Already-escaped input is escaped again, so &amp; becomes &amp;amp;.
     */
    public static String xmlEscape(Object value)
    {
      // String.valueOf turns null into the text null, so a null field is sent as those four
      // letters rather than causing an exception.
      String s = String.valueOf(value);
      // The capacity is only the starting size. Each replaced character adds up to five more
      // characters and the buffer grows as needed.
      StringBuffer out = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
        char c = s.charAt(i);
        // Control characters and non-ASCII text are passed through unchanged. Only these five
        // characters are rewritten.
        switch (c) {
          case '&': out.append("&amp;"); break;
          case '<': out.append("&lt;"); break;
          case '>': out.append("&gt;"); break;
          case '"': out.append("&quot;"); break;
          case '\'': out.append("&apos;"); break;
          default: out.append(c);
        }
      }
      return out.toString();
    }

    /**
     * Reads one reply entry as a string, substituting a fixed string when the table is empty, the
     * key is absent or the value's toString fails. It never throws, which is why the parsers that
     * use it tolerate partial replies.
     */
    private final String getValue(Hashtable ht, String key)
    {
      String ret;
      try
      {
        // Hashtable.get returns null for an absent key, and toString on that null throws, which
        // the catch below handles.
        ret = ht.get(key).toString();
      }
      catch (Exception e) {
        // Any exception, not only a missing key, produces this same value, so callers cannot tell
        // an absent entry from one whose toString threw.
        ret = IFrame.DefaultBorder.A_B_C_D("");
      }

      return ret;
    }
}
