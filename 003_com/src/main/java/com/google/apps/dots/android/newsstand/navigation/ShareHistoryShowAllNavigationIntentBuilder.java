/*
 * Builds the Intent that opens ShareHistoryShowAllActivity, carrying the share entries and their
 * content type in a ShareHistoryShowAllParams extra. Unlike the other builders here, it sets no
 * transition and adds no back-stack extra.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.activity.ShareHistoryShowAllActivity;
import com.google.apps.dots.android.newsstand.social.ShareHistoryShowAllParams;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share;

/**
 * Launches the ShareHistoryShowAllActivity.
 */
public final class ShareHistoryShowAllNavigationIntentBuilder extends AbstractNavigationIntentBuilder {
  /**
   * The array exactly as the caller passed it, stored here and handed on when build runs.
   */
  private final DotsShared$SourceInfo$Share[] shares;
  /**
   * Passed through unchanged alongside the shares.
   */
  private final int shareContentType;

  public ShareHistoryShowAllNavigationIntentBuilder(
      Activity callerActivity, DotsShared$SourceInfo$Share[] shares, int shareContentType) {
    super(callerActivity);
    Preconditions.checkState(true, true);
    this.shares = shares;
    this.shareContentType = shareContentType;
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(ShareHistoryShowAllActivity.class);
    // Both fields are read only here, so each build call wraps whatever array the builder was
    // given.
    intent.putExtra("ShareHistoryShowAllFragment_ShareParams",
        new ShareHistoryShowAllParams(shares, shareContentType));
    return intent;
  }
}
