/*
 * Abstract value type for follow and unfollow requests. The static builder() returns the concrete
 * AutoValue builder with all three snackbar flags preset to false. Because of those presets,
 * callers only have to supply the edition (or a summary), the library snapshot and the account
 * before calling build().
 */
package com.google.apps.dots.android.modules.following;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public abstract class FollowingOptions {

  public abstract Edition edition();
  public abstract EditionSummary editionSummary();
  public final boolean hasEditionSummary() {
    return editionSummary() != null;
  }
  public abstract LibrarySnapshot librarySnapshot();
  public abstract Account account();
  public abstract boolean showFollowingSnackbar();
  public abstract boolean addReadNowButtonOnSnackbar();
  public abstract boolean addUndoButtonOnSnackbar();

  /**
   * Delegates to the snapshot held in these options, so the result reflects that snapshot, not any
   * later library state.
   */
  public final boolean isFollowing() {
    return librarySnapshot().isFollowing(edition());
  }

  public abstract FollowingOptions$Builder toBuilder();

  /**
   * Presetting the three booleans sets every bit of the builder's mask, so autoBuild never reports
   * them as missing.
   */
  public static FollowingOptions$Builder builder() {
    AutoValue_FollowingOptions$Builder builder = new AutoValue_FollowingOptions$Builder();
    builder.setShowFollowingSnackbar$ar$ds(false);
    builder.setAddReadNowButtonOnSnackbar$ar$ds(false);
    builder.setAddUndoButtonOnSnackbar$ar$ds(false);
    return builder;
  }
}
