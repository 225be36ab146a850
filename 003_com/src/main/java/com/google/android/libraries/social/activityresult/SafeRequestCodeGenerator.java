package com.google.android.libraries.social.activityresult;

/**
 * The generator of the request codes an activity is started with, bound for each fragment (see
 * {@link DaggerCompatibilityModule}); its callers only read it from the binder.
 */
public class SafeRequestCodeGenerator {}
