package com.lanremex.util.io;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A URL downloaded to a file, as the automatic downloads do it, from a server on 127.0.0.1. */
public class HttpDownloadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final byte[] body = new byte[40000];
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < body.length; i++) body[i] = (byte) (i % 251);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.createContext("/missing", ex -> {
            ex.sendResponseHeaders(404, 9);
            ex.getResponseBody().write("not found".getBytes());
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theBodyIsSavedOverAnOldFileAndProgressIsReported() throws Exception {
        File target = folder.newFile("download.bin");
        Files.write(target.toPath(), new byte[100000]);
        final long[] max = { 0 };
        final int[] last = { 0 };
        DownloadProgressListener progress = new DownloadProgressListener() {
            public void setProgressMax(long m) { max[0] = m; }
            public void updateProgress(int value) { last[0] = value; }
            public void setProgressString(String text) { }
        };

        assertTrue(IOHttpDownload.downloadFileFromHttp(url, target.getPath(), body.length, progress));
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        assertEquals(body.length, max[0]);
        assertEquals(body.length, last[0]);
    }

    @Test
    public void aSizeOtherThanExpectedFailsAndNoExpectedSizeSucceeds() throws Exception {
        String target = new File(folder.getRoot(), "d.bin").getPath();
        assertFalse(IOHttpDownload.downloadFileFromHttp(url, target, body.length + 1, null));
        assertTrue(IOHttpDownload.downloadFileFromHttp(url, target, 0, null));
    }

    @Test
    public void anErrorStatusOrAnUnreachableServerFails() throws Exception {
        File target = new File(folder.getRoot(), "e.bin");
        assertFalse(IOHttpDownload.downloadFileFromHttp(url.replace("/file", "/missing"), target.getPath(), 0, null));
        assertFalse(target.exists());
        server.stop(0);
        assertFalse(IOHttpDownload.downloadFileFromHttp(url, target.getPath(), 0, null));
    }
}
