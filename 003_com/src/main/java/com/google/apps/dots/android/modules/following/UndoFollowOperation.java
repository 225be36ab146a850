/*
 * Snackbar action that reverses a follow. On click it builds FollowingOptions for the stored
 * account and edition summary, using a fresh library snapshot, and passes them to the injected
 * FollowingUtil's unfollow.
 */
package com.google.apps.dots.android.modules.following;

import android.accounts.Account;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;

public final class UndoFollowOperation extends SnackbarOperation {
  private final EditionSummary editionSummary;

  public UndoFollowOperation(NSActivity activity, Account account, EditionSummary editionSummary) {
    // The button label is the localized undo string.
    super(activity, account, activity.getResources().getString(R.string.undo));
    this.editionSummary = editionSummary;
  }

  @Override
  public final void onClick(View view) {
    FollowingUtil util = NSInject.get(FollowingUtil.class);
    FollowingOptions$Builder builder = FollowingOptions.builder();
    builder.setAccount$ar$ds$d4f51d7c_0(account);
    ((AutoValue_FollowingOptions$Builder) builder).editionSummary = editionSummary;
    builder.setShowFollowingSnackbar$ar$ds(true);
    // The snackbar shown after the unfollow carries no undo button of its own.
    builder.setAddUndoButtonOnSnackbar$ar$ds(false);
    builder.setLibrarySnapshot$ar$ds(util.getLibrarySnapshot());
    util.unfollow(builder.build(), activity);
  }
}
