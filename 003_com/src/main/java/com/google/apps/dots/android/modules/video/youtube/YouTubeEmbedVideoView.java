/*
 * Hosts a YouTube embed fragment inside a black frame, loads a video source into it and remembers
 * playback positions per video id. Attaching to a window and setting a source both lead to
 * tryCreateEmbedFragment, which needs the view attached, a source set and a FragmentActivity host.
 * Once the fragment exists, later sources go straight to trySettingVideo. Detaching saves the
 * current position into a static cache shared by every instance, and the next load of that id
 * consumes it as a seek. Analytics events wait in queuedAnalyticsEvents until sendQueuedEvents
 * passes those for the current video to playbackListener.
 */
package com.google.apps.dots.android.modules.video.youtube;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.collection.LruCache;
import androidx.core.view.ViewCompat;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.youtube.player.YouTubeEmbedError$Listener;
import com.google.android.youtube.player.YouTubeEmbedSupportFragment;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlaybackEvent$Listener;
import com.google.android.youtube.player.internal.a;
import com.google.android.youtube.player.internal.ad;
import com.google.android.youtube.player.internal.am;
import com.google.android.youtube.player.internal.an;
import com.google.android.youtube.player.internal.ao;
import com.google.android.youtube.player.internal.ap;
import com.google.android.youtube.player.internal.aw;
import com.google.android.youtube.player.internal.ax;
import com.google.android.youtube.player.internal.bg;
import com.google.android.youtube.player.internal.f;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;

import j$.util.Objects;

import java.util.ArrayList;

/**
 * View which plays a YouTube video in an embedded YouTube fragment.
 */
public class YouTubeEmbedVideoView extends FrameLayout implements VideoPlayerView<YouTubeEmbedVideoSource> {
  /**
   * Initial value of pausePlayReason until play$ar$ds$b8838064_0 stores a reason.
   */
  public static final int YouTubeEmbedVideoView$ar$NoOp = 0;

  protected YouTubeEmbedVideoSource videoSource;
  public YouTubePlaybackListener playbackListener;

  /**
   * Id last loaded into the player, which trySettingVideo uses to skip reloading the same video;
   * detaching resets it to null so that reattaching reloads.
   */
  public String currentVideoId;
  public YouTubeEmbedSupportFragment embedFragment;
  /**
   * Duration result of the current load, kept so that its listener can be removed when another
   * video is loaded.
   */
  public f videoResult$ar$class_merging;

  /**
   * Read with lastTrackedEventTime by saveCurrentPosition to compute the position to cache.
   */
  public bg lastTrackedEvent$ar$class_merging;
  public long lastTrackedEventTime;
  private YouTubePlaybackEvent$Listener eventListener;
  private YouTubeEmbedError$Listener errorListener;

  // Video ID is the key and time in millis is the value.
  private static final LruCache<String, Long> PLAYBACK_POSITION_CACHE = new LruCache<>(10);

  /**
   * When true, each attach sets alpha to 0, so the view starts out invisible.
   */
  public boolean shouldFadeInVideo = true;
  public int pausePlayReason = YouTubeEmbedVideoView$ar$NoOp;
  /**
   * Both duration fields are reset to 0 and false on every load in trySettingVideo.
   */
  public long videoDuration = 0;
  public boolean isVideoDurationSet = false;
  /**
   * Pending seek in milliseconds; a seek load sets it back to 0, so a plain reload of the same id
   * is then skipped.
   */
  private long seekToMillis = 0;

  public boolean fadeInOnStart = false;

  /**
   * Removed from the view tree observer on detach.
   */
  public final ViewTreeObserver.OnGlobalLayoutListener playOnLayoutListener = new YouTubeEmbedVideoView$1(this);

  public final YouTubeEmbedVideoDurationListener durationListener$ar$class_merging = new YouTubeEmbedVideoDurationListener(this);

  /**
   * Reset to false on every attach.
   */
  public boolean hasStartedPlaying = false;

