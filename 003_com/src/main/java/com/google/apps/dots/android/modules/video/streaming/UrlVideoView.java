/*
 * FrameLayout that inflates embed_video_view as its content and exposes that EmbedVideoView
 * together with the streaming view inside it. Touch events go straight to the embedded view.
 * getOverlayView defers to the inner streaming view, so the overlay is whatever that view holds.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.video.common.PlaybackListener;
import com.google.apps.dots.android.modules.video.common.VideoSource;

public final class UrlVideoView extends FrameLayout implements StreamingVideoView {
    /**
     * The first child after inflation; the constructor casts it, so the layout's root must be an
     * EmbedVideoView.
     */
    public final EmbedVideoView embedVideoView;
    /**
     * The streaming view held by the embedded view, shared with it rather than created here.
     */
    public final StreamingVideoView videoView;
    /** The listener the video overlay sets before it plays this view. */
    public PlaybackListener playbackListener;

    public UrlVideoView(Context context) {
        super(context, null, 0);
        setId(R.id.molecule__url_video_view);
        // Opaque black, shown behind the video.
        setBackgroundColor(Color.BLACK);
        // attachToRoot is true, so the inflated layout becomes a child of this frame, which is why
        // getChildAt(0) below finds it.
        LayoutInflater.from(getContext()).inflate(R.layout.embed_video_view, this, true);
        View childAt = getChildAt(0);
        EmbedVideoView embedVideoView = (EmbedVideoView) childAt;
        this.embedVideoView = embedVideoView;
        this.videoView = embedVideoView.videoView;
        ((View) this.videoView).setVisibility(View.VISIBLE);
    }

    @Override
    public final void addPlaybackListener(PlaybackListener playbackListener) {
        throw null;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch goes to the embedded view instead of this frame's own dispatch, so this
        // frame never intercepts. The null check covers calls made before the field is assigned,
        // such as during the superclass constructor.
        EmbedVideoView embedVideoView = this.embedVideoView;
        return embedVideoView != null ? embedVideoView.dispatchTouchEvent(motionEvent) : super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final ExoPlayer exoPlayer() {
        throw null;
    }

    @Override
    public final long getCurrentPosition() {
        throw null;
    }

    @Override
    public final long getDuration() {
        throw null;
    }

    @Override
    public final ViewGroup getOverlayView() {
        // The overlay belongs to the wrapped streaming view.
        return videoView.getOverlayView();
    }

    @Override
    public final int getPlaybackState() {
        throw null;
    }

    @Override
    public final void getTextureView$ar$ds() {
        throw null;
    }

    @Override
    public final float getVolumePct() {
        throw null;
    }

    @Override
    public final boolean isBound() {
        throw null;
    }

    @Override
    public final boolean isPlaying() {
        throw null;
    }

    @Override
    public final void maybeStartProgressUpdates() {
        throw null;
    }

    @Override
    public final void pause(int i) {
        throw null;
    }

    public final void play$ar$ds$b30ceaaf_0(VideoPlayer videoPlayer, VideoSource videoSource) {
        throw null;
    }

    @Override
    public final void removePlaybackListener(PlaybackListener playbackListener) {
        throw null;
    }

    @Override
    public final void resume$ar$ds() {
        throw null;
    }

    @Override
    public final void setOverlayView(ViewGroup viewGroup) {
        throw null;
    }

    @Override
    public final void setVolumePct(float f) {
        throw null;
    }

    @Override
    public final void stop(int i) {
        throw null;
    }

    public final void stop(VideoPlayer videoPlayer, int i) {
        throw null;
    }
}
