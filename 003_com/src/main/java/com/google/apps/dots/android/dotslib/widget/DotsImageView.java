package com.google.apps.dots.android.dotslib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.util.AnimationUtil;
import com.google.apps.dots.android.dotslib.util.Dimensions;
import com.google.apps.dots.android.dotslib.util.RetryWithGC;

/**
 * Extends the standard ImageView with image gravity, optional pinch-zoom and scrolling, and
 * measuring that retries after garbage collection when it runs out of memory.
 *
 * Additionally, default image fade-in behavior may be set via {@link #setFadeIn(FadeInType)}.
 * The default image fade-in duration is 600ms, but it can be changed with
 * {@link #setFadeInDuration(int)}. With {@link FadeInType#IF_SLOW_LOAD}, animation is skipped
 * when the image was ready within a threshold after the load started. This threshold may be
 * configured with {@link #setFadeInSlowLoadThreshold(int)}, and defaults to 100ms.
 * 
 * @see #setImageBitmap(Bitmap)
 */
@SuppressLint("WrongCall")
public class DotsImageView extends ImageView {
  
  public enum FadeInType { NONE, IF_SLOW_LOAD, ALWAYS }
  
  public static final int DEFAULT_FADE_IN_MS = 600;
  private static final int DEFAULT_FADE_IN_SLOW_LOAD_THRESHOLD_MS = 100;
  /**
   * MAX_AUTO_SCALE caps the fit scale in applyGravity. MAX_USER_SCALE caps pinch zoom.
   */
  private static final float MAX_AUTO_SCALE = 2;
  private static final float MAX_USER_SCALE = 6;
  private static final String TAG = DotsImageView.class.getSimpleName();

  private ScaleGestureDetector scaleDetector;
  private GestureDetector scrollDetector;
  /**
   * While true, requestLayout calls made during a drawable swap are dropped.
   */
  private boolean ignoreRequestLayout = false;
  protected FadeInType fadeInType = FadeInType.NONE;
  private int fadeInMs = DEFAULT_FADE_IN_MS;
  private int fadeInSlowLoadThresholdMs = DEFAULT_FADE_IN_SLOW_LOAD_THRESHOLD_MS;
  private long loadStartTime = 0;
  private boolean zoomable = false;
  private float minScale = 0;
  private boolean isScrolling = false;
  private Dimensions dimensions = null;
  private final Matrix transform = new Matrix();
  private int  imageGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
  
