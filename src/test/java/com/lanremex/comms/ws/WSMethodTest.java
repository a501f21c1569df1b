package com.lanremex.comms.ws;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanremex.util.log.ConsoleLogger;

import org.junit.Test;

public class WSMethodTest {

    @Test
    public void aParameterValueIsSentAsTextNotMarkup() {
        WSMethod method = new WSMethod(new ConsoleLogger(-1), "Send", "urn:x");
        method.addParameter("subject", "<b>A & B</b>");
        String request = method.getSoapRequest(1);
        assertTrue(request, request.contains("&lt;b&gt;A &amp; B&lt;/b&gt;"));
        assertFalse(request, request.contains("<b>"));
    }
}
