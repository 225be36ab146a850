package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.video.common.VideoOverlayView;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener;

/**
 * The click listener of a video thumbnail in an article body (BodyContentCreator binds it): a tap
 * plays the video in the article's video overlay, over the thumbnail, reporting its playback to
 * the article's video analytics listener (null without one).
 */
public final class ArticleVideoThumbnail$$ExternalSyntheticLambda0 implements View.OnClickListener {
  public final NavigationCallbacks f$0;
  public final Context f$1;
  public final UrlVideoSource f$2;
  public final VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener f$3;

  public ArticleVideoThumbnail$$ExternalSyntheticLambda0(NavigationCallbacks navigationCallbacks,
      Context appContext, UrlVideoSource source,
      VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener listener) {
    this.f$0 = navigationCallbacks;
    this.f$1 = appContext;
    this.f$2 = source;
    this.f$3 = listener;
  }

  @Override
  public final void onClick(View view) {
    // Panel state 0: the video starts in the overlay's normal (not fullscreen) state.
    VideoOverlayView.play(f$2, view, f$3, null, 0);
  }
}
