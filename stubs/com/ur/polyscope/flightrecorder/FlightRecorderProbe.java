package com.ur.polyscope.flightrecorder;

import com.ur.polyscope.flightrecorder.attachment.FlightRecorderAttachment;

import java.io.PrintStream;
import java.util.List;
import java.util.Set;

/** Stand-in for PolyScope's FlightRecorderProbe: a part of the flight report. */
public interface FlightRecorderProbe
{
    String getName ();

    void write (PrintStream printStream);

    List<FlightRecorderAttachment> getFileAttachments ();

    void start ();

    void stop ();

    Set<FlightRecorderTriggerType> getApplicableReportTypes ();
}
