package com.lanremex.comms.ws.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanremex.comms.ws.ProxySettings;
import com.lanremex.comms.ws.messages.goepower.CustomerLogin;
import com.lanremex.util.log.ConsoleLogger;

import java.io.File;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WSManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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

    /** The open descriptors of this process that point at the file (Linux). */
    private static int openDescriptors(File file) throws Exception {
        int n = 0;
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).toString().equals(file.getPath())) n++;
            } catch (Exception gone) {
            }
        }
        return n;
    }

    @Test
    public void anAttachmentIsClosedOnceItIsRead() throws Exception {
        File attachment = folder.newFile("job.pdf");
        Files.write(attachment.toPath(), "%PDF-1.4".getBytes());
        GoPrint2WSManager goPrint2 = new GoPrint2WSManager("key", "activation", "portal", "service", "http://127.0.0.1:1/", "login", new ProxySettings());
        goPrint2.sendMail("to@example.org", "subject", "from@example.org", "body", attachment.getPath());
        goPrint2.sendTicketEmailWithAttachment("c", "company", "to@example.org", "1", "name", "r@example.org", "subject", "body", "from", "app", attachment.getPath());
        new GoEpowerWSManager().uploadJob(attachment.getPath(), new CustomerLogin(), attachment);
        assertEquals(0, openDescriptors(attachment));
    }
}
