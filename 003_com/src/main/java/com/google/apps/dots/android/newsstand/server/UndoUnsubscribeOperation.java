/*
 * Offers a snackbar Undo action that restores a subscription. A click adds the stored edition back
 * for the account, then, if the edition carries an app family summary, reorders that family using
 * the stored pivot id.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

/** A {@link SnackbarOperation} that undoes an unsubscription by adding the subscription back and
  then reordering it next to the pivot app family. */
public final class UndoUnsubscribeOperation extends SnackbarOperation {

  private final EditionSummary editionSummary;
  /**
   * This value is passed unchanged to reorderSubscription, and this class never checks it.
   */
  private final String undoAppFamilyPivotId;

  public UndoUnsubscribeOperation(NSActivity activity, Account account,
      EditionSummary editionSummary, String undoAppFamilyPivotId) {
    super(activity, account, activity.getResources().getString(R.string.undo));
    this.editionSummary = editionSummary;
    this.undoAppFamilyPivotId = undoAppFamilyPivotId;
  }

  @Override
  public final void onClick(View view) {
    // The utility is fetched from NSDepend on each click; the cast throws ClassCastException if it
    // is not a SubscriptionUtilImpl.
    SubscriptionUtilImpl subscriptionUtil = (SubscriptionUtilImpl) NSDepend.subscriptionUtil();
    // Adding runs first, so the reorder call below refers to the family that was just re-added.
    subscriptionUtil.addSubscription(activity, account, editionSummary, false, false, null, null);
    DotsShared$AppFamilySummary appFamilySummary = editionSummary.appFamilySummary;
    // An edition without an app family summary is only re-added, and the reorder is skipped.
    if (appFamilySummary != null) {
      subscriptionUtil.reorderSubscription(account, appFamilySummary.appFamilyId_,
          undoAppFamilyPivotId);
    }
  }
}
