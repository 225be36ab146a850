/*
 * Snackbar action labelled with the settings string; clicking it starts the settings screen
 * through the injected SettingsIntentBuilderFactory. The account given to the superclass is the
 * current account when the operation is built.
 */
package com.google.apps.dots.android.modules.settings;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;

/** Settings snackbar operation that opens the settings page. */
public class SettingsOperation extends SnackbarOperation {
  public SettingsOperation(NSActivity activity) {
    super(activity,
        NSInject.get(Preferences.class).global().getCurrentAccount(),
        activity.getResources().getString(R.string.settings));
  }

  @Override
  public void onClick(View view) {
    NSInject.get(SettingsIntentBuilderFactory.class).newInstance$ar$class_merging$b3bfbd9a_0(activity).start();
  }
}
