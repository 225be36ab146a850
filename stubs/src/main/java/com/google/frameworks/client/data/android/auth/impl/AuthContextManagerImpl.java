// Stand-in for the data client's auth context manager over Play services' token provider (which
// answers no token here).
package com.google.frameworks.client.data.android.auth.impl;

import com.google.frameworks.client.data.android.auth.AuthContextManager;

public final class AuthContextManagerImpl extends AuthContextManager {
  public final GoogleGmsCoreTokenProviderImpl tokenProvider;

  public AuthContextManagerImpl(GoogleGmsCoreTokenProviderImpl tokenProvider) {
    this.tokenProvider = tokenProvider;
  }
}
