/*
 * A CheckedTextView that always ellipsizes at the end and, before each measure pass, caps its line
 * count to the whole lines that fit in the height it is offered.
 */
package com.google.apps.dots.android.modules.widgets.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

/**
 * An extension of a CheckedTextView that supports the ellipsize attribute but also dynamically
 * determines the max number of lines from measured height.
 */
public class EllipsizedCheckedTextView extends CheckedTextView {
  public EllipsizedCheckedTextView(Context context) {
    this(context, null);
  }

  public EllipsizedCheckedTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EllipsizedCheckedTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The other two constructors chain here through this(...), so every instance gets END
    // truncation.
    setEllipsize(TextUtils.TruncateAt.END);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY ||
        View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
      int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec) - (getPaddingBottom() + getPaddingTop());
      // Integer division drops a partial line: 100px available with a 30px line height gives 3
      // lines.
      int allowedMaxLines = availableHeight / getLineHeight();
      // A zero or negative height after padding sets nothing, and an UNSPECIFIED height skips the
      // block, so the earlier maxLines stays in place.
      if (getText() != null && availableHeight > 0) {
        setMaxLines(allowedMaxLines);
      }
    }
    // The cap is set before super measures, so this same pass lays the text out with it.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
