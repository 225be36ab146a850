/*
 * Hosts a YouTube embed fragment inside a FrameLayout and exposes it as a VideoPlayerView. The
 * fragment is created only once the view is both attached to a window and given a source, so
 * setVideoSource and onAttachedToWindow both lead into tryCreateEmbedFragment, which then loads
 * the video through trySettingVideo. Playback events from the fragment are sent up the view tree
 * through EventSender and to an optional YouTubePlaybackListener, and they also drive the fade-in
 * and the position estimate. A play request made before layout is deferred to a global layout
 * listener, which a later stop, pause or play removes.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.youtube.player.YouTubeEmbedError;
import com.google.android.youtube.player.YouTubeEmbedFragment;
import com.google.android.youtube.player.YouTubePlaybackEvent;
import com.google.android.youtube.player.internal.ah;
import com.google.android.youtube.player.internal.at;
import com.google.android.youtube.player.internal.au;
import com.google.android.youtube.player.internal.av;
import com.google.android.youtube.player.internal.aw;
import com.google.android.youtube.player.internal.ay;
import com.google.android.youtube.player.internal.bd;
import com.google.android.youtube.player.internal.bx;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.video.YouTubeUtil;

import java.util.Objects;
import com.google.android.youtube.player.YouTubeEmbedError$Listener;
import com.google.android.youtube.player.YouTubePlaybackEvent$Listener;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

public class YouTubeEmbedVideoView extends FrameLayout implements VideoPlayerView {

  static {
    Logd.get(YouTubeEmbedVideoView.class.getSimpleName());
  }

  public static String getYtApiKey() {
    return "YOUR_YOUTUBE_API_KEY";
  }

  /**
   * Set only through setVideoSource, which ignores null, so once assigned it stays non-null.
   */
  public YouTubeEmbedVideoSource videoSource;
  public YouTubePlaybackListener playbackListener;
  public boolean shouldFadeInVideo = true;
  private String currentVideoId;
  /**
   * A pending seek taken from seekTo. It is applied and reset to 0 the next time trySettingVideo
   * loads a video.
   */
  private long seekToMillis = 0;
  /**
   * When true, a STARTED event also counts as playing for the fade-in.
   */
  public boolean fadeInOnStart = false;
  /**
   * The last event and the wall-clock time it arrived; getCurrentPosition extrapolates from this
   * pair.
   */
  public YouTubePlaybackEvent lastTrackedEvent;
  public long lastTrackedEventTime;

  // Starts playback after the next layout pass.
  private final ViewTreeObserver.OnGlobalLayoutListener playOnLayoutListener = new PlayOnLayoutListener(this);

  // Created once the view is attached and has a video source.
  public YouTubeEmbedFragment embedFragment;

  private YouTubePlaybackEvent$Listener eventListener;

  private YouTubeEmbedError$Listener errorListener;

  private final void tryCreateEmbedFragment() {
    // Both conditions are needed: the fragment is added with this view's id as its container, and
    // without a source there is nothing to load.
    if (ViewCompat.isAttachedToWindow(this) && videoSource != null) {
      embedFragment = new YouTubeEmbedFragment();

      // Don't retain the embed fragment.
      embedFragment.setRetainInstance(false);

      // Hand the developer key to the fragment; a null or blank key is reported as an error.
      ah embedClient = embedFragment.a;
      // The key must be non-null and contain something other than whitespace; otherwise it is not
      // assigned and only the error message is passed on.
      if (getYtApiKey() != null && getYtApiKey().trim().length() != 0) {
        embedClient.i = getYtApiKey();
        if (embedClient.m) {
          embedClient.b(getYtApiKey());
        }
      } else {
        bx.b("Developer key must be set.");
      }

      // The fragment is added through the activity's framework fragment manager.
      android.app.Activity activity = (android.app.Activity) getContext();
      FragmentManager childFragmentManager = activity.getFragmentManager();
      childFragmentManager
        .beginTransaction()
        .add(getId(), embedFragment, "youtube_fragment")
        .commitAllowingStateLoss();
      // Runs the add at once, so the listeners below are registered and the video is set on a
      // fragment that is already in the manager, not on a pending transaction.
      childFragmentManager.executePendingTransactions();
      if (eventListener != null) {
        embedFragment.registerPlaybackEventListener(eventListener);
      }
      if (errorListener != null) {
        embedFragment.registerErrorListener(errorListener);
      }
      trySettingVideo();
    }
  }

  private final void trySettingVideo() {
    if (embedFragment != null && videoSource != null) {
      // Nothing to do if the ID hasn't changed and no seek is pending.
      if (Objects.equals(videoSource.youTubeId, currentVideoId) && seekToMillis <= 0) {
        return;
      }
      currentVideoId = videoSource.youTubeId;
      if (seekToMillis > 0) {
        // Integer division truncates: 12750 ms gives 12 seconds, so sub-second seek precision is
        // lost.
        long seekToSeconds = seekToMillis / 1000;
        String urlWithParameters = YouTubeUtil.getUrlWithParameters(currentVideoId, seekToSeconds);
        at controller = embedFragment.a.f;
        controller.g = bd.c;
        controller.h = bd.c;
        controller.j = bd.c;
        controller.e = new av(controller, urlWithParameters);
        controller.g();
        // Cleared right after use, so a seek is applied at most once.
        seekToMillis = 0;
      } else {
        at controller = embedFragment.a.f;
        controller.g = bd.c;
        controller.h = bd.c;
        controller.j = bd.c;
        controller.e = new au(controller, currentVideoId);
        controller.g();
      }
    }
  }

  private void stop() {
    // A stop also cancels any deferred play waiting for layout.
    getViewTreeObserver().removeOnGlobalLayoutListener(playOnLayoutListener);

    if (embedFragment != null) {
      at controller = embedFragment.a.f;
      controller.g = bd.c;
      controller.h = bd.c;
      controller.j = bd.c;
      if (controller.d != null) {
        try {
          controller.d.c();
        } catch (RemoteException e) {
          bx.b("Problem communicating with YouTube service.");
        }
      }
      // Forgetting the ID means a later trySettingVideo reloads the same video instead of
      // returning early.
      currentVideoId = null;
    }
  }

  public YouTubeEmbedVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // A generated id gives each instance a unique container id for its fragment transaction.
    setId(View.generateViewId());
    // The framework does not save or restore this view's state; the fragment is rebuilt from
    // videoSource on each attach.
    setSaveEnabled(false);
    setSaveFromParentEnabled(false);
    // The black background is what shows while the view is at zero alpha during the fade-in.
    setBackgroundColor(Color.BLACK);
  }

  public YouTubeEmbedVideoView(Context context) {
    this(context, null, 0);
  }

  public YouTubeEmbedVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public YouTubeEmbedVideoView(Context context, boolean shouldFadeInVideo) {
    this(context);
    this.shouldFadeInVideo = shouldFadeInVideo;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    EventSender.sendEvent(new YouTubeEmbedTreeEvent(4, this), this);

    if (shouldFadeInVideo) {
      // The view stays invisible until the first playing event, or an error, restores alpha 1.
      setAlpha(0);
    }

    // A new listener is built on each attach, so hasStartedPlaying resets and the fade-in can
    // happen again after a reattach.
    eventListener = new YouTubePlaybackEvent$Listener() {
      boolean hasStartedPlaying = false;

      @Override
      public void onYouTubePlaybackEvent(YouTubeEmbedFragment embedFragment, YouTubePlaybackEvent
          event) {
        lastTrackedEvent = event;
        lastTrackedEventTime = System.currentTimeMillis();
        boolean isPlaying =
            event.getType$50KKOORFDKNMERRFCTM6ABR1DPI74RR9CGNNIRRLEHQM4P9FE1M62UB5E8NLIRRLAHQM4PAGDHGNIOJ1CDLKATJ5DPQ28L3PE1IJM___0()
                == GradientType.PLAYING$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0
            || event.getType$50KKOORFDKNMERRFCTM6ABR1DPI74RR9CGNNIRRLEHQM4P9FE1M62UB5E8NLIRRLAHQM4PAGDHGNIOJ1CDLKATJ5DPQ28L3PE1IJM___0()
                == GradientType.SUSPENDED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0;
        if (fadeInOnStart) {
          isPlaying = isPlaying
              || event.getType$50KKOORFDKNMERRFCTM6ABR1DPI74RR9CGNNIRRLEHQM4P9FE1M62UB5E8NLIRRLAHQM4PAGDHGNIOJ1CDLKATJ5DPQ28L3PE1IJM___0()
                  == GradientType.STARTED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0;
        }
        // Only the first playing event in this listener's life raises alpha; later ones skip this
        // block.
        if (!hasStartedPlaying && isPlaying) {
          hasStartedPlaying = true;
          if (shouldFadeInVideo) {
            setAlpha(1.0f);
          }
        }

        long timestampMillis = event.getMediaTimestampMillis();
        // A SUSPENDED event whose timestamp equals embedFragment.a.n is reported as the end (tree
        // event 3 and onVideoEnded); any other SUSPENDED goes to the next branch as a suspension.
        if (event.getType$50KKOORFDKNMERRFCTM6ABR1DPI74RR9CGNNIRRLEHQM4P9FE1M62UB5E8NLIRRLAHQM4PAGDHGNIOJ1CDLKATJ5DPQ28L3PE1IJM___0()
                == GradientType.SUSPENDED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0
            && timestampMillis == embedFragment.a.n) {
          EventSender.sendEvent(new YouTubeEmbedTreeEvent(3, YouTubeEmbedVideoView.this),
              YouTubeEmbedVideoView.this);
          if (playbackListener != null) {
            playbackListener.onVideoEnded(timestampMillis);
          }
        } else if (event.getType$50KKOORFDKNMERRFCTM6ABR1DPI74RR9CGNNIRRLEHQM4P9FE1M62UB5E8NLIRRLAHQM4PAGDHGNIOJ1CDLKATJ5DPQ28L3PE1IJM___0()
            == GradientType.SUSPENDED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0) {
          if (playbackListener != null) {
            playbackListener.onVideoSuspended(timestampMillis);
          }
        } else if (event.getType$50KKOORFDKNMERRFCTM6ABR1DPI74RR9CGNNIRRLEHQM4P9FE1M62UB5E8NLIRRLAHQM4PAGDHGNIOJ1CDLKATJ5DPQ28L3PE1IJM___0()
            == GradientType.STARTED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0) {
          EventSender.sendEvent(new YouTubeEmbedTreeEvent(0, YouTubeEmbedVideoView.this),
              YouTubeEmbedVideoView.this);
          if (playbackListener != null) {
            playbackListener.onVideoStarted(timestampMillis);
          }
        } else if (event.getType$50KKOORFDKNMERRFCTM6ABR1DPI74RR9CGNNIRRLEHQM4P9FE1M62UB5E8NLIRRLAHQM4PAGDHGNIOJ1CDLKATJ5DPQ28L3PE1IJM___0()
            == GradientType.STOPPED$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0) {
          EventSender.sendEvent(new YouTubeEmbedTreeEvent(2, YouTubeEmbedVideoView.this),
              YouTubeEmbedVideoView.this);
        } else if (isPlaying) {
          EventSender.sendEvent(new YouTubeEmbedTreeEvent(1, YouTubeEmbedVideoView.this),
              YouTubeEmbedVideoView.this);
          if (playbackListener != null) {
            playbackListener.onVideoPlay(timestampMillis);
          }
        }
      }
    };

    errorListener = (embedFragment, error) -> {
      EventSender.sendEvent(new YouTubeEmbedTreeEvent(6, YouTubeEmbedVideoView.this),
          YouTubeEmbedVideoView.this);
      // An error also makes the view visible, so it does not stay at zero alpha when playback
      // never begins.
      if (shouldFadeInVideo) {
        setAlpha(1.0f);
      }
      if (playbackListener != null) {
        playbackListener.onError();
      }
    };

    // When no fragment exists yet, tryCreateEmbedFragment registers these listeners itself; an
    // existing fragment from an earlier attach only needs the new listeners.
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

    EventSender.sendEvent(new YouTubeEmbedTreeEvent(5, this), this);

    if (shouldFadeInVideo) {
      setAlpha(0);
    }

    if (embedFragment != null) {
      // Stopping comes before unregistering; the listeners are rebuilt and registered again on the
      // next attach.
      stop();
      embedFragment.unregisterPlaybackEventListener(eventListener);
      embedFragment.unregisterErrorListener(errorListener);
    }
  }

  public final void setVideoSource(YouTubeEmbedVideoSource videoSource) {
    if (videoSource == null) {
      return;
    }
    this.videoSource = videoSource;

    // Without a fragment, creation is tried, and it only succeeds if the view is attached;
    // otherwise the source waits for onAttachedToWindow.
    if (embedFragment == null) {
      tryCreateEmbedFragment();
    } else {
      trySettingVideo();
    }
  }

  public final void setPlaybackListener(YouTubePlaybackListener playbackListener) {
    this.playbackListener = playbackListener;
    if (this.playbackListener != null) {
      // The listener receives this view whenever a non-null listener is set; null simply clears
      // it.
      this.playbackListener.setA2ContextFromView(this);
    }
  }

  /**
   * Sets the given source and starts playback, either right away or after the next layout pass.
   */
  public final void playSource(YouTubeEmbedVideoSource videoSource) {
    // Each path below removes before it adds, so no more than one deferred play is pending.
    getViewTreeObserver().removeOnGlobalLayoutListener(playOnLayoutListener);
    setVideoSource(videoSource);
    if (embedFragment != null) {
      // Before the first layout, playback is deferred to the layout listener, which also checks
      // that the view is still attached.
      if (isLaidOut()) {
        embedFragment.play();
      } else {
        getViewTreeObserver().addOnGlobalLayoutListener(playOnLayoutListener);
      }
    } else {
      // With no fragment yet (the view is detached), the deferred play runs after a layout only if
      // a fragment exists by then.
      getViewTreeObserver().addOnGlobalLayoutListener(playOnLayoutListener);
    }
  }

  @Override
  public final void play(VideoPlayer videoPlayer, VideoSource videoSource, int flags) {
    playSource((YouTubeEmbedVideoSource) videoSource);
  }


  /**
   * Sets the given source and starts muted playback in the embed fragment.
   */
  public final void playMutedSource(YouTubeEmbedVideoSource videoSource) {
    // Unlike playSource, nothing is deferred: if the fragment does not exist yet, no muted
    // playback starts.
    setVideoSource(videoSource);
    if (embedFragment != null) {
      at controller = embedFragment.a.f;
      controller.h = bd.c;
      controller.g = new aw(controller);
      controller.h();
    }
  }

  @Override
  public final void playMuted(VideoPlayer videoPlayer, VideoSource videoSource , int flags) {
    playMutedSource((YouTubeEmbedVideoSource) videoSource);
  }

  /**
   * Unsupported on this player.
   */
  @Override
  public final ViewGroup getOverlayView() {
    throw new UnsupportedOperationException("Not allowed on this player");
  }

  /**
   * Stops current video playback
   */
  @Override
  public final void stop(VideoPlayer videoPlayer, int flags) {
    stop();
  }

  @Override
  public final void pause(int flags) {
    // Pausing cancels a deferred play, so a pause sent before layout is not overridden later.
    getViewTreeObserver().removeOnGlobalLayoutListener(playOnLayoutListener);

    if (embedFragment != null) {
      at controller = embedFragment.a.f;
      controller.h = new ay(controller);
      controller.j();
    }
  }

  /**
   * Nothing to release.
   */
  @Override
  public final void release() {}

  /**
   * Boilerplate implementation. YouTubeEmbedVideoView itself is a View.
   */
  @Override
  public final View view() {
    return this;
  }

  @Override
  public final long getCurrentPosition() {
    // No event yet means position 0.
    if (lastTrackedEvent == null) {
      return 0;
    }

    long millis = lastTrackedEvent.getMediaTimestampMillis();
    boolean isPlaying =
        lastTrackedEvent.getType$50KKOORFDKNMERRFCTM6ABR1DPI74RR9CGNNIRRLEHQM4P9FE1M62UB5E8NLIRRLAHQM4PAGDHGNIOJ1CDLKATJ5DPQ28L3PE1IJM___0()
            == GradientType.PLAYING$9HHMUR9FCTNMUPRCCKNM2RJ4E9NMIP1FF5NNAT3LC9IIUS3CC5SMASHFB5NNAL3LC9IL0R31F5H62ORB8LR6ARJK4HA7IS357C______0;
    // Only PLAYING is extrapolated. Example: the last event carried 10000 ms and arrived 2500 ms
    // ago, so the result is 12500; for any other type it stays 10000.
    if (isPlaying) {
      millis += (System.currentTimeMillis() - lastTrackedEventTime);
    }
    return millis;
  }

  @Override
  public final void seekTo(long millis) {
    // Only stored; it takes effect at the next trySettingVideo, which runs on a later
    // setVideoSource or when the fragment is created.
    seekToMillis = millis;
  }
}
