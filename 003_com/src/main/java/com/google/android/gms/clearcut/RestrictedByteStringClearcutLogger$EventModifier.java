package com.google.android.gms.clearcut;

/** Changes an event before it is logged; null drops it. */
public interface RestrictedByteStringClearcutLogger$EventModifier {
    RestrictedByteStringClearcutLogger$LogEventBuilder apply$ar$ds$b72bde41_0();
}
