package com.ur.polyscope.platform.api;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/** Stand-in for PolyScope's AbstractGenerationBundleActivator: reads the generation from the GenerationService. */
public abstract class AbstractGenerationBundleActivator implements BundleActivator
{
    private GenerationService.Generation generation;

    @Override
    public void start (BundleContext bundleContext)
    {
        generation = bundleContext.getService(bundleContext.getServiceReference(GenerationService.class)).getGeneration();
    }

    public GenerationService.Generation getGeneration ()
    {
        return generation;
    }
}
