package com.ur.util.persist;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/** Stand-in for PolyScope's FileUtils. */
public final class FileUtils
{
    public static void writeToFile (String text, File file)
    {
        try
        {
            Files.createDirectories(file.getParentFile().toPath());
            Files.writeString(file.toPath(), text);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
