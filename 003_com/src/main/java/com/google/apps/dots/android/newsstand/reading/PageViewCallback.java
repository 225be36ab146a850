/*
 * Final step of page-view tracking, run once the fragment's root view has been tagged for
 * analytics. It logs the page, adds monetization placeholders to the root view, attaches the
 * unrestricted monetization info future to the event and tracks the event from that root view. The
 * fields hold the values captured when the page changed, so a later page change does not alter an
 * event already queued.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreen;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;

final class PageViewCallback extends UncheckedCallback {
  /**
   * The adjusted page number of the article fragment.
   */
  final int adjustedPage;
  /**
   * The post id.
   */
  final String postId;
  /**
   * The Article Reading Screen analytics event.
   */
  final ArticleReadingScreen event;
  /**
   * The article fragment.
   */
  final ArticleFragment articleFragment;

  public PageViewCallback(ArticleFragment articleFragment, int adjustedPage, String postId,
      ArticleReadingScreen event) {
    this.adjustedPage = adjustedPage;
    this.postId = postId;
    this.event = event;
    this.articleFragment = articleFragment;
  }

  @Override
  public void onSuccess(Object p) {
    ArticleFragment.LOGD.d("Page view %d in %s", adjustedPage, postId);
    View rootView = ((NSFragment) articleFragment).rootView;
    MeteredUtil.addMonetizationInfoPlaceholders(rootView);
    this.event.setMonetizationInfoFuture$ar$ds(MeteredUtil.getUnrestrictedMonetizationInfoFuture());
    event.fromView(rootView).track$ar$ds$26e7d567_0(true);
  }
}
