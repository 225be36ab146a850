/*
 * A bound image view that, when rounding is enabled and the current image is a bitmap, paints that
 * bitmap through a BitmapShader into a rounded rectangle instead of letting the superclass draw
 * it. Size and padding changes rebuild the content rectangles, and setting an image rebuilds the
 * shader. onDraw fits the bitmap into the inset content rectangle with a matrix, optionally fills
 * a background shape first, then paints the image shape. Bound data can turn rounding off, set the
 * inset, or clear the shader and tint.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.util.ColorHelper;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A drop-in replacement for {@link CacheableAttachmentView} that rounds corners.
 */
public class RoundedCacheableAttachmentView extends CacheableAttachmentView {
  /**
   * Rounded drawing needs this flag and a non-null shader; otherwise the superclass draws the
   * image.
   */
  public boolean shouldUseRoundedMask = true;
  /**
   * Null after a null or non-bitmap image, releaseBitmap, or unbinding with null data.
   */
  public BitmapShader shader;
  /**
   * A value of 0 means no tint, so fully transparent black cannot be used as a tint.
   */
  public int tintColor;
  /**
   * Content area inside the padding, rebuilt by updateRects; onDraw derives the inset rectangle
   * from it.
   */
  public final RectF viewRect = new RectF();
  public final RectF backgroundRect = new RectF();
  public final RectF viewRectWithInset = new RectF();
  public final RectF backgroundRectWithInset = new RectF();
  /**
   * Source bounds of the bitmap, mapped onto the inset content rectangle by the shader matrix.
   */
  public final RectF bitmapRect = new RectF();
  public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /** Fills the rounded shape behind the image (transparent: nothing drawn). */
  private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Read once when the class is initialized, so the resources must be reachable at that point;
   * only the OvalShadow gradient uses it.
   */
  public static final int FILL_SHADOW_COLOR =
      NSDepend.resources().getColor(R.color.oval_shadow_color);
  public final Matrix matrix = new Matrix();
  public static final int BACKGROUND_PADDING = 1;
  /**
   * Data key ids read from layout attributes; when one is null, updateBoundData leaves the
   * matching setting alone.
   */
  public Integer bindUseRoundIconKey;
  public Integer bindRoundIconInsetKey;
  /**
   * Pixels removed from each side of the content rectangle before drawing.
   */
  public int inset;

  public static final Data$Key<Boolean> DK_USE_ROUNDED_SOURCE_ICON =
      Data.key(R.id.RoundedCacheableAttachmentView_useRoundedSourceIcon);
  public static final Data$Key<Integer> DK_ROUNDED_SOURCE_ICON_INSET =
      Data.key(R.id.RoundedCacheableAttachmentView_roundedSourceIconInset);

  public RoundedCacheableAttachmentView(Context context) {
    this(context, null, 0);
  }

