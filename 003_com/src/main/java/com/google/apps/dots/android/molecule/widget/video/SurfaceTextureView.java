package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * View that can be used as a render target for video. Automatically handles the
 * taking care of waiting for the surface to be created after it has been attached to the window.
 */
public abstract class SurfaceTextureView extends TextureView {

    private Surface surface;

    public SurfaceTextureView(Context context) {
        this(context, null, 0);
    }

    public SurfaceTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SurfaceTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers run after super(), so the default listener is already non-null here.
        setSurfaceTextureListener(defaultSurfaceTextureListener);
    }

    @Override
    public void setSurfaceTextureListener(SurfaceTextureListener listener) {
        // Passing null restores the default listener. Any other listener replaces it, and then the
        // surface is no longer created or released by this class.
        super.setSurfaceTextureListener(listener != null ? listener : defaultSurfaceTextureListener);
    }

    /**
     * Get the surface that should be set as part of the output for a video player.
     *
     * @return {@link Surface}, or null if no surface has been created.
     */
    protected Surface getSurface() {
        return surface;
    }

    /** Returns if the surface has been created successfully. */
    protected final boolean isSurfaceReady() {
        // A non-null surface can still be invalid, so both checks are needed.
        return surface != null && surface.isValid();
    }

    private void releaseSurface() {
        if (surface != null) {
            if (surface.isValid()) {
                surface.release();
            }
            // The field is cleared before the callback, so isSurfaceReady() is false inside
            // onSurfaceReleased.
            surface = null;
            onSurfaceReleased();
        }
    }

    // Overridables.

    /**
     * Called after the surface has been created.
     */
    protected void onSurfaceReady(Surface surface) {
    }

    /**
     * Called after the surface has been released.
     */
    protected void onSurfaceReleased() {
    }

    // Private.

    private final SurfaceTextureListener defaultSurfaceTextureListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // Any earlier surface is released first, so onSurfaceReleased runs before
            // onSurfaceReady for the new one.
            releaseSurface();
            surface = new Surface(surfaceTexture);
            onSurfaceReady(surface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            releaseSurface();
            // Returning true lets TextureView release the SurfaceTexture itself after this call.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };
}
