package com.google.apps.dots.android.newsstand.gcm;

import dagger.internal.Factory;

/** Makes a new ConfigSyncHelperImpl on each get(); the class takes nothing to build. */
public final class ConfigSyncHelperImpl_Factory implements Factory<ConfigSyncHelperImpl> {
  @Override
  public ConfigSyncHelperImpl get() {
    return new ConfigSyncHelperImpl();
  }
}
