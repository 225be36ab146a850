package com.google.android.libraries.subscriptions.membership;

/** Tells which of the device's accounts have a Google One membership. */
public interface G1Membership {}
