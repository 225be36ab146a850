package com.google.apps.dots.android.modules.video.common;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

/** Adds the video data of a card article item to its {@link Data}. */
public interface CardArticleItemVideoHelperBridge {
  /**
   * Writes the video fields from videoSummary into data in place; autoplay and colorPrimary are
   * passed through to the implementation.
   */
  int addAllVideoData(Context appContext, Data data, DotsShared$VideoSummary videoSummary,
      int colorPrimary, Edition edition, PlayNewsstand$SourceAnalytics sourceAnalytics,
      boolean autoplay);
}
