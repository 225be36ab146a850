/*
 * Dagger factory for the main-process check that keeps two providers and fetches only the context
 * one.
 */
package com.google.android.libraries.processinit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the main-process check (see MainProcess); the process-name map is not read. */
public final class MainProcess_Factory implements Factory<MainProcess> {
  private final Provider contextProvider;
  private final Provider processNamesProvider;

  public MainProcess_Factory(Provider contextProvider, Provider processNamesProvider) {
    this.contextProvider = contextProvider;
    this.processNamesProvider = processNamesProvider;
  }

  @Override
  public MainProcess get() {
    // Makes a new MainProcess on each call from whatever the context provider returns at that
    // moment; a value that is not a Context fails the cast.
    return new MainProcess((Context) contextProvider.get());
  }
}
