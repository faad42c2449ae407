package com.ur.lang;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for PolyScope's StreamUtils. */
public final class StreamUtils
{
    public static String readFromStream (InputStream in, String defaultValue)
    {
        if (in == null)
        {
            return defaultValue;
        }
        try (InputStream stream = in)
        {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            return defaultValue;
        }
    }
}
