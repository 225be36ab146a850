/*
 * Draws the attachment's bitmap inside a rounded rectangle by painting it through a BitmapShader.
 * setImageBitmap and setImageDrawable turn the incoming bitmap into the shader and record its
 * size. onSizeChanged and setPadding recompute the padded drawing bounds. updateBoundData reads
 * the rounding flag, inset and corner radius from bound data, and onDraw combines all of these.
 * When rounding is off or there is no bitmap shader, drawing is left to the superclass.
 */
package com.google.apps.dots.android.modules.widgets.attachment;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

import unnamed.ColorFilters;
import unnamed.PropertyKey;

/**
 * View for attachment images that wants rounded corners.
 */
public class RoundedCacheableAttachmentView extends CacheableAttachmentView {

  // Data keys its callers fill and read (ZB).
  public static final Data$Key<Boolean> DK_USE_ROUNDED_SOURCE_ICON = Data.key(R.id.RoundedCacheableAttachmentView_useRoundedSourceIcon);
  public static final Data$Key<Integer> DK_ROUNDED_SOURCE_ICON_INSET = Data.key(R.id.RoundedCacheableAttachmentView_roundedSourceIconInset);
  public static final Data$Key<Integer> DK_CORNER_RADIUS = Data.key(R.id.RoundedCacheableAttachmentView_cornerRadius);
  public static final Data$Key placeholderKey = Data.key(2131362381);
  public static final Data$Key errorKey = Data.key(2131362380);
  /** Row keys of the rounded image an EditionIcon binds: whether it is rounded, and its margin (px). */
  public static final PropertyKey ROUNDED_IMAGE_KEY =
      new PropertyKey(R.id.RoundedCacheableAttachmentView_roundedImage);
  public static final PropertyKey MARGIN_KEY =
      new PropertyKey(R.id.RoundedCacheableAttachmentView_margin);
  public static final Data$Key fallbackKey = Data.key(2131362379);

  /**
   * Data keys taken from the view's styled attributes. When one is null, updateBoundData leaves
   * the matching field (roundingEnabled, strokeInset, cornerRadius) as it was.
   */
  private final Integer enabledAttr;
  private final Integer insetAttr;
  private final Integer cornerRadiusAttr;
  /**
   * Zero means no tint, and getColorFilter then defers to the superclass. Unbinding (null data)
   * resets it to zero.
   */
  public int tintColor;
  public boolean roundingEnabled = true;
  /**
   * Pixels by which the drawn rectangle is shrunk on every side inside the padded bounds.
   */
  private int strokeInset;
  /**
   * When null, onDraw passes destRect's right and bottom edges as the radii. Those are at least
   * the rectangle's width and height, so drawRoundRect clamps them and the shape becomes the
   * ellipse (a circle for a square) inscribed in destRect.
   */
  private Integer cornerRadius;

  /**
   * Content area inside the padding, rebuilt by updateBounds whenever the size or padding changes.
   */
  private final RectF viewBounds = new RectF();
  private final RectF innerBounds = new RectF();
  private final RectF destRect = new RectF();
  private final RectF insetInnerRect = new RectF();
  private final RectF bitmapBounds = new RectF();
  /**
   * Anti-aliasing keeps the curved edges of the rounded shape smooth.
   */
  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Matrix shaderMatrix = new Matrix();
  private BitmapShader shader;

  public RoundedCacheableAttachmentView(Context context) {
    this(context, null);
  }

  public RoundedCacheableAttachmentView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundedCacheableAttachmentView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.RoundedCacheableAttachmentView);
    enabledAttr = BoundHelper.getInteger(a, 2);
    insetAttr = BoundHelper.getInteger(a, 1);
    cornerRadiusAttr = BoundHelper.getInteger(a, 0);
    a.recycle();
  }

  @Override
  public final ColorFilter getColorFilter() {
    if (this.tintColor != 0) {
      return ColorFilters.create(this.tintColor, false);
    }
    return super.getColorFilter();
  }

  /** A fixed corner radius (px) until the next bind; null rounds as the view's attributes say. */
  public final void setCornerRadius(Integer radius) {
    cornerRadius = radius;
    invalidate();
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (data == null) {
      tintColor = 0;
      shader = null;
    }
    if (enabledAttr != null) {
      // With no data bound, rounding falls back to enabled, and a missing value in the data also
      // reads as true.
      roundingEnabled = data == null || data.getAsBoolean(enabledAttr, true);
    }
    if (insetAttr != null) {
      strokeInset = (data == null || !data.containsKey(insetAttr)) ? 0 : data.getAsInteger(insetAttr, 0);
    }
    if (cornerRadiusAttr != null) {
      // A bind always overwrites any radius given through setCornerRadius, with null when the data
      // lacks the key.
      cornerRadius =
          (data == null || !data.containsKey(cornerRadiusAttr))
              ? null
              : data.getAsInteger(cornerRadiusAttr, 0);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Without a shader (no bitmap, or a non-bitmap drawable), the superclass draws the image
    // unrounded.
    if (!roundingEnabled || shader == null) {
      super.onDraw(canvas);
      return;
    }

    insetInnerRect.set(innerBounds);
    insetInnerRect.inset(strokeInset, strokeInset);

    destRect.set(viewBounds);
    destRect.inset(strokeInset, strokeInset);

    final Matrix matrix = shaderMatrix;
    matrix.reset();
    // Fits the whole bitmap centered in destRect. For example, a 200x100 bitmap in a 100x100 rect
    // is scaled by 0.5 to 100x50 and offset 25 px down. CLAMP tiling then repeats the bitmap's
    // edge pixels into the bands above and below.
    matrix.setRectToRect(bitmapBounds, destRect, Matrix.ScaleToFit.CENTER);
    shader.setLocalMatrix(matrix);

    paint.setShader(shader);
    paint.setColorFilter(getColorFilter());

    canvas.drawRoundRect(
        destRect,
        cornerRadius != null ? cornerRadius : destRect.right,
        cornerRadius != null ? cornerRadius : destRect.bottom,
        paint);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateBounds(w, h);
  }

  @Override
  public final void setImageBitmap(Bitmap bitmap) {
    // The shader is built before the superclass call, so any redraw that call triggers already
    // finds it.
    setBitmapShader(bitmap);
    super.setImageBitmap(bitmap);
  }

  @Override
  public final void setImageDrawable(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) {
      setBitmapShader(((BitmapDrawable) drawable).getBitmap());
    } else {
      // Non-bitmap drawables clear the shader, so onDraw uses the plain superclass path for them.
      setBitmapShader(null);
    }
    super.setImageDrawable(drawable);
  }

  @Override
  public final void setPadding(int left, int top, int right, int bottom) {
    super.setPadding(left, top, right, bottom);
    // Padding changes alter the content area even when the size stays the same, so the bounds are
    // rebuilt here with the current size.
    updateBounds(getWidth(), getHeight());
  }

  private void setBitmapShader(Bitmap bitmap) {
    if (bitmap != null) {
      bitmapBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
      shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      requestLayout();
    } else {
      shader = null;
    }
  }

  private void updateBounds(int w, int h) {
    if (viewBounds != null && innerBounds != null) {
      viewBounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
      innerBounds.set(
          viewBounds.left + 1, viewBounds.top + 1, viewBounds.right - 1, viewBounds.bottom - 1);
    }
  }

  @Override
  protected final void releaseBitmap() {
    // Dropping the shader releases its hold on the bitmap and sends onDraw down the superclass
    // path until a new image arrives.
    shader = null;
    super.releaseBitmap();
  }
}
