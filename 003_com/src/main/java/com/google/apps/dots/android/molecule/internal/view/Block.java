/*
 * Styles a frame layout from bound Data: padding, maximum width, fixed height, a fade-covering
 * foreground color and visibility. The three-argument constructor reads which Data keys to use
 * from XML attributes. onDataUpdated reads the values for those keys. It applies padding, the
 * foreground and visibility at once, and stores the width and height for onMeasure. While a fix
 * color is bound, the overlap, alpha, draw and foreground overrides switch behavior together. View
 * alpha is then shown as a foreground overlay whose opacity rises as the view fades.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing;

public class Block extends BindingFrameLayout {
  private static final Logd LOGD = Logd.get(Block.class);

  /**
   * Of these keys, onDataUpdated reads only DK_VISIBILITY directly; padding, max width, height and
   * the fix color are read through the bind keys taken from XML attributes.
   */
  public static final int DK_BACKGROUND = R.id.BlockStyle_background;
  public static final int DK_MAX_WIDTH = R.id.BlockStyle_maxWidth;
  public static final int DK_VISIBILITY = R.id.BlockStyle_visibility;
  public static final int DK_ALPHA_FIX_COLOR = R.id.BlockStyle_alphaFixColor;
  public static final int DK_MARGIN = R.id.BlockStyle_margin;
  public static final int DK_PADDING = R.id.BlockStyle_padding;
  public static final int DK_HEIGHT = R.id.BlockStyle_height;
  public static final int DK_ALIGNMENT = R.id.BlockStyle_alignment;
  public static final int DK_LINE_HEIGHT = R.id.BlockStyle_lineHeight;
  public static final int DK_LINE_HEIGHT_MULTIPLIER = R.id.BlockStyle_lineHeightMultiplier;

  /**
   * Each bind key comes from the three-argument constructor; when one is null, onDataUpdated skips
   * that style and keeps its stored value.
   */
  private Integer bindPaddingKey;
  private DotsPostRenderingDimensions$Spacing padding;
  private Integer bindMaxWidthKey;
  private DotsPostRenderingDimensions$Dimension maxWidth;
  private Integer bindHeightKey;
  private DotsPostRenderingDimensions$Dimension height;
  private Integer bindAlphaFixKey;
  /**
   * Non-null only while a fix color is bound, and the overlap, alpha, draw and foreground
   * overrides all test this field.
   */
  private Integer alphaFixColor;

  public Block(Context context) {
    this(context, null);
  }

  @Override
  public final boolean hasOverlappingRendering() {
    // While a fix color is bound, this reports no overlapping rendering, because alpha is then
    // shown by the foreground overlay.
    return alphaFixColor == null && super.hasOverlappingRendering();
  }

  @Override
  protected final BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
    return new Block$MoleculeBoundHelper(context, attrs, this);
  }

  @Override
  public void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    boolean needsLayout = false;

    // Null data or a missing Spacing resets all four sides to 0, and a side left unset converts
    // the default Dimension instead. Start and end are relative, so they swap sides under
    // right-to-left layout.
    if (bindPaddingKey != null) {
      DotsPostRenderingDimensions$Spacing paddingDim = (data == null)
          ? null : (DotsPostRenderingDimensions$Spacing) data.get(bindPaddingKey);
      padding = paddingDim;

      Resources resources = getResources();
      int left = 0;
      int top = 0;
      int right = 0;
      int bottom = 0;
      if (paddingDim != null) {
        left = ViewUtil.getDimensionPxInt(
            resources,
            (paddingDim.start_ == null)
                ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : paddingDim.start_);
        top = ViewUtil.getDimensionPxInt(
            resources,
            (paddingDim.top_ == null)
                ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : paddingDim.top_);
        right = ViewUtil.getDimensionPxInt(
            resources,
            (paddingDim.end_ == null)
                ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : paddingDim.end_);
        bottom = ViewUtil.getDimensionPxInt(
            resources,
            (paddingDim.bottom_ == null)
                ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : paddingDim.bottom_);
      }
      setPaddingRelative(left, top, right, bottom);
    }

    // Max width and height are only stored here and used by onMeasure, which is why the layout
    // request at the end is needed.
    if (bindMaxWidthKey != null) {
      maxWidth = (data == null) ? null : (DotsPostRenderingDimensions$Dimension) data.get(bindMaxWidthKey);
      needsLayout = true;
    }

    if (bindHeightKey != null) {
      height = (data == null) ? null : (DotsPostRenderingDimensions$Dimension) data.get(bindHeightKey);
      needsLayout = true;
    }

    // The foreground is replaced on every update, and a null color clears it, even one set earlier
    // through setForeground.
    if (bindAlphaFixKey != null) {
      Integer newAlphaFixColor = (data == null) ? null : data.getAsInteger(bindAlphaFixKey);
      ColorDrawable foreground = null;
      if (newAlphaFixColor != null) {
        foreground = new ColorDrawable(newAlphaFixColor);
        invalidate();
      }
      // Bypasses this class's override, which ignores calls while bound to a fix color.
      super.setForeground(foreground);
      alphaFixColor = newAlphaFixColor;
    }

    // Visibility is applied on every update, even with no bind key. A missing key or null data
    // gives 0, which means VISIBLE, 1 gives INVISIBLE, and any other number, such as 2, gives
    // GONE.
    int visibility = (data != null && data.containsKey(DK_VISIBILITY))
        ? data.getAsInteger(DK_VISIBILITY) : 0;
    switch (visibility) {
      case 0:
        visibility = VISIBLE;
        break;
      case 1:
        visibility = INVISIBLE;
        break;
      default:
        visibility = GONE;
        break;
    }
    setVisibility(visibility);

    if (needsLayout) {
      requestLayout();
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // At view alpha 0.25 the overlay alpha is 255 - round(63.75) = 191, and at alpha 1 it is 0, a
    // clear overlay. The drawable is only touched when the value changed.
    if (alphaFixColor != null) {
      // The foreground color becomes more opaque as the view's alpha fades out.
      int alpha = 255 - Math.round(255f * getAlpha());
      Drawable foreground = getForeground();
      if (foreground instanceof ColorDrawable) {
        ColorDrawable foregroundColor = (ColorDrawable) foreground;
        if (foregroundColor.getAlpha() != alpha) { foregroundColor.setAlpha(alpha); }
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (maxWidth != null) {
      int maxWidthPx = ViewUtil.getDimensionPxInt(getResources(), maxWidth);
      // A non-positive max width leaves the spec untouched. An unspecified width is capped AT_MOST
      // the max. Otherwise width becomes EXACTLY the smaller of the offered size and the max, so
      // offered 1000 px with max 600 px gives exactly 600 px.
      if (maxWidthPx > 0) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
          widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidthPx, MeasureSpec.AT_MOST);
        } else {
          widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(size, maxWidthPx), MeasureSpec.EXACTLY);
        }
      }
    }

    // A positive height forces an EXACTLY spec of that many pixels, whatever the parent offered,
    // while zero or negative keeps the parent's spec.
    if (height != null) {
      int heightPx = ViewUtil.getDimensionPxInt(getResources(), height);
      if (heightPx > 0) {
        int mode = MeasureSpec.EXACTLY;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightPx, mode);
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Returning true tells the framework that the view applies the alpha itself.
   */
  @Override
  protected final boolean onSetAlpha(int alpha) {
    // While bound to a fix color, alpha is applied through the foreground in onDraw.
    return (alphaFixColor != null) || super.onSetAlpha(alpha);
  }

  @Override
  public final void setForeground(Drawable foreground) {
    // Dropping the call keeps the ColorDrawable that onDraw fades in place, and onDataUpdated goes
    // through super to set it.
    if (alphaFixColor != null) {
      LOGD.w("Bound to alphaFixColor; ignoring call to setForeground().");
      return;
    }

    super.setForeground(foreground);
  }

  public Block(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Block(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Without attrs every bind key stays null, so only visibility follows data. Indexes 4, 3, 2
    // and 1 of the Block styleable give the padding, max width, height and fix-color keys, and the
    // array is recycled once read.
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Block);
      bindPaddingKey = BoundHelper.getInteger(a, 4);
      bindMaxWidthKey = BoundHelper.getInteger(a, 3);
      bindHeightKey = BoundHelper.getInteger(a, 2);
      bindAlphaFixKey = BoundHelper.getInteger(a, 1);
      a.recycle();
    }
  }
}
