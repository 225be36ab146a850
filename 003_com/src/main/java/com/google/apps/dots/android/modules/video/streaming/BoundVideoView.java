/*
 * Binds a video view to data: each data update reads a UrlVideoSource and a display mode under
 * keys taken from XML attributes, fades the view out when the source changes, and may tag the view
 * with an A2 analytics path. Playback is driven from outside through play and pause, which receive
 * a VideoPlayer. play runs only while shouldAutoPlay is set; it attaches this view's texture to
 * the player's ExoPlayer, starts or resumes the bound source, and registers listeners. Player
 * callbacks become EmbedVideoTreeEvent instances sent up the view tree, and the first rendered
 * frame fades the view back in.
 */
package com.google.apps.dots.android.modules.video.streaming;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementsBridge;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.app.util.StrictModeUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.common.PlaybackListener;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

/**
 * A data-bindable video view.
 * <p>
 * Reads two bound keys: one for the VideoSource to play back,
 * and one for the display mode to use.
 */

public class BoundVideoView extends Hilt_BoundVideoView implements Bound, AutoplayView, SupportsVisualElements {
  public NSVisualElementBindletFactory nsVisualElementBindletFactory;
  private final NSBoundHelper boundHelper;
  /**
   * Data key read from styleable index 1 in the constructor; updateBoundData looks up the
   * UrlVideoSource under it.
   */
  private Integer bindVideoSourceKey;
  /**
   * Data key read from styleable index 0; when it is null or missing from the data, displayMode
   * falls back to 0.
   */
  private Integer bindDisplayModeKey;
  /**
   * Source from the latest binding; each new bound source is compared with it to decide whether to
   * reset alpha and autoplay, and play hands it to playWithPolicy.
   */
  private UrlVideoSource videoSource;
  /**
   * Checked by play before doing anything; set back to true whenever a different or null source is
   * bound.
   */
  public boolean shouldAutoPlay = true;
  /** Told when the first frame renders; null when nobody listens. */
  public BoundVideoView$RenderListener renderListener;
  /**
   * Forwards player callbacks as EmbedVideoTreeEvent instances sent from this view; play and
   * progress events carry the policy of the helper's current player, or null when the helper has
   * no player.
   */
  public final PlaybackListener playbackListener = new PlaybackListener() {
    @Override
    public void onVideoPlay(int videoSessionType) {
      VideoPlayer player = videoViewHelper.videoPlayer;
      EventSender.sendEvent(new EmbedVideoTreeEvent(EventType.PLAY, player == null ? null : player.playingPolicy),
          BoundVideoView.this);
    }

    @Override
    public void onVideoPause(int videoSessionType) {
      EventSender.sendEvent(new EmbedVideoTreeEvent(EventType.PAUSE), BoundVideoView.this);
    }

    @Override
    public void onVideoEnd(int videoSessionType) {
      EventSender.sendEvent(new EmbedVideoTreeEvent(EventType.END), BoundVideoView.this);
    }

    @Override
    public void onVideoProgress(float percentDone, int videoSessionType) {
      // percentDone is stored as percentageComplete on a SCRUB event.
      VideoPlayer player = videoViewHelper.videoPlayer;
      EventSender.sendEvent(
          new EmbedVideoTreeEvent(EventType.SCRUB, player == null ? null : player.playingPolicy, percentDone),
          BoundVideoView.this);
    }

    @Override
    public boolean isPlaellaFullscreen() {
      return false;
    }
  };

  /**
   * Exposed through getVisualElementsBridge and also registered with boundHelper, so it takes part
   * in each binding pass.
   */
  public final NSVisualElementBindlet nsVisualElementBindlet;

  @Override
  public final VisualElementsBridge getVisualElementsBridge() {
    return nsVisualElementBindlet;
  }

  public BoundVideoView(Context context) {
    this(context, null);
  }

  public BoundVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Reads both data keys from the BoundVideoView styleable and recycles the array before the
   * bindlet and bound helper are built; creating the bindlet dereferences
   * nsVisualElementBindletFactory, so that field must already be set when this constructor body
   * runs.
   */
  public BoundVideoView(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoundVideoView, defStyleAttrs, 0);
    bindVideoSourceKey = BoundHelper.getInteger(typedArray, 1);
    bindDisplayModeKey = BoundHelper.getInteger(typedArray, 0);
    typedArray.recycle();

