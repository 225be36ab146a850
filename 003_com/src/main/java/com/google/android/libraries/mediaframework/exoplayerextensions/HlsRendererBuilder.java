package com.google.android.libraries.mediaframework.exoplayerextensions;

import android.content.Context;

/** The renderers of a Hls stream at a URL, fetched with the given user agent. */
public final class HlsRendererBuilder implements ExoplayerWrapper.RendererBuilder {
  public final Context context;
  public final String userAgent;
  public final String url;

  public HlsRendererBuilder(Context context, String userAgent, String url) {
    this.context = context;
    this.userAgent = userAgent;
    this.url = url;
  }
}
