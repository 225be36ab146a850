/*
 * Builds a renderer builder that reads an MP4 stream from the given URL and tags its requests with
 * a user agent derived from the context.
 */
package com.google.apps.dots.android.molecule.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer.extractor.Extractor;
import com.google.android.exoplayer.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer.util.Util;

/** Helper class that creates an {@link ExoplayerWrapper.RendererBuilder}. */
public final class RendererBuilderFactory {

  public static ExoplayerWrapper.RendererBuilder createRendererBuilder(
      Context context, String videoUrl) {
    String userAgent = Util.getUserAgent(context, "Newsstand");
    // A new Mp4Extractor is made on each call, so builders never share an extractor instance.
    Extractor extractor = new Mp4Extractor();
    return new ExtractorRendererBuilder(
        context, userAgent, Uri.parse(videoUrl), extractor);
  }

}
