/*
 * An image view that tints its image from a state color list and can force its measured size to
 * the image's aspect ratio. It also fits bitmaps through a centering matrix and fades newly set
 * bitmaps in. Swapping the drawable drops layout requests unless keepLayout is set. Binding can
 * also write a value into BindableLayoutParams. setImageBitmap records the bitmap's size, and
 * updateImageMatrix (rerun when layout bounds change) uses that size. Several methods share the
 * one imageMatrix as scratch.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.IntDef;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BoundImageView;
import com.google.apps.dots.android.modules.util.Dimensions;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.molecule.internal.widget.Interpolators;

import j$.time.Duration;

import unnamed.BindableLayoutParams;
import unnamed.ColorFilters;
import unnamed.ImageMath;
import unnamed.RoundedCornerOutlineProvider;
import unnamed.ViewUtil;

/**
 * An image view whose tint, aspect ratio, corner clipping and fade-in are set from attributes
 * and bound data.
 */
public class NSImageView extends BoundImageView {
  /**
   * In FADE_IN_ONCE mode, a bitmap set less than 50 ms after the previous fade ended is shown
   * without fading.
   */
  private static final Duration SKIP_FADE_WINDOW = Duration.ofMillis(50);
  public static final Duration FADE_DURATION = Duration.ofMillis(350);
  @IntDef({ImageAspectMode.DISABLED, ImageAspectMode.MATCH_WIDTH, ImageAspectMode.MATCH_HEIGHT})
  private @interface ImageAspectMode {
    int DISABLED = 0;
    int MATCH_WIDTH = 1;
    int MATCH_HEIGHT = 2;
  }

  /**
   * Maps the fade attribute's value to a mode by index: 0 is INSTANT, 1 is FADE_IN_ONCE and 2 is
   * FADE_IN.
   */
  private static final int[] fadeModes = new int[]{
      ImageFadeMode.INSTANT,
      ImageFadeMode.FADE_IN_ONCE,
      ImageFadeMode.FADE_IN,
  };
  public int fitMode = ImageFadeMode.INSTANT;

  /** The fade of a newly set image, in its callers' older form: NONE shows it at once. */
  public enum FadeInType { NONE }

  /**
   * Any FadeInType, NONE being the only one, selects INSTANT mode.
   */
  public void setFadeIn(FadeInType fadeInType) {
    fitMode = ImageFadeMode.INSTANT;
  }
  // For ImageFadeMode.FADE_IN_ONCE
  public long lastAnimationTime = 0;
  /**
   * The scale last chosen by updateImageMatrix; it stays 0 until a bitmap's dimensions are known.
   */
  public float imageScale = 0;
  /** The bitmap's size, recorded by setImageBitmap. */
  public Dimensions dimensions = null;
  /**
   * Shared scratch matrix: getImageScale and centerImageAt overwrite it with the current image
   * matrix before using it.
   */
  public final Matrix imageMatrix = new Matrix();
  private final Integer extraAttr;
  private final ColorStateList tintList;
  private final boolean useTintMode;
  /**
   * When false, layout requests made while a drawable or resource is being set are dropped through
   * suppressLayout.
   */
  private final boolean keepLayout;
  private final int clipRadius;
  private final Rect clipRect = new Rect();
  private int aspectMode = ImageAspectMode.DISABLED;
  private boolean suppressLayout = false;
  /**
   * The tint last applied, so the color filter is only rebuilt or cleared when the state color
   * actually changes.
   */
  private int tintColor = Color.TRANSPARENT;
  private final int accessibilityRole;

  @IntDef({
      ImageFadeMode.INSTANT,
      ImageFadeMode.FADE_IN_ONCE,
      ImageFadeMode.FADE_IN
  })
  public @interface ImageFadeMode {
    int INSTANT = 1;
    int FADE_IN_ONCE = 2;
    int FADE_IN = 3;
  }

  public NSImageView(Context context) {
    this(context, null);
  }

