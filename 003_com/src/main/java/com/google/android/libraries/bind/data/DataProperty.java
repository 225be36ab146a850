/*
 * Derives a value from a single Data item, with no Context needed.
 */
package com.google.android.libraries.bind.data;

public interface DataProperty {
    Object apply(Data arg1);
}
