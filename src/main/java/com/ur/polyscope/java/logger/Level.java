/*
 * Log severities ordered from most severe, FATAL, to most verbose, TRACE.
 */
package com.ur.polyscope.java.logger;

public enum Level
{
    FATAL, ERROR, WARN, INFO, DEBUG, TRACE
}
