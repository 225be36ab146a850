package com.google.android.gms.location;

/** Which activity transitions are to be reported. */
public final class ActivityTransitionRequest {}
