package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSFrameLayout;

/**
 * The conditional sizing layout that BoundConditionalSizingLayout extends: a bound frame layout
 * that sizes itself only while f() holds. While it holds, an AT_MOST spec is taken at its full
 * size, so the layout fills the room its parent offers; otherwise it measures as a plain frame
 * layout.
 */
public class airg extends NSFrameLayout {

  public airg(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Whether the sizing applies; this base never sizes, subclasses give the condition. */
  protected boolean f() {
    return false;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (f()) {
      widthMeasureSpec = fill(widthMeasureSpec);
      heightMeasureSpec = fill(heightMeasureSpec);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  private static int fill(int measureSpec) {
    return MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST
        ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(measureSpec), MeasureSpec.EXACTLY)
        : measureSpec;
  }
}
