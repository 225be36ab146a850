package com.google.android.libraries.social.socialanalytics.impl;

/** Sends the social analytics logs to their back end. */
public interface AnalyticsTransmitter {}
