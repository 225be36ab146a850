/*
 * Shows a media card whose video player is inflated from one of two view stubs only when first
 * needed, choosing the YouTube or the embedded player by which video-source key the bound data
 * holds. It forwards the AutoplayView calls to the video view inside that container. Bound data
 * decides whether a play button overlay is shown. Once playback starts, a delayed runnable on the
 * main-thread handler may fade the button out, and tree events from the players bring it back or
 * toggle the error message. onFinishInflate must run before binding, and every playback call
 * returns early or does nothing until data has been bound.
 */
package com.google.apps.dots.android.modules.widgets.card.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import com.google.android.libraries.bind.widget.BoundFrameLayout;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoTreeEvent;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.video.streaming.StreamingVideoView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedContainerView;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedTreeEvent;

import com.google.android.libraries.bind.data.Data$Key;
/**
 * CardArticleItemVideoView is a media card view that plays an embedded or YouTube video.
 */
public class CardArticleItemVideoView extends CardArticleItemMediaView implements AutoplayView {

  // Boolean that is meant to be set outside this container to specify whether the play button
  // should be visible.
  public static final Data$Key<Boolean> DK_SHOW_PLAY_BUTTON =
      Data.key(R.id.CardArticleItem_showPlayButton);
  /**
   * Looked up in onFinishInflate; its alpha, not its visibility, is what binding and the fade
   * change.
   */
  public View playButton;
  public View errorView;
  /**
   * Last bound data, also pushed into a container when it is inflated later.
   */
  private Data data;
  private boolean shouldShowPlayButton;
  private static final int PLAY_BUTTON_FADE_TIME_MS = 1000;
  /**
   * Null until getContainer inflates it with init true; after that it is reused, hidden on rebind
   * and shown again on the next init call.
   */
  public YouTubeEmbedContainerView youTubeEmbedContainerView;
  private EmbedVideoView embedVideoContainerView;
  /**
   * One shared instance, so removeCallbacks in makePlayButtonVisibleIfNecessary and
   * onDetachedFromWindow can cancel a fade that play posted.
   */
  private final Runnable fadePlayRunnable = new Runnable() {
    @Override
    public void run() {
      playButton.animate().alpha(0);
    }
  };

  public CardArticleItemVideoView(Context context) {
    this(context, null, 0);
  }

  public CardArticleItemVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardArticleItemVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    playButton = findViewById(R.id.play_button);
    errorView = findViewById(R.id.video_error_message);

    // Embedded-player events: type 0 hides the error view, 1 restores the play button and 3 shows
    // the error view. Other types change nothing, and every case returns IGNORE.
    EventSender.addListener(this, EmbedVideoTreeEvent.class, new EventListener() {
      @Override
      public EventResult onEvent(Event event) {
        switch (((EmbedVideoTreeEvent) event).eventType) {
          case 0:
            errorView.setVisibility(GONE);
            break;
          case 1:
            makePlayButtonVisibleIfNecessary();
            break;
          case 3:
            errorView.setVisibility(VISIBLE);
            break;
        }
        return EventResult.IGNORE;
      }
    });

