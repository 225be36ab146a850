/*
 * Card media view that plays an optional video by lazily inflating one of two video containers,
 * chosen by which video-source key the bound data holds. AutoplayView calls are passed to the
 * chosen container's video view. updateBoundData stores the data, hides both containers and clears
 * the chosen view, so the next play or toggle picks again from the new data. Tree events from the
 * video children switch the error message and play button, which are looked up in onFinishInflate
 * and so must exist before any event arrives.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import com.google.android.libraries.bind.widget.BoundFrameLayout;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.molecule.widget.video.AutoplayView;
import com.google.apps.dots.android.molecule.widget.video.EmbedVideoTreeEvent;
import com.google.apps.dots.android.molecule.widget.video.EmbedVideoView;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.molecule.widget.video.YouTubeEmbedContainerView;
import com.google.apps.dots.android.molecule.widget.video.YouTubeEmbedTreeEvent;

/**
 * A subclass of {@link CardArticleItemMediaView} that is used so that we can bind and
 * access the children that may show the video (if the card contains a video).
 * <p>
 * This is almost a pure view class. The only thing that isn't is to fulfill the
 * {@link AutoplayView} interface contract.
 */
public class CardArticleItemVideoView extends CardArticleItemMediaView
    implements AutoplayView {
  /**
   * Both containers stay null until getContainer first inflates their stub; after that they are
   * reused and only their visibility changes.
   */
  private EmbedVideoView embedVideoContainerView;
  private YouTubeEmbedContainerView youTubeEmbedContainerView;

  // The currently active autoplay view - the video view of either an EmbedVideoView or
  // a YouTubeEmbedContainerView
  private AutoplayView currentAutoplayView;
  public View errorView;
  private View playButton;
  /**
   * Set from DK_SHOW_PLAY_BUTTON in updateBoundData; false when data is null or the key is absent.
   */
  private boolean shouldShowPlayButton;

  // Keep hold of the data for lazy view inflation
  private Data data;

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
    // The play button and error view are found here, so event handling, detach and
    // makePlayButtonVisibleIfNecessary all depend on inflation having finished.
    this.playButton = findViewById(R.id.play_button);
    this.errorView = findViewById(R.id.video_error_message);
    // Embedded video events: type 0 hides the error message, type 1 may show the play button and
    // type 3 shows the error message; other types change nothing.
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

    // YouTube events are mapped differently: type 0 hides the error message and type 5 may show
    // the play button, while no YouTube type shows the error message.
    EventSender.addListener(this, YouTubeEmbedTreeEvent.class, new EventListener() {
      @Override
      public EventResult onEvent(Event event) {
        switch (((YouTubeEmbedTreeEvent) event).eventType) {
          case 0:
            errorView.setVisibility(GONE);
            break;
          case 5:
            makePlayButtonVisibleIfNecessary();
            break;
        }
        return EventResult.IGNORE;
      }
    });
  }
  /**
   * Picks the video view once per binding. The YouTube key is checked first, so data holding both
   * keys uses the YouTube container. With no data or neither key it returns null, and the result
   * stays cached until updateBoundData clears it.
   */
  private AutoplayView getCurrentAutoplayView() {
    if (currentAutoplayView == null && data != null) {
      if (data.containsKey(YouTubeEmbedContainerView.DK_VIDEO_SOURCE)) {
        youTubeEmbedContainerView = getContainer(
            youTubeEmbedContainerView, R.id.youtube_embed_video_container_stub);
        currentAutoplayView = youTubeEmbedContainerView.videoView;
      } else if (data.containsKey(EmbedVideoView.DK_VIDEO_SOURCE)) {
        embedVideoContainerView = getContainer(
            embedVideoContainerView, R.id.embed_video_container_stub);
        currentAutoplayView = embedVideoContainerView.videoView;
      }
    }
    return currentAutoplayView;
  }

  // Clear errorView when detached.
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    errorView.setVisibility(GONE);
  }

  @Override
  public boolean isPlaying() {
    // Inflates nothing, so after a rebind it reports false until play or toggle has chosen a view.
    return currentAutoplayView == null ? false : currentAutoplayView.isPlaying();
  }

  @Override
  public void togglePlayback(VideoPlayer videoPlayer, int requestId, boolean showOverlay) {
    // Resolving here may inflate a container on first use; if the data has no video source, the
    // call does nothing.
    currentAutoplayView = getCurrentAutoplayView();
    if (currentAutoplayView != null) {
      currentAutoplayView.togglePlayback(videoPlayer, requestId, showOverlay);
    }
  }

  @Override
  public void pause(VideoPlayer videoPlayer, int requestId) {
    if (currentAutoplayView != null) {
      currentAutoplayView.pause(videoPlayer, requestId);
    }
    // The embed container's progress meter is stopped whenever that container exists, even when
    // the YouTube view is the current one.
    if (embedVideoContainerView != null && embedVideoContainerView.progressMeter != null) {
      embedVideoContainerView.progressMeter.stopDancing();
    }
  }

  @Override
  public void play(VideoPlayer videoPlayer, int requestId, boolean showOverlay) {
    // As in togglePlayback, this may inflate a container, and does nothing when the data has no
    // video source.
    currentAutoplayView = getCurrentAutoplayView();
    if (currentAutoplayView != null) {
      currentAutoplayView.play(videoPlayer, requestId, showOverlay);
    }
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    this.data = data;
    shouldShowPlayButton =
        data != null && data.containsKey(CardArticleItemVideoHelper.DK_SHOW_PLAY_BUTTON) &&
        (Boolean) data.get(CardArticleItemVideoHelper.DK_SHOW_PLAY_BUTTON);
    // Hiding both containers and dropping the cached view makes the next play or toggle choose
    // again; getContainer makes the chosen container visible again.
    hideContainer(embedVideoContainerView);
    hideContainer(youTubeEmbedContainerView);
    currentAutoplayView = null;
  }

  final void makePlayButtonVisibleIfNecessary() {
    // Only ever shows the button; nothing in this class hides it again.
    if (shouldShowPlayButton) {
      playButton.setVisibility(VISIBLE);
    }
  }

  /**
   * Returns or lazily inflates the container view. The container will be initialized with the
   * current {@link #data} if it has been inflated.
   */
  private <T extends BoundFrameLayout> T getContainer(T container, int stubResId) {
    // A ViewStub is replaced by its layout once inflated, so the stub is looked up only while the
    // field is still null; a second lookup would find nothing.
    if (container == null) {
      ViewStub stub = (ViewStub) findViewById(stubResId);
      // The unchecked cast assumes the stub's layout root is of the caller's container type.
      container = (T) stub.inflate();
      container.updateBoundData(data);
      // Also bind any children which may want bound data.
      BindingViewGroupHelper.sendDataToChildrenWhoWantIt(container, data);
    } else {
      container.setVisibility(VISIBLE);
    }
    return container;
  }

  private static void hideContainer(View container) {
    if (container != null) {
      container.setVisibility(GONE);
    }
  }
}
