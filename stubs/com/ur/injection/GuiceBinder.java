package com.ur.injection;

import com.google.inject.Guice;
import com.google.inject.Key;
import com.google.inject.Module;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.util.Types;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/** Stand-in for PolyScope's injection: the host's Binder, handing the bindings on to Guice. */
public class GuiceBinder implements Binder
{
    private final List<Module> modules = new ArrayList<>();

    @Override
    public <T> void bindToExtensionPoint (Class<T> extensionPoint, Class<? extends T> extension)
    {
        modules.add(binder -> Multibinder.newSetBinder(binder, extensionPoint).addBinding().to(extension));
    }

    @Override
    public <T> void bindProvider (Class<T> type, Class<? extends Provider<T>> provider)
    {
        modules.add(binder -> binder.bind(type).toProvider(provider));
    }

    @SuppressWarnings("unchecked")
    public <T> Set<T> getExtensions (Class<T> extensionPoint)
    {
        return (Set<T>)Guice.createInjector(modules).getInstance(Key.get(Types.setOf(extensionPoint)));
    }
}
