/*
 * For each Level, sets the wrapped Log4j logger to the same-named level and checks that getLevel
 * returns it and only equally or more severe levels are enabled.
 */
package com.ur.polyscope.java.logger.internal.log4j2;

import com.ur.polyscope.java.logger.Level;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.config.Configurator;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LoggerWrapperTest
{
    private final LoggerWrapper logger = new LoggerWrapper(LogManager.getLogger("wrapped"));

    @Test
    public void convertsLevelsBothWays ()
    {
        for (Level level : Level.values())
        {
            Configurator.setLevel("wrapped", org.apache.logging.log4j.Level.getLevel(level.name()));
            assertEquals(level, logger.getLevel());
            for (Level asked : Level.values())
            {
                // Lower ordinal is more severe: at WARN (2), ERROR (1) is enabled and DEBUG (4) is
                // not.
                assertEquals(asked.ordinal() <= level.ordinal(), logger.isLogLevelEnabled(asked));
            }
        }
    }
}
