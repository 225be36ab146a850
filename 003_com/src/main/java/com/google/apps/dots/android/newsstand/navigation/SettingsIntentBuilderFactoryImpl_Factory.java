package com.google.apps.dots.android.newsstand.navigation;

import dagger.internal.Factory;

/** Makes a new SettingsIntentBuilderFactoryImpl on each get(); the class takes nothing to build. */
public final class SettingsIntentBuilderFactoryImpl_Factory implements Factory<SettingsIntentBuilderFactoryImpl> {
  @Override
  public SettingsIntentBuilderFactoryImpl get() {
    return new SettingsIntentBuilderFactoryImpl();
  }
}
