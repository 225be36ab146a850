/*
 * Each setter stores its value and invalidates, so onDraw repaints from the stored state. The
 * segment count is kept at least one and progress is clamped to 0..1, but the current segment
 * index is kept as given.
 */
package com.google.apps.dots.android.modules.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress bar of equal segments in a row, with a small gap between them: the segments before
 * the current one are full, the current one is filled to the progress fraction (0 to 1), the rest
 * are empty. Full parts take the primary colour, empty parts the secondary one.
 */
public class SegmentProgressView extends View {
  private static final float GAP_DP = 4f;

  private final Paint primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int numSegments = 1;
  private int currentSegment;
  private float progressPct;

  public SegmentProgressView(Context context) {
    this(context, null);
  }

  public SegmentProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    primaryPaint.setColor(Color.WHITE);
    secondaryPaint.setColor(Color.GRAY);
  }

  public void setNumSegments(int numSegments) {
    this.numSegments = Math.max(1, numSegments);
    invalidate();
  }

  public int getCurrentSegment() {
    return currentSegment;
  }

  public void setCurrentSegment(int currentSegment) {
    this.currentSegment = currentSegment;
    invalidate();
  }

  public float getProgressPct() {
    return progressPct;
  }

  public void setProgressPct(float progressPct) {
    this.progressPct = Math.max(0f, Math.min(1f, progressPct));
    invalidate();
  }

  public void setPrimaryColor(int color) {
    primaryPaint.setColor(color);
    invalidate();
  }

  public void setSecondaryColor(int color) {
    secondaryPaint.setColor(color);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The gap is 4 dp converted to pixels with the screen density, for example 8 px at density 2.
    float gap = GAP_DP * getResources().getDisplayMetrics().density;
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    float top = getPaddingTop();
    float bottom = getHeight() - getPaddingBottom();
    // Gaps sit only between segments, so n segments share the padded width minus n-1 gaps: a width
    // of 300 px, 3 segments and an 8 px gap give (300-16)/3 ≈ 94.7 px each.
    float segmentWidth = (width - gap * (numSegments - 1)) / numSegments;
    for (int i = 0; i < numSegments; i++) {
      float left = getPaddingLeft() + i * (segmentWidth + gap);
      // With currentSegment 1 and progress 0.5, segment 0 is full, segment 1 is half full and
      // segment 2 is empty. An index past the last segment fills all of them.
      float filled =
          i < currentSegment ? 1f : (i == currentSegment ? progressPct : 0f);
      float split = left + segmentWidth * filled;
      // Each part is drawn only when it has width, so a full segment gets no empty rectangle and
      // an empty segment gets no full one.
      if (filled > 0f) {
        canvas.drawRect(left, top, split, bottom, primaryPaint);
      }
      if (filled < 1f) {
        canvas.drawRect(split, top, left + segmentWidth, bottom, secondaryPaint);
      }
    }
  }
}
