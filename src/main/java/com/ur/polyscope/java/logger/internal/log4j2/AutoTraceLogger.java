/*
 * Hooks for tracing method entry, exit with an optional result, and thrown exceptions.
 */
package com.ur.polyscope.java.logger.internal.log4j2;

public interface AutoTraceLogger
{
    void entry ();

    void entry (Object... params);

    void exit ();

    <R> R exit (R result);

    <T extends Throwable> T throwing (T t);
}
