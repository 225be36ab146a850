/*
 * Makes the NSVideoView playback surface act as the IMA SDK's VideoAdPlayer. loadAd passes the ad
 * URL to the parent's load, and playAd, pauseAd, resumeAd and stopAd map onto resume and pause.
 * Bound data carrying an ad id selects the ImaAdManager from the app's ad loader. Playback changes
 * are then reported to that manager's callbacks: onPlay on the first start, onResume after that,
 * and onEnded when the stream ends. SDK ad events drive tap-to-toggle and the replay state, and
 * are then passed to an optional listener. Callbacks go through addCallbackToAdManager, which
 * needs a bound manager first.
 */
package com.google.apps.dots.android.newsstand.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.molecule.widget.video.UrlVideoSource;
import com.google.apps.dots.android.molecule.widget.video.VideoView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.analytics.trackable.VideoAdReplayButtonEvent;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.nativeads.ImaAdManager;
import com.google.common.base.Preconditions;

import com.google.ads.interactivemedia.v3.api.AdEvent$AdEventListener;
import com.google.ads.interactivemedia.v3.api.AdEvent$AdEventType;
/**
 * NSVideoView, limited to use for IMA integration
 */
public final class ImaVideoView extends NSVideoView
    implements AdEvent$AdEventListener, VideoAdPlayer, Bound {

  private static final Logd LOGD = Logd.get(ImaVideoView.class);

  /**
   * Source of the callbacks told about play, pause and end. It is null while no ad id is bound,
   * and then resume and pause return early.
   */
  private ImaAdManager imaAdManager;
  private AdEvent$AdEventListener adEventListener;
  /**
   * Picks onPlay or onResume in resume. It is set after the first resume and cleared by
   * onReplayRequested, so a replay reports onPlay again.
   */
  private boolean hasNotifiedAdStart;
  /**
   * Wall-clock time of the last tap that toggled playback. It starts at 0, so the first tap always
   * passes the 100ms check.
   */
  private long lastTapTimeEpoch;
  /**
   * Sent with the replay tracking event. It keeps its last value when later data lacks the key.
   */
  private String postId;
  /**
   * Progress from the previous getAdProgress call, compared with the next one to spot a player
   * that reports playing but does not advance.
   */
  private VideoProgressUpdate previousVideoProgressUpdate;

  public ImaVideoView(Context context) {
    this(context, null);
  }

  public ImaVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImaVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // handleAdEnded shows the replay button without a null check, so a layout missing it fails
    // here at inflation. super runs first because it is what looks the button up.
    Preconditions.checkNotNull(getReplayButton());
  }

  @Override
  public void updateBoundData(Data data) {
    if (data != null && data.containsKey(CardVideoAd.DK_AD_ID)) {
      String adId = data.getAsString(CardVideoAd.DK_AD_ID);
      bindAdManager(NSDepend.imaAdLoader().getAdManager(adId));
      // The view's context must be an NSActivity for this cast to succeed.
      NSDepend.imaAdLoader().bindAdIdToActivity(adId, (NSActivity) getContext());
      // Nudge the playback position by 1ms so the player is already in a playing-ready
      // state when the ad player starts.
      VideoView videoView = getVideoView();
      if (videoView != null) {
        long currentPosition = videoView.getCurrentPosition();
        // At position 0 there is nothing earlier, so it moves forward to 1. Otherwise it steps
        // back one, for example from 5000 to 4999.
        if (currentPosition == 0) {
          videoView.seekTo(1);
        } else {
          videoView.seekTo(currentPosition - 1);
        }
      }
    } else {
      // Null data, or data without an ad id, unbinds the manager, so resume and pause become
      // no-ops.
      bindAdManager(null);
    }
    if (data != null && data.containsKey(CardVideoAd.DK_POST_ID)) {
      postId = data.getAsString(CardVideoAd.DK_POST_ID);
    }
  }

  @Override
  protected boolean shouldAutoPlayOnScroll() {
    // This runs from the NSVideoView constructor through initialize, before this class's fields
    // are set, so it must not read them.
    return !NSDepend.connectivityManager().isMetered;
  }

  /**
   * Binds an AdManager to this video view.
   */
  public void bindAdManager(ImaAdManager adManager) {
    // Binding the same manager again does nothing, so attach runs only on a change. A null manager
    // is stored but nothing is attached.
    if (imaAdManager != adManager) {
      imaAdManager = adManager;
      if (adManager != null) {
        imaAdManager.attach(ImaVideoView.this);
      }
    }
  }

  @Override
  public final void load(UrlVideoSource videoSource) {
    // Video reaches this view only through loadAd, which calls the parent's load directly.
    throw new UnsupportedOperationException("ImaVideoView cannot be bound directly to a video.");
  }

  @Override
  public void resume() {
    if (imaAdManager == null) {
      LOGD.i("Ignored attempt to resume ad with no ad loaded");
      return;
    }
    super.resume();
    // Every callback gets the same kind of notification in one call, because the flag is only
    // updated after the loop.
    for (VideoAdPlayer.VideoAdPlayerCallback callback : imaAdManager.getCallbacks()) {
      if (!hasNotifiedAdStart) {
        callback.onPlay();
      } else {
        callback.onResume();
      }
    }
    hasNotifiedAdStart = true;
  }

  @Override
  public void pause() {
    if (imaAdManager == null) {
      LOGD.i("Ignored attempt to pause ad with no ad loaded");
      return;
    }
    // The player is paused before the callbacks hear onPause.
    super.pause();
    for (VideoAdPlayer.VideoAdPlayerCallback callback : imaAdManager.getCallbacks()) {
      callback.onPause();
    }
  }

  @Override
  public void onAdEvent(AdEvent event) {
    LOGD.d("AdEvent: " + event.getType());
    if (event.getType() == AdEvent$AdEventType.TAPPED) {
      // Ignore a second tap arriving within 100ms of the last one.
      if (System.currentTimeMillis() - lastTapTimeEpoch > 100) {
        // Action 0 counts as a user tap, so this also turns autoplay off on pause and on on play.
        togglePausePlay(0);
        lastTapTimeEpoch = System.currentTimeMillis();
      }
    } else if (event.getType() == AdEvent$AdEventType.SKIPPED
        || event.getType() == AdEvent$AdEventType.COMPLETED) {
      handleAdEnded();
    }
    // Forwarded after the internal handling, for every event type.
    if (adEventListener != null) {
      adEventListener.onAdEvent(event);
    }
  }

  /** Switches us into a replay state when an ad ends. */
  public void handleAdEnded() {
    // Rewinds to the start and disables autoplay so scrolling cannot restart the ad, leaving the
    // replay button as the way to play again.
    VideoView videoView = getVideoView();
    if (videoView != null) {
      videoView.seekTo(0);
    }
    setAutoPlayEnabled(false);
    getReplayButton().setVisibility(View.VISIBLE);
  }

  @Override
  protected void onReplayRequested() {
    // Reset before super's resume so the replay reports onPlay rather than onResume.
    hasNotifiedAdStart = false;
    if (postId != null) {
      new VideoAdReplayButtonEvent(postId)
          .fromView(this)
          .track(false);
    }
    // super hides the button, seeks to 0 and calls the overridden resume. Autoplay is turned back
    // on only after that.
    super.onReplayRequested();
    setAutoPlayEnabled(true);
  }

  @Override
  public void onPlaybackStateChanged(boolean playWhenReady, int playbackState) {
    // super updates the progress bar for every state.
    super.onPlaybackStateChanged(playWhenReady, playbackState);
    // State 5: playback ended.
    if (playbackState == 5 && imaAdManager != null) {
      // At the end of the ad, we can never resume so convert stopped into ended.
      if (imaAdManager.getLoadState() != ImaAdManager.LoadState.AD_LOADED) {
        // Only super.pause is called, so callbacks get no onPause here, only the onEnded below.
        super.pause(); // Pause the ad
        handleAdEnded();
      }
      // If the stream ended, inform any observers of the imaAdManager.
      for (VideoAdPlayer.VideoAdPlayerCallback callback : imaAdManager.getCallbacks()) {
        callback.onEnded();
      }
    }
  }

  public void setAdEventListener(AdEvent$AdEventListener adEventListener) {
    this.adEventListener = adEventListener;
  }

  /**
   * Playback starts through resumeAd and resume instead.
   */
  @Override
  public void playAd() { }

  @Override
  public void loadAd(String url) {
    // We only care about the surface and the abstract controller/callbacks, so lets skip the ad
    // processing and just hand this onto the parent class.
    super.load(new UrlVideoSource(url));
  }

  @Override
  public void stopAd() {
    // Stopping only pauses; the player is not released.
    pause();
  }

  @Override
  public void pauseAd() {
    pause();
  }

  @Override
  public void resumeAd() {
    resume();
  }

  @Override
  public void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
    // This class is NOT a controller.
    throw new UnsupportedOperationException();
  }

  @Override
  public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
    // This class is NOT a controller.
    throw new UnsupportedOperationException();
  }

  public void addCallbackToAdManager(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
    // A manager must be bound first; otherwise imaAdManager is null here.
    imaAdManager.addCallback(videoAdPlayerCallback);
  }

  public void removeCallbackFromAdManager(
      VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
    imaAdManager.removeCallback(videoAdPlayerCallback);
  }

  @Override
  public VideoProgressUpdate getAdProgress() {
    VideoView videoView = getVideoView();
    // A negative position returns null without touching the stored previous progress.
    VideoProgressUpdate videoProgressUpdate =
        videoView.getCurrentPosition() < 0 ? null : new VideoProgressUpdate(
            videoView.getCurrentPosition(), videoView.getDuration());
    if (videoProgressUpdate == null) {
      return null;
    }
    // Works around the video player getting stuck while reporting that it plays.
    if (previousVideoProgressUpdate == null) {
      previousVideoProgressUpdate = videoProgressUpdate;
    } else {
      // A not-ready value never triggers the stall check, but it still becomes the previous value.
      if (!videoProgressUpdate.equals(VideoProgressUpdate.VIDEO_TIME_NOT_READY)) {
        // If two polls both report 3000ms while isPlaying is true, the player is paused and at
        // once resumed.
        if (videoProgressUpdate.getCurrentTime() == previousVideoProgressUpdate.getCurrentTime()) {
          // Time has not progressed.
          if (videoView.isPlaying()) {
            // Pause and immediately resume, so the player has a correct state.
            videoView.pause();
            videoView.resume();
          }
        }
      }
      previousVideoProgressUpdate = videoProgressUpdate;
    }
    return videoProgressUpdate;
  }
}
