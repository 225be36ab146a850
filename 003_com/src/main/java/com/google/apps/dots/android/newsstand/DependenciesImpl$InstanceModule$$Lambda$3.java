/*
 * Adapts the modules' video helper bridge to CardArticleItemVideoHelper's static addAllVideoData,
 * passing every argument through unchanged and returning its int.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.video.common.CardArticleItemVideoHelperBridge;
import com.google.apps.dots.android.newsstand.card.CardArticleItemVideoHelper;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

/** The video helper bridge of the application's module: the card video helper's own filling. */
final class DependenciesImpl$InstanceModule$$Lambda$3 implements CardArticleItemVideoHelperBridge {
  /**
   * The one shared instance; the private constructor below keeps other classes from making more.
   */
  static final DependenciesImpl$InstanceModule$$Lambda$3 $instance =
      new DependenciesImpl$InstanceModule$$Lambda$3();

  private DependenciesImpl$InstanceModule$$Lambda$3() {}

  @Override
  public final int addAllVideoData(Context appContext, Data data,
      DotsShared$VideoSummary videoSummary, int colorPrimary, Edition edition,
      PlayNewsstand$SourceAnalytics sourceAnalytics, boolean autoplay) {
    // No work of its own: the seven arguments go in the same order to the static method, and its
    // result is returned as is.
    return CardArticleItemVideoHelper.addAllVideoData(appContext, data, videoSummary, colorPrimary,
        edition, sourceAnalytics, autoplay);
  }
}
