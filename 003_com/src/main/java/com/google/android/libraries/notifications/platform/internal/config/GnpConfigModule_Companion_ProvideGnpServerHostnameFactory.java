/*
 * Derives the back end host name from the server URL binding: only the host part, with no scheme,
 * port or path.
 */
package com.google.android.libraries.notifications.platform.internal.config;

import android.net.Uri;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides the host name of the back end URL. */
public final class GnpConfigModule_Companion_ProvideGnpServerHostnameFactory implements Factory {
  private final Provider gnpServerUrlProvider;

  public GnpConfigModule_Companion_ProvideGnpServerHostnameFactory(Provider gnpServerUrlProvider) {
    this.gnpServerUrlProvider = gnpServerUrlProvider;
  }

  @Override
  public String get() {
    // getHost returns null when the string has no authority, so a URL without a scheme and host
    // gives a null host name.
    return Uri.parse((String) gnpServerUrlProvider.get()).getHost();
  }
}
