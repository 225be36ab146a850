package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

/**
 * Widget to render a VideoPlayer.
 */
public class VideoView2 extends TextureView implements
    ExoPlayer.EventListener,
    SimpleExoPlayer.VideoListener,
    VideoPlayerView<UrlVideoSource> {

    private static final Logd LOGD = Logd.get(VideoView2.class);

    private VideoPlayer videoPlayer;
    private PlaybackListener playbackListener;
    private int playbackState = ExoPlayer.STATE_IDLE;
    // Width/height ratio of the video, used to crop it to the bounds of this view.
    private float videoAspectRatio;
    /**
     * -1 means no pending seek; any value >= 0 is applied on the next player state change.
     */
    private long seekToTimeOnLoad = -1;
    /** Volume that this object should use when playing videos. */
    private float volumePct = 1f;

    /**
     * A listener for listening to playback states.
     */
    public static abstract class PlaybackListener {
        /**
         * Runs when the video is loaded and ready for playback.
         */
        public void onVideoLoaded() {  }

        /**
         * Runs when the player reports that the first frame of the video has been rendered.
         */
        public void onRenderedFirstFrame() { }

        /**
         * Runs when the video is fully released and resources are cleaned up.
         */
        public void onVideoReleased() {  }

        /**
         * Runs when loading state changes.
         */
        public void onLoadingChanged(boolean isLoading) {}


        /**
         * Runs when play/stop state changes.
         */
        public void onPlaybackStateChanged(boolean playWhenReady, int playbackState) {}


        /**
         * Runs when the player encounters an exception playing back the video.
         */
        public void onError(Exception e) {}
    }

    public VideoView2(Context context) {
        super(context);
    }

    public VideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pause can be called while the video is playing or paused. Ensure this state
        // becomes paused.
        pause();
        super.onDetachedFromWindow();
    }

    @Override
    public View view() {
        return this;
    }

    @Override
    public void play(VideoPlayer videoPlayer, UrlVideoSource videoSource) {
        if (videoSource == null) {
            LOGD.e("Attempting to play null VideoSource");
            return;
        }

        // The same source on a bound player only resumes and keeps the current position; the
        // passed player is ignored.
        if (this.videoPlayer != null && videoSource.equals(this.videoPlayer.getVideo())) {
            // If we're already playing this video, resume.
            resume();
            return;
        }

        LOGD.ii("Playing video: " + videoSource.getUrl());
        this.videoPlayer = videoPlayer;
        videoPlayer.attach(this);
        videoPlayer.playAsync(videoSource);
        // The stored volume is applied to each newly started video, so setVolumePct carries over
        // between videos.
        videoPlayer.setVolume(volumePct);
        videoPlayer.addListener(this);
        videoPlayer.setVideoListener(this);
    }

    @Override
    public void stop(VideoPlayer videoPlayer) {
        if (this.videoPlayer == null) {
            LOGD.d("No video to stop.");
            return;
        }
        // Only the player this view is bound to may be stopped through it.
        if (this.videoPlayer != videoPlayer) {
            throw new IllegalStateException("Attempting to stop a video without an attached videoplayer");
        }
        LOGD.ii("Stopping video: "
                + ((videoPlayer.getVideo() != null) ? videoPlayer.getVideo().getUrl() : null));
        videoPlayer.stopAsync();
        videoPlayer.detach(this);
        // The view is released before onVideoReleased, so the listener sees isBound() as false.
        release();
        if (playbackListener != null) {
            playbackListener.onVideoReleased();
        }
    }

    /** Unlike {@link #stop(VideoPlayer)}, this is a view level release and should not trigger the
     * parent to take any action.*/
    @Override
    public void release() {
        // Only drops this view's listeners and reference. The player itself is not stopped or
        // detached.
        releaseVideoPlayer();
        playbackState = ExoPlayer.STATE_IDLE;
    }

    private void releaseVideoPlayer() {
        if (videoPlayer != null) {
            videoPlayer.removeListener(this);
            videoPlayer.setVideoListener(null);
            videoPlayer = null;
        }
    }

    public void resume() {
        // Calls on a destroyed player are skipped silently.
        if (videoPlayer != null && videoPlayer.isDestroyed() == false) {
            videoPlayer.resume();
        }
    }

    @Override
    public void pause() {
        if (videoPlayer != null && videoPlayer.isDestroyed() == false) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float ratio) {
        // The width is scaled by the pixel aspect ratio: 1920 x 1080 with ratio 1 gives 1.78. A
        // zero height falls back to 1.
        float videoWidthHeightRatio = height == 0 ? 1 : (width * ratio) / height;
        setVideoWidthHeightRatio(videoWidthHeightRatio);
    }

    private void setVideoWidthHeightRatio(float videoAspectRatio) {
        // Re-layout happens only when the ratio actually changes.
        if (this.videoAspectRatio != videoAspectRatio) {
            this.videoAspectRatio = videoAspectRatio;
            requestLayout();  // will invoke updateVideoCrop
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (playbackListener != null) {
            playbackListener.onLoadingChanged(isLoading);
        }
    }

    @Override
    public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
        // The state is applied on the UI thread. While detached there is no handler and the event
        // is dropped.
        final Handler handler = getHandler();
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //Runme on the UI thread
                    onStateChanged(playWhenReady, playbackState);
                }
            });
        }
    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    private void onStateChanged(final boolean playWhenReady, final int playbackState) {
        //Check if we're on Main Thread
        AsyncUtil.checkMainThread();
        // Stored before the listeners run, so getPlaybackState() already matches inside their
        // callbacks.
        this.playbackState = playbackState;
        if (playWhenReady) {
            if (playbackState == ExoPlayer.STATE_READY) {
                if (playbackListener != null) {
                    playbackListener.onVideoLoaded();
                }
            }
        }
        // At the end, playback rewinds and pauses, so playing again starts from the beginning.
        if (playbackState == ExoPlayer.STATE_ENDED) {
            seekTo(0);
            pause();
        }
        if (seekToTimeOnLoad >= 0) {
            // A seek requested while no player was bound takes effect here and is then cleared.
            seekTo(seekToTimeOnLoad);
            seekToTimeOnLoad = -1;
        }
        if (playbackListener != null) {
            playbackListener.onPlaybackStateChanged(playWhenReady, playbackState);
        }
    }

    /**
     * Called when playback error happened with the ExoPlayer
     *
     * @param error the error that occurred
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        LOGD.e(error.getCause(), "Playback error. Type: %s", error.type);
        if (playbackListener != null) {
            playbackListener.onError(error);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateVideoCrop(getMeasuredWidth(), getMeasuredHeight());
    }

    private void updateVideoCrop(int sizeX, int sizeY) {
        // Until the first size report the ratio is 0, and no transform is set.
        if (videoAspectRatio != 0) {
            float scaleX = 1f;
            float scaleY = 1f;
            float videoRatio = videoAspectRatio;
            float surfaceRatio = (float) sizeX / sizeY;
            float ratioDiff = Math.abs((videoRatio / surfaceRatio) - 1f);

            // Differences up to 5% are left unscaled. For a 1.78 video in a square view, the
            // difference is 0.78, so scaleX becomes 1.78.
            if (ratioDiff > 0.05f) {
                // Crop the edges.
                if (videoRatio > surfaceRatio) {
                    scaleX = 1f + ratioDiff;
                } else {
                    // For a 1.78 video in a 2.0 view, 1.78 / 2.0 = 0.89, so the difference is 0.11
                    // and scaleY becomes 2.0 / 1.78 = 1.12.
                    scaleY = surfaceRatio / videoRatio;
                }
            }

            // Scale from the center of the existing frame.
            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY, sizeX / 2, sizeY / 2);
            setTransform(matrix);
        }
    }

    /**
     * Returns the last playback state reported by the player.
     */
    public int getPlaybackState() {
        return playbackState;
    }

    /**
     * Seeks whatever exoplayer is currently playing to the new position. If there is no current
     * player, save it for when one is created.
     */
    @Override
    public void seekTo(long positionMs) {
        if (videoPlayer != null) {
            videoPlayer.seekTo(positionMs);
        } else {
            seekToTimeOnLoad = positionMs;
        }
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 while no player is bound.
        return videoPlayer != null ? videoPlayer.getCurrentPosition() : 0;
    }

    /**
     * Returns the duration of the currently playing video.
     */
    public long getDuration() {
        return videoPlayer != null ? videoPlayer.getDuration() : 0;
    }

    /**
     * Returns the percentage, [0, 100], of the video that has been buffered.
     */
    public int getBufferedPercentage() {
        return videoPlayer != null ? videoPlayer.getBufferedPercentage() : 0;
    }

    public boolean isPlaying() {
        return videoPlayer != null && videoPlayer.isPlaying();
    }

    public boolean isBound() {
        return videoPlayer != null;
    }

    /**
     * Set the {@link PlaybackListener}. Set to null to clear it.
     */
    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    /**
     * Sets the volume that this VideoView should use whenever a video is playing. Ensures that
     * subsequently played videos use the same volume.
     * @return Whether the volume was set on the existing video player.
     */
    public boolean setVolumePct(float newVolumePct) {
        // The value is stored even without a player, so the next play() uses it.
        this.volumePct = newVolumePct;
        boolean volumeSet = false;
        if (videoPlayer != null) {
            videoPlayer.setVolume(volumePct);
            volumeSet = true;
        }
        return volumeSet;
    }

    public float getVolumePct() {
        return volumePct;
    }

    @Override
    public void onRenderedFirstFrame() {
        if (playbackListener != null) {
            playbackListener.onRenderedFirstFrame();
        }
    }
}
