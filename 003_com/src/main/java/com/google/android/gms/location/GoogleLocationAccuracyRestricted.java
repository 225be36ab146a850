package com.google.android.gms.location;

/** Marks a call that only some callers may make. */
public final class GoogleLocationAccuracyRestricted {}
