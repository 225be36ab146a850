// Stand-in for Play services' context data type (its name as the shrinker left it): what a
// ContextDataBuffer hands out.
package com.google.android.gms.internal;

public interface zzbkz {}
