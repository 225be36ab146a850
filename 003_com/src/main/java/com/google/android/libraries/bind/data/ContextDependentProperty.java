/*
 * Computes a value of type T from a Context and a Data item.
 */
package com.google.android.libraries.bind.data;

import android.content.Context;

public interface ContextDependentProperty<T> {
    T apply(Context arg1, Data arg2);
}
