package com.ur.polyscope.host;

import com.google.common.base.Ascii;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.ur.injection.GuiceBinder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.flightrecorder.FlightRecorderProbe;
import com.ur.polyscope.flightrecorder.attachment.FlightRecorderAttachment;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.util.logging.Log;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;

import org.apache.felix.framework.Felix;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;

/** Stand-in for the PolyScope host: runs the bundle in Apache Felix and writes flight reports. */
public class PolyScope
{
    private static final String BUNDLE_JAR = "target/java-logger.jar";

    public final Felix framework;

    public final Bundle bundle;

    public PolyScope (GenerationService.Generation generation) throws Exception
    {
        String version;
        try (JarFile jar = new JarFile(BUNDLE_JAR))
        {
            version = jar.getManifest().getMainAttributes().getValue(Constants.BUNDLE_VERSION);
        }
        Map<String, String> config = new HashMap<>();
        config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString());
        config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "com.ur.injection,com.ur.lang,com.ur.lang.persist,"
                + "com.ur.polyscope.flightrecorder,com.ur.polyscope.flightrecorder.attachment,"
                + "com.ur.polyscope.platform.api,com.ur.util,com.ur.util.logging,com.ur.util.persist,javax.inject,"
                + "com.ur.polyscope.java.logger;version=" + version);
        framework = new Felix(config);
        framework.start();
        BundleContext context = framework.getBundleContext();
        context.registerService(GenerationService.class, () -> generation, null);
        for (Class<?> served : new Class<?>[] {LogManager.class, LoggerContext.class,
                InternalFutureFailureAccess.class, Ascii.class})
        {
            context.installBundle(served.getProtectionDomain().getCodeSource().getLocation().toString()).start();
        }
        bundle = context.installBundle("file:" + BUNDLE_JAR);
        bundle.start();
    }

    public void writeFlightReport (OutputStream out) throws Exception
    {
        GuiceBinder binder = new GuiceBinder();
        BundleContext context = framework.getBundleContext();
        for (ServiceReference<ServicesBinder> reference : context.getServiceReferences(ServicesBinder.class, null))
        {
            context.getService(reference).bind(binder);
        }
        PrintStream report = new PrintStream(out, true, "UTF-8");
        for (FlightRecorderProbe probe : binder.getExtensions(FlightRecorderProbe.class))
        {
            report.println("== " + probe.getName());
            probe.write(report);
            for (FlightRecorderAttachment attachment : probe.getFileAttachments())
            {
                report.println("== " + attachment.getName() + " (" + attachment.getMimeType() + ")");
                attachment.write(report);
            }
        }
    }

    public void stop () throws Exception
    {
        bundle.stop();
        framework.stop();
        framework.waitForStop(10000);
    }

    public static void main (String[] args) throws Exception
    {
        PolyScope polyScope = new PolyScope(GenerationService.Generation.valueOf(args[0].toUpperCase()));
        for (int i = 2; i < args.length; i++)
        {
            Log.log(PolyScope.class, "INFO", args[i], null);
        }
        try (OutputStream out = new FileOutputStream(args[1]))
        {
            polyScope.writeFlightReport(out);
        }
        polyScope.stop();
    }
}
