/*
 * Single-value enum whose only constant is ALLOWED.
 */
package com.google.android.gms.location;

public enum NetworkLocationProviderRestricted {
    ALLOWED
}
