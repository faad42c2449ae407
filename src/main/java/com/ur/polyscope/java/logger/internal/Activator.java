/*
 * Starts the logging bundle. It registers a services binder, points Log4j 2 at a per-user
 * configuration file and installs a bundle-aware context factory. It then routes both the
 * program's LogFactory and the legacy Log facility through Log4j 2. stop unregisters the binder
 * registered by start.
 */
package com.ur.polyscope.java.logger.internal;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.java.logger.LogFactory;
import com.ur.polyscope.java.logger.internal.log4j2.BridgeForOldLogger;
import com.ur.polyscope.java.logger.internal.log4j2.InternalLogFactory;
import com.ur.polyscope.platform.api.AbstractGenerationBundleActivator;
import com.ur.util.logging.Log;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.impl.Log4jContextFactory;
import org.apache.logging.log4j.core.osgi.BundleContextSelector;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator extends AbstractGenerationBundleActivator
{
    /**
     * Held only so stop can unregister it, so stop relies on start having run first.
     */
    private ServiceRegistration registration;

    @Override
    public void start (BundleContext bundleContext)
    {
        super.start(bundleContext);

        // Registered before logging is set up, with no service properties.
        registration = bundleContext.registerService(ServicesBinder.class, new ServiceBinderImpl(), null);

        // Log4j must be configured before the legacy bridge is installed, so that legacy calls
        // reach a configured Log4j.
        initializeLog4j();
        initializeLegacyLogging();
    }

    private void initializeLegacyLogging ()
    {
        Log.setLogStrategy(new BridgeForOldLogger());
    }

    private void initializeLog4j ()
    {
        Settings settings = new Settings(getGeneration());
        // Silences Log4j's own internal status output.
        System.setProperty("org.apache.logging.log4j.simplelog.StatusLogger.level", Level.OFF.name());
        // Must be set before the context factory creates its first logger context, because Log4j
        // reads this property when a context is initialised.
        System.setProperty("log4j.configurationFile", settings.getLogConfiguration());

        LogManager.setFactory(new Log4jContextFactory(new BundleContextSelector()));

        LogFactory.setLogFactory(new InternalLogFactory());
    }

    @Override
    public void stop (BundleContext bundleContext)
    {
        registration.unregister();
    }
}
