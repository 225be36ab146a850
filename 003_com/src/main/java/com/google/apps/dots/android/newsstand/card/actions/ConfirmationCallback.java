/*
 * Undoes a denylist action from its confirmation snackbar: clicking the snackbar's operation runs
 * a RemoveRunnable for that action right away, on the clicking thread.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.accounts.Account;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;

/** The undo operation of a DenylistItemAction's confirmation snackbar. */
final class ConfirmationCallback extends SnackbarOperation {
  private final DenylistItemAction action;

  ConfirmationCallback(DenylistItemAction action, NSActivity activity, Account account, String operationLabel) {
    super(activity, account, operationLabel);
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    // Runs the runnable directly rather than posting it, so the item comes off the denylist at
    // once, along with the local entry when the action dismissed its card.
    new RemoveRunnable(action, account).run();
  }
}
