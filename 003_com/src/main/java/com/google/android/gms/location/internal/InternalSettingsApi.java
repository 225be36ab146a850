package com.google.android.gms.location.internal;

/** The SettingsApi that LocationServices hands out. */
public final class InternalSettingsApi extends SettingsApiImpl {}
