package com.google.apps.dots.android.newsstand.navigation;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/** Builds the system account picker's intent for Google accounts (the auth flow's switch-account step). */
public final class PickGoogleAccountIntentBuilder extends AbstractNavigationIntentBuilder {
  /** The account type of Google accounts. */
  private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

  public PickGoogleAccountIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    return AccountManager.newChooseAccountIntent(
        null, null, new String[] {GOOGLE_ACCOUNT_TYPE}, null, null, null, null);
  }
}
