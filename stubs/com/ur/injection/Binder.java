package com.ur.injection;

import javax.inject.Provider;

/** Stand-in for PolyScope's Binder, implemented over Guice by GuiceBinder. */
public interface Binder
{
    <T> void bindToExtensionPoint (Class<T> extensionPoint, Class<? extends T> extension);

    <T> void bindProvider (Class<T> type, Class<? extends Provider<T>> provider);
}
