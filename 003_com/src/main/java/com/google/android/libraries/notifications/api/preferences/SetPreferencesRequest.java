package com.google.android.libraries.notifications.api.preferences;

/** The notification preferences the app sets for an account. */
public abstract class SetPreferencesRequest {}
