package com.google.apps.dots.android.modules.widgets.textellipsize;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.NSTextView;

/**
 * An extension of a TextView that supports the ellipsize attribute but also dynamically
 * determines the max number of lines from measured height.
 */
public class AutoEllipsizeTextView extends NSTextView {

  public AutoEllipsizeTextView(Context context) {
    this(context, null);
  }

  public AutoEllipsizeTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AutoEllipsizeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Starts at 0, so the first measure sets max lines unless the line height is 0.
   */
  private int lastLineHeight;

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Make sure the line height hasn't changed to make any unnecessary updates
    int currentLineHeight = getLineHeight();
    // A later height change with the same line height keeps the old limit.
    if (lastLineHeight != currentLineHeight) {
      // Uses the height the superclass just measured, e.g. 120px minus 20px padding at 25px lines
      // gives 4 lines.
      setMaxLines((getMeasuredHeight() - getPaddingBottom() - getPaddingTop()) / getLineHeight());
      lastLineHeight = currentLineHeight;
    }
  }
}
