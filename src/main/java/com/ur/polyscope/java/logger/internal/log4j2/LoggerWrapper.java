/*
 * Adapts a Log4j 2 logger to the program's Logger interface. Message, throwable and entry/exit
 * calls are forwarded unchanged. Levels are translated in both directions by the two private
 * switch methods: convertFromLog4j2 for getLevel and convertToLog4j2 for isLogLevelEnabled.
 */
package com.ur.polyscope.java.logger.internal.log4j2;

import com.ur.polyscope.java.logger.Level;
import com.ur.polyscope.java.logger.Logger;

public class LoggerWrapper implements Logger, AutoTraceLogger
{
    private org.apache.logging.log4j.Logger wrappedLogger;

    public LoggerWrapper(org.apache.logging.log4j.Logger wrappedLogger)
    {
        this.wrappedLogger = wrappedLogger;
    }

    @Override
    public Level getLevel()
    {
        // Reports the wrapped logger's level through convertFromLog4j2, so a logger set to OFF is
        // reported as TRACE.
        return convertFromLog4j2(wrappedLogger.getLevel());
    }

    @Override
    public String getName()
    {
        return wrappedLogger.getName();
    }

    @Override
    public void entry()
    {
        wrappedLogger.entry();
    }

    @Override
    public void entry(Object... params)
    {
        wrappedLogger.entry(params);
    }

    @Override
    public void exit()
    {
        wrappedLogger.exit();
    }

    @Override
    public <R> R exit(R result)
    {
        // Returns result unchanged, so a caller can write return log.exit(value).
        return wrappedLogger.exit(result);
    }

    @Override
    public <T extends Throwable> T throwing(T t)
    {
        // Returns t unchanged, so a caller can write throw log.throwing(e).
        return wrappedLogger.throwing(t);
    }

    @Override
    public boolean isLogLevelEnabled(Level logLevel)
    {
        // For example, DEBUG becomes Log4j DEBUG, and the wrapped logger decides whether that
        // level is enabled.
        return wrappedLogger.isEnabled(convertToLog4j2(logLevel));
    }

    @Override
    public void fatal(String message, Object... params)
    {
        // params fill {} placeholders in message as Log4j parameterised arguments.
        wrappedLogger.fatal(message, params);
    }

    @Override
    public void fatal(String message, Throwable t)
    {
        // A call with a single Throwable after the message picks this overload over varargs, so
        // the stack trace is logged rather than used as a placeholder value.
        wrappedLogger.fatal(message, t);
    }

    @Override
    public void error(String message, Object... params)
    {
        wrappedLogger.error(message, params);
    }

    @Override
    public void error(String message, Throwable t)
    {
        wrappedLogger.error(message, t);
    }

    @Override
    public void warn(String message, Object... params)
    {
        wrappedLogger.warn(message, params);
    }

    @Override
    public void warn(String message, Throwable t)
    {
        wrappedLogger.warn(message, t);
    }

    @Override
    public void info(String message, Object... params)
    {
        wrappedLogger.info(message, params);
    }

    @Override
    public void info(String message, Throwable t)
    {
        wrappedLogger.info(message, t);
    }

    @Override
    public void debug(String message, Object... params)
    {
        wrappedLogger.debug(message, params);
    }

    @Override
    public void debug(String message, Throwable t)
    {
        wrappedLogger.debug(message, t);
    }

    @Override
    public void trace(String message, Object... params)
    {
        wrappedLogger.trace(message, params);
    }

    @Override
    public void trace(String message, Throwable t)
    {
        wrappedLogger.trace(message, t);
    }

    private Level convertFromLog4j2(org.apache.logging.log4j.Level level)
    {
        // The switch uses the standard level, so a custom Log4j level is mapped through the
        // standard level Log4j assigns to it.
        switch (level.getStandardLevel())
        {
            case FATAL:
                return Level.FATAL;

            case ERROR:
                return Level.ERROR;

            case WARN:
                return Level.WARN;

            case INFO:
                return Level.INFO;

            case DEBUG:
                return  Level.DEBUG;

            // TRACE, ALL, OFF and anything unmatched all become TRACE.
            case TRACE:
            case ALL:
            case OFF:
            default:
                return Level.TRACE;
        }
    }

    private org.apache.logging.log4j.Level convertToLog4j2(Level logLevel)
    {
        switch (logLevel)
        {
            case FATAL:
                return org.apache.logging.log4j.Level.FATAL;

            case ERROR:
                return org.apache.logging.log4j.Level.ERROR;

            case WARN:
                return org.apache.logging.log4j.Level.WARN;

            case INFO:
                return org.apache.logging.log4j.Level.INFO;

            case DEBUG:
                return org.apache.logging.log4j.Level.DEBUG;

            // TRACE and any other value map to Log4j TRACE.
            case TRACE:
            default:
                return org.apache.logging.log4j.Level.TRACE;
        }
    }
}
