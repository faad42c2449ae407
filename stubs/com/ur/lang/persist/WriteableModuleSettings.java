package com.ur.lang.persist;

/** Stand-in for PolyScope's WriteableModuleSettings: holds the module's settings file name. */
public class WriteableModuleSettings
{
    private final String fileName;

    public WriteableModuleSettings (String fileName)
    {
        this.fileName = fileName;
    }
}
