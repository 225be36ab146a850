package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text view that sets its line count to fill the height it is measured with.
 */
public class ExpandingTextView extends NSTextView {
  protected int lines2;
  protected int maxLines2;

  public ExpandingTextView(Context context) {
    super(context);
  }

  public ExpandingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpandingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ExpandingTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected final void onMeasure(int wSpec, int hSpec) {
    // An UNSPECIFIED height gives no bound, so the line count is left as it is.
    if (MeasureSpec.getMode(hSpec) == MeasureSpec.EXACTLY
        || MeasureSpec.getMode(hSpec) == MeasureSpec.AT_MOST) {
      final int availHeight = MeasureSpec.getSize(hSpec) - (getPaddingBottom() + getPaddingTop());
      // For example, a height of 200 with 20 of padding and a line height of 30 gives 180 / 30 = 6
      // lines.
      int count = availHeight / getLineHeight();
      // Make sure we don't exceed the max line count
      if (maxLines2 > 0) {
        count = Math.min(maxLines2, count);
      }
      // Leave the line count alone while there is no text or no room.
      if (getText() == null || availHeight <= 0) {
        count = -1;
      }
      if (count != -1) {
        setLines(count);
      }
    }
    super.onMeasure(wSpec, hSpec);
  }

  @Override
  public final void setLines(int lines) {
    // Caching the last count means repeated measure passes do not call super.setLines again with
    // the same value, which would request another layout.
    if (this.lines2 != lines) {
      super.setLines(lines);
      this.lines2 = lines;
    }
  }

  @Override
  public final void setMaxLines(int maxlines) {
    super.setMaxLines(maxlines);
    // The cap is kept for onMeasure; a value of 0 or less means no cap.
    this.maxLines2 = maxlines;
  }
}
