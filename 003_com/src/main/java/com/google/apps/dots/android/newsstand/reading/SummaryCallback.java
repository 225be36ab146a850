/*
 * Receives the post summary requested in init and decides the article's supported orientations
 * from it. When the summary's native body summary bit is set, both orientation flags are copied
 * from the native body summary, using the default instance if that field is null, and the fragment
 * may then apply them. A null summary falls back to loading the full post, which PostCallback
 * handles on the current render source's token. A non-null summary without that bit leaves the
 * orientations unknown.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary$NativeBodySummary;
import com.google.common.util.concurrent.Futures;

final class SummaryCallback extends UncheckedCallback {
  /**
   * The {@link ArticleFragment} that instantiated the SummaryCallback.
   */
  final ArticleFragment articleFragment;

  public SummaryCallback(ArticleFragment articleFragment) {
    this.articleFragment = articleFragment;
  }

  @Override
  public void onSuccess(Object p) {
    DotsShared$PostSummary summary = (DotsShared$PostSummary) p;
    // The summary carries a native body summary.
    if (summary != null && (summary.bitField1_ & 0x400) != 0) {
      DotsShared$PostSummary$NativeBodySummary nativeBodySummary =
          summary.nativeBodySummary_ == null
              ? DotsShared$PostSummary$NativeBodySummary.DEFAULT_INSTANCE
              : summary.nativeBodySummary_;
      articleFragment.supportsLandscape = nativeBodySummary.hasLandscapeNativeBody_;
      articleFragment.supportsPortrait = nativeBodySummary.hasPortraitNativeBody_;
      ArticleFragment.markSupportedOrientationsKnown(articleFragment);
      articleFragment.maybeConfigureOrientationPreference();
    } else if (summary == null) {
      // Fall back to the full post to find the supported orientations.
      AsyncToken token = articleFragment.renderSourceScope.token();
      Futures.addCallback(articleFragment.renderSource.loadPost(), new PostCallback(this), token);
    }
  }
}
