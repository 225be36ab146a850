/*
 * A Dagger factory that builds a fresh AuthContextManagerImpl around the GmsCore token provider on
 * every call to get. It holds no instance itself, so any sharing depends on how the graph wraps
 * it.
 */
package com.google.frameworks.client.data.android.auth;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.frameworks.client.data.android.auth.impl.AuthContextManagerImpl;
import com.google.frameworks.client.data.android.auth.impl.GoogleGmsCoreTokenProviderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAuthUtilDaggerModule_AuthContextManagerFactory implements Factory {
  /**
   * Providers are stored unresolved, so nothing is built until get runs.
   */
  private final Provider<GoogleGmsCoreTokenProviderImpl> gmsCoreTokenProvider;
  private final Provider<SystemClockImpl> clockProvider;

  @Override
  public final Object get() {
    GoogleGmsCoreTokenProviderImpl tokenProvider = gmsCoreTokenProvider.get();
    // The clock is resolved but not used by the implementation.
    SystemClockImpl unusedClock = clockProvider.get();
    // Only the token provider is passed on; each call yields a distinct manager instance.
    return new AuthContextManagerImpl(tokenProvider);
  }

  public GoogleAuthUtilDaggerModule_AuthContextManagerFactory(
      Provider<GoogleGmsCoreTokenProviderImpl> gmsCoreTokenProvider, Provider<SystemClockImpl> clockProvider) {
    this.gmsCoreTokenProvider = gmsCoreTokenProvider;
    this.clockProvider = clockProvider;
  }
}
