package com.google.android.libraries.notifications.internal.scheduled;

/**
 * Runs Chime RPCs as scheduled GnpJobs, so that a failed call is retried later. Only the type is
 * named by its callers' factories; its implementation is not in the build.
 */
public interface ChimeScheduledRpcHelper {}
