package com.ur.injection;

/** Stand-in for PolyScope's Builder: no member of it is used. */
public interface Builder
{
}