  public NSImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.NSImageView, defStyleAttr, 0);

    final int aspectMode = a.getInt(9, 0);
    // A layout is requested only when the attribute gives a mode other than the DISABLED default.
    if (this.aspectMode != aspectMode) {
      this.aspectMode = aspectMode;
      requestLayout();
    }
    fitMode = fadeModes[a.getInt(3, 0)];
    keepLayout = a.getBoolean(4, false);
    clipRadius = a.getDimensionPixelSize(7, 0);
    tintList = a.getColorStateList(5);
    useTintMode = a.getBoolean(6, false);
    extraAttr = BoundHelper.getInteger(a, 1);

    // Only the layout editor preview loads the preview drawable; a NoClassDefFoundError from
    // loading it is swallowed, leaving the view empty.
    if (isInEditMode()) {
      Drawable preview = null;
      try {
        preview = a.getDrawable(2);
      } catch (NoClassDefFoundError ignored) {
      }
      if (preview != null) {
        setImageDrawable(preview);
      }
    }

    // A positive radius clips the view to a rounded outline; zero leaves the default outline and
    // no clipping.
    final int cornerRadius = a.getDimensionPixelSize(8, 0);
    if (cornerRadius > 0) {
      setOutlineProvider(new RoundedCornerOutlineProvider(cornerRadius));
      setClipToOutline(true);
    }

    accessibilityRole = a.getInt(0, 0);
    a.recycle();
  }

  @Override
  protected final BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
    return new NSBoundHelper(context, attrs, this);
  }

  @Override
  protected final void drawableStateChanged() {
    // A transparent result, or a missing tint list, clears the filter. For example, if the pressed
    // state maps to a red color, pressing installs a red filter, and releasing to a transparent
    // entry removes it.
    int color = tintList == null ? Color.TRANSPARENT :
        tintList.getColorForState(getDrawableState(), Color.TRANSPARENT);
    if (tintColor != color) {
      if (color != Color.TRANSPARENT) {
        setColorFilter(ColorFilters.create(color, useTintMode));
      } else {
        clearColorFilter();
      }
      tintColor = color;
    }
    super.drawableStateChanged();
  }

  public void onImageReady() {
    // Reserved for subclassing
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (extraAttr != null) {
      ViewGroup.LayoutParams params = getLayoutParams();
      // The bound value is stored only on BindableLayoutParams. setLayoutParams is called again so
      // the parent sees the changed value.
      if (params instanceof BindableLayoutParams) {
        ((BindableLayoutParams) params).value =
            data != null ? data.get(extraAttr, getContext()) : null;
        setLayoutParams(params);
      }
    }
  }

  public final float getImageScale() {
    // Copies the current image matrix into the shared matrix and reports its X scale; the Y scale
    // is not consulted.
    Matrix m = imageMatrix;
    float[] values = new float[9];
    m.set(getImageMatrix());
    m.getValues(values);
    return values[Matrix.MSCALE_X];
  }

  public final void updateImageMatrix() {
    if (dimensions == null) {
      return;
    }
    // For example, a 300x200 view showing a 100x100 bitmap gives scaleX 3 and scaleY 2. The
    // smaller, 2, is within the cap, so the image becomes 200x200, and Gravity.CENTER places it at
    // left 50, top 0.
    final float scaleX = (float) getWidth() / dimensions.width;
    final float scaleY = (float) getHeight() / dimensions.height;
    // Fit inside the view, scaling up at most twofold.
    imageScale = Math.min(2, Math.min(scaleX, scaleY));
    final Rect sourceBounds =
        new Rect(0, 0, Math.round(dimensions.width * imageScale), Math.round(
            dimensions.height * imageScale));
    Rect finalRect = new Rect();
    Gravity.apply(
        Gravity.CENTER,
        sourceBounds.width(),
        sourceBounds.height(),
        new Rect(0, 0, getWidth(), getHeight()),
        finalRect);
    // The translation is applied after the scale, so the offset is in view pixels rather than
    // bitmap pixels.
    imageMatrix.setScale(imageScale, imageScale);
    imageMatrix.postTranslate(finalRect.left, finalRect.top);
    setImageMatrix(imageMatrix);
  }

  public final void centerImageAt(float focusX, float focusY, Dimensions newSize) {
    Matrix m = imageMatrix;
    m.set(getImageMatrix());
    // The newSize rectangle is mapped through the current matrix, and the offsets
    // ImageMath.centerOffset computes from the focus point, view size and mapped edges are added
    // on top.
    sourceRect.set(0, 0, newSize.width, newSize.height);
    m.mapRect(mappedRect, sourceRect);
    float transX = ImageMath.centerOffset(focusX, getWidth(), mappedRect.left, mappedRect.right);
    float transY = ImageMath.centerOffset(focusY, getHeight(), mappedRect.top, mappedRect.bottom);
    m.postTranslate(transX, transY);
    setImageMatrix(m);
  }

  RectF sourceRect = new RectF();
  RectF mappedRect = new RectF();

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    A11yUtil.onInitializeAccessibilityNodeInfo(info, accessibilityRole, null);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // The matrix is recomputed only when the bounds changed, but the touch area (index 7, the
    // min-touch-size attribute NSBindingConstraintLayout also reads) is applied on every layout.
    if (changed) {
      // The fit matrix depends only on the view's size, so it is recomputed only when layout
      // bounds change.
      updateImageMatrix();
    }
    ViewUtil.expandTouchArea(this, clipRadius, clipRect);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    // For example, in MATCH_WIDTH a 400x200 drawable has ratio 2, and a width spec of 300 forces
    // an exact height of 150. The spec's size is used whatever its mode, and a drawable without a
    // positive intrinsic size leaves both specs unchanged.
    if (aspectMode != ImageAspectMode.DISABLED) {
      Drawable imageDrawable = getDrawable();
      if (imageDrawable != null) {
        int intrinsicWidth = imageDrawable.getIntrinsicWidth();
        int intrinsicHeight = imageDrawable.getIntrinsicHeight();
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
          float ratio = (float) intrinsicWidth / (float) intrinsicHeight;
          if (aspectMode == ImageAspectMode.MATCH_WIDTH) {
            int height = (int) ((float) MeasureSpec.getSize(widthSpec) / ratio);
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
          } else if (aspectMode == ImageAspectMode.MATCH_HEIGHT) {
            int width = (int) ((float) MeasureSpec.getSize(heightSpec) * ratio);
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
          }
        }
      }
    }
    super.onMeasure(widthSpec, heightSpec);
  }

  @Override
  public final void requestLayout() {
    // While suppressLayout is set by setImageDrawable or setImageResource, requests are dropped
    // rather than deferred.
    if (!suppressLayout) {
      super.requestLayout();
    }
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    super.setImageBitmap(bitmap);
    // The size is recorded and the matrix refit before the null check, so clearing the image also
    // clears dimensions.
    dimensions = Dimensions.fromBitmapDrawable(this);
    updateImageMatrix();
    // A null bitmap neither fades nor calls onImageReady.
    if (bitmap == null) { return; }
    // INSTANT reports readiness at once. FADE_IN_ONCE skips the fade only within the window after
    // the last fade ended, because lastAnimationTime is set only when a fade finishes. FADE_IN
    // always fades.
    if (fitMode == ImageFadeMode.INSTANT) {
      onImageReady();
    } else if (fitMode == ImageFadeMode.FADE_IN_ONCE
        && SystemClock.uptimeMillis() - lastAnimationTime < SKIP_FADE_WINDOW.toMillis()) {
      onImageReady();
    } else {
      Drawable drawable = getDrawable();
      // Fades the drawable's alpha from 0 to 255 over FADE_DURATION; the listener receives the
      // end of the fade, which records its time and reports the image ready.
      ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(drawable,
          PropertyValuesHolder.ofInt("alpha", 0, 255));
      // The drawable itself is animated, so its alpha, not the view's, goes from 0 to 255, and
      // onImageReady is delayed until the fade completes.
      animator.setTarget(drawable);
      animator.setDuration(FADE_DURATION.toMillis());
      animator.setInterpolator(Interpolators.EASE_INTERPOLATOR);
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          lastAnimationTime = SystemClock.uptimeMillis();
          onImageReady();
        }
      });
      animator.start();
    }
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    if (!keepLayout) {
      suppressLayout = true;
    }
    super.setImageDrawable(drawable);
    // The flag is cleared unconditionally afterwards rather than restored, so these setters must
    // not nest inside another suppressed section.
    suppressLayout = false;
  }

  @Override
  public final void setImageResource(int resId) {
    if (!keepLayout) {
      // Same suppression as setImageDrawable, applied around loading from a resource id.
      suppressLayout = true;
    }
    super.setImageResource(resId);
    suppressLayout = false;
  }
}
