/*
 * Finds a rolling file appender on this class's logger and flushes it, so the file on disk is
 * current before it is read.
 */
package com.ur.polyscope.java.logger.internal.flightreport;

import com.ur.util.ArrayUtils;

import java.util.List;

import javax.inject.Provider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.appender.RollingFileAppender;

public class RollingFileAppenderProvider implements Provider<RollingFileAppender>
{
    /**
     * The cast to the core Logger is needed for getAppenders. It holds while the Log4j core
     * context factory installed by Activator backs LogManager.
     */
    private static final org.apache.logging.log4j.core.Logger LOGGER =
            (org.apache.logging.log4j.core.Logger)LogManager.getLogger(RollingFileAppenderProvider.class);

    @Override
    public RollingFileAppender get ()
    {
        // Keeps only the RollingFileAppender instances among the logger's appenders.
        List<RollingFileAppender> rollingFileAppenders =  ArrayUtils.filter(
                LOGGER.getAppenders().values().toArray(), RollingFileAppender.class);

        if (rollingFileAppenders.isEmpty())
        {
            return null;
        }

        // Logged before the flush, so this line itself reaches the file.
        LOGGER.info("Force flush of log");
        // If several match, only the first is returned.
        RollingFileAppender rollingFileAppender = rollingFileAppenders.get(0);
        rollingFileAppender.getManager().flush();

        return rollingFileAppender;
    }
}
