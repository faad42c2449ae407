package com.ur.util;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for PolyScope's ArrayUtils. */
public final class ArrayUtils
{
    public static <T> List<T> filter (Object[] array, Class<T> type)
    {
        List<T> result = new ArrayList<>();
        for (Object element : array)
        {
            if (type.isInstance(element))
            {
                result.add(type.cast(element));
            }
        }
        return result;
    }
}
