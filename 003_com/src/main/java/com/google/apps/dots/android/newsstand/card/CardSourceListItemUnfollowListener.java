/*
 * Unfollows a source list item's edition when it is clicked. It builds FollowingOptions with the
 * current write account, the edition summary and the library snapshot, and requests a snackbar
 * with an undo button. It then passes the options and activity to FollowingUtil.unfollow. It
 * matches the follow listener except for the undo button and the unfollow call.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/**
 * Unfollows the edition, showing a snackbar with an undo button.
 */
public final class CardSourceListItemUnfollowListener implements SafeOnClickListener$OnClickSafelyListener {
  private final EditionSummary summary;
  private final LibrarySnapshot snapshot;

  public CardSourceListItemUnfollowListener(EditionSummary summary, LibrarySnapshot snapshot) {
    this.summary = summary;
    this.snapshot = snapshot;
  }

  @Override
  public final void onClickSafely(View v, Activity activity) {
    FollowingUtil followingUtil = NSInject.get(FollowingUtil.class);
    FollowingOptions$Builder builder = FollowingOptions.builder();
    // The account comes from the write token at click time, so a change of signed-in account after
    // construction is still respected.
    builder.setAccount$ar$ds$d4f51d7c_0(NSAsyncScope.userWriteToken().account);
    ((AutoValue_FollowingOptions$Builder) builder).editionSummary = summary;
    builder.setLibrarySnapshot$ar$ds(snapshot);
    builder.setShowFollowingSnackbar$ar$ds(true);
    builder.setAddUndoButtonOnSnackbar$ar$ds(true);
    // The activity is cast to NSActivity, so this listener must be attached inside an NSActivity
    // or this line throws ClassCastException.
    followingUtil.unfollow(builder.build(), (NSActivity) activity);
  }
}
