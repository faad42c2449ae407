/*
 * Checks that when RollingFileAppenderProvider finds no rolling file appender, so get returns
 * null, ApplicationLogAttachment writes zero bytes instead of failing.
 */
package com.ur.polyscope.java.logger.internal.flightreport;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ApplicationLogAttachmentTest
{
    @Test
    public void writesNothingWithoutRollingFileAppender () throws Exception
    {
        RollingFileAppenderProvider provider = new RollingFileAppenderProvider();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ApplicationLogAttachment(provider).write(out);

        assertNull(provider.get());
        assertEquals(0, out.size());
    }
}
