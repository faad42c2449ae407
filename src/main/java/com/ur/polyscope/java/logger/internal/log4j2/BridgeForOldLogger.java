/*
 * Forwards each old static Log call to the Log4j 2 logger for its source class.
 */
package com.ur.polyscope.java.logger.internal.log4j2;

import com.ur.util.logging.Log;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;

public class BridgeForOldLogger implements Log.LogStrategy
{
    @Override
    public void log (Class<?> source, String level, String message, Throwable throwable)
    {
        // Level.toLevel falls back to DEBUG for a null or unknown level name.
        LogManager.getLogger(source).log(Level.toLevel(level), message, throwable);
    }
}
