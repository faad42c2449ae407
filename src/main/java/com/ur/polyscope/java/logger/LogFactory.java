/*
 * Holds one static factory that getLogger delegates to; setLogFactory must run first, since
 * getLogger on an unset factory throws NullPointerException.
 */
package com.ur.polyscope.java.logger;

public abstract class LogFactory
{
    private static LogFactory logFactory;

    public static void setLogFactory (LogFactory factory)
    {
        logFactory = factory;
    }

    public static Logger getLogger (Class<?> aClass)
    {
        return logFactory.internalCreateLogger(aClass);
    }

    protected abstract Logger internalCreateLogger (Class<?> aClass);
}
