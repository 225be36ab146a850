/*
 * Supplies a GoogleAuthClient built on the Context from the injected provider.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.modules;

import android.content.Context;

import com.google.android.gms.auth.aang.GoogleAuthClient;
import com.google.android.gms.auth.aang.internal.InternalGoogleAuthClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleAuthModule_Companion_ProvideGoogleAuthClientFactory implements Factory<GoogleAuthClient> {
  private final Provider<Context> contextProvider;

  public GoogleAuthModule_Companion_ProvideGoogleAuthClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAuthClient get() {
    // Each call constructs a new InternalGoogleAuthClient rather than reusing one, using whatever
    // Context the provider returns at that moment.
    return new InternalGoogleAuthClient(contextProvider.get());
  }
}
