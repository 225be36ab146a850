/*
 * Adds a snackbar action labelled with the settings string and tied to the current preferences
 * account. Clicking it asks the settings intent builder factory for a builder for the host
 * activity and starts the resulting intent.
 */
package com.google.apps.dots.android.newsstand.toast;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * A {@link SnackbarOperation} that opens the settings screen.
 */
public final class SettingsOperation extends SnackbarOperation {

  public SettingsOperation(NSActivity activity) {
    super(activity, NSDepend.prefs().getAccount(), activity.getResources().getString(R.string.settings));
  }

  @Override
  public final void onClick(View v) {
    NSDepend.settingsIntentBuilderFactory().newInstance$ar$class_merging$b3bfbd9a_0(activity).start();
  }
}
