/*
 * Fixes the action icon of a SnackbarOperation to the undo drawable, leaving handling of activity,
 * account and message text to the parent. Being abstract, it is only used through subclasses.
 */
package com.google.apps.dots.android.newsstand.toast;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;

/**
 * A {@link SnackbarOperation} with an "Undo" action icon.
 */
public abstract class UndoToastBarOperation extends SnackbarOperation {
  private static final int UNDO_ACTION_RESOURCE_ID = R.drawable.ic_toast_undo;

  public UndoToastBarOperation(NSActivity activity, Account account,
      String text) {
    super(activity, account, text);
  }

  @Override
  public int getActionIconResourceId() {
    return UNDO_ACTION_RESOURCE_ID;
  }
}
