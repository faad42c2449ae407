/*
 * Flight-recorder probe that adds nothing to the text report. Its only contribution is the
 * application log attachment, and it applies to every report trigger type.
 */
package com.ur.polyscope.java.logger.internal.flightreport;

import com.ur.polyscope.flightrecorder.FlightRecorderProbe;
import com.ur.polyscope.flightrecorder.FlightRecorderTriggerType;
import com.ur.polyscope.flightrecorder.attachment.FlightRecorderAttachment;

import java.io.PrintStream;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class LogRecorderProbe implements FlightRecorderProbe
{
    private ApplicationLogAttachment logAttachment;

    @Inject
    public LogRecorderProbe (ApplicationLogAttachment logAttachment)
    {
        this.logAttachment = logAttachment;
    }

    @Override
    public String getName ()
    {
        return "Logging Probe";
    }

    @Override
    public void write (PrintStream printStream)
    {
        // Currently not writing anything to the report.
    }

    @Override
    public List<FlightRecorderAttachment> getFileAttachments ()
    {
        // A single-element, immutable list holding the one injected attachment.
        return Collections.singletonList(logAttachment);
    }

    /**
     * start and stop are no-ops because the probe keeps no background state.
     */
    @Override
    public void start () { }

    @Override
    public void stop () { }

    @Override
    public Set<FlightRecorderTriggerType> getApplicableReportTypes ()
    {
        // Covering every trigger type means the log is attached whatever caused the report.
        return EnumSet.allOf(FlightRecorderTriggerType.class);
    }
}
