package com.ur.polyscope.flightrecorder.attachment;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for PolyScope's FlightRecorderAttachment: a file carried by the flight report. */
public interface FlightRecorderAttachment
{
    void write (OutputStream out) throws IOException;

    String getName ();

    String getMimeType ();
}
