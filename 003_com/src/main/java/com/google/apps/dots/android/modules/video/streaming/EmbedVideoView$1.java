/*
 * Mirrors playback events from a streaming video view onto its owning EmbedVideoView: the progress
 * meter, keep-screen-on, the time bar, the play and volume buttons, the background color, and tree
 * events sent through EventSender. Most of the work is in onProgressChanged. When the reported
 * position differs from the last one seen, it rebuilds the time bar's position, buffered position
 * and duration from the player's timeline, then refreshes the buttons and either hides the meter
 * or updates the timestamp. The last position and progress fraction persist between calls, and
 * onVideoReleased reports that fraction. onLoadingChanged and onPlaybackStateChanged post their
 * view changes, while the other callbacks change views directly.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.video.common.PlaybackListener;

import j$.time.Duration;
import com.google.apps.dots.android.molecule.widget.video.EmbedVideoTimeBar;

final class EmbedVideoView$1 extends PlaybackListener {

    /**
     * Last position seen by onProgressChanged; because it starts at zero, a first report of zero
     * skips the UI refresh.
     */
    private Duration currentPosition = Duration.ZERO;
    /**
     * Position divided by content duration from the last progress report, e.g. 15 s of 60 s gives
     * 0.25; because this is float division, a zero content duration yields NaN or Infinity.
     */
    private float currentProgressFraction = 0.0f;
    final EmbedVideoView embedVideoView;

    @Override
    public final void onError(StreamingVideoView streamingVideoView, Exception exception, Duration duration, Duration duration2) {
        // Sends a tree event with code 3 from the failing view, hides the meter, then stops
        // playback with 5.
        EventSender.sendEvent(new EmbedVideoTreeEvent(3), (View)streamingVideoView);
        embedVideoView.progressMeter.hide();
        streamingVideoView.stop(5);
    }

    @Override
    public final void onLoadingChanged(StreamingVideoView streamingVideoView, boolean isLoading) {
        // The meter change is posted to the view's message queue, so it runs later on the thread
        // handling that view's messages rather than inside this callback.
        embedVideoView.post(() -> {
            if (isLoading) {
                embedVideoView.progressMeter.showLoadingSpinner();
            } else {
                embedVideoView.progressMeter.hide();
            }
        });
    }

    @Override
    public final void onPause(StreamingVideoView streamingVideoView, int i, Duration duration, Duration duration2) {
        // The meter is hidden only while its spinner shows.
        if (embedVideoView.progressMeter.loadingSpinner.getVisibility() == View.VISIBLE) {
            embedVideoView.progressMeter.hide();
        }
    }

    @Override
    public final void onPlaybackStateChanged(StreamingVideoView streamingVideoView, boolean playWhenReady, int playbackState, Duration duration, Duration contentPosition) {
        embedVideoView.post(() -> {
            // The screen stays on whenever playWhenReady is true, even while buffering, and the
            // flag is cleared as soon as it turns false.
            embedVideoView.setKeepScreenOn(playWhenReady);
        });
    }

    @Override
    public final void onProgressChanged(StreamingVideoView streamingVideoView, Duration duration, Duration contentDuration, VideoPlaybackPolicy videoPlaybackPolicy) {
        // Repeated reports of the same position skip all UI work, but the stored position and
        // fraction below are still updated.
        if (!currentPosition.equals(duration)) {
            // The time bar and buttons are touched only when there is a video view and controls
            // are shown; the meter or timestamp step further down runs either way.
            if (embedVideoView.videoView != null && embedVideoView.showPlaybackControls) {
                ExoPlayer player = embedVideoView.videoView.exoPlayer();
                if (player != null) {
                    EmbedVideoTimeBar timeBar = embedVideoView.timeBar;
                    Window window = timeBar.window;

                    // The whole timeline is shown only if it has few windows, all with a known duration.
                    Timeline timeline = player.getCurrentTimeline();
                    boolean multiWindow = false;
                    // A timeline with no windows also counts as multi-window here, because the
                    // loop finds nothing unset; the isEmpty check below then skips the summing.
                    if (timeline.getWindowCount() <= 100) {
                        multiWindow = true;
                        int windowCount = timeline.getWindowCount();
                        for (int i = 0; i < windowCount; i++) {
                            if (timeline.getWindow(i, window).durationUs == C.TIME_UNSET) {
                                multiWindow = false;
                                break;
                            }
                        }
                    }

                    Timeline currentTimeline = player.getCurrentTimeline();
                    long totalDurationUs = 0L;
                    long currentWindowOffsetUs = 0L;
                    if (!currentTimeline.isEmpty()) {
                        int currentMediaItemIndex = player.getCurrentMediaItemIndex();
                        // Either every window is summed or only the current one. The offset is the
                        // total of the windows before the current one: with windows of 10 s and 20
                        // s and index 1 current, the offset is 10 s and the total is 30 s.
                        int firstWindowIndex = multiWindow ? 0 : currentMediaItemIndex;
                        int lastWindowIndex = multiWindow ? currentTimeline.getWindowCount() - 1 : currentMediaItemIndex;
                        for (int i = firstWindowIndex; i <= lastWindowIndex; i++) {
                            if (i == currentMediaItemIndex) {
                                currentWindowOffsetUs = totalDurationUs;
                            }
                            currentTimeline.getWindow(i, window);
                            // Multi-window mode has already checked every duration, so an unset
                            // one is only expected in single-window mode; the break then leaves
                            // the total at 0.
                            if (window.durationUs == C.TIME_UNSET) {
                                Assertions.checkState(!multiWindow);
                                break;
                            }
                            // Each period of the window is loaded into the time bar's shared
                            // period object.
                            for (int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; periodIndex++) {
                                Period period = timeBar.period;
                                currentTimeline.getPeriod(periodIndex, period);
                                period.getAdGroupCount$ar$ds();
                            }
                            totalDurationUs += window.durationUs;
                        }
                    }

                    // Both values start at the current window's offset in milliseconds; during an
                    // ad, the player's positions are not added, so the bar shows the window start.
                    long bufferedPositionMs = Util.usToMs(currentWindowOffsetUs);
                    long positionMs = Util.usToMs(currentWindowOffsetUs);
                    if (!player.isPlayingAd()) {
                        positionMs += player.getCurrentPosition();
                        bufferedPositionMs += player.getBufferedPosition();
                    }
                    // The bar's own ad group arrays are passed back with a count of zero.
                    timeBar.setAdGroupTimesMs(timeBar.adGroupTimesMs, timeBar.playedAdGroups, 0);
                    timeBar.setPosition(positionMs);
                    timeBar.setBufferedPosition(bufferedPositionMs);
                    // The total is converted from microseconds, e.g. 30,000,000 µs becomes 30,000
                    // ms.
                    timeBar.setDuration(Util.usToMs(totalDurationUs));
                    if (player.isPlayingAd()) {
                        embedVideoView.hideControls(true);
                    }
                }
                // The buttons are refreshed whenever controls are shown, even if exoPlayer
                // returned null.
                embedVideoView.updateVolumeButton(embedVideoView.isVolumeEnabled());
                embedVideoView.updatePlayButton(embedVideoView.videoView.isPlaying());
            }
            // When isVolumeEnabled is false, the timestamp is refreshed instead of hiding the
            // meter.
            if (embedVideoView.isVolumeEnabled()) {
                embedVideoView.progressMeter.hide();
            } else {
                embedVideoView.updateTimestamp();
            }
        }
        currentPosition = duration;
        currentProgressFraction = (float) duration.toMillis() / contentDuration.toMillis();
    }

    @Override
    public final boolean requiresProgressUpdates() {
        return true;
    }

    @Override
    public final void onVideoReleased(StreamingVideoView streamingVideoView) {
        embedVideoView.hasRenderedFirstFrame = false;
        // The first-frame flag is cleared so that a new onRenderedFirstFrame must arrive before it
        // is true again; the release event then carries the current policy and the last fraction.
        EventSender.sendEvent(new EmbedVideoTreeEvent(1, embedVideoView.currentlyPlayingPolicy, currentProgressFraction), (View)streamingVideoView);
    }

    @Override
    public final void onRenderedFirstFrame(StreamingVideoView streamingVideoView) {
        if (streamingVideoView instanceof VideoTextureView) {
            VideoTextureView videoTextureView = (VideoTextureView) streamingVideoView;
            // The background becomes opaque black when the aspect ratio is unknown or the height
            // is zero, or when videoWillBeCropped returns false for the current display mode;
            // otherwise it is left unchanged.
            if (videoTextureView.videoAspectRatio == 0.0f || videoTextureView.getMeasuredHeight() == 0) {
                embedVideoView.setBackgroundColor(0xFF000000);
            } else {
                float measuredWidth = (float) videoTextureView.getMeasuredWidth();
                float measuredHeight = (float) videoTextureView.getMeasuredHeight();
                if (!VideoTextureView.videoWillBeCropped(videoTextureView.videoAspectRatio, measuredWidth / measuredHeight, videoTextureView.displayMode)) {
                    embedVideoView.setBackgroundColor(0xFF000000);
                }
            }
        }
        // The flag is set after the background step, for any kind of view.
        embedVideoView.hasRenderedFirstFrame = true;
    }

    public EmbedVideoView$1(EmbedVideoView embedVideoView2) {
        embedVideoView = embedVideoView2;
    }

}
