/*
 * Snackbar action that reverses an unfollow. It rebuilds FollowingOptions from the stored account
 * and edition summary and re-follows through the injected FollowingUtil. When the summary has an
 * app family, it then asks FollowingUtil to reorder that follow relative to the pivot id captured
 * when the operation was created.
 */
package com.google.apps.dots.android.modules.following;

import android.accounts.Account;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

public final class UndoUnfollowOperation extends SnackbarOperation {

  private final EditionSummary editionSummary;

  /**
   * Pivot app family id passed to reorderFollow when the unfollow is undone.
   */
  private final String undoAppFamilyPivotId;

  public UndoUnfollowOperation(NSActivity activity, Account account,
      EditionSummary editionSummary, String undoAppFamilyPivotId) {
    super(activity, account, activity.getResources().getString(R.string.undo));
    this.editionSummary = editionSummary;
    this.undoAppFamilyPivotId = undoAppFamilyPivotId;
  }

  @Override
  public final void onClick(View undoView) {
    FollowingUtil util = NSInject.get(FollowingUtil.class);
    FollowingOptions$Builder builder = FollowingOptions.builder();
    builder.setAccount$ar$ds$d4f51d7c_0(account);
    ((AutoValue_FollowingOptions$Builder) builder).editionSummary = editionSummary;
    builder.setShowFollowingSnackbar$ar$ds(true);
    builder.setAddReadNowButtonOnSnackbar$ar$ds(false);
    builder.setLibrarySnapshot$ar$ds(util.getLibrarySnapshot());
    // The follow is requested before the reorder, and the snackbar shown for it has no "read now"
    // button.
    util.follow(builder.build(), activity);
    // With no app family summary there is no app family id to pass, so the reorder step is skipped
    // and only the follow happens.
    DotsShared$AppFamilySummary appFamilySummary = editionSummary.appFamilySummary;
    if (appFamilySummary != null) {
      util.reorderFollow(account, appFamilySummary.appFamilyId_, undoAppFamilyPivotId);
    }
  }
}
