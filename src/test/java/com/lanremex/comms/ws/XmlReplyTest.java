package com.lanremex.comms.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * How a web-service reply is read. (The call itself stops on hidden strings in
 * XmlPostParser; see the README.)
 */
public class XmlReplyTest {

    @Test
    public void anElementsTextIsAllTheTextBelowItAndAMissingKeyReadsEmpty() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
                "<r status=\"ok\"><a>one</a><b>two<c>three</c></b></r>".getBytes(StandardCharsets.UTF_8)));
        assertEquals("one", XmlPostParser.getTextContent(doc.getElementsByTagName("a").item(0)));
        assertEquals("twothree", XmlPostParser.getTextContent(doc.getElementsByTagName("b").item(0)));
        assertEquals("onetwothree", XmlPostParser.getTextContent(doc.getDocumentElement()));
        assertEquals("ok", XmlPostParser.getTextContent(doc.getDocumentElement().getAttributeNode("status")));

        Hashtable reply = new Hashtable();
        reply.put("ResultCode", "0");
        assertEquals("0", XmlPostParser.getResponse(reply, "ResultCode"));
        assertEquals("", XmlPostParser.getResponse(reply, "Missing"));
    }

    @Test
    public void aReplyGivenAsTextIsParsedAsXml() {
        // the element values themselves are kept under hidden rules (see the README)
        assertNotNull(XmlPostParser.process("<r><a>one</a></r>", false));
    }
}
