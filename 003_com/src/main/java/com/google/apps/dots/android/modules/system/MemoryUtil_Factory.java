/*
 * A Dagger factory over two untyped providers; each get() pulls a Context and Preferences from
 * them and builds a MemoryUtil, keeping no instance itself.
 */
package com.google.apps.dots.android.modules.system;

import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new MemoryUtil on each get() from what its providers give. */
public final class MemoryUtil_Factory implements Factory<MemoryUtil> {
  private final Provider contextProvider;
  private final Provider prefsProvider;

  public MemoryUtil_Factory(Provider contextProvider, Provider prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MemoryUtil get() {
    // The providers are raw, so one giving the wrong type fails here with ClassCastException.
    return new MemoryUtil((Context) contextProvider.get(), (Preferences) prefsProvider.get());
  }
}
