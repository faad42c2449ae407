/*
 * Starts the host around the built bundle jar with user.home pointed at a fresh temporary folder,
 * then checks the settings file written or kept, log output from the new Logger and the old static
 * Log, unregistering on bundle stop, and the flight report.
 */
package com.ur.polyscope.java.logger;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.host.PolyScope;
import com.ur.polyscope.platform.api.GenerationService.Generation;
import com.ur.util.logging.Log;
import com.ur.util.persist.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class JavaLoggerIT
{
    private static final String SOURCE = JavaLoggerIT.class.getName();

    /**
     * Recreated for each test, so no settings or log file carries over between tests.
     */
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    private PolyScope polyScope;

    @Before
    public void pointHomeAtTemporaryFolder ()
    {
        // Must run before any host starts; the tests expect the bundle's .polyscope/ files under
        // this home.
        System.setProperty("user.home", home.getRoot().getPath());
    }

    @After
    public void stopHost () throws Exception
    {
        // The first test stops its first host itself and reassigns polyScope, so this stops only
        // the second one.
        polyScope.stop();
    }

    private String read (String fileName) throws IOException
    {
        return Files.readString(new File(home.getRoot(), ".polyscope/" + fileName).toPath());
    }

    private String defaultSettings (String generation) throws IOException
    {
        // For example "cb3" loads /default-settings/cb3-default-log-parameters.xml; a missing
        // resource yields null and a NullPointerException.
        return new String(getClass().getResourceAsStream("/default-settings/" + generation
                + "-default-log-parameters.xml").readAllBytes());
    }

    @Test
    public void startWritesTheGenerationsDefaultSettingsOrKeepsExistingOnes () throws Exception
    {
        polyScope = new PolyScope(Generation.CB3);
        // No settings file exists yet, so starting must write the CB3 defaults verbatim.
        assertEquals(defaultSettings("cb3"), read("java-logger.xml"));
        polyScope.stop();

        // Renaming the log file lets the test tell a kept file from rewritten defaults: only a
        // kept file sends output to log/custom.log.
        String custom = defaultSettings("e_series").replace("polyscope.log", "custom.log");
        FileUtils.writeToFile(custom, new File(home.getRoot(), ".polyscope/java-logger.xml"));
        polyScope = new PolyScope(Generation.E_SERIES);
        Log.log(JavaLoggerIT.class, "INFO", "kept", null);

        assertEquals(custom, read("java-logger.xml"));
        assertTrue(read("log/custom.log").contains("kept"));
    }

    @Test
    public void stopUnregistersTheServicesBinder () throws Exception
    {
        polyScope = new PolyScope(Generation.E_SERIES);
        // Stops only the bundle; the framework keeps running so its service registry can still be
        // queried.
        polyScope.bundle.stop();

        assertTrue(polyScope.framework.getBundleContext().getServiceReferences(ServicesBinder.class, null).isEmpty());
    }

    @Test
    public void loggerWritesInfoAndAbove () throws Exception
    {
        polyScope = new PolyScope(Generation.E_SERIES);
        Logger logger = LogFactory.getLogger(JavaLoggerIT.class);
        // The two parameters fill the {} placeholders in order, giving "1 and two".
        logger.info("{} and {}", 1, "two");
        logger.error("failed", new IllegalStateException("boom"));
        // Below the INFO level asserted further down, so it must not reach the file.
        logger.debug("hidden");

        String log = read("log/polyscope.log");
        // The expected text pads the level to five characters, followed by thread, logger name and
        // message.
        assertTrue(log.contains("INFO  [main] " + SOURCE + " - 1 and two"));
        assertTrue(log.contains("ERROR [main] " + SOURCE + " - failed\njava.lang.IllegalStateException: boom\n\tat "));
        assertFalse(log.contains("hidden"));
        assertEquals(Level.INFO, logger.getLevel());
        assertFalse(logger.isLogLevelEnabled(Level.DEBUG));
        assertEquals(SOURCE, logger.getName());
    }

    @Test
    public void oldLogLandsInTheLogFile () throws Exception
    {
        polyScope = new PolyScope(Generation.E_SERIES);
        Log.log(JavaLoggerIT.class, "WARN", "old style", null);

        assertTrue(read("log/polyscope.log").contains("WARN  [main] " + SOURCE + " - old style"));
    }

    @Test
    public void flightReportCarriesTheLog () throws Exception
    {
        polyScope = new PolyScope(Generation.E_SERIES);
        LogFactory.getLogger(JavaLoggerIT.class).info("through the factory");
        Log.log(JavaLoggerIT.class, "INFO", "through the old log", null);
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        polyScope.writeFlightReport(report);

        String text = report.toString();
        // Requires the Logging Probe to come first and its own write to print nothing before the
        // polyscope.log attachment header.
        assertTrue(text.startsWith("== Logging Probe\n== polyscope.log (text/plain; charset=utf-8)\n"));
        assertTrue(text.contains(SOURCE + " - through the factory\n"));
        assertTrue(text.contains(SOURCE + " - through the old log\n"));
    }
}
