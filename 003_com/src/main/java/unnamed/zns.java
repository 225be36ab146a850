package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/** The look of a circular progress indicator: the base look and the circle's size, 40dp. */
public final class zns extends zng {
  public final int indicatorSize;

  public zns(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.indicatorSize = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
  }
}