  public DotsImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    
    // Index 0 is the zoomable attribute, which defaults to false.
    TypedArray imageView = context.obtainStyledAttributes(attrs, R.styleable.DotsImageView, defStyle, 0);
    if (imageView != null) {
      setZoomable(imageView.getBoolean(0, false));
      imageView.recycle();
    }
  }
  
  public DotsImageView(Context context) {
    this(context, null, 0);
  }

  public DotsImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public Dimensions getDimensions() {
    // Computed lazily and only for BitmapDrawable content; otherwise this stays null.
    if (dimensions == null && getDrawable() instanceof BitmapDrawable) {
      dimensions = Dimensions.fromBitmapDrawable(this);
    }
    return dimensions;
  }
  
  public Dimensions getScaledDimensions() {
    Dimensions dimensions = getDimensions();
    Matrix matrix = getImageMatrix();
    if (dimensions != null && matrix != null) {
      // mapVectors ignores translation, so this gives the displayed size. A 100x50 image at scale
      // 2 gives 200x100.
      float[] dimesionsVector = new float[] { dimensions.width, dimensions.height };
      matrix.mapVectors(dimesionsVector);
      dimensions = new Dimensions(dimesionsVector[0], dimesionsVector[1]);
    }
    return dimensions;
  }
  
  /* Returns true if this view is zoomable. Defaults to false. */
  public boolean isZoomable() {
    return zoomable;
  }
  
  /* Controls whether this view is zoomable. */
  public void setZoomable(boolean zoomable) {
    this.zoomable = zoomable;
    if (zoomable) {
      if (scaleDetector == null) {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
          
          private float oldFocusX;
          private float oldFocusY;
          private final float[] oldValues = new float[9];

          @Override
          public boolean onScale(ScaleGestureDetector detector) {
            boolean changed = false;
            // Pinching has no effect until the image dimensions are known.
            if (dimensions != null) {
              transform.set(getImageMatrix());
              transform.getValues(oldValues);
              float oldScale = oldValues[Matrix.MSCALE_X];
              float newScale = oldScale * detector.getScaleFactor();
              float newFocusX = detector.getFocusX();
              float newFocusY = detector.getFocusY();
              // Clamps the absolute scale to [minScale, MAX_USER_SCALE], then turns it back into a
              // relative factor. For example, old scale 4 and gesture factor 2 give 8, clamped to
              // 6, so the factor is 1.5.
              float newScaleFactor = Math.min(Math.max(newScale, minScale), MAX_USER_SCALE) / oldScale;
              // Moves the old focus to the origin and scales there. translateImage then shifts by
              // the new focus and clamps, so the image zooms about the focus and follows the pan.
              transform.postTranslate(-oldFocusX, -oldFocusY);
              transform.postScale(newScaleFactor, newScaleFactor);
              setImageMatrix(transform);
              translateImage(newFocusX, newFocusY, dimensions, null);
              invalidate();
              oldFocusX = newFocusX;
              oldFocusY = newFocusY;
              changed = true;
            }
            return changed;
          }
          
          @Override
          public boolean onScaleBegin(ScaleGestureDetector detector) {
            DotsImageView.this.onScaleBegin();
            // The focus is recorded so the first onScale measures movement from where the gesture
            // began.
            oldFocusX = detector.getFocusX();
            oldFocusY = detector.getFocusY();
            return true;
          }
          
          @Override
          public void onScaleEnd(ScaleGestureDetector detector) {
            // no-op.
          }
        });
      }
      
      if (scrollDetector == null) {
        scrollDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
          
          float[] translation = new float[2];
          
          @Override
          public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (isScrolling && dimensions != null) {
              // Scroll both horizontally and vertically.
              translateImage(-distanceX, -distanceY, dimensions, translation);
              invalidate();
              float absDX = Math.abs(distanceX);
              float absDY = Math.abs(distanceY);
              // Treats the drag as a swipe when it is mostly horizontal (dy under 20% of dx) and
              // longer than 10 px, and the image could not move horizontally because it is at an
              // edge. Scrolling is then released so the touch can go elsewhere.
              if (absDY < 0.2 * absDX && absDX > 10 && Math.abs(translation[0]) < 0.1) {
                // Horizontal scrolling has stopped, so we think the user is trying to do a swipe
                // gesture.
                isScrolling = false;
              }
            } else {
              isScrolling = false;
            }
            return isScrolling;
          }
          
          @Override
          public boolean onDown(MotionEvent e) {
            // Returning true from onDown is needed for GestureDetector to deliver the later scroll
            // events.
            isScrolling = true;
            return true;
          }
        });
      }
    } else {
      scaleDetector = null;
      scrollDetector = null;
    }
  }
  
  protected void onScaleBegin() {
    // Useful for overriding functions
  }
  
  /**
   * Compute translation which must be taken to place the image of dimensions
   * [imgMin to imgMax] inside the frame [frameMin to frameMax] given that the
   * desired translation is [target].
   */
  public static float translateInterval(float target, float frameMin, float frameMax,
      float imgMin, float imgMax) {
    // Example: frame 0..100 with image 0..150 gives excess 50, so target is clamped to [-50, 0]
    // and the image always covers the frame. Frame 0..100 with image 10..50 centres it: (100 - 60)
    // / 2 = 20, moving it to 30..70.
    float excess = (imgMax - imgMin) - (frameMax - frameMin);
    float result;
    if (excess > 0) {
      float translationMin = frameMin - imgMin - excess;
      float translationMax = frameMax - imgMax + excess;
      if (target < translationMin) {
        result = translationMin;
      } else if (target > translationMax) {
        result = translationMax;
      } else {
        result = target;
      }
    } else {
      result =  ((frameMax + frameMin) - (imgMax + imgMin)) / 2;
    }
    return result;
  }
  
  /**
   * Reused on every translateImage call to avoid allocating during gestures.
   */
  RectF originalRect = new RectF();
  RectF scaledRect = new RectF();
  // An optional result param may be sent to receive the translation.
  private void translateImage(float target, float targetY, Dimensions imageDimensions,
      float[] result) {
    transform.set(getImageMatrix());
    originalRect.set(0, 0, imageDimensions.width , imageDimensions.height);
    transform.mapRect(scaledRect, originalRect);
    // target is a relative offset, clamped so the image covers the view or is centred along each
    // axis.
    float dx = translateInterval(target, 0, getWidth(),
        scaledRect.left, scaledRect.right);
    float dy = translateInterval(targetY, 0, getHeight(),
        scaledRect.top, scaledRect.bottom);
    transform.postTranslate(dx, dy);
    setImageMatrix(transform);
    if (result != null) {
      result[0] = dx;
      result[1] = dy;
    }
  }
  
  @Override
  @SuppressLint("WrongCall")
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // An OutOfMemoryError while measuring is logged with whether it happened after a GC. If work
    // never succeeds, fail measures 0x0 so layout continues.
    new RetryWithGC<Void>() {
      @Override
      protected Void work() {
        DotsImageView.super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return null;
      }

      @Override
      protected void onOom(OutOfMemoryError e, boolean postGC) {
        String resourceName = DotsDepend.getResourceName(DotsImageView.this);
        Log.w(TAG, String.format("OutOfMemoryError (postGC: %b) measuring %s %s", postGC,
            DotsImageView.this.getClass().getSimpleName(), resourceName), e);
      }

      @Override
      protected Void fail() {
        setMeasuredDimension(0, 0);
        return null;
      }
    }.run();
  }
  
  /**
   * Sets the fade-in behavior for images. Default value is {@link FadeInType#NONE}. With
   * {@link FadeInType#ALWAYS} the fade-in always runs; with {@link FadeInType#IF_SLOW_LOAD} it is
   * skipped for images set before the end of the threshold, see
   * {@link #setFadeInSlowLoadThreshold(int)}.
   */
  public void setFadeIn(FadeInType fadeInType) {
    this.fadeInType = fadeInType;
  }

  /**
   * Sets the duration for fade in animation. Default duration is 600ms.
   */
  public void setFadeInDuration(int millis) {
    fadeInMs = millis;
  }
  
  /**
   * Sets the threshold below which fade-in animation will be skipped. Default is
   * 100ms.
   */
  public void setFadeInSlowLoadThreshold(int millis) {
    fadeInSlowLoadThresholdMs = millis;
  }

  /**
   * Marks the load start time used to decide whether the image loaded slowly.
   */
  public void markLoadStart() {
    loadStartTime = SystemClock.uptimeMillis();
  }

  /**
   * Overrides ImageView.setImageBitmap to set the current dimensions cache. Optionally fades-in
   * the bitmap.
   */
  @Override
  public void setImageBitmap(Bitmap bitmap) {
    super.setImageBitmap(bitmap);
    dimensions = Dimensions.fromBitmapDrawable(this);
    applyGravity();
    // A null bitmap never fades in.
    if (fadeInType != FadeInType.NONE && bitmap != null) {
      boolean skipAnimation = false;
      if (fadeInType == FadeInType.IF_SLOW_LOAD) {
        // Check time since loadStart
        long loadElapsed = SystemClock.uptimeMillis() - loadStartTime;
        if (loadElapsed < fadeInSlowLoadThresholdMs) {
          skipAnimation = true;
        }
      }
      
      if (!skipAnimation) {
        AnimationUtil.fadeIn(this, fadeInMs, null /* endAction */);
      }
    }
  }
  
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Gravity depends on the view size, so it is reapplied after each layout. This also resets any
    // user zoom or pan.
    applyGravity();
  }
  
  @Override
  public void setImageDrawable(Drawable drawable) {
    // Drops the layout requests ImageView makes while swapping content, so changing the image does
    // not relayout the view.
    ignoreRequestLayout = true;
    super.setImageDrawable(drawable);
    ignoreRequestLayout = false;
    dimensions = null;
    getDimensions();
  }
  
  @Override
  public void setImageResource(int resId) {
    ignoreRequestLayout = true;
    super.setImageResource(resId);
    ignoreRequestLayout = false;
    dimensions = null;
    getDimensions();
  }
  
  @Override
  public void requestLayout() {
    if (!ignoreRequestLayout) {
      super.requestLayout();
    }
  }
  
  public int getImageGravity() {
    return imageGravity;
  }
  
  /**
   * Configures an image gravity, as per android.view.Gravity.
   * The image will be updated with the desired gravity immediately.
   */
  public void setImageGravity(int gravity) {
    this.imageGravity = gravity;
    // ImageView ignores the image matrix unless the scale type is MATRIX.
    this.setScaleType(ScaleType.MATRIX);
    applyGravity();
  }
  
  /**
   * Applies the configured image gravity to the Matrix matrix,
   * computing a minimum scale up to MAX_AUTO_SCALE.
   */
  public void applyGravity() {
    if (dimensions != null) {
      // Example: a 400x300 view and a 100x100 image give scales 4 and 3. The minimum, 3, is capped
      // to 2, so a 200x200 image is placed by gravity. minScale is also the lowest pinch scale.
      float scaleX = (float)getWidth() / dimensions.width;
      float scaleY = (float)getHeight() / dimensions.height;
      minScale = Math.min(MAX_AUTO_SCALE, Math.min(scaleX, scaleY));
      Rect outRect = new Rect();
      Gravity.apply(imageGravity, 
                    Math.round(minScale * dimensions.width), 
                    Math.round(minScale * dimensions.height),
                    new Rect(0, 0, getWidth(), getHeight()),
                    outRect);
      transform.setScale(minScale, minScale);
      transform.postTranslate(outRect.left, outRect.top);
      setImageMatrix(transform);
    }
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    boolean consume = false;
    if (scaleDetector != null) {
      scaleDetector.onTouchEvent(ev);
      // While a pinch is in progress, the scroll detector gets no events.
      consume = scaleDetector.isInProgress();
    }
    if (scrollDetector != null && !consume) {
      scrollDetector.onTouchEvent(ev);
      switch (ev.getAction()) {
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          // Up and cancel end scrolling so the next gesture starts fresh. There is no break
          // because this is the last case.
          isScrolling = false;
      }
      consume = isScrolling;
    }
    if (!consume) {
      consume = super.onTouchEvent(ev);
    }
    return consume;
  }
}
