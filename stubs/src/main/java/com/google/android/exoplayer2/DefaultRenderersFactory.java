// Stand-in for ExoPlayer 2's DefaultRenderersFactory: the platform's decoders as renderers.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
  public final Context context;

  public DefaultRenderersFactory(Context context) {
    this.context = context;
  }
}
