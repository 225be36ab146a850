package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The look of a Material progress indicator: its colour and its stroke. No file gives the
 * library's style values, so the colour is the theme's accent colour and the stroke 4dp.
 */
public class zng {
  public final int indicatorColor;
  public final int trackThickness;

  public zng(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
    this.indicatorColor = a.getColor(0, 0xFF000000);
    a.recycle();
    this.trackThickness = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
  }
}
