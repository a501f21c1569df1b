package com.lanremex.comms.ftp;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTPClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

/** A print job's file stored on the store's FTP server (an in-test server on 127.0.0.1). */
public class FTPServiceTest {

    private FakeFtpServer server;
    private UnixFakeFileSystem files;

    @Before
    public void startServer() {
        server = new FakeFtpServer();
        server.setServerControlPort(0);
        server.addUserAccount(new UserAccount("store", "secret", "/"));
        files = new UnixFakeFileSystem();
        files.add(new DirectoryEntry("/jobs"));
        server.setFileSystem(files);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aFileIsStoredInTheWorkingFolderAndABadLoginIsRefused() throws Exception {
        FTPService service = new FTPService("127.0.0.1", server.getServerControlPort(), "store", "secret");
        FTPClient client = service.establishFTPConnection();
        assertTrue(client.changeWorkingDirectory("/jobs"));
        byte[] pdf = "%PDF-1.4 job\u00ff".getBytes("ISO-8859-1");
        service.uploadFile(client, "job-1.pdf", new ByteArrayInputStream(pdf));
        client.disconnect();

        try (InputStream in = ((FileEntry) files.getEntry("/jobs/job-1.pdf")).createInputStream()) {
            assertArrayEquals(pdf, in.readAllBytes());
        }
        try {
            new FTPService("127.0.0.1", server.getServerControlPort(), "store", "wrong").establishFTPConnection();
            fail("a refused login gives no session");
        } catch (IllegalStateException expected) {
        }
    }
}
