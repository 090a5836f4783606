/*
 * Runs DirectoryUploadTask against a local HTTP server that records every request body. The server
 * answers 500 when a body contains "reject" and 200 otherwise. The task gets one directory holding
 * an acceptable file, one holding a rejected file and one that does not exist. The test expects
 * both bodies to arrive and only the accepted file to be deleted.
 */
package com.sydetec.droid.common.background;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.support.FeedbackResult;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectoryUploadTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    /**
     * Collects the bodies of every request the server receives, in arrival order, across the whole
     * test.
     */
    private final StringBuilder received = new StringBuilder();

    /** Takes every upload except those whose body mentions "reject". */
    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which the test reads back through getAddress().
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/upload", exchange -> {
            InputStream in = exchange.getRequestBody();
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            received.append(body);
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(body.contains("reject") ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void uploadsEachFileAndDeletesOnlyTheAcceptedOnes() throws IOException {
        File alarms = tmp.newFolder("alarms");
        File emails = tmp.newFolder("emails");
        File alarm = write(new File(alarms, "a1.bin"), "alarm one");
        File email = write(new File(emails, "e1.bin"), "email reject");
        // The test builds the URL from the port chosen at bind time, so it cannot be a fixed
        // constant.
        String url = "http://localhost:" + server.getAddress().getPort() + "/upload?deviceId=d1";
        // The third directory is never created, so the run must carry on past a missing directory
        // and still upload the others.
        DirectoryUploadTask task = new DirectoryUploadTask(EventType.BACKGROUNDSYNC_UPLOAD_DIR, alarms, emails, new File(tmp.getRoot(), "missing")) {
            @Override
            public String getUploadPrefix() {
                return url;
            }
        };

        task.run(new ProcessingChecker(false), new FeedbackResult());

        assertTrue(received.toString().contains("alarm one"));
        assertTrue(received.toString().contains("email reject"));
        assertFalse(alarm.exists());
        // The rejected file got a 500, so it stays on disk for a later run.
        assertTrue(email.exists());
    }

    /**
     * Writes the text with the platform default charset and returns the same File, so it can be
     * used inline when building the fixtures.
     */
    private static File write(File file, String text) throws IOException {
        try (FileWriter w = new FileWriter(file)) {
            w.write(text);
        }
        return file;
    }
}
