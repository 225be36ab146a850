/*
 * Passes drag offsets of the overlay's video to its VideoOverlayView: each call repositions the
 * shadow, then shows it only at offset exactly 0.
 */
package com.google.apps.dots.android.modules.video.common;

final class DragListener {
  final VideoOverlayView videoOverlayView;

  public DragListener(VideoOverlayView videoOverlayView) {
    this.videoOverlayView = videoOverlayView;
  }

  public final void onDragged(float offsetTopPx) {
    videoOverlayView.updateShadowPosition();

    final boolean visible;
    if (offsetTopPx == 0) {
      visible = true;
    } else {
      visible = false;
    }
    videoOverlayView.setShadowVisible(visible);
  }
}
