package com.lanremex.comms.ws.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanremex.util.log.ConsoleLogger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RequestLogTest {

    @Test
    public void aLoginRequestIsLoggedWithoutThePassword() {
        final List<String> log = new ArrayList<String>();
        GoSendExWSManager ws = new GoSendExWSManager();
        ws.setLogger(new ConsoleLogger(-1) {
            public void debug(String msg) { log.add(msg); }
        });
        ws.requestAuthenticate("someone@example.org", "pa55-w0rd");
        assertTrue(log.toString(), log.toString().contains("someone@example.org"));
        assertFalse(log.toString(), log.toString().contains("pa55-w0rd"));
    }
}
