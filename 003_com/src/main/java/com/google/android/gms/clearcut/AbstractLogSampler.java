package com.google.android.gms.clearcut;

/** Decides which events are logged. */
public abstract class AbstractLogSampler {}
