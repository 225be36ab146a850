/*
 * Implements AuthUtil over GoogleAuthUtilLight, using the Context handed to the constructor for
 * every call. Fetching wraps the returned token string in an AutoValue_TokenData, and clearing
 * forwards the token string to the library. Both methods map GoogleAuthException to AuthException
 * the same way.
 */
package com.google.frameworks.client.data.android.auth.impl;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtilLight;
import com.google.frameworks.client.data.android.auth.AuthException;
import com.google.frameworks.client.data.android.auth.AuthUtil;
import com.google.frameworks.client.data.android.auth.AutoValue_TokenData;
import com.google.frameworks.client.data.android.auth.TokenData;

import java.io.IOException;

/**
 * {@link AuthUtil} on Play services' GoogleAuthUtil: its refusals become {@link AuthException};
 * IOException passes through.
 */
public final class GoogleGmsCoreTokenProviderImpl implements AuthUtil {
  private final Context context;

  public GoogleGmsCoreTokenProviderImpl(Context context) {
    this.context = context;
  }

  @Override
  public final TokenData getTokenWithDetails(Account account, String scope, Bundle extras)
      throws IOException, AuthException {
    try {
      // Only the context and the account are passed to the token call, and the second TokenData
      // value is always null here.
      return new AutoValue_TokenData(GoogleAuthUtilLight.getToken$ar$ds(context, account), null);
    } catch (GoogleAuthException e) {
      // The GoogleAuthException stays reachable as the cause.
      throw new AuthException(e);
    }
  }

  @Override
  public final void clearToken(String token) throws IOException, AuthException {
    try {
      // Clearing needs only the token string, not an account.
      GoogleAuthUtilLight.clearToken(context, token);
    } catch (GoogleAuthException e) {
      throw new AuthException(e);
    }
  }
}
