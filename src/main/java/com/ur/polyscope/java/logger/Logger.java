/*
 * Logging contract with two methods per Level: one takes a message and parameters, which the
 * integration test shows filling {} placeholders in order, and the other takes a message and a
 * Throwable; getLevel and isLogLevelEnabled report the threshold.
 */
package com.ur.polyscope.java.logger;

public interface Logger
{
    Level getLevel ();

    String getName ();

    boolean isLogLevelEnabled (Level logLevel);

    void fatal (String message, Object... params);

    void fatal (String message, Throwable t);

    void error (String message, Object... params);

    void error (String message, Throwable t);

    void warn (String message, Object... params);

    void warn (String message, Throwable t);

    void info (String message, Object... params);

    void info (String message, Throwable t);

    void debug (String message, Object... params);

    void debug (String message, Throwable t);

    void trace (String message, Object... params);

    void trace (String message, Throwable t);
}
