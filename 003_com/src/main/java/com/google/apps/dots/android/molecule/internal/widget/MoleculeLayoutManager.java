package com.google.apps.dots.android.molecule.internal.widget;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.apps.dots.android.molecule.internal.util.ExpMovingAverageBase;
import com.google.apps.dots.android.molecule.internal.util.TimeWeightedExpMovingAverage;

/**
 * Customized LayoutManager which extends the default vertical {@link LinearLayoutManager} and
 * reports a smoothed, position-based vertical scroll offset.
 */
public class MoleculeLayoutManager extends LinearLayoutManager {

  private final ExpMovingAverageBase offsetAvg = new TimeWeightedExpMovingAverage();

  public MoleculeLayoutManager(Context context) {
    super(context);
    initialize();
  }

  public MoleculeLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initialize();
  }

  private void initialize() {
    // We use a moving average instead.
    setSmoothScrollbarEnabled(false);
  }

  @Override
  public final int computeVerticalScrollOffset(RecyclerView.State state) {
    // Our idea here is to return a weighted position: first item => 0, last item => max.
    int count = getItemCount();
    // With zero or one item the position stays 0.
    float pos = 0f;
    if (count > 1) {
      // When the first item is fully visible the position is 0.
      int lastVisiblePos = findFirstCompletelyVisibleItemPosition();
      if (lastVisiblePos == 0) {
        pos = 0f;
      } else {
        lastVisiblePos = findLastCompletelyVisibleItemPosition();
        if (lastVisiblePos == count - 1) {
          // When the last item is fully visible the position is its index, the maximum.
          pos = lastVisiblePos;
        } else {
          int firstVisiblePos = findFirstVisibleItemPosition();
          lastVisiblePos = findLastVisibleItemPosition();
          float avgPos = (firstVisiblePos + lastVisiblePos) / 2f;
          // The bias leans toward the first visible item near the top and toward the last near the
          // bottom. With 11 items and 4..8 visible, the average is 6 and the bias 0.6, so pos =
          // 4·0.4 + 8·0.6 = 6.4.
          float bias = avgPos / (count - 1);
          pos = firstVisiblePos * (1f - bias) + lastVisiblePos * bias;
        }
      }
    }

    // Find the average to return.
    long now = SystemClock.elapsedRealtime();
    TimeWeightedExpMovingAverage timeWeightedAvg = (TimeWeightedExpMovingAverage) offsetAvg;
    float alpha;
    // A timestamp of -1 means there is no earlier sample, so the first one is taken whole.
    if (timeWeightedAvg.timestamp == -1L) {
      alpha = 1f;
    } else {
      // Weight the new sample by the time elapsed since the previous one.
      alpha = (float) (1.0 - Math.exp((now - timeWeightedAvg.timestamp) * -0.005f));
    }
    timeWeightedAvg.alpha = alpha;
    timeWeightedAvg.timestamp = now;
    // Scaled by 100 to match the range of count × 100.
    float value = pos * 100f;
    if (offsetAvg.initialized) {
      value = value * alpha + (1f - alpha) * offsetAvg.average;
      offsetAvg.average = value;
    } else {
      offsetAvg.average = value;
      offsetAvg.initialized = true;
    }
    // The cast truncates toward zero.
    return (int) value;
  }

  @Override
  public final int computeVerticalScrollExtent(RecyclerView.State state) {
    // A fixed extent, in the same units as the scroll range.
    return 200;
  }

  @Override
  public final int computeVerticalScrollRange(RecyclerView.State state) {
    // 100 * count to minimize rounding errors with the scroll offsets.
    return getItemCount() * 100;
  }
}
