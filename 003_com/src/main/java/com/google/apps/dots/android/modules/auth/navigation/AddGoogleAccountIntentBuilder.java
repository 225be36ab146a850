package com.google.apps.dots.android.modules.auth.navigation;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

/**
 * Opens the system screen that adds a Google account. Its result (request 709) makes the auth
 * flow start or resume.
 */
public final class AddGoogleAccountIntentBuilder extends AbstractNavigationIntentBuilder {
  /** The account type of Google accounts. */
  private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

  /** A sign-in button's listener: adds an account from the activity the view is shown in. */
  public static final SafeOnClickListener ADD_ACCOUNT_CLICK_LISTENER =
      SafeOnClickListener.from((view, activity) -> {
        AddGoogleAccountIntentBuilder builder = new AddGoogleAccountIntentBuilder(activity);
        builder.activity = activity;
        builder.startForResult(709);
      });

  public AddGoogleAccountIntentBuilder(Context context) {
    super(context);
  }

  @Override
  public final Intent build() {
    Intent intent = new Intent(Settings.ACTION_ADD_ACCOUNT);
    intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {GOOGLE_ACCOUNT_TYPE});
    return intent;
  }
}
