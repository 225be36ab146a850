package com.google.android.libraries.mediaframework.exoplayerextensions;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer.extractor.webm.WebmExtractor;
import com.google.android.exoplayer.util.Util;

/**
 * Renderer builder factory
 */
public final class RendererBuilderFactory {

  /**
   * Factory method to create renderer builders
   *
   * @param context context of the Application
   * @param video the video object to play
   * @return renderer builder, or null for an unknown video type
   */
  public static ExoplayerWrapper.RendererBuilder createRendererBuilder(Context context, Video video) {
    ExoplayerWrapper.RendererBuilder rendererBuilder = null;
    String userAgent = Util.getUserAgent(context, "GoogleMediaFramework");

    // Any video type without a case here falls to default and returns null, so callers must check
    // the result before using it.
    switch (video.getVideoType()) {
      case HLS:
        rendererBuilder = new HlsRendererBuilder(context, userAgent, video.getUrl());
        break;
      case MP4:
        // MP4 and WebM share the same extractor-based builder and differ only in the container
        // extractor passed in.
        rendererBuilder = new ExtractorRendererBuilder(context, userAgent, Uri.parse(video.getUrl()),
            new Mp4Extractor());
        break;
      case WEBM:
        rendererBuilder = new ExtractorRendererBuilder(context, userAgent, Uri.parse(video.getUrl()),
            new WebmExtractor());
        break;
      case DASH:
        // HLS and DASH builders take the URL string as is, while the extractor builders get it
        // parsed into a Uri.
        rendererBuilder = new DashRendererBuilder(context, userAgent, video.getUrl());
        break;
      default:
        break;
    }

    return rendererBuilder;
  }
}
