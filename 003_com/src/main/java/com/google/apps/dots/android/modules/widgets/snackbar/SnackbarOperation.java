package com.google.apps.dots.android.modules.widgets.snackbar;

import android.accounts.Account;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;

/**
 * The action of a snackbar (undo, settings, read now...): its label, and what a click on it does in
 * the activity for the account it was made for.
 */
public abstract class SnackbarOperation implements View.OnClickListener {
  public final NSActivity activity;
  public final Account account;
  public final String operationLabel;

  public SnackbarOperation(NSActivity activity, Account account, String operationLabel) {
    this.activity = activity;
    this.account = account;
    this.operationLabel = operationLabel;
  }

  /** The icon shown for the action beside its label; 0: none, the label alone. */
  public int getActionIconResourceId() {
    return 0;
  }
}
