/*
 * Yields a LocationHelperImpl on Android M (API 23) and later, and null on older releases, so
 * injecting this binding on those devices delivers null.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;
import android.os.Build;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.impl.LocationHelperImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetLocationHelperFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> prefsProvider;

  public DependenciesImpl_InstanceModule_GetLocationHelperFactory(
      Provider<Context> contextProvider, Provider<Preferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    Preferences prefs = prefsProvider.get();
    // If on an unsupported version of Android, do not instantiate a Location Helper.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // The location provider client is passed as a new
      // MainGNewsModule_ProvideLocationProviderClientFactory wrapping contextProvider, rather than
      // as an already-resolved client.
      return new LocationHelperImpl(context, new MainGNewsModule_ProvideLocationProviderClientFactory(contextProvider));
    } else {
      // No Preconditions check is applied on this path, so null reaches the injection site on
      // pre-M devices.
      return null;
    }
  }
}
