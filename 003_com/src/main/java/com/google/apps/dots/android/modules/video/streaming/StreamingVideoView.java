/*
 * Extends VideoPlayerView with a contract backed by an ExoPlayer. Callers add and remove playback
 * listeners, query playback state, duration and playing status, read and set volume as a float,
 * and attach an overlay view group.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.apps.dots.android.modules.video.common.PlaybackListener;

public interface StreamingVideoView extends VideoPlayerView {
    void addPlaybackListener(PlaybackListener playbackListener);

    ExoPlayer exoPlayer();

    long getDuration();

    ViewGroup getOverlayView();

    int getPlaybackState();

    void getTextureView$ar$ds();

    float getVolumePct();

    boolean isBound();

    boolean isPlaying();

    void maybeStartProgressUpdates();

    void removePlaybackListener(PlaybackListener playbackListener);

    void setOverlayView(ViewGroup viewGroup);

    void setVolumePct(float f);

    void stop(int i);
}
