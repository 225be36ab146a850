// Stand-in for the support library's Space: an empty view that only takes room (drawn as nothing).
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class Space extends View {
  public Space(Context context) {
    this(context, null);
  }

  public Space(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Space(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (getVisibility() == VISIBLE) {
      setVisibility(INVISIBLE);
    }
  }

  @Override
  public void draw(Canvas canvas) {}

  private static int sizeFor(int size, int measureSpec) {
    int mode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    if (mode == MeasureSpec.AT_MOST) {
      return Math.min(size, specSize);
    }
    return mode == MeasureSpec.EXACTLY ? specSize : size;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(
        sizeFor(getSuggestedMinimumWidth(), widthMeasureSpec),
        sizeFor(getSuggestedMinimumHeight(), heightMeasureSpec));
  }
}