  public RoundedCacheableAttachmentView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both key ids must be read before the TypedArray is recycled.
   */
  public RoundedCacheableAttachmentView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray a =
        context.obtainStyledAttributes(
            attrs, R.styleable.RoundedCacheableAttachmentView);
    bindUseRoundIconKey =
        BoundHelper.getInteger(a, R.styleable.RoundedCacheableAttachmentView_bindUseRoundIconKey);
    bindRoundIconInsetKey =
        BoundHelper
            .getInteger(a, R.styleable.RoundedCacheableAttachmentView_bindRoundIconInsetKey);
    a.recycle();
  }

  /**
   * Does not invalidate, so the change shows on the next draw.
   */
  public void setUseRoundedMask(boolean shouldUseRoundedMask) {
    this.shouldUseRoundedMask = shouldUseRoundedMask;
  }

  /** The colour of the rounded shape drawn behind the image. */
  public void setBackgroundPaintColor(int color) {
    backgroundPaint.setColor(color);
    invalidate();
  }

  public void setTintColor(int color) {
    tintColor = color;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateRects(w, h);
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    super.setPadding(left, top, right, bottom);
    // Before the first layout the width and height are 0, so the rectangles are wrong until
    // onSizeChanged recomputes them.
    updateRects(getWidth(), getHeight());
  }

  private void updateRects(int w, int h) {
    // If setPadding runs during the superclass constructor, these final fields have not been
    // assigned yet and are still null.
    if (viewRect != null && backgroundRect != null) {
      int left = getPaddingLeft();
      int top = getPaddingTop();
      int right = getPaddingRight();
      int bottom = getPaddingBottom();

      // For a 100x80 view with padding 4 on every side, viewRect is (4,4,96,76) and backgroundRect
      // is (5,5,95,75).
      viewRect.set(left + 0, top + 0, w - right, h - bottom);
      backgroundRect.set(viewRect.left + BACKGROUND_PADDING, viewRect.top + BACKGROUND_PADDING,
          viewRect.right - BACKGROUND_PADDING, viewRect.bottom - BACKGROUND_PADDING);
    }
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    // Builds the shader before the superclass stores the image, so the next draw finds them
    // consistent.
    updateStateForBitmap(bm);
    super.setImageBitmap(bm);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) {
      updateStateForBitmap(((BitmapDrawable) drawable).getBitmap());
    } else {
      // Non-bitmap drawables clear the shader, which sends drawing back to the superclass.
      updateStateForBitmap(null);
    }
    super.setImageDrawable(drawable);
  }

  private void updateStateForBitmap(Bitmap bitmap) {
    if (bitmap != null) {
      bitmapRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
      // CLAMP repeats edge pixels, so the empty bands left by centre fitting are filled with edge
      // colour inside the shape.
      shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      // New bitmap dimensions can change the layout.
      requestLayout();
    } else {
      shader = null;
    }
  }

  @Override
  protected void releaseBitmap() {
    // Drops the shader so onDraw does not paint the bitmap being released.
    shader = null;
    super.releaseBitmap();
  }

  @Override
  @SuppressLint("NewApi")
  protected void onDraw(Canvas canvas) {
    if (shouldUseRoundedMask && shader != null) {
      backgroundRectWithInset.set(backgroundRect.left + inset, backgroundRect.top + inset,
          backgroundRect.right - inset, backgroundRect.bottom - inset);
      viewRectWithInset.set(viewRect.left + inset, viewRect.top + inset,
          viewRect.right - inset, viewRect.bottom - inset);
      matrix.reset();
      // Scales uniformly and centres. A 50x50 bitmap in a (6,6,94,74) rectangle, which is 88x68,
      // scales by 68/50 = 1.36 to 68x68 and starts at x = 6 + (88 - 68) / 2 = 16.
      matrix.setRectToRect(bitmapRect, viewRectWithInset, Matrix.ScaleToFit.CENTER);
      shader.setLocalMatrix(matrix);
      bitmapPaint.setShader(shader);
      // The tint is applied through the getColorFilter override.
      bitmapPaint.setColorFilter(getColorFilter());

      // The background fill is skipped only when its colour value is exactly 0.
      if (backgroundPaint.getColor() != 0) {
        canvas.drawRoundRect(viewRectWithInset, viewRectWithInset.right, viewRectWithInset.bottom,
            backgroundPaint);
      }
      // The corner radii are the rectangle's right and bottom coordinates, which are at least its
      // width and height when left and top are not negative.
      canvas.drawRoundRect(viewRectWithInset, viewRectWithInset.right, viewRectWithInset.bottom,
          bitmapPaint);
    } else {
      super.onDraw(canvas);
    }
  }

  @Override
  public ColorFilter getColorFilter() {
    // Only use the tintColor if set.
    if (tintColor != 0) {
      return ColorHelper.getColorFilter(tintColor, false);
    } else {
      return super.getColorFilter();
    }
  }

  /**
   * Shape that draws a radial-gradient shadow circle sized from the enclosing view's viewRect.
   */
  class OvalShadow extends OvalShape {
    public int shadowCenterX;
    public int shadowCenterY;
    public float circleRadius;
    public Paint shadowPaint = new Paint();
    public final int ovalShadowRadius;
    public static final float SHADOW_Y_OFFSET_FACTOR = 1.5f;
    public static final float FILL_GRADIENT_STOP_POSITION = .6f;

    public OvalShadow(int ovalShadowRadius) {
      super();
      this.ovalShadowRadius = ovalShadowRadius;
    }

    @Override
    public void onResize(float width, float height) {
      float halfWidth = RoundedCacheableAttachmentView.this.viewRect.width() / 2;
      float halfHeight = RoundedCacheableAttachmentView.this.viewRect.height() / 2;
      // Ignores the passed size. A 92x72 viewRect with ovalShadowRadius 4 gives radius 36, centre
      // x 23, and centre y (36 + 6) / 2 = 21.
      circleRadius = Math.min(halfWidth, halfHeight);
      shadowCenterX = (int) halfWidth / 2;
      shadowCenterY = (int) (halfHeight + ovalShadowRadius * SHADOW_Y_OFFSET_FACTOR) / 2;

      // The shadow colour stays solid to 60% of the radius, then fades to transparent at the edge.
      Shader radialGradient =
          new RadialGradient(shadowCenterX, shadowCenterY, circleRadius + ovalShadowRadius,
              new int[] {FILL_SHADOW_COLOR, FILL_SHADOW_COLOR, Color.TRANSPARENT},
              new float[] {0, FILL_GRADIENT_STOP_POSITION, 1f}, Shader.TileMode.CLAMP);
      shadowPaint.setShader(radialGradient);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
      // Draws nothing until onResize has set the gradient; the passed paint is not used.
      if (shadowPaint.getShader() != null) {
      canvas.drawCircle(shadowCenterX, shadowCenterY,
          circleRadius + ovalShadowRadius,
          shadowPaint);
      }
    }
  }


  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Unbinding clears the shader and tint, so the superclass draws until a new bitmap arrives.
    if (data == null) {
      shader = null;
      tintColor = 0;
    }

    if (bindUseRoundIconKey != null) {
      // Rounding stays on when the data is null or lacks the key.
      setUseRoundedMask((data != null) ? data.getAsBoolean(bindUseRoundIconKey.intValue(), true) : true);
    }

    if (bindRoundIconInsetKey != null) {
      // A missing inset resets to 0 rather than keeping the earlier value.
      if (data == null || !data.containsKey(bindRoundIconInsetKey.intValue())) {
        inset = 0;
      } else {
        inset = data.getAsInteger(bindRoundIconInsetKey.intValue());
      }
    }

  }
}
