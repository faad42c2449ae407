package com.ur.polyscope.platform.api;

/** Stand-in for PolyScope's GenerationService: tells which robot generation runs; the host registers it. */
public interface GenerationService
{
    enum Generation
    {
        CB3, E_SERIES
    }

    Generation getGeneration ();
}
