package com.google.apps.dots.android.modules.settings.flags;

import dagger.internal.Factory;

/** Makes a new FlagPreferencesBuilder on each get(); the class takes nothing to build. */
public final class FlagPreferencesBuilder_Factory implements Factory<FlagPreferencesBuilder> {
  @Override
  public FlagPreferencesBuilder get() {
    return new FlagPreferencesBuilder();
  }
}
