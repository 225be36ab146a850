/*
 * Offers a snackbar Undo action. A click removes the subscription to the stored edition for the
 * stored account.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.newsstand.NSDepend;

/** A {@link SnackbarOperation} that undoes a subscription. */
public final class UndoSubscribeOperation extends SnackbarOperation {

  private final EditionSummary editionSummary;

  public UndoSubscribeOperation(NSActivity activity, Account account, EditionSummary editionSummary) {
    // The button label comes from the undo string resource of the given activity and is resolved
    // once, at construction.
    super(activity, account, activity.getResources().getString(R.string.undo));
    this.editionSummary = editionSummary;
  }

  /**
   * Each click fetches the subscription utility from NSDepend again and casts it to
   * SubscriptionUtilImpl. A different implementation would throw ClassCastException here, and the
   * boolean and null arguments are always the same fixed values.
   */
  @Override
  public final void onClick(View view) {
    ((SubscriptionUtilImpl) NSDepend.subscriptionUtil()).removeSubscription$ar$ds(
        activity, account, editionSummary, true, false, null, null);
  }
}
