package com.google.android.play.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.play.R;

/**
 * A layout that draws a thin separator line along its top edge, between its side paddings, under
 * its children (the card reason row sits below the card's content this way).
 */
public class PlaySeparatorLayout extends RelativeLayout {
  private final Paint mSeparatorPaint = new Paint();
  private final int mSeparatorThickness;

  public PlaySeparatorLayout(Context context) {
    this(context, null);
  }

  public PlaySeparatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mSeparatorThickness = context.getResources().getDimensionPixelSize(R.dimen.play_separator_thickness);
    mSeparatorPaint.setColor(context.getResources().getColor(R.color.play_separator_color));
    mSeparatorPaint.setStrokeWidth(mSeparatorThickness);
    setWillNotDraw(false);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), mSeparatorThickness, mSeparatorPaint);
  }
}
