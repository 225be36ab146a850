/*
 * Declares an empty interface with no methods, so implementers take on no behavior.
 */
package com.google.android.gms.gass.internal;

public interface VmStateGenerator {}
