/*
 * Reacts to the result of the header canvas load. On success it refreshes whether the header
 * should run. On failure it logs a warning with the header key and error message, then removes the
 * header from the layout so reading continues without it.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

import com.google.apps.dots.proto.DotsPostRendering$ImmersiveCanvas;
import com.google.common.util.concurrent.FutureCallback;

public final class HeaderLoadCallback implements FutureCallback<DotsPostRendering$ImmersiveCanvas> {
  private final ImmersiveReadingLayout layout;
  private final String key;

  public HeaderLoadCallback(ImmersiveReadingLayout layout, String key) {
    this.layout = layout;
    this.key = key;
  }

  @Override
  public final void onSuccess(DotsPostRendering$ImmersiveCanvas result) {
    layout.updateHeaderUserVisible();
  }

  @Override
  public final void onFailure(Throwable t) {
    ImmersiveReadingLayout.LOGD.w("Failed to load immersive header with id '%s'. Error: %s", key,
        t.getMessage());
    layout.removeHeader();
  }
}
