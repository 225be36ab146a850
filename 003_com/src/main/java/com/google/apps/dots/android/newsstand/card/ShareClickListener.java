/*
 * Shares a card's content on tap. If the card is shareable, share parameters come from the web
 * page summary, or else the video summary, and a share intent is started. Otherwise a
 * sharing-not-supported snackbar is shown.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class ShareClickListener implements SafeOnClickListener$OnClickSafelyListener {
  private final DotsShared$WebPageSummary webPageSummary;
  private final boolean shareable;
  private final DotsShared$VideoSummary videoSummary;

  public ShareClickListener(boolean shareable, DotsShared$WebPageSummary webPageSummary,
      DotsShared$VideoSummary videoSummary) {
    this.shareable = shareable;
    this.webPageSummary = webPageSummary;
    this.videoSummary = videoSummary;
  }

  @Override
  public void onClickSafely(View v, Activity activity) {
    // The shareable flag is checked first, so a card that cannot be shared shows the snackbar even
    // when a summary is present.
    if (shareable) {
      ShareParams shareParams;
      // The web page summary takes priority: when both summaries are non-null, the video summary
      // is ignored.
      if (webPageSummary != null) {
        shareParams = ShareUtil.getShareParamsForWebArticle(webPageSummary);
      } else if (videoSummary != null) {
        shareParams = ShareUtil.getShareParamsForVideo(videoSummary);
      } else {
        // With neither summary present, the tap only writes a debug log line and returns without
        // starting an intent.
        CardArticleItemHelper.LOGD.di("Unable to share item.");
        return;
      }
      new ShareIntentBuilder(activity, shareParams).start();
    } else {
      // The cast requires the hosting activity to be an NSActivity; any other Activity type throws
      // ClassCastException here.
      NSInject.get(SnackbarUtil.class)
          .showSnackbar((NSActivity) activity,
              NSDepend.resources().getString(R.string.sharing_not_supported), null);
    }
  }
}
