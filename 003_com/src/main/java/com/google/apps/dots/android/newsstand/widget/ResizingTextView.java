package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;

/**
 * Sometimes you want the text view bounds to just match the content, instead of being forced to
 * fill the parent.
 */
public class ResizingTextView extends NSTextView {
  /**
   * Updated on each measure that has a layout; false before the first one.
   */
  private boolean isMultiLine;

  public ResizingTextView(Context context) {
    super(context);
  }

  public ResizingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ResizingTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Layout l = getLayout();
    if (l == null) {
      // Without a layout there are no lines to measure, so the first measurement stands.
      return;
    }

    int numLines = l.getLineCount();
    isMultiLine = numLines > 1;

    // Width of the widest wrapped line.
    float maxLineWidth = 0;
    for (int i = 0; i < numLines; i++) {
      float lineWidth = l.getLineMax(i);
      if (lineWidth > maxLineWidth) {
        maxLineWidth = lineWidth;
      }
    }

    super.onMeasure(View.MeasureSpec.makeMeasureSpec((int) Math.ceil(maxLineWidth) + getPaddingLeft() + getPaddingRight(),
        View.MeasureSpec.AT_MOST), heightMeasureSpec);
  }

  public boolean isMultiLine() {
    return isMultiLine;
  }
}
