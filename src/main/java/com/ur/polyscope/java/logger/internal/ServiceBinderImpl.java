/*
 * Declares what this bundle adds to dependency injection. The log probe joins the flight-recorder
 * probe extension point, and RollingFileAppender is resolved through a provider at each request.
 * load adds nothing.
 */
package com.ur.polyscope.java.logger.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.flightrecorder.FlightRecorderProbe;
import com.ur.polyscope.java.logger.internal.flightreport.LogRecorderProbe;
import com.ur.polyscope.java.logger.internal.flightreport.RollingFileAppenderProvider;

import org.apache.logging.log4j.core.appender.RollingFileAppender;

public class ServiceBinderImpl implements ServicesBinder
{
    @Override
    public void bind (Binder binder)
    {
        binder.bindToExtensionPoint(FlightRecorderProbe.class, LogRecorderProbe.class);
        binder.bindProvider(RollingFileAppender.class, RollingFileAppenderProvider.class);
    }

    @Override
    public void load (Builder builder) { }
}
