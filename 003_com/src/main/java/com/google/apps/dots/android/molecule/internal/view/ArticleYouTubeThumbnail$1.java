package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.video.YouTubeUtil;
import com.google.apps.dots.android.modules.video.common.VideoOverlayView;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener;

/**
 * The click listener of a YouTube thumbnail in an article body (BodyContentCreator binds it): with
 * a suitable YouTube app on the device the video plays in the article's video overlay, reporting
 * to the article's YouTube analytics listener (null without one); otherwise the article's
 * navigation callbacks open the video by its id.
 */
public final class ArticleYouTubeThumbnail$1 implements View.OnClickListener {
  private final YouTubeEmbedVideoSource source;
  private final NavigationCallbacks navigationCallbacks;
  private final Context appContext;
  private final String youtubeId;
  private final VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener listener;

  public ArticleYouTubeThumbnail$1(YouTubeEmbedVideoSource source,
      NavigationCallbacks navigationCallbacks, Context appContext, String youtubeId,
      VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener listener) {
    this.source = source;
    this.navigationCallbacks = navigationCallbacks;
    this.appContext = appContext;
    this.youtubeId = youtubeId;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    // Without a client config the built-in minimum YouTube app version applies.
    if (YouTubeUtil.isYouTubeApiServiceAvailable(appContext, null)) {
      VideoOverlayView.play(source, view, null, listener, 0);
    } else if (navigationCallbacks != null) {
      navigationCallbacks.onNavigateToVideo$ar$ds(youtubeId);
    }
  }
}
