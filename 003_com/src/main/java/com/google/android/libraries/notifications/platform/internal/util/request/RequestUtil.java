package com.google.android.libraries.notifications.platform.internal.util.request;

/** Builds the parts of the GnpSdk's requests that say which app and device make them. */
public interface RequestUtil {}
