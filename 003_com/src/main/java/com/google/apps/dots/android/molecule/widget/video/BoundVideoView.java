/*
 * Binds a URL video source and a display mode from bind Data onto a video view, fades the view in
 * once its first frame renders, and drives playback for autoplay callers. updateBoundData reads
 * both values through keys taken from layout attributes and keeps the source in a field. The play,
 * pause and toggle methods later pass that stored source to the inherited play, playMuted and stop
 * calls. A new or null source sets alpha to 0; onRenderedFirstFrame animates alpha back to 1 and
 * then notifies renderListener.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.molecule.R;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

/**
 * A {@link VideoView} that can be bound to bind data.
 */
public class BoundVideoView extends VideoView implements Bound, AutoplayView {

  /**
   * Last bound source. It is null before the first binding, or when the data has no value under
   * the source key, and it is compared with each incoming source to decide whether alpha must be
   * reset.
   */
  private UrlVideoSource videoSource;
  private final BoundHelper boundHelper;
  private Integer bindVideoSourceKey;
  private Integer bindDisplayModeKey;
  public RenderListener renderListener;

  public BoundVideoView(Context context) {
    this(context, null);
  }

  public BoundVideoView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public BoundVideoView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.BoundVideoView,
        defStyle, 0);
    // The keys come from styleable attributes, so each layout can bind this view to its own Data
    // keys.
    bindVideoSourceKey = BoundHelper.getInteger(a, R.styleable.BoundVideoView_bindVideoSource);
    bindDisplayModeKey = BoundHelper.getInteger(a, R.styleable.BoundVideoView_bindDisplayMode);
    // The TypedArray must be recycled only after both keys have been read from it.
    a.recycle();

    boundHelper = new BoundHelper(context, attributeSet, this);
  }

  @Override
  public void updateBoundData(Data data) {
    // BoundHelper applies its generic attribute binding before this view reads its own keys.
    boundHelper.updateBoundData(data);

    UrlVideoSource newVideoSource =
        (data == null) ? null : (UrlVideoSource) data.get(bindVideoSourceKey);

    // Rebinding an equal source keeps the current alpha, so a video that has already faded in does
    // not blink; a null source always resets it.
    if (newVideoSource == null || !newVideoSource.equals(videoSource)) {
      videoSource = newVideoSource;
      // Since this View will be reused for multiple bindings,
      // and if a previous render of it was at full alpha, we need to reset it.
      setAlpha(0);
    }

    // Data without the display mode key, or a view with no such key configured, gets display mode
    // 0.
    displayMode =
        data != null && bindDisplayModeKey != null && data.containsKey(bindDisplayModeKey)
            ? (Integer) data.get(bindDisplayModeKey) : 0;
  }

  @Override
  public final void onRenderedFirstFrame() {
    super.onRenderedFirstFrame();
    // When alpha is already 1, for example after another first-frame callback in the same binding,
    // no animation is started.
    if (getAlpha() != 1) {
      animate().alpha(1).start();
    }
    if (renderListener != null) {
      renderListener.onRenderedFirstFrame();
    }
  }

  @Override
  public void togglePlayback(VideoPlayer videoPlayer, int clampedAutoplayLimit, boolean withSound) {
    // A playing view is stopped, not paused, so the next toggle starts playback through play or
    // playMuted again.
    if (isPlaying()) {
      stop(videoPlayer, clampedAutoplayLimit);
    } else if (withSound) {
      play(videoPlayer, videoSource, clampedAutoplayLimit);
    } else {
      playMuted(videoPlayer, videoSource, clampedAutoplayLimit);
    }
  }

  @Override
  public void pause(VideoPlayer videoPlayer, int clampedAutoplayLimit) {
    // Pausing maps to stop and passes the same autoplay limit along.
    stop(videoPlayer, clampedAutoplayLimit);
  }

  @Override
  public void play(VideoPlayer videoPlayer, int clampedAutoplayLimit, boolean withSound) {
    final BoundVideoView thisView = this;
    // An embed video event of type 0 with this view as its origin is sent before playback starts.
    EventSender.sendEvent(new EmbedVideoTreeEvent(0, thisView), this);
    if (withSound) {
      play(videoPlayer, videoSource, clampedAutoplayLimit);
    } else {
      playMuted(videoPlayer, videoSource, clampedAutoplayLimit);
    }
  }

  /**
   * An interface required for listening to renders.
   */
  public interface RenderListener {

    /**
     * Triggered when the first frame has been rendered.
     */
    public void onRenderedFirstFrame();
  }
}
