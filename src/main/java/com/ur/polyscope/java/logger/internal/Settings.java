/*
 * Resolves the path of the Log4j configuration file, ~/.polyscope/java-logger.xml. The first time,
 * it creates that file from a default bundled for the current generation.
 */
package com.ur.polyscope.java.logger.internal;

import com.ur.lang.StreamUtils;
import com.ur.lang.persist.WriteableModuleSettings;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.util.persist.FileUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Extract init settings for log
 *
 */

public class Settings
{
    WriteableModuleSettings settings = new WriteableModuleSettings("java-logger.properties");

    private GenerationService.Generation generation;

    public Settings (GenerationService.Generation generation)
    {
        this.generation = generation;
    }

    public String getLogConfiguration ()
    {
        // The file is placed in the .polyscope folder under the user's home directory.
        File configFile = new File(new File(System.getProperty("user.home"), ".polyscope"), "java-logger.xml");
        // An existing file is never overwritten, so a user's edits survive restarts.
        if (configFile.exists() == false)
        {
            // The resource name comes from the lower-cased generation name: a generation named ABC
            // gives /default-settings/abc-default-log-parameters.xml.
            InputStream defaultSettings = getClass().getClassLoader().
                    getResourceAsStream(String.format("/default-settings/%s-default-log-parameters.xml", generation.name().toLowerCase()));
            FileUtils.writeToFile(StreamUtils.readFromStream(defaultSettings, ""), configFile);
        }

        return configFile.getPath();
    }

    /**
     * Returns the same bundled default as a fresh stream, without touching the user file; the
     * caller must close it.
     */
    public InputStream getResource()
    {
        return getClass().getClassLoader().
                getResourceAsStream(String.format("/default-settings/%s-default-log-parameters.xml", generation.name().toLowerCase()));
    }
}
