package com.google.apps.dots.android.newsstand.gcm;

/** The one shared ConfigSyncHelperImpl_Factory the singleton component binds. */
public final class ConfigSyncHelperImpl_Factory$InstanceHolder {
  public static final ConfigSyncHelperImpl_Factory INSTANCE = new ConfigSyncHelperImpl_Factory();
}
