/*
 * Works out which orientations an article supports from its full post; SummaryCallback uses it
 * when no summary is returned. A post with a "body" item supports both orientations; otherwise
 * each orientation needs its own "landscapeBody" or "portraitBody" item. For example, a post with
 * only "portraitBody" supports portrait alone. The callback then marks the orientations known and
 * lets the fragment apply them if it is visible.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.PostUtil;
import com.google.apps.dots.proto.DotsShared$Post;

final class PostCallback extends UncheckedCallback {
  /**
   * The {@link SummaryCallback} that instantiated the PostCallback.
   */
  final SummaryCallback summaryCallback;

  public PostCallback(SummaryCallback summaryCallback) {
    this.summaryCallback = summaryCallback;
  }

  @Override
  public void onSuccess(Object p) {
    DotsShared$Post post = (DotsShared$Post) p;
    boolean hasBody = PostUtil.findItemFromFieldId(post, "body") != null;
    if (hasBody) {
      summaryCallback.articleFragment.supportsLandscape = true;
      summaryCallback.articleFragment.supportsPortrait = true;
    } else {
      summaryCallback.articleFragment.supportsLandscape =
          PostUtil.findItemFromFieldId(post, "landscapeBody") != null;
      summaryCallback.articleFragment.supportsPortrait =
          PostUtil.findItemFromFieldId(post, "portraitBody") != null;
    }
    ArticleFragment.markSupportedOrientationsKnown(summaryCallback.articleFragment);
    summaryCallback.articleFragment.maybeConfigureOrientationPreference();
  }
}
