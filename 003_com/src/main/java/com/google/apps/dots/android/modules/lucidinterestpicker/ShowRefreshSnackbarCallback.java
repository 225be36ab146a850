/*
 * Ends a data list refresh. It shows the given snackbar text in the activity and, if asked,
 * records for the stored account that the picker was dismissed with its completion card hidden.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.accounts.Account;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$InterestPickerState;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.common.base.Platform;

final class ShowRefreshSnackbarCallback extends NullingCallback<Void> {
  private final NSActivity activity;
  private final String snackbarText;
  private final boolean hideCompletionCard;
  private final Account account;

  public ShowRefreshSnackbarCallback(NSActivity activity, String snackbarText, boolean hideCompletionCard, Account account) {
    this.activity = activity;
    this.snackbarText = snackbarText;
    this.hideCompletionCard = hideCompletionCard;
    this.account = account;
  }

  @Override
  public final void onSuccess(Void unused) {
    NSActivity nSActivity = activity;
    // A null activity, or null or empty text, skips only the snackbar; the preference update below
    // still runs.
    if (nSActivity != null) {
      String string = snackbarText;
      boolean bl = Platform.stringIsNullOrEmpty(string);
      if (!bl) {
        SnackbarUtil snackbarUtil = NSInject.get(SnackbarUtil.class);
        snackbarUtil.showSnackbar(nSActivity, string, null);
      }
    }
    if (hideCompletionCard) {
      // This uses the account captured when the refresh began, not the current global account, so
      // an account switch in between cannot move the state to the wrong account.
      NSInject.get(Preferences.class).forAccount(account)
          .setInterestPickerState(Preferences$InterestPickerState.DISMISSED_HIDE_COMPLETION_CARD);
    }
  }
}
