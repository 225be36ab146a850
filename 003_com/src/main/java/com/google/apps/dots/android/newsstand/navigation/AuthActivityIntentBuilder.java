package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.newsstand.onboard.AuthActivity;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/**
 * Intent builder for launching AuthActivity, using the intent it was launched with to populate its account name
 * override.
 */
public class AuthActivityIntentBuilder extends AbstractNavigationIntentBuilder {
  private final String accountNameOverride;

  public AuthActivityIntentBuilder(Activity activity) {
    super(activity);
    // Copied from the intent that launched this activity; it may be null and is forwarded
    // unchanged, null included.
    accountNameOverride = activity.getIntent().getStringExtra("authAccount");
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(AuthActivity.class);
    intent.putExtra("authAccount", accountNameOverride);
    return intent;
  }
}
