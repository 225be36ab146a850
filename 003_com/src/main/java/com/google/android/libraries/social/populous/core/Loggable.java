package com.google.android.libraries.social.populous.core;

/** A field or group that can be named in a log entry. */
public interface Loggable {}
