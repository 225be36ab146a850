/*
 * Follows a source list item's edition when it is clicked. It fetches the injected FollowingUtil
 * and fills a FollowingOptions builder with the current write account, the edition summary and the
 * library snapshot. It asks for a snackbar that carries a Read Now button, then hands the built
 * options and the activity to follow.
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
 * Follows the edition, showing a snackbar with a Read Now button.
 */
public final class CardSourceListItemFollowListener implements SafeOnClickListener$OnClickSafelyListener {
  private final EditionSummary summary;
  private final LibrarySnapshot snapshot;

  public CardSourceListItemFollowListener(EditionSummary summary, LibrarySnapshot snapshot) {
    this.summary = summary;
    this.snapshot = snapshot;
  }

  @Override
  public final void onClickSafely(View v, Activity activity) {
    FollowingUtil followingUtil = NSInject.get(FollowingUtil.class);
    FollowingOptions$Builder builder = FollowingOptions.builder();
    // The account is read from the user write token on every click, not at construction, so it
    // reflects whichever account is current when the user taps.
    builder.setAccount$ar$ds$d4f51d7c_0(NSAsyncScope.userWriteToken().account);
    ((AutoValue_FollowingOptions$Builder) builder).editionSummary = summary;
    builder.setShowFollowingSnackbar$ar$ds(true);
    builder.setAddReadNowButtonOnSnackbar$ar$ds(true);
    builder.setLibrarySnapshot$ar$ds(snapshot);
    // The activity is cast to NSActivity, so this listener must be attached inside an NSActivity
    // or this line throws ClassCastException.
    followingUtil.follow(builder.build(), (NSActivity) activity);
  }
}
