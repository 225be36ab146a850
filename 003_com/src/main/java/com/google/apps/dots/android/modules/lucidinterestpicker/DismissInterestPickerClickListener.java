/*
 * Handles a click that permanently dismisses the interest picker for the account, then shows a
 * snackbar whose text comes from the picker summary. The snackbar carries an undo action and a
 * DismissSnackbarCallback tied to the same summary. The undo action is built from the activity,
 * the current global account, the localized undo label and the account preferences. The state is
 * written before the snackbar appears, so the picker is already recorded as dismissed while undo
 * is offered.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$InterestPickerState;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;

public final class DismissInterestPickerClickListener implements View.OnClickListener {
  private final AccountPreferences accountPreferences;
  private final Preferences preferences;
  private final DotsShared$LucidInterestPickerSummary summary;
  private final Context context;

  public DismissInterestPickerClickListener(AccountPreferences accountPreferences, DotsShared$LucidInterestPickerSummary summary, Preferences preferences, Context context) {
    this.accountPreferences = accountPreferences;
    this.summary = summary;
    this.preferences = preferences;
    this.context = context;
  }

  @Override
  public final void onClick(View view) {
    // This is written first, so the dismissal stands even if the snackbar cannot be shown.
    accountPreferences.setInterestPickerState(Preferences$InterestPickerState.DISMISSED_FOREVER);
    // The activity is resolved from the clicked view because the listener only holds a plain
    // Context.
    NSActivity activity = NSActivity.getNSActivityFromView(view);
    SnackbarUtil snackbarUtil = NSInject.get(SnackbarUtil.class);
    // Offers an undo action on the snackbar that restores the picker.
    snackbarUtil.showSnackbar(activity, summary.dismissSnackbarText_, new DismissedSnackbarAction(activity, preferences.global().getCurrentAccount(), context.getString(R.string.undo), accountPreferences))
        .addCallback(new DismissSnackbarCallback(summary));
  }
}
