package com.google.android.libraries.mediaframework.exoplayerextensions;

import android.content.Context;
import android.net.Uri;
import com.google.android.exoplayer.extractor.Extractor;

/** The renderers of a single-file video (MP4, WebM) read by the given container extractor. */
public final class ExtractorRendererBuilder implements ExoplayerWrapper.RendererBuilder {
  public final Context context;
  public final String userAgent;
  public final Uri uri;
  public final Extractor extractor;

  public ExtractorRendererBuilder(Context context, String userAgent, Uri uri, Extractor extractor) {
    this.context = context;
    this.userAgent = userAgent;
    this.uri = uri;
    this.extractor = extractor;
  }
}
