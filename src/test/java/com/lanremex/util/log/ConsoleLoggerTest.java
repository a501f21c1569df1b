package com.lanremex.util.log;

import static org.junit.Assert.*;

import com.lanremex.conf.ConfigBase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

/** Console logging prints a message only at or below the configured level. */
public class ConsoleLoggerTest {

    private final PrintStream out = System.out;

    @After
    public void restore() {
        System.setOut(out);
        ConfigBase.LOG_LEVEL = 0;
    }

    private String captured(Runnable r) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        r.run();
        System.setOut(out);
        return bytes.toString();
    }

    @Test
    public void messagesAboveTheLevelAreNotPrinted() {
        ConsoleLogger logger = new ConsoleLogger(Logger.WARNING);
        assertEquals("", captured(() -> { logger.debug("d"); logger.info("i"); }));
        logger.setLoggingLevel(ConsoleLogger.OFF);
        assertEquals("", captured(() -> { logger.error("e"); logger.warning("w"); }));

        ConfigBase.LOG_LEVEL = Logger.INFO;
        assertEquals("", captured(() -> ConsoleLogger.sDebug("hidden")));
        ConfigBase.LOG_LEVEL = Logger.DEBUG;
        assertTrue(captured(() -> ConsoleLogger.sDebug("shown")).contains("shown"));
    }
}
