package com.google.android.libraries.social.peoplekit.auth;

import android.content.Context;

/**
 * Holds the context the avatar loader asks account tokens with (written from its caller, the
 * FIFE header provider, which reads only the context).
 */
public final class AuthTokenProviderImpl {
  public final Context context;

  public AuthTokenProviderImpl(Context context) {
    this.context = context;
  }
}
