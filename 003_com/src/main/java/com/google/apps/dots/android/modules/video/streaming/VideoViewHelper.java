/*
 * Connects a VideoPlayer to the view that owns it, which must be a StreamingVideoView. Each
 * playback event goes to a MultiPlaybackListener together with the current position and duration.
 * Callers drive playback through pause, resume, seekTo, setVolumePct and stop, and all of these do
 * nothing to the player while the videoPlayer field is null. Player callbacks arrive through
 * PlayerListener, which reposts state changes onto the view's handler and drops any state equal to
 * playbackState. It turns the rest into buffering, ready and completion events, and it applies a
 * seek that was requested before the player was ready. While listeners ask for progress,
 * progressUpdateTask reports it every 500 ms.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.os.Handler;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.common.MultiPlaybackListener;
import com.google.common.flogger.GoogleLogger;

import j$.time.Duration;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.common.flogger.GoogleLogger$Api;
public final class VideoViewHelper {
    public static final Data$Key DK_VIDEO_RETRY_CLICK_LISTENER = new Data$Key(R.id.VideoView_retryOnClickListener);
    public static final Logd LOGD = Logd.get(VideoViewHelper.class);
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/video/streaming/VideoViewHelper");
    /**
     * A -1 ms duration that onPlayerError passes as both position and duration when no player is
     * set.
     */
    public static final Duration UNKNOWN_TIMESTAMP_MS = Duration.ofMillis(-1L);
    public final View originatingView;
    /**
     * The last ExoPlayer state handled by PlayerListener (1 idle, 2 buffering, 3 ready, 4 ended).
     * It starts at 1 and stop resets it to 1, so the next idle report is dropped as a repeat.
     */
    public int playbackState;
    public VideoPlayer videoPlayer;
    /**
     * Kept even when there is no player, so the last requested volume survives until one exists.
     */
    public float volumePct;
    public final MultiPlaybackListener playbackListener = new MultiPlaybackListener();
    /**
     * Registered on the player by its owner; stop unregisters it together with the view itself.
     */
    public final Player.Listener playerListener = new PlayerListener(this);
    // Position to seek to once the player has loaded, or -1 for none.
    public long seekToTimeOnLoad = -1;
    public final Runnable progressUpdateTask = new Runnable() {
        @Override
        public final void run() {
            // A missing or destroyed player ends the loop because nothing is reposted.
            if (VideoViewHelper.this.videoPlayer != null && !VideoViewHelper.this.videoPlayer.isDestroyed()) {
                VideoViewHelper.this.playbackListener.onProgressChanged((StreamingVideoView)VideoViewHelper.this.originatingView, Duration.ofMillis(VideoViewHelper.this.videoPlayer.getCurrentPosition()), Duration.ofMillis(VideoViewHelper.this.videoPlayer.getDuration()), VideoViewHelper.this.videoPlayer.playingPolicy);
                if (VideoViewHelper.this.playbackListener.requiresProgressUpdates()) {
                    // Reposts itself every 500 ms only while some listener still wants progress,
                    // so the loop stops on its own once none does.
                    VideoViewHelper.this.originatingView.postDelayed((Runnable)this, 500L);
                }
            }
        }
    };

    public VideoViewHelper(View originatingView) {
        this.playbackState = 1;
        this.volumePct = 1.0f;
        Preconditions.checkArgument(true);
        Preconditions.checkArgument(true);
        Preconditions.checkArgument(true);
        this.originatingView = originatingView;
    }

    /**
     * Posting instead of running directly makes the first tick happen on the view's thread right
     * away. A detached view cannot run posted tasks, so any pending tick is cancelled instead.
     */
    final void maybeStartProgressUpdates() {
        if (ViewCompat.isAttachedToWindow(this.originatingView) && this.playbackListener.requiresProgressUpdates()) {
            this.originatingView.post(this.progressUpdateTask);
        } else {
            this.stopProgressUpdates();
        }
    }

    /**
     * Reports only while the player is playing, so pausing twice fires onPause once.
     */
    public final void onPause(int playingPolicy) {
        if (this.videoPlayer != null && this.videoPlayer.isPlaying()) {
            this.playbackListener.onPause((StreamingVideoView)this.originatingView, playingPolicy, Duration.ofMillis(this.videoPlayer.getCurrentPosition()), Duration.ofMillis(this.videoPlayer.getDuration()));
        }
    }

    /**
     * Reports only when the player is not already playing, so resuming twice fires onPlay once.
     */
    final void onPlay(int playingPolicy) {
        if (this.videoPlayer != null && !this.videoPlayer.isPlaying()) {
            this.playbackListener.onPlay((StreamingVideoView)this.originatingView, playingPolicy, Duration.ofMillis(this.videoPlayer.getCurrentPosition()), Duration.ofMillis(this.videoPlayer.getDuration()));
        }
    }

    public final void pause(int playingPolicy) {
        if (this.videoPlayer != null && !this.videoPlayer.isDestroyed()) {
            // Reported before pausing because onPause checks isPlaying, which is false after the
            // pause.
            this.onPause(playingPolicy);
            this.videoPlayer.pause();
            this.stopProgressUpdates();
        }
    }

    public final void resume(int playingPolicy) {
        if (this.videoPlayer != null && !this.videoPlayer.isDestroyed()) {
            // Reported before resume for the same reason; progress updates are not restarted here.
            this.onPlay(playingPolicy);
            this.videoPlayer.resume();
        }
    }

    /**
     * Rewinds to 0 now, or stores 0 in seekToTimeOnLoad so that the ready-state handler seeks once
     * the player exists.
     */
    public final void seekTo() {
        if (this.videoPlayer != null) {
            this.videoPlayer.exoPlayer.seekTo(0L);
            return;
        }
        this.seekToTimeOnLoad = 0L;
    }

    final void setVolumePct(float newVolumePct) {
        this.volumePct = newVolumePct;
        if (this.videoPlayer != null) {
            this.videoPlayer.setVolume(newVolumePct);
            // Listeners hear of the change only when a player exists; otherwise the value is just
            // stored.
            this.playbackListener.onVolumeChanged((StreamingVideoView)this.originatingView, newVolumePct, Duration.ofMillis(this.videoPlayer.getCurrentPosition()), Duration.ofMillis(this.videoPlayer.getDuration()));
        }
    }

    /**
     * Stops the given player, which need not be the one in the field. Then it unregisters the
     * listeners from the field's player and clears that field, so later calls on this helper do
     * nothing.
     */
    public final void stop(VideoPlayer videoPlayer, int playingPolicy) {
        AsyncUtil.checkMainThread();
        if (videoPlayer == null) {
            return;
        }
        UrlVideoSource playingVideoSource = videoPlayer.playingVideoSource;
        LOGD.ii("Stopping video: " + (playingVideoSource != null ? playingVideoSource.url : null));
        // Reports the pause before the player stops, while position and duration are still
        // readable.
        this.onPause(playingPolicy);
        this.stopProgressUpdates();
        videoPlayer.stop();
        com.google.apps.dots.android.modules.async.AsyncUtil.checkMainThread();
        if (videoPlayer.exoPlayer != null) {
            videoPlayer.pause();
            videoPlayer.attachedVideoView = null;
        }
        // The listeners are removed only from a player that is still alive, but the field is
        // cleared in either case.
        if (this.videoPlayer != null) {
            if (!this.videoPlayer.isDestroyed()) {
                this.videoPlayer.removeListener(this.playerListener);
                this.videoPlayer.removeListener((Player.Listener)this.originatingView);
            }
            this.videoPlayer = null;
        }
        this.playbackState = 1;
        // Listeners hear of the release last, after playbackState has been reset.
        this.playbackListener.onVideoReleased((StreamingVideoView)this.originatingView);
    }

    final void stopProgressUpdates() {
        this.originatingView.removeCallbacks(this.progressUpdateTask);
    }

    static final class PlayerListener
    implements Player.Listener {
        private final VideoViewHelper helper;

        public PlayerListener(VideoViewHelper helper) {
            this.helper = helper;
        }

        @Override
        public final void onLoadingChanged(boolean isLoading) {
            this.helper.playbackListener.onLoadingChanged((StreamingVideoView)this.helper.originatingView, isLoading);
        }

        @Override
        public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // A detached view has no handler, so the change is dropped and playbackState keeps its
            // old value.
            Handler originatingViewHandler = this.helper.originatingView.getHandler();
            if (originatingViewHandler != null) {
                // Handle the state change on the view's thread.
                originatingViewHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Repeated states are ignored. After a stop, a late callback also finds no
                        // player and is ignored.
                        if (helper.playbackState == playbackState) {
                            return;
                        }
                        if (helper.videoPlayer == null) {
                            return;
                        }
                        if (playbackState == 2) {
                            helper.playbackListener.onBufferingStart((StreamingVideoView)helper.originatingView, Duration.ofMillis(helper.videoPlayer.getCurrentPosition()), Duration.ofMillis(helper.videoPlayer.getDuration()));
                        } else if (playbackState == 3) {
                            helper.playbackListener.onBufferingFinish((StreamingVideoView)helper.originatingView, Duration.ofMillis(helper.videoPlayer.getCurrentPosition()), Duration.ofMillis(helper.videoPlayer.getDuration()));
                            // A pending seek runs at the first ready state. For example, seekTo
                            // before load stores 0; at state 3 the player seeks to 0 and the field
                            // goes back to -1.
                            if (helper.seekToTimeOnLoad != -1L) {
                                helper.videoPlayer.exoPlayer.seekTo(helper.seekToTimeOnLoad);
                                helper.seekToTimeOnLoad = -1L;
                            }
                        } else if (playbackState == 1) {
                            helper.playbackListener.onVideoReady((StreamingVideoView)helper.originatingView, !helper.videoPlayer.isPlaying());
                        } else if (playbackState == 4) {
                            // When the policy flags equal 3, completion is reported as a
                            // scroll-video completion and progress updates keep running. Otherwise
                            // completion is reported and progress updates stop.
                            if (VideoPlaybackPolicy.flags(helper.videoPlayer.playingPolicy) == 3) {
                                helper.playbackListener.onScrollingVideoComplete((StreamingVideoView)helper.originatingView, Duration.ofMillis(helper.videoPlayer.getCurrentPosition()), Duration.ofMillis(helper.videoPlayer.getDuration()));
                            } else {
                                helper.playbackListener.onPlaybackComplete((StreamingVideoView)helper.originatingView, Duration.ofMillis(helper.videoPlayer.getCurrentPosition()), Duration.ofMillis(helper.videoPlayer.getDuration()));
                                helper.stopProgressUpdates();
                            }
                            // After any completion the player is paused so that it does not keep
                            // playing.
                            helper.videoPlayer.pause();
                        }
                        helper.playbackState = playbackState;
                    }
                });
            }
        }

        @Override
        public final void onPlayerError(PlaybackException error) {
            logger.atWarning().withCause((Throwable)error).withInjectedLogSite("com/google/apps/dots/android/modules/video/streaming/VideoViewHelper$PlayerListener", "onPlayerError", 430, "VideoViewHelper.java").log("Video playback error. Error code: %s", error.errorCode);
            // With no player, -1 ms stands in for both values, so listeners still get an error
            // callback.
            Duration currentPosition = this.helper.videoPlayer != null ? Duration.ofMillis(this.helper.videoPlayer.getCurrentPosition()) : VideoViewHelper.UNKNOWN_TIMESTAMP_MS;
            Duration duration = this.helper.videoPlayer != null ? Duration.ofMillis(this.helper.videoPlayer.getDuration()) : VideoViewHelper.UNKNOWN_TIMESTAMP_MS;
            this.helper.playbackListener.onError((StreamingVideoView)this.helper.originatingView, error, currentPosition, duration);
        }
    }
}
