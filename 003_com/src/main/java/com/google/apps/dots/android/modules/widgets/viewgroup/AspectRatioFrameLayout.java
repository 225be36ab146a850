/*
 * A FrameLayout that sizes itself from one fixed dimension and the aspectRatio field, which is
 * width divided by height. setLayoutParams moves any explicit pixel width or height into
 * fixedWidth or fixedHeight and replaces it with WRAP_CONTENT, so the parent no longer forces that
 * size. onMeasure then derives the missing dimension, scales both down together when an AT_MOST
 * spec is smaller, and measures the children at exactly that size. When neither or both dimensions
 * are fixed, FrameLayout's normal measurement is used.
 */
package com.google.apps.dots.android.modules.widgets.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.apps.dots.android.modules.util.Dimensions;
import com.google.common.flogger.GoogleLogger;

/**
 * A FrameLayout that will force its children to be a specified aspect ratio.
 *
 * If an android:layout_height or an android:layout_width are provided, the aspectRatio will
 * maintain that dimension.
 *
 * <b>IMPORTANT: Both a layout_height and a layout_width cannot be defined at once!</b>
 */
public class AspectRatioFrameLayout extends FrameLayout {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/widgets/viewgroup/AspectRatioFrameLayout");
  /**
   * Width over height: a fixed height of 200 with a ratio of 1.5 gives a width of 300.
   */
  public float aspectRatio = 1.0F;

  /**
   * Pixel sizes captured by setLayoutParams; 0 means that dimension is not fixed.
   */
  private int fixedHeight = 0;
  private int fixedWidth = 0;

  public AspectRatioFrameLayout(Context context) {
    this(context, null);
  }

  public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Scales width and height by the same factor when actualSize exceeds an AT_MOST limit, which
   * keeps the ratio; EXACTLY and UNSPECIFIED specs return the sizes unchanged. Example: a limit of
   * 150 and an actualSize of 300 give a factor of 0.5, so 300x200 becomes 150x100, and the int
   * conversion truncates.
   */
  private static Dimensions constrainSize(int measureSpec,
                                                             int actualSize, int overallWidth, int overallHeight) {
    if (View.MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST) {
      int maxSize = View.MeasureSpec.getSize(measureSpec);
      if (actualSize > maxSize) {
        float ratio = (float) maxSize / actualSize;
        overallWidth *= ratio;
        overallHeight *= ratio;
      }
    }
    return new Dimensions(overallWidth, overallHeight);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int intendedWidth = fixedWidth;
    int intendedHeight = fixedHeight;
    float aspectRatio = this.aspectRatio;
    Dimensions dimension = null;

    if ((intendedWidth == 0) && (intendedHeight == 0)) {
      // Pass through if neither dimension is constrained.
    } else if ((intendedWidth != 0) && (intendedHeight != 0)) {
      // Both are already constrained. Ignore any aspect ratio, leaving the children to fill the
      // resulting size as they please.
    } else {
      // The casts truncate: a height of 101 with a ratio of 1.5 gives 151.5, stored as a width of
      // 151.
      if (intendedHeight != 0) {
        intendedWidth = (int) (intendedHeight * aspectRatio);
      } else {
        intendedHeight = (int) (intendedWidth / aspectRatio);
      }

      // Width is checked first, and the height check then uses the already scaled height, so a
      // later height clamp also shrinks the width and the ratio holds under both limits.
      Dimensions adjustedW = constrainSize(widthMeasureSpec,
          intendedWidth, intendedWidth, intendedHeight);
      Dimensions adjustedH = constrainSize(heightMeasureSpec,
          adjustedW.height, adjustedW.width, adjustedW.height);

      dimension = adjustedH;
    }

    if (dimension == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      // The view's minimum sizes take precedence, so a minimum larger than the derived size widens
      // only that dimension.
      int measuredWidth = View.MeasureSpec.makeMeasureSpec(
          Math.max(dimension.width, getMinimumWidth()),
          View.MeasureSpec.EXACTLY);
      int measuredHeight = View.MeasureSpec.makeMeasureSpec(
          Math.max(dimension.height, getMinimumHeight()),
          View.MeasureSpec.EXACTLY);

      setMeasuredDimension(measuredWidth, measuredHeight);
      // measureChildren measures each child against this exact size, taking padding and the
      // child's own layout params into account.
      measureChildren(measuredWidth, measuredHeight);
    }
  }

  /**
   * The params object is changed in place: an explicit pixel size is stored and replaced by
   * WRAP_CONTENT, while MATCH_PARENT or WRAP_CONTENT clear the stored value to 0.
   */
  @Override
  public final void setLayoutParams(ViewGroup.LayoutParams params) {
    // Constrain one of the two potential dimensions and ask for unconstrained in that dimension.
    if (params.width != ViewGroup.LayoutParams.MATCH_PARENT && params.width !=
        ViewGroup.LayoutParams.WRAP_CONTENT) {
      fixedWidth = params.width;
      params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    } else {
      fixedWidth = 0;
    }

    if (params.height != ViewGroup.LayoutParams.MATCH_PARENT && params.height !=
        ViewGroup.LayoutParams.WRAP_CONTENT) {
      fixedHeight = params.height;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    } else {
      fixedHeight = 0;
    }

    // These only log a warning; both cases still fall through to plain FrameLayout measurement in
    // onMeasure.
    if (fixedHeight == 0 && fixedWidth == 0) {
      LOGGER.atWarning()
          .withInjectedLogSite("com/google/apps/dots/android/modules/widgets/viewgroup/AspectRatioFrameLayout",
              "setLayoutParams", 190, "AspectRatioFrameLayout.java")
          .log("Height and width are under-constrained.");
    }

    if (fixedHeight != 0 && fixedWidth != 0) {
      LOGGER.atWarning()
          .withInjectedLogSite("com/google/apps/dots/android/modules/widgets/viewgroup/AspectRatioFrameLayout",
              "setLayoutParams", 193, "AspectRatioFrameLayout.java")
          .log("Height and width are over-constrained.");
    }

    super.setLayoutParams(params);
  }
}
