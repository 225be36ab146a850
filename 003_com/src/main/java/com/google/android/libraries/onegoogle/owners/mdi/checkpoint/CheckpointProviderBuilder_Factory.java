/*
 * Builds a CheckpointProviderBuilder by calling both providers on every get(), context first and
 * then auth.
 */
package com.google.android.libraries.onegoogle.owners.mdi.checkpoint;

import android.content.Context;

import com.google.android.libraries.onegoogle.owners.GoogleAuth;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Makes a new CheckpointProviderBuilder on each get() from what its providers give. */
public final class CheckpointProviderBuilder_Factory implements Factory {
  /**
   * The context given to each new builder.
   */
  private final Provider contextProvider;
  /**
   * The auth given to each new builder.
   */
  private final Provider googleAuthProvider;

  public CheckpointProviderBuilder_Factory(Provider contextProvider, Provider googleAuthProvider) {
    this.contextProvider = contextProvider;
    this.googleAuthProvider = googleAuthProvider;
  }

  @Override
  public final Object get() {
    // A provider value of the wrong type fails here with a ClassCastException.
    return new CheckpointProviderBuilder(
        (Context) contextProvider.get(), (GoogleAuth) googleAuthProvider.get());
  }
}
