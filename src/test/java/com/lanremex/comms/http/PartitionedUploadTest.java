package com.lanremex.comms.http;

import static org.junit.Assert.*;

import com.lanremex.conf.ConfigBase;
import com.lanremex.swing.components.gosendex.BackupSilentPanel;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The partitioned, resumable upload, as the backup job drives it (BackupSilentPanel on
 * uploader.gui.Base and the configured uploader), against a server on 127.0.0.1.
 */
public class PartitionedUploadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private final List<Map<String, String>> uploads = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private Function<Map<String, String>, String> resumeReply = p -> "";
    private Function<Map<String, String>, String> uploadReply = p -> "OK";
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void startServer() throws Exception {
        ConfigBase.LOG_LEVEL = -1;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/resume", ex -> reply(ex, resumeReply.apply(parse(ex))));
        server.createContext("/upload", ex -> {
            Map<String, String> part = parse(ex);
            uploads.add(part);
            reply(ex, uploadReply.apply(part));
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The backup job's panel, with the listener calls recorded and its settings pointed here. */
    private BackupSilentPanel panel() {
        BackupSilentPanel panel = new BackupSilentPanel() {
            public void httpUploaderUploadStarted(AbstractHttpUploader u, long total) { events.add("started " + total); }
            public void httpUploaderProgressChanged(AbstractHttpUploader u, long sent, long total) { if (sent == total) events.add("sent " + total); }
            public void httpUploaderUploadFinished(AbstractHttpUploader u) { events.add("finished"); }
        };
        ConfigBase config = panel.getConfig();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        config.uploadUrl = base + "/upload";
        config.resumeCheckUrl = base + "/resume";
        config.httpUploaderClass = HttpUploader.class.getName();
        config.setPARTITION_LENGTH(1000);
        config.setFileParameterName("file");
        config.setParamFileId("fileId");
        config.setParamFileLength("fileLength");
        config.setParamFileName("fileName");
        config.setParamUploadId("uploadId");
        config.setParamUploadList("uploadList");
        config.setParamResumeCount("resumeCount");
        config.setParamPartitionIndex("partitionIndex");
        config.setParamPartitionCount("partitionCount");
        config.setTokenUploadId("UPLOAD_ID:");
        config.setTokenFileId("FILE_ID:");
        config.setTokenPartitionIndex("PARTITION:");
        config.setErrorResponsePrefix("ERROR:");
        return panel;
    }

    private String runUpload(BackupSilentPanel panel, File dir) throws Exception {
        BlockingQueue<String> finished = new ArrayBlockingQueue<String>(1);
        // queued as addFolderFilesToQueue does, less the file panel (its layout stops on a hidden string); no dir: as queued
        for (File file : dir == null ? new File[0] : dir.listFiles()) {
            panel.fileList.add(panel.createFileInfo(file));
            panel.appendToFileList(file.getName(), file.length());
        }
        panel.setApplicationListener(finished::add);
        panel.startMainThread();
        String uploadId = finished.poll(20, TimeUnit.SECONDS);
        assertNotNull("the upload did not finish", uploadId);
        return uploadId;
    }

    private static byte[] content(int length, int seed) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) bytes[i] = (byte) (i * 31 + seed);
        return bytes;
    }

    @Test
    public void filesArriveWholeInPartitionsWithTheirParameters() throws Exception {
        File dir = folder.newFolder("backup");
        byte[] big = content(2500, 1), even = content(2000, 7);
        Files.write(new File(dir, "big.bin").toPath(), big);
        Files.write(new File(dir, "even.bin").toPath(), even);

        String uploadId = runUpload(panel(), dir);

        for (String name : new String[] {"big.bin", "even.bin"}) {
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            int partitions = 0;
            synchronized (uploads) {
                for (Map<String, String> part : uploads) {
                    if (name.equals(part.get("file.filename"))) {
                        assertEquals(String.valueOf(partitions), part.get("partitionIndex"));
                        assertEquals(uploadId, part.get("uploadId"));
                        assertEquals(name, part.get("fileName"));
                        whole.write(part.get("file").getBytes(StandardCharsets.ISO_8859_1));
                        partitions++;
                    }
                }
            }
            byte[] expected = name.equals("big.bin") ? big : even;
            assertEquals(name.equals("big.bin") ? 3 : 2, partitions);
            assertArrayEquals(expected, whole.toByteArray());
        }
        assertEquals("3", uploads.stream().filter(p -> "big.bin".equals(p.get("fileName"))).findFirst().get().get("partitionCount"));
        assertEquals(5, events.stream().filter("finished"::equals).count());
        assertEquals(5, events.stream().filter(e -> e.startsWith("sent ")).count());
        assertTrue(events.get(0).startsWith("started "));
    }

    @Test
    public void aPendingUploadResumesAfterThePartitionsTheServerHasAndStopsOnAnErrorReply() throws Exception {
        File dir = folder.newFolder("backup");
        Files.write(new File(dir, "big.bin").toPath(), content(4500, 3));
        resumeReply = p -> p.containsKey("uploadList")
                ? "UPLOAD_ID: pending-7\n"
                : "FILE_ID: F9\nPARTITION: 2\n";
        uploadReply = p -> "3".equals(p.get("partitionIndex")) ? "ERROR: disk full" : "OK";
        BackupSilentPanel panel = panel();

        assertEquals("pending-7", runUpload(panel, dir));

        List<String> sent = new ArrayList<String>();
        for (Map<String, String> part : uploads) {
            sent.add(part.get("partitionIndex") + "/" + part.get("partitionCount") + " " + part.get("fileId") + " " + part.get("file").length());
        }
        // partitions 0 and 1 are on the server; partition 3's error reply ends the file before 4
        assertEquals("[2/5 F9 1000, 3/5 F9 1000]", sent.toString());
        assertEquals(" disk full", panel.uploadError.getMessage());
    }

    @Test
    public void aPartitionThatCannotBeSentIsAnUploadErrorAndTheNextRunSendsTheFile() throws Exception {
        File dir = folder.newFolder("backup");
        Files.write(new File(dir, "big.bin").toPath(), content(2500, 5));
        BackupSilentPanel panel = panel();
        String uploadUrl = panel.getConfig().uploadUrl;
        panel.getConfig().uploadUrl = "127.0.0.1/upload"; // no protocol: no URL
        runUpload(panel, dir);
        assertNotNull(panel.uploadError);

        panel.getConfig().uploadUrl = uploadUrl;
        panel.reinitBaseThread();
        runUpload(panel, null);
        assertNull(panel.uploadError);
        assertEquals(3, uploads.size());
    }

    @Test
    public void theRateIsTheAverageOfTheLastRatesEvenWithTheDefaultLength() {
        TransferProgress progress = new TransferProgress();
        for (int rate = 1; rate <= 12; rate++) progress.setRate(rate * 10);
        assertEquals(75, progress.getRate()); // the last 10: 30..120
    }

    private static void reply(HttpExchange ex, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** The fields of a multipart/form-data body; a file part is also under "name.filename". */
    private static Map<String, String> parse(HttpExchange ex) throws java.io.IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        InputStream in = ex.getRequestBody();
        String body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<String, String>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String name = head.replaceAll("(?s).*?; name=\"([^\"]*)\".*", "$1");
            fields.put(name, part.substring(split + 4, part.length() - 2));
            if (head.contains("filename=\"")) {
                fields.put(name + ".filename", head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            }
        }
        return fields;
    }
}
