package com.ur.util.logging;

/** Stand-in for PolyScope's old static logging: each call goes to the strategy that is set. */
public final class Log
{
    public interface LogStrategy
    {
        void log (Class<?> source, String level, String message, Throwable throwable);
    }

    private static LogStrategy logStrategy;

    public static void setLogStrategy (LogStrategy strategy)
    {
        logStrategy = strategy;
    }

    public static void log (Class<?> source, String level, String message, Throwable throwable)
    {
        logStrategy.log(source, level, message, throwable);
    }
}
