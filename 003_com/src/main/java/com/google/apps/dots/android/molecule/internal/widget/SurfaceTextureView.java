/*
 * Wraps the TextureView's SurfaceTexture in a Surface once the texture becomes available and
 * passes it to subclasses through onSurfaceReady. When the texture is destroyed, it clears the
 * field, calls onSurfaceReleased and then releases that Surface. Size changes and frame updates
 * are ignored, so subclasses only implement the two abstract callbacks.
 */
package com.google.apps.dots.android.molecule.internal.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * A simpler interface around {@code TextureView} for setting a {@code Surface} and receiving
 * callbacks when it is ready or being removed.
 */
public abstract class SurfaceTextureView extends TextureView {

  /**
   * Null before the first availability callback and after destruction; otherwise it wraps the
   * current SurfaceTexture.
   */
  private Surface surface;

  public SurfaceTextureView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    setSurfaceTextureListener(new SurfaceTextureListener() {
      @Override
      public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        onSurfaceReady(surface);
      }

      @Override
      public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
      }

      @Override
      public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The field is cleared and the subclass notified before release, so onSurfaceReleased runs
        // while the old Surface has not yet been released.
        Surface oldSurface = surface;
        surface = null;
        onSurfaceReleased();
        if (oldSurface != null) {
          oldSurface.release();
        }
        // Returning true tells TextureView to release the SurfaceTexture itself once this callback
        // returns.
        return true;
      }

      @Override
      public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
      }
    });
  }

  protected abstract void onSurfaceReady(Surface surface);

  protected abstract void onSurfaceReleased();
}
