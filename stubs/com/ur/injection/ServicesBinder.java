package com.ur.injection;

/** Stand-in for PolyScope's ServicesBinder: a bundle's service that binds its classes into the host's injection. */
public interface ServicesBinder
{
    void bind (Binder binder);

    void load (Builder builder);
}
