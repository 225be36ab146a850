/*
 * Shows the state of an embedded video as a linear layout holding a loading spinner, dancing bars
 * and a time label, which are looked up by id after inflation. showLoadingSpinner switches to the
 * spinner and hides the bars and time, hide removes the whole view and stops the bars, and
 * updateTimestamp shows the time only while the spinner is hidden and shouldShowTimestamp is set.
 * Layout changes animate through a LayoutTransition that leaves the parents alone.
 */
package com.google.apps.dots.android.modules.video.streaming;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.BoundLinearLayout;
import com.google.apps.dots.android.modules.widgets.dancingbars.DancingBarsWidget;

/**
 * The "meter" view of an embedded video, which shows a loading spinner,
 * dancing bars and a timestamp.
 */
public class EmbedVideoMeterView extends BoundLinearLayout {
  /**
   * When false, a non-empty time string with the spinner hidden leaves the label's visibility and
   * text as they were.
   */
  public boolean shouldShowTimestamp = true;
  public ProgressBar loadingSpinner;
  public TextView timeText;
  public DancingBarsWidget dancingBarsWidget;

  public EmbedVideoMeterView(Context context) {
    this(context, null);
  }

  public EmbedVideoMeterView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmbedVideoMeterView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Animate layout changes without animating the parent hierarchy.
    LayoutTransition layoutTransition = new LayoutTransition();
    layoutTransition.setAnimateParentHierarchy(false);
    setLayoutTransition(layoutTransition);
  }

  /**
   * The child fields stay null until this runs, and every method except stopDancing dereferences
   * them without a check.
   */
  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    loadingSpinner = (ProgressBar) findViewById(R.id.progress_bar);
    dancingBarsWidget = findViewById(R.id.dancing_bars);
    timeText = (TextView) findViewById(R.id.embed_video_time);
  }

  public final void hide() {
    setVisibility(View.GONE);
    stopDancing();
  }

  public final void showLoadingSpinner() {
    loadingSpinner.setVisibility(View.VISIBLE);
    dancingBarsWidget.setVisibility(View.GONE);
    stopDancing();
    timeText.setVisibility(View.GONE);
    setVisibility(View.VISIBLE);
  }

  /**
   * Null-checked so hide still works before inflation has found the bars.
   */
  public final void stopDancing() {
    if (dancingBarsWidget != null) {
      dancingBarsWidget.stopAnimationInternal();
      // Keep the bars from restarting their animation when the window becomes visible again.
      dancingBarsWidget.animateOnWindowVisible = false;
    }
  }

  /**
   * Fixed widths per string length keep the label from jittering as digits change: going from
   * "9:59" (4 chars) to "10:00" (5 chars) switches once to the 5-char width, while equal lengths
   * skip the layout update, and lengths outside 4 to 7 wrap their content.
   */
  public final void updateTimestamp(String newTimeString) {
    if (TextUtils.isEmpty(newTimeString) || loadingSpinner.getVisibility() == View.VISIBLE) {
      timeText.setVisibility(View.GONE);
    } else {
      if (shouldShowTimestamp) {
        timeText.setVisibility(View.VISIBLE);
        int oldLength = timeText.getText() == null ? 0 : timeText.getText().length();
        int newLength = newTimeString == null ? 0 : newTimeString.length();
        if (oldLength != newLength) {
          int width;
          switch (newLength) {
            case 4:
              width = getResources().getDimensionPixelOffset(R.dimen.video_timestamp_4char);
              break;
            case 5:
              width = getResources().getDimensionPixelOffset(R.dimen.video_timestamp_5char);
              break;
            case 6:
              width = getResources().getDimensionPixelOffset(R.dimen.video_timestamp_6char);
              break;
            case 7:
              width = getResources().getDimensionPixelOffset(R.dimen.video_timestamp_7char);
              break;
            default:
              width = LayoutParams.WRAP_CONTENT;
          }
          ViewGroup.LayoutParams params = timeText.getLayoutParams();
          params.width = width;
          timeText.setLayoutParams(params);
        }
        timeText.setText(newTimeString);
      }
    }
  }
}
