package com.google.android.libraries.gcoreclient.clearcut;

/** Makes Clearcut counters. */
@Deprecated
public interface GcoreCountersFactory {}
