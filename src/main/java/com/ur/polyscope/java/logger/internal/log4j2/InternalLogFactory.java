/*
 * Gives LogFactory loggers backed by Log4j 2, creating a new wrapper around a logger named after
 * the requesting class.
 */
package com.ur.polyscope.java.logger.internal.log4j2;

import com.ur.polyscope.java.logger.LogFactory;
import com.ur.polyscope.java.logger.Logger;

import org.apache.logging.log4j.LogManager;

public class InternalLogFactory extends LogFactory
{
    @Override
    public Logger internalCreateLogger(Class<?> aClass)
    {
        return new LoggerWrapper(LogManager.getLogger(aClass));
    }
}
