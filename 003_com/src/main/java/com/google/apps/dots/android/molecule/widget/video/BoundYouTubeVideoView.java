/*
 * Binds a YouTube embed source, a playback listener and a fade-in flag from bind Data onto a
 * YouTube embed view. It tracks playback in its own public isPlaying flag instead of asking the
 * player. play sets the flag only after starting playback on a non-null source; pause, detaching
 * from the window and a YouTube embed tree event of type 6 clear it. togglePlayback picks play or
 * pause from that flag alone, so a stop path that leaves it set makes the next toggle pause
 * instead of play.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.molecule.R;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

/**
 * A {@link YouTubeEmbedVideoView} that can be bound to bind data.
 */
public class BoundYouTubeVideoView extends YouTubeEmbedVideoView implements Bound, AutoplayView {

  private final BoundHelper boundHelper;
  /**
   * Data key read from the bindYouTubeSource attribute in the constructor.
   */
  private Integer bindYouTubeSourceKey;
  /**
   * Playback state as this view sees it; isPlaying() returns it directly and play refuses to start
   * while it is true.
   */
  public boolean isPlaying;

  public BoundYouTubeVideoView(Context context) {
    this(context, null);
  }

  public BoundYouTubeVideoView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public BoundYouTubeVideoView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.BoundYouTubeVideoView,
        defStyle, 0);
    bindYouTubeSourceKey = BoundHelper.getInteger(a,
        R.styleable.BoundYouTubeVideoView_bindYouTubeSource);
    a.recycle();

    boundHelper = new BoundHelper(context, attributeSet, this);
    // Clears the playing state when a YouTube embed event of type 6 arrives.
    EventSender.addListener(this, YouTubeEmbedTreeEvent.class, new EventListener() {
      @Override
      public EventResult onEvent(Event event) {
        YouTubeEmbedTreeEvent youTubeEmbedTreeEvent = (YouTubeEmbedTreeEvent) event;
        if (youTubeEmbedTreeEvent.eventType == 6) {
          isPlaying = false;
        }
        return EventResult.IGNORE;
      }
    });
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Clearing on detach means a reattached view starts out as not playing, so its first toggle
    // plays.
    isPlaying = false;
  }

  @Override
  public void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);
    // With null data, the previous source, playback listener and fade-in flag stay in place.
    if (data != null) {
      setVideoSource((YouTubeEmbedVideoSource) data.get(bindYouTubeSourceKey));
      setPlaybackListener(data.get(YouTubeEmbedContainerView.DK_PLAYBACK_LISTENER));
      // Missing fade-in data defaults to false.
      fadeInOnStart = data.getAsBoolean(YouTubeEmbedContainerView.DK_FADE_IN_ON_START, false);
    }
  }

  @Override
  public boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public void togglePlayback(VideoPlayer videoPlayer, int clampedAutoplayLimit, boolean withSound) {
    if (isPlaying()) {
      // Toggling routes through this class's pause and play, so the flag is updated along with the
      // player.
      pause(videoPlayer, clampedAutoplayLimit);
    } else {
      play(videoPlayer, clampedAutoplayLimit, withSound);
    }
  }

  @Override
  public void pause(VideoPlayer videoPlayer, int clampedAutoplayLimit) {
    // The superclass pause receives only the autoplay limit.
    super.pause(clampedAutoplayLimit);
    isPlaying = false;
  }

  @Override
  public void play(VideoPlayer videoPlayer, int clampedAutoplayLimit, boolean withSound) {
    // Without a source, or while already marked as playing, the call does nothing, so repeated
    // play calls do not restart the video.
    if (videoSource != null && !isPlaying) {
      if (withSound) {
        playWithSound(videoSource);
      } else {
        playMuted(videoSource);
      }
      // The flag is set only on the branch that actually started playback.
      isPlaying = true;
    }
  }
}
