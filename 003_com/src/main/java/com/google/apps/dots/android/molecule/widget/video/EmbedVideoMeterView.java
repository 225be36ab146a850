/*
 * Displays the active video's state in a linear layout with three children looked up by id: a
 * loading spinner, dancing bars and a time label. The lookups happen in onFinishInflate, so the
 * show and update methods need inflation to have finished. showLoadingSpinner hides the bars and
 * the time. updateTimestamp keeps the time hidden while the spinner is visible and sizes the label
 * by its character count, so its width stays steady as the text ticks. hide and stopDancing halt
 * the bars animation and stop it restarting on window visibility.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundLinearLayout;
import com.google.apps.dots.android.modules.widgets.dancingbars.DancingBarsWidget;

/**
 * Shows the state of the active video: playing (dancing bars),
 * loading (spinner), and the playback time.
 */
public class EmbedVideoMeterView extends BoundLinearLayout {
  /**
   * Both public children are null until onFinishInflate has run.
   */
  public ProgressBar loadingSpinner;
  public DancingBarsWidget dancingBarsWidget;
  private TextView timeText;

  public EmbedVideoMeterView(Context context) {
    this(context, null);
  }

  public EmbedVideoMeterView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public EmbedVideoMeterView(final Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);

    // Animates child changes without animating the parent hierarchy.
    LayoutTransition layoutTransition = new LayoutTransition();
    layoutTransition.setAnimateParentHierarchy(false);
    setLayoutTransition(layoutTransition);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    loadingSpinner = (ProgressBar) findViewById(R.id.progress_bar);
    dancingBarsWidget = (DancingBarsWidget) findViewById(R.id.dancing_bars);
    timeText = (TextView) findViewById(R.id.embed_video_time);
  }

  /**
   * Hiding also stops the bars, so their animation does not keep running while the meter is gone.
   */
  public final void hide() {
    setVisibility(GONE);
    stopDancing();
  }

  public final void showLoadingSpinner() {
    loadingSpinner.setVisibility(VISIBLE);
    dancingBarsWidget.setVisibility(GONE);
    stopDancing();
    timeText.setVisibility(GONE);
    // The meter itself is made visible last, after its children are already in the loading state.
    setVisibility(VISIBLE);
  }

  public final void stopDancing() {
    if (dancingBarsWidget != null) {
      dancingBarsWidget.stopAnimationInternal();
      // Not restarted by the next window visibility change either.
      dancingBarsWidget.animateOnWindowVisible = false;
    }
  }

  public final void updateTimestamp(String timestamp) {
    // An empty timestamp, or a visible spinner, hides the label and leaves its old text unchanged.
    if (TextUtils.isEmpty(timestamp) || loadingSpinner.getVisibility() == VISIBLE) {
      timeText.setVisibility(GONE);
      return;
    }
    timeText.setVisibility(VISIBLE);
    CharSequence oldLabel = timeText.getText();
    int oldLength = oldLabel == null ? 0 : oldLabel.length();
    int newLength = timestamp == null ? 0 : timestamp.length();
    // Width is recomputed only when the length changes: going from 9:59 to 10:00 moves from 4 to 5
    // characters and picks the 5-character dimension, while 1:02 to 1:03 keeps the current width.
    if (oldLength != newLength) {
      int width;
      switch (newLength) {
        case 5:
          width = getResources().getDimensionPixelOffset(R.dimen.video_timestamp_5char);
          break;
        case 6:
          width = getResources().getDimensionPixelOffset(R.dimen.video_timestamp_6char);
          break;
        case 7:
          width = getResources().getDimensionPixelOffset(R.dimen.video_timestamp_7char);
          break;
        case 4:
          width = getResources().getDimensionPixelOffset(R.dimen.video_timestamp_4char);
          break;
        // Lengths outside 4 to 7 fall back to wrap content, so such labels may change width as
        // they update.
        default:
          width = LayoutParams.WRAP_CONTENT;
          break;
      }
      // The time label must already have layout params from inflation, since its width is set on
      // them directly.
      ViewGroup.LayoutParams lp = timeText.getLayoutParams();
      lp.width = width;
      timeText.setLayoutParams(lp);
    }
    timeText.setText(timestamp);
  }
}
