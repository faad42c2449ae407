/*
 * Flight-recorder attachment that copies the current application log into a report as
 * polyscope.log in UTF-8 plain text. The appender is fetched from the provider on each write, and
 * the provider flushes it first.
 */
package com.ur.polyscope.java.logger.internal.flightreport;

import com.google.common.io.ByteStreams;
import com.google.common.net.MediaType;
import com.ur.polyscope.flightrecorder.attachment.FlightRecorderAttachment;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Provider;

import org.apache.logging.log4j.core.appender.RollingFileAppender;

public class ApplicationLogAttachment implements FlightRecorderAttachment
{
    private Provider<RollingFileAppender> rollingFileAppenderProvider;

   @Inject
    public ApplicationLogAttachment (Provider<RollingFileAppender> rollingFileAppenderProvider)
    {
        this.rollingFileAppenderProvider = rollingFileAppenderProvider;
    }

    @Override
    public void write (OutputStream out) throws IOException
    {
        // The provider returns null when no rolling file appender is found; the attachment then
        // writes nothing.
        RollingFileAppender rollingFileAppender = rollingFileAppenderProvider.get();
        if (rollingFileAppender != null)
        {
            // Only the active log file is copied; rolled-over files are not. try-with-resources
            // closes the input stream, but out stays open for the caller.
            try (FileInputStream in = new FileInputStream(rollingFileAppender.getFileName()))
            {
                ByteStreams.copy(in, out);
            }
        }
    }

    @Override
    public String getName ()
    {
        return "polyscope.log";
    }

    @Override
    public String getMimeType ()
    {
        return MediaType.PLAIN_TEXT_UTF_8.toString();
    }
}