  // Analytics events for YouTube which get queued until we have a playbackListener.
  public final ArrayList<YouTubeEmbedVideoView$YouTubeEvent> queuedAnalyticsEvents;

  public YouTubeEmbedVideoView(Context context) {
    this(context, null, 0);
  }

  public YouTubeEmbedVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public YouTubeEmbedVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The fragment is added into the container with this view's id, so a view without one is given
    // a generated id.
    boolean hasIdAlready = getId() != NO_ID;
    if (!hasIdAlready) {
      setId(View.generateViewId());
    }
    // Saving is off for this view and for saves dispatched from the parent, so positions survive
    // only through PLAYBACK_POSITION_CACHE.
    setSaveEnabled(false);
    setSaveFromParentEnabled(false);
    setBackgroundColor(Color.BLACK);
    queuedAnalyticsEvents = new ArrayList<>();

  }

  public YouTubeEmbedVideoView(Context context, boolean fadeInVideo) {
    this(context);
    shouldFadeInVideo = fadeInVideo;
  }

  /**
   * Returns without doing anything unless the view is attached, has a source and sits in a
   * FragmentActivity; a later attach or setVideoSource call retries.
   */
  private void tryCreateEmbedFragment() {
    if (!ViewCompat.isAttachedToWindow(this)) {
      return;
    }
    if (videoSource == null) {
      return;
    }
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    if (supportFragmentManager == null) {
      return;
    }

    // The fragment is not retained across configuration changes.
    embedFragment = new YouTubeEmbedSupportFragment();
    embedFragment.setRetainInstance(false);
    ad embedPlayer = embedFragment.a;
    if (embedPlayer.o$ar$class_merging != null) {
      f.d$ar$ds$afb3bd85_0(YouTubeInitializationResult.SUCCESS);
    } else if (embedPlayer.c_2 == ad.a) {
      embedPlayer.c_2 = new f(YouTubeInitializationResult.class);
      embedPlayer.l = "YOUR_API_KEY";
      if (embedPlayer.p) {
        embedPlayer.X("YOUR_API_KEY");
      }
    }
    embedFragment.a.q = new YouTubeEmbedVideoView$$ExternalSyntheticLambda0();

    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
    fragmentTransaction.add(getId(), embedFragment, "youtube_fragment");
    fragmentTransaction.commitAllowingStateLoss();
    // Runs the add at once, so the fragment is in place before the account setup and listener
    // registration below.
    supportFragmentManager.executePendingTransactions();

    Preferences preferences;
    // A NullPointerException from the lookup is treated as no preferences, which skips the account
    // step below.
    try {
      preferences = NSInject.get(Preferences.class);
    } catch (NullPointerException npe) {
      preferences = null;
    }

    // If the YouTubeApp is not signed in, manually set the YouTube account name.
    if (preferences != null && YouTubeUtil.getYouTubeAppVersion(getContext()) >= 1442000000) {
      AccountPreferencesImpl accountPreferences = (AccountPreferencesImpl) preferences.forCurrentAccount();
      if (!accountPreferences.getBoolean("youTubeSignedIn", false)) {
        ax player = embedFragment.a.h_2;
        player.d.add(new an(player));
        player.w();
        String accountName = preferences.global().getCurrentAccount().name;
        ax accountPlayer = embedFragment.a.h_2;
        accountPlayer.d.add(new am(accountPlayer, accountName));
        accountPlayer.w();
        // Records the account as signed in, so later fragments for it skip this step.
        preferences.forCurrentAccount().setYoutubeSignedIn$ar$ds();
      }
    }

    // onAttachedToWindow creates both listeners before it calls this method, so they are null only
    // if the view was never attached.
    if (eventListener != null) {
      embedFragment.registerPlaybackEventListener(eventListener);
    }
    if (errorListener != null) {
      embedFragment.registerErrorListener(errorListener);
    }
    trySettingVideo();
  }

  /**
   * Sets proper videoId and seek settings and then loads the video into the embedded player.
   */
  private void trySettingVideo() {
    // Both the fragment and a source are required; without them the call does nothing.
    if (embedFragment == null || videoSource == null) {
      return;
    }
    String id = videoSource.youTubeId;
    // A cached position overrides any pending seek. It is taken out of the cache, so it is used
    // for one load only.
    Long time = PLAYBACK_POSITION_CACHE.remove(id);
    if (time != null) {
      seekToMillis = time;
    }

    // The same id with no pending seek is already loaded, so calling setVideoSource twice with one
    // source loads it only once.
    if (Objects.equals(id, currentVideoId) && seekToMillis <= 0) {
      return;
    }

    currentVideoId = id;
    if (seekToMillis > 0) {
      // Integer division drops the remainder, so 95,500 ms becomes 95 seconds in the start URL.
      long seekToSeconds = seekToMillis / 1000;
      String urlWithParameters = YouTubeUtil.getUrlWithParameters(id, seekToSeconds);
      ax player = embedFragment.a.h_2;
      player.j = aw.d;
      player.k = aw.d;
      player.o = aw.d;
      player.E();
      player.F();
      f loadResult = player.q = new f(Boolean.class);
      player.h = new ap(player, urlWithParameters, loadResult);
      player.D();
      // Cleared so that the next load without a cached position starts from the beginning.
      seekToMillis = 0;
    } else {
      ax player = embedFragment.a.h_2;
      player.j = aw.d;
      player.k = aw.d;
      player.o = aw.d;
      player.E();
      player.F();
      player.h = new ao(player, id);
      player.D();
    }

    // The new video's duration is unknown until durationListener receives it.
    videoDuration = 0;
    isVideoDurationSet = false;

    // Ensure we clear out any queued events from the previous video when switching to a new video.
    queuedAnalyticsEvents.clear();
    // Detaching the previous result keeps a late duration for the old video from reaching
    // durationListener.
    if (videoResult$ar$class_merging != null) {
      videoResult$ar$class_merging.removeListener$ar$class_merging$cfe4ee9e_0(durationListener$ar$class_merging);
    }
    ax player = embedFragment.a.h_2;
    f durationResult = new f(Long.class);
    player.f.add(durationResult);
    player.x();
    videoResult$ar$class_merging = durationResult;
    // Runs the listener on the main thread.
    durationResult.addListener$ar$class_merging$f08ef899_0(durationListener$ar$class_merging, AsyncUtil.mainThreadExecutor);
  }

  /**
   * Returns null when the host is not a FragmentActivity, which stops tryCreateEmbedFragment.
   */
  public final FragmentManager getSupportFragmentManager() {
    Activity activity = WidgetUtil.getActivityFromView(this);
    return activity instanceof FragmentActivity ? ((FragmentActivity)activity).getSupportFragmentManager() : null;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    EventSender.sendEvent(new YouTubeEmbedTreeEvent(5, this), this);
    if (shouldFadeInVideo) {
      setAlpha(0f);
    }
    hasStartedPlaying = false;
    // New listeners are made on each attach; detach unregisters these same instances through the
    // fields.
    eventListener = new YouTubeEmbedVideoView$2(this, this);
    errorListener = new YouTubeEmbedVideoView$$ExternalSyntheticLambda2(this);
    // On the first attach the fragment is built; on a reattach the existing fragment gets the new
    // listeners.
    if (embedFragment == null) {
      tryCreateEmbedFragment();
    } else {
      embedFragment.registerPlaybackEventListener(eventListener);
      embedFragment.registerErrorListener(errorListener);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    EventSender.sendEvent(new YouTubeEmbedTreeEvent(6, this), YouTubeEmbedVideoView.this);

    if (embedFragment != null) {
      YouTubeEmbedVideoView.this.getViewTreeObserver().removeOnGlobalLayoutListener(playOnLayoutListener);
      // Must run before currentVideoId is cleared below, since saveCurrentPosition returns early
      // on a null id.
      saveCurrentPosition();
      if (embedFragment != null) {
        ax h = embedFragment.a.h_2;
        // Reset the player state before releasing the player.
        h.j = aw.d;
        h.k = aw.d;
        h.o = aw.d;
        a service = h.g$ar$class_merging;
        if (service != null) {
          try {
            service.c(7, service.a());
          } catch (RemoteException e) {
            ax.G();
          }
        }
        // Clearing the id makes the next trySettingVideo reload even the same source.
        currentVideoId = null;
      }
      embedFragment.unregisterPlaybackEventListener(eventListener);
      embedFragment.unregisterErrorListener(errorListener);
    }
  }

  public final void setVideoSource(YouTubeEmbedVideoSource videoSource) {
    // A null source is ignored and the previous source is kept.
    if (videoSource != null) {
      this.videoSource = videoSource;
      if (embedFragment == null) {
        tryCreateEmbedFragment();
      } else {
        trySettingVideo();
      }
    }
  }

  /**
   * Plays the source for the reason given (the video mode view's form): the reason is kept as the
   * last play or pause reason and the source is set, which loads it into the embed.
   */
  public final void play$ar$ds$b8838064_0(YouTubeEmbedVideoSource videoSource, int playReason) {
    this.pausePlayReason = playReason;
    setVideoSource(videoSource);
  }

  @Override
  public final void pause(int pausePlayReason) {
    throw null;
  }

  @Override
  public final void resume$ar$ds() {
    throw null;
  }

  // Stores the current position of a YouTube video in a cache so the next time we switch back to it, we seek to that position.
  public final void saveCurrentPosition() {
    // Nothing is loaded, so there is nothing to save.
    if (currentVideoId == null) {
      return;
    }
    long newPosition;
    if (lastTrackedEvent$ar$class_merging == null) {
      // With no tracked event, the video is cached at position 0.
      newPosition = 0;
    } else {
      int eventStatus = lastTrackedEvent$ar$class_merging.a$ar$edu$1ae10fd8_0;
      newPosition = lastTrackedEvent$ar$class_merging.c;
      // For status 2, the time since the event is added; an event at 30,000 ms recorded 4,000 ms
      // ago stores 34,000.
      if (eventStatus == 2) {
        newPosition += System.currentTimeMillis() - lastTrackedEventTime;
      }
    }
    // Replaces any earlier entry for this id; the cache keeps 10 ids and evicts the least recently
    // used.
    PLAYBACK_POSITION_CACHE.put(currentVideoId, newPosition);
  }

  @Override
  public final long getCurrentPosition() {
    throw null;
  }

  public final int getPausePlayReason() {
    return pausePlayReason;
  }

  /**
   * Events whose id differs from currentVideoId are dropped without a callback.
   */
  public final void sendQueuedEvents() {
    if (playbackListener != null) {
      for (YouTubeEmbedVideoView$YouTubeEvent event : queuedAnalyticsEvents) {
        switch (event.eventType) {
          case 1: // EVENT_START
            if (Objects.equals(event.youTubeId, currentVideoId)) {
              playbackListener.onVideoStarted$ar$ds();
            }
            break;
          case 2: // EVENT_PLAY
            if (Objects.equals(event.youTubeId, currentVideoId)) {
              playbackListener.onVideoPlay$ar$ds();
            }
            break;
          case 8: // EVENT_SUSPEND
            if (Objects.equals(event.youTubeId, currentVideoId)) {
              // A suspend exactly at videoDuration counts as ended; with a duration of 180,000, a
              // suspend at 180,000 calls onVideoEnded.
              if (event.timestampMillis == videoDuration) {
                playbackListener.onVideoEnded$ar$ds();
              } else {
                playbackListener.onVideoSuspended$ar$ds();
              }
            }
            break;
          case 4: // EVENT_END
            if (Objects.equals(event.youTubeId, currentVideoId)) {
              playbackListener.onVideoEnded$ar$ds();
            }
            break;
          case 7: // EVENT_ERROR
            if (Objects.equals(event.youTubeId, currentVideoId)) {
              playbackListener.onError$ar$ds$595ab324_0();
            }
            break;
        }
      }
    }
    // The queue is cleared even without a listener, so events queued then are lost.
    queuedAnalyticsEvents.clear();
  }
}
