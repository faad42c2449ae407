package com.ur.polyscope.flightrecorder;

/** Stand-in for PolyScope's FlightRecorderTriggerType: the bundle names no type, so none is listed. */
public enum FlightRecorderTriggerType
{
}