    nsVisualElementBindlet = nsVisualElementBindletFactory.create(context, attrs, defStyleAttrs, 0);
    boundHelper = new NSBoundHelper(context, attrs, this);
    boundHelper.registerBindletProvider(() -> nsVisualElementBindlet);

    // Deferred with post so the parent lookup happens after construction, when getParent is no
    // longer guaranteed to be null.
    post(() -> {
      // Keep touch events on this view from being intercepted by the parent.
      if (getParent() != null) {
        getParent().requestDisallowInterceptTouchEvent(true);
      }
    });
  }

  /**
   * Lets boundHelper bind first, then reads the source. Example: binding source A and then A again
   * leaves alpha and shouldAutoPlay alone; binding B, or data with no source, sets alpha to 0 and
   * re-arms autoplay, and onRenderedFirstFrame later fades back to 1.
   */
  @Override
  public final void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);
    UrlVideoSource newVideoSource = data == null ? null : (UrlVideoSource) data.get(bindVideoSourceKey);
    if (newVideoSource == null || !newVideoSource.equals(videoSource)) {
      videoSource = newVideoSource;
      setAlpha(0);
      shouldAutoPlay = true;
    }

    // Reset on every update so a mode from earlier data does not carry over when the new data
    // lacks the key.
    displayMode = 0;
    if (data != null && bindDisplayModeKey != null && data.containsKey(bindDisplayModeKey)) {
      displayMode = (Integer) data.get(bindDisplayModeKey);
    }

    // Only add A2 context for media type 2
    if (data != null && data.get(EmbedVideoView.DK_VIDEO_SOURCE) != null &&
        data.get(EmbedVideoView.DK_MEDIA_TYPE) == 2) {
      // The A2 tag uses the source stored under EmbedVideoView.DK_VIDEO_SOURCE, looked up
      // separately from bindVideoSourceKey.
      UrlVideoSource videoSource = data.get(EmbedVideoView.DK_VIDEO_SOURCE);
      int viewResId = data.get(BindAdapter.DK_VIEW_RES_ID);
      addA2Context(videoSource.url, this);
    }
  }

  /**
   * Builds an A2Path whose target is a PUBLISHER_VIDEO element identified by the video URL with
   * video behavior type 2, and passes it to the injected A2TaggingUtil to tag the view; a null URL
   * leaves the view untagged.
   */
  public static void addA2Context(String videoSourceUrl, View view) {
    if (videoSourceUrl != null) {
      A2Path path = A2Path.create();
      path.target()
          .setElementType(DotsConstants$ElementType.PUBLISHER_VIDEO)
          .setContentId(PlayNewsstand$ContentId.newBuilder().setVideoUrl(videoSourceUrl).build())
          .setClientAnalytics(PlayNewsstand$ClientAnalytics.newBuilder()
              .setVideoBehaviorType(2)
              .build());
      NSInject.get(A2TaggingUtil.class).updateCardA2Tag(view, path);
    }
  }

  /**
   * Notifies renderListener after the superclass, then animates from whatever alpha
   * updateBoundData left back to 1, skipping the animation when already opaque.
   */
  @Override
  public final void onRenderedFirstFrame() {
    super.onRenderedFirstFrame();
    if (renderListener != null) {
      renderListener.onRenderedFirstFrame();
    }
    if (getAlpha() != 1.0f) {
      animate().alpha(1).start();
    }
  }

  /**
   * When autoplay is allowed, sends an event of type 0 carrying the policy before playback starts,
   * then plays the bound source rather than any source the caller holds.
   */
  @Override
  public final void play(VideoPlayer playbackController, int videoSessionType, VideoPlaybackPolicy playerPolicy) {
    if (!shouldAutoPlay) {
      return;
    }

    EventSender.sendEvent(new EmbedVideoTreeEvent(0, playerPolicy), BoundVideoView.this);

    playWithPolicy(playbackController, videoSource, playerPolicy);
  }

  private void playWithPolicy(VideoPlayer videoPlayer, UrlVideoSource videoSource, VideoPlaybackPolicy playerPolicy) {
    AsyncUtil.checkMainThread();
    // Play the video muted or unmuted based on our policy
    videoViewHelper.setVolumePct(playerPolicy.shouldPlayMuted() ? 0.0f : 1.0f);

    if (videoSource == null) {
      VideoViewHelper.logger.atWarning().log("VideoViewHelper attempting to play null VideoSource");
      return;
    }
    VideoPlayer currentPlayer = videoViewHelper.videoPlayer;
    // The helper's player already has this source, so playback resumes through the helper instead
    // of restarting.
    if (currentPlayer != null && videoSource.equals(currentPlayer.playingVideoSource)) {
      videoViewHelper.resume(2);
      return;
    }

    VideoViewHelper.LOGD.ii("Playing video: " + videoSource.url);
    View originatingView = videoViewHelper.originatingView;

    // Attach the originating view to the player, stopping any previously attached view
    com.google.apps.dots.android.modules.async.AsyncUtil.checkMainThread();
    // The player holds a single attached view, so the previous one is stopped before this view
    // takes its place.
    StreamingVideoView attachedVideoView = videoPlayer.attachedVideoView;
    if (attachedVideoView != null) {
      attachedVideoView.stop(0);
    }
    // The helper's originatingView is cast here to StreamingVideoView and below to TextureView and
    // Player.Listener, so it must be all three.
    StreamingVideoView streamingVideoView = (StreamingVideoView) originatingView;
    videoPlayer.attachedVideoView = streamingVideoView;
    videoViewHelper.videoPlayer = videoPlayer;
    // The ExoPlayer has to exist before its texture view is set a few lines below.
    videoPlayer.createExoPlayerIfNeeded();
    streamingVideoView.getTextureView$ar$ds();
    ExoPlayer exoPlayer = videoPlayer.exoPlayer;
    streamingVideoView.getTextureView$ar$ds();
    exoPlayer.setVideoTextureView((TextureView) originatingView);
    videoViewHelper.onPlay(2);

    // Play the video with the Player
    com.google.apps.dots.android.modules.async.AsyncUtil.checkMainThread();
    // Starting in the background is only logged, unless strict mode is on, in which case it
    // throws.
    if (AppVisibilityUtil.isAppInBackground()) {
      VideoPlayer.logger.atWarning().log("Starting video playback while app in background");
      if (StrictModeUtil.strictModeEnabled) {
        throw new IllegalStateException("Cannot begin video playback in the background");
      }
    }
    // The attached view was assigned just above, so this throws only when originatingView was
    // null.
    if (videoPlayer.attachedVideoView == null) {
      throw new IllegalStateException("Cannot play video without an attached VideoView");
    }
    UrlVideoSource playingVideoSource;
    // Resumes when the ExoPlayer exists and already holds an equal source; otherwise records the
    // new source and policy before starting it.
    if (videoPlayer.exoPlayer != null && (playingVideoSource = videoPlayer.playingVideoSource) != null
        && playingVideoSource.equals(videoSource)) {
      videoPlayer.resume();
    } else {
      videoPlayer.playingVideoSource = videoSource;
      videoPlayer.playingPolicy = playerPolicy;
      videoPlayer.createExoPlayerIfNeeded();
      // With the disk cache and data source factory in place playback starts right away; otherwise
      // playInternal is handed to the network queue instead of running on the main thread.
      if (videoPlayer.diskCache != null && videoPlayer.dataSourceFactory != null) {
        videoPlayer.playInternal(videoSource, playerPolicy);
      } else {
        Queues.networkApi().execute(() -> videoPlayer.playInternal(videoSource, playerPolicy));
      }
    }
    // Volume, both listeners and progress updates are applied on the resume path and the
    // fresh-start path alike.
    videoPlayer.setVolume(videoViewHelper.volumePct);
    videoPlayer.addListener(videoViewHelper.playerListener);
    videoPlayer.addListener((Player.Listener) originatingView);
    videoViewHelper.maybeStartProgressUpdates();
  }

  @Override
  public final void pause(VideoPlayer playbackController, int videoSessionType) {
    // Stops through the helper with the given controller; videoSessionType is not passed on, and
    // the helper receives 2 as in the other helper calls here.
    videoViewHelper.stop(playbackController, 2);
  }
}
