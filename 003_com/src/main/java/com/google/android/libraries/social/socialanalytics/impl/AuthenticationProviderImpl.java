package com.google.android.libraries.social.socialanalytics.impl;

import android.content.Context;
import com.google.android.libraries.social.analytics.AuthenticationProvider;

/** Events that name no account are logged under none (the program signs events with their own account). */
final class AuthenticationProviderImpl implements AuthenticationProvider {
  @Override
  public String getAccountName(Context context) {
    return null;
  }
}