    // YouTube events: type 1 hides the error view and 6 restores the play button.
    EventSender.addListener(this, YouTubeEmbedTreeEvent.class, new EventListener() {
      @Override
      public EventResult onEvent(Event event) {
        switch (((YouTubeEmbedTreeEvent) event).eventType) {
          case 1:
            errorView.setVisibility(GONE);
            break;
          case 6:
            makePlayButtonVisibleIfNecessary();
            break;
        }
        return EventResult.IGNORE;
      }
    });
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    this.data = data;
    // Null data or an absent key both leave the button hidden.
    shouldShowPlayButton = data != null && data.containsKey(DK_SHOW_PLAY_BUTTON)
        && data.get(DK_SHOW_PLAY_BUTTON);
    if (shouldShowPlayButton) {
      playButton.setAlpha(1);
    } else {
      playButton.setAlpha(0);
    }
    // Both containers are hidden on every rebind; the one matching the new data becomes visible
    // again when a later play or toggle calls getContainer with init true.
    hideContainer(embedVideoContainerView);
    hideContainer(youTubeEmbedContainerView);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Clears state left by playback so it does not outlive the detach: the error view is hidden,
    // full alpha is restored and any pending fade is dropped.
    errorView.setVisibility(GONE);
    if (shouldShowPlayButton) {
      playButton.setAlpha(1);
    }
    AsyncUtil.mainThreadHandler.removeCallbacks(fadePlayRunnable);
  }

  /**
   * The pending fade and any running alpha animation are cancelled first; otherwise the animation
   * could drive alpha back to 0 after it is set to 1.
   */
  final void makePlayButtonVisibleIfNecessary() {
    if (shouldShowPlayButton) {
      AsyncUtil.mainThreadHandler.removeCallbacks(fadePlayRunnable);
      playButton.animate().cancel();
      playButton.setAlpha(1);
      playButton.setVisibility(VISIBLE);
    }
  }

  @Override
  public void play(VideoPlayer player, int position, VideoPlaybackPolicy showMediaController) {
    // init true inflates the matching container if it does not exist yet.
    AutoplayView currentAutoplayView = getCurrentAutoplayView(true);
    if (currentAutoplayView != null) {
      currentAutoplayView.play(player, position, showMediaController);
      if (data != null) {
        MediaCardArticleItemBridge bridge = NSInject.get(MediaCardArticleItemBridge.class);
        // The fade is scheduled only when the button is shown, the bridge reports a non-compact
        // layout for the bound view resource id, and the data does not flag opening YouTube. After
        // 1000 ms, alpha animates to 0.
        if (shouldShowPlayButton
            && !bridge.usingCompactLayout(data.get(BindAdapter.DK_VIEW_RES_ID).intValue())
            && !data.getAsBoolean(YouTubeEmbedContainerView.DK_PLAY_SHOULD_OPEN_YOUTUBE, false)) {
          AsyncUtil.mainThreadHandler.postDelayed(fadePlayRunnable, PLAY_BUTTON_FADE_TIME_MS);
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  private <T extends BoundFrameLayout> T getContainer(T container, int stub, boolean init) {
    if (container == null) {
      if (init) {
        ViewStub stubView = (ViewStub) findViewById(stub);
        BoundFrameLayout inflated = (BoundFrameLayout) stubView.inflate();
        inflated.updateBoundData(data);
        BindingViewGroupHelper.sendDataToChildrenWhoWantIt(inflated, data);
        container = (T) inflated;
      }
    } else if (init) {
      container.setVisibility(VISIBLE);
    }
    return container;
  }

  private static void hideContainer(View view) {
    if (view != null) {
      view.setVisibility(GONE);
    }
  }

  /**
   * The YouTube key is checked first, so it wins when both keys are present. The embedded player's
   * view is returned only if it implements AutoplayView.
   */
  private AutoplayView getCurrentAutoplayView(boolean init) {
    if (data == null) {
      return null;
    }

    if (data.containsKey(YouTubeEmbedContainerView.DK_VIDEO_SOURCE)) {
      youTubeEmbedContainerView = getContainer(
          youTubeEmbedContainerView, R.id.youtube_embed_video_container_stub, init);
      return youTubeEmbedContainerView == null ? null : youTubeEmbedContainerView.videoView;

    } else if (data.containsKey(EmbedVideoView.DK_VIDEO_SOURCE)) {
      embedVideoContainerView = getContainer(
          embedVideoContainerView, R.id.embed_video_container_stub, init);
      StreamingVideoView videoView = embedVideoContainerView == null
          ? null : embedVideoContainerView.videoView;
      return videoView instanceof AutoplayView ? (AutoplayView) videoView : null;
    }
    return null;
  }

  @Override
  public boolean isPlaying() {
    // init false, so querying state never inflates a container; the result is false until one
    // exists.
    AutoplayView autoplayView = getCurrentAutoplayView(false);
    return autoplayView != null ? autoplayView.isPlaying() : false;
  }

  @Override
  public void togglePlayback(VideoPlayer player, int seekTarget, boolean showMediaController) {
    AutoplayView autoplayView = getCurrentAutoplayView(true);
    if (autoplayView != null) {
      autoplayView.togglePlayback(player, seekTarget, showMediaController);
    }
  }

  @Override
  public void pause(VideoPlayer player, int seekPos) {
    // Does not inflate. The embedded container's progress meter is stopped whenever that container
    // exists, even if the current data selects YouTube.
    AutoplayView autoplayView = getCurrentAutoplayView(false);
    if (autoplayView != null) {
      autoplayView.pause(player, seekPos);
    }
    if (embedVideoContainerView != null) {
      EmbedVideoView embedVideoContainerView = this.embedVideoContainerView;
      if (embedVideoContainerView.progressMeter != null) {
        embedVideoContainerView.progressMeter.stopDancing();
      }
    }
  }
}
