package com.google.apps.dots.android.modules.settings;

import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;

/** Settings snackbar operation that opens the settings page on its notification settings. */
public final class NotificationSettingsOperation extends SettingsOperation {
  public NotificationSettingsOperation(NSActivity activity) {
    super(activity);
  }

  @Override
  public final void onClick(View view) {
    new NotificationSettingsIntentBuilder(activity).start();
  }
}
