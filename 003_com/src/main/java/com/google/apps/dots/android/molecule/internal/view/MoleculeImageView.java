/*
 * Shows an image chosen by a bound attachment id, sized from the view's measured size, and styled
 * with a bound corner radius and elevation. updateBoundData, onAttachedToWindow and a change in
 * measured size each call maybeLoad. maybeLoad proceeds only when the view is measured, attached
 * and has an id. It then works out the request size and records the start time. When
 * setImageDrawable receives the image, it can start palette extraction, applies outline styles and
 * runs the configured load animation. The loading background set in the constructor is cleared
 * when that animation ends, or at once after a quick load.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.palette.graphics.Palette$Builder;
import androidx.palette.graphics.Palette$Builder$1;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.bind.widget.BoundImageView;
import com.google.apps.dots.android.molecule.internal.widget.Interpolators;
import com.google.apps.dots.android.molecule.internal.widget.ColorExtractor$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.molecule.media.AutoValue_ImageRequest$Builder;
import com.google.apps.dots.android.molecule.widget.SaturationColorMatrixEvaluator;

/**
 * Image view that loads the image bound by attachment id.
 */
public class MoleculeImageView extends BoundImageView {
  private static final Logd LOGD = Logd.get(MoleculeImageView.class);
  /**
   * Written only by updateBoundData; while it is null, maybeLoad returns without a request.
   */
  private String attachmentId;
  private Integer widthOverride;
  private Integer heightOverride;
  /**
   * The ratio is height over width, and it is used only when neither request override is set.
   */
  private Float measuredAspectRatioOverride;
  private boolean useLowResPreview;
  /**
   * Bit flags for runLoadAnimation: 1 fades the drawable's alpha, 2 animates saturation, and 4
   * scales the view in.
   */
  private int loadAnimations;
  /**
   * A value of 0 animates only loads that took more than 75 ms after maybeLoad; any other value
   * always animates.
   */
  private int loadAnimationBehavior;
  private int loadAnimationDuration;
  private int colorExtractionOverlay;
  /**
   * Set by maybeLoad and read by setImageDrawable to measure how long the load took.
   */
  private long loadStartTime;
  public boolean showLoadingBackground;
  public boolean isAttached;
  public Float cornerRadiusPx;
  private Float elevationPx;

  private final BoundHelper boundHelper;
  private final Data$Key bindImageAttachmentIdKey;
  private final Data$Key bindWidthRequestOverrideKey;
  private final Data$Key bindHeightRequestOverrideKey;
  private final Data$Key bindMeasuredAspectRatioOverrideKey;
  private final Data$Key bindCornerRadiusKey;
  private final Data$Key bindElevationKey;
  private final Data$Key bindUseLowResPreviewKey;

  public MoleculeImageView(Context context) {
    this(context, null);
  }

  // Applies the corner radius and shadow from current data or static settings.
  private final void bindImageStyles() {
    // If elevation and corner radius are not set, simply use the image background as the outline.
    if ((elevationPx == null || !(elevationPx > 0))
        && (cornerRadiusPx == null || !(cornerRadiusPx > 0))) {
      setOutlineProvider(ViewOutlineProvider.BACKGROUND);
      setClipToOutline(false);
      setElevation(0f);
      return;
    }
    // The provider reads cornerRadiusPx each time the outline is built, and a null radius gives
    // square corners. With elevation but no radius, the view is still clipped to its bounds.
    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        float radiusPx = cornerRadiusPx != null ? cornerRadiusPx : 0;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
      }
    });
    setClipToOutline(true);
    float elevationPx = this.elevationPx != null ? this.elevationPx : 0;
    setElevation(elevationPx);
  }

  /**
   * Requests the image if the view is measured, attached and has an attachment id.
   */
  private final void maybeLoad() {
    // The three gates match the three callers, which are onMeasure for size, updateBoundData for
    // the id and onAttachedToWindow for attachment. A request therefore starts once the last of
    // them is met.
    if (getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
      return;
    }

    if (attachmentId == null) {
      return;
    }

    if (!isAttached) {
      return;
    }

    int width = getMeasuredWidth();
    int height = getMeasuredHeight();

    // Used only when neither request override is bound. The ratio is height to width. Example: 400
    // wide, 1000 tall, ratio 1.5 gives 1000 / 400 = 2.5 > 1.5, so height becomes 600.
    if ((widthOverride == null && heightOverride == null)
        && measuredAspectRatioOverride != null
        && width > 0 && height > 0
        && (float) height / width > measuredAspectRatioOverride) {
      height = (int) (width * measuredAspectRatioOverride);
    } else if ((widthOverride == null && heightOverride == null)
        && measuredAspectRatioOverride != null
        && width > 0 && height > 0) {
      // With a width of 400, a height of 500 and a ratio of 1.5, 500 / 400 = 1.25 is not above
      // 1.5, so the width becomes (int) (500 / 1.5) = 333.
      width = (int) (height / measuredAspectRatioOverride);
    }

    // Each override replaces only its own side. If just the width is overridden, the height stays
    // the measured height and the ratio is ignored.
    if (widthOverride != null) {
      width = widthOverride;
    }
    if (heightOverride != null) {
      height = heightOverride;
    }

    // A 300 by 600 request becomes a 600 by 600 square.
    if (useLowResPreview) {
      width = height = Math.max(width, height);
    }

    loadStartTime = SystemClock.elapsedRealtime();
    AutoValue_ImageRequest$Builder imageRequestBuilder = new AutoValue_ImageRequest$Builder();
    imageRequestBuilder.setBlur$ar$ds$2210d46d_0();
    imageRequestBuilder.attachmentId = attachmentId;
    // Marks width, height and crop as set.
    imageRequestBuilder.set$0 |= 7;
    imageRequestBuilder.setBlur$ar$ds$2210d46d_0();
    // TextUtils.isEmpty(null) is true and no URL is set, so this throws when the attachment id is
    // the empty string.
    if (TextUtils.isEmpty(imageRequestBuilder.attachmentId) == TextUtils.isEmpty(null)) {
      throw new IllegalStateException("Exactly one of URL and attachment ID must be set");
    }
    if (imageRequestBuilder.set$0 == 15) {
      AsyncUtil.checkMainThread();
      Util.checkPrecondition(false, "Unable to load articles; not yet configured.");
      throw null;
    }
    StringBuilder missingProperties = new StringBuilder();
    // Each of bits 1, 2, 4 and 8 that is still clear adds its property name to the exception
    // message.
    if ((imageRequestBuilder.set$0 & 1) == 0) {
      missingProperties.append(" width");
    }
    if ((imageRequestBuilder.set$0 & 2) == 0) {
      missingProperties.append(" height");
    }
    if ((imageRequestBuilder.set$0 & 4) == 0) {
      missingProperties.append(" crop");
    }
    if ((imageRequestBuilder.set$0 & 8) == 0) {
      missingProperties.append(" blur");
    }
    throw new IllegalStateException("Missing required properties:".concat(missingProperties.toString()));
  }

  private final void runLoadAnimation() {
    if (getDrawable() == null) {
      return;
    }
    float viewHeight = getHeight();
    float viewWidth = getWidth();

    AnimatorSet animationSet = new AnimatorSet();

    // Fade image alpha.
    if ((loadAnimations & 1) != 0) {
      Drawable imageDrawable = getDrawable();
      ObjectAnimator alpha = ObjectAnimator.ofPropertyValuesHolder(imageDrawable,
          PropertyValuesHolder.ofInt("alpha", 0, 255));
      alpha.setTarget(imageDrawable);

      animationSet.playTogether(alpha);
    }

    // Scale image from 0 to 1.
    if ((loadAnimations & 4) != 0) {
      // Only scale on X axis if the height:width ratio is above the threshold.
      final float HEIGHT_VS_WIDTH_THRESHOLD = 0.75f;
      // A 400 by 400 view gives 1.0, which is above 0.75, so it scales on both axes. A view 300
      // tall and 400 wide gives exactly 0.75 and scales on Y only.
      if (viewHeight / viewWidth > HEIGHT_VS_WIDTH_THRESHOLD) {
        animationSet.playTogether(ObjectAnimator.ofFloat(this, "scaleX", 0, 1));
      }
      animationSet.playTogether(ObjectAnimator.ofFloat(this, "scaleY", 0, 1));
    }

    // Fade image saturation.
    if ((loadAnimations & 2) != 0) {
      SaturationColorMatrixEvaluator colorMatrixEvaluator =
          new SaturationColorMatrixEvaluator();
      ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrixEvaluator.colorMatrix);
      getDrawable().setColorFilter(filter);
      // The evaluator produces the matrices between the start and the end. Each frame applies the
      // filter again so the drawable draws the updated matrix.
      ObjectAnimator colorAnimation = ObjectAnimator.ofObject(filter, "colorMatrix",
          colorMatrixEvaluator, colorMatrixEvaluator.colorMatrix);
      colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          // Reapply the filter so the drawable picks up the updated matrix.
          Drawable imageDrawable = getDrawable();
          if (imageDrawable != null) {
            imageDrawable.setColorFilter(filter);
          }
        }
      });
      animationSet.playTogether(colorAnimation);
    }
    // Every animator added with playTogether starts when the set starts. They share the ease
    // interpolator and the duration from the constructor, which is 400 ms by default.
    animationSet.setInterpolator(Interpolators.EASE_INTERPOLATOR);
    animationSet.setDuration(loadAnimationDuration);
    animationSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Hide the loading background once the animation is done.
        if (showLoadingBackground) {
          setLoadingBackgroundVisible(false);
        }
      }
    });
    animationSet.start();
  }

  @Override
  protected final void onAttachedToWindow() {
    // The flag is set before maybeLoad runs, so its attachment gate passes.
    isAttached = true;
    super.onAttachedToWindow();
    maybeLoad();
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Nothing is cancelled on detach; the cleared flag only stops new loads from starting.
    isAttached = false;
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int previousMeasuredWidth = getMeasuredWidth();
    int previousMeasuredHeight = getMeasuredHeight();
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Only a change in size reloads, such as the first layout going from 0 by 0 to real bounds. A
    // remeasure at the same size does not request again.
    if (getMeasuredWidth() != previousMeasuredWidth
        || getMeasuredHeight() != previousMeasuredHeight) {
      maybeLoad();
    }
  }

  @Override
  public final void setImageDrawable(Drawable drawable) {
    // Value 1 with a BitmapDrawable builds the palette on the thread pool and delivers it to
    // MoleculeImageView$1. Other values and other drawable types skip extraction.
    switch (colorExtractionOverlay) {
      case 0:
        break;
      case 1:
        if (drawable instanceof BitmapDrawable) {
          Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
          MoleculeImageView$1 colorListener = new MoleculeImageView$1(this);
          // Generates the palette asynchronously on the thread pool.
          Palette$Builder paletteBuilder = new Palette$Builder(bitmap);
          ColorExtractor$$ExternalSyntheticLambda0 paletteListener =
              new ColorExtractor$$ExternalSyntheticLambda0(colorListener);
          new Palette$Builder$1(paletteBuilder, paletteListener)
              .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[] {paletteBuilder.mBitmap});
        }
        break;
    }

    super.setImageDrawable(drawable);

    // If there is no image drawable, then simply return so that the background isn't cleared.
    if (drawable == null) {
      return;
    }

    bindImageStyles();

    // Under behavior 0, an image arriving 50 ms after maybeLoad clears the background with no
    // animation, while one arriving at 120 ms animates and clears the background when the
    // animation ends.
    switch (loadAnimationBehavior) {
      case 0:
        // If no load was started, loadStartTime is still 0, so elapsed counts from boot and the
        // animation runs.
        long elapsed = SystemClock.elapsedRealtime() - loadStartTime;
        if (elapsed > 75) {
          runLoadAnimation();
        } else if (showLoadingBackground) {
          setLoadingBackgroundVisible(false);
        }
        break;
      default:
        runLoadAnimation();
    }
  }

  public final void setLoadingBackgroundVisible(boolean visible) {
    if (visible) {
      // The loading color comes from resources; hiding it sets a transparent background.
      setBackgroundColor(getResources().getColor(R.color.molecule__image_loading_background));
    } else {
      // Transparent removes the loading background.
      setBackgroundColor(Color.TRANSPARENT);
    }
  }

  @Override
  public final void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);

    // Each new value starts as the stored one and is replaced only when its key is bound, and null
    // data turns every bound value to null.
    String newAttachmentId = attachmentId;
    if (bindImageAttachmentIdKey != null) {
      newAttachmentId = (data == null) ? null : data.getAsString(bindImageAttachmentIdKey);
    }
    Integer newWidthOverride = widthOverride;
    if (bindWidthRequestOverrideKey != null) {
      newWidthOverride = (data == null) ? null : data.getAsInteger(bindWidthRequestOverrideKey);
    }
    Integer newHeightOverride = heightOverride;
    if (bindHeightRequestOverrideKey != null) {
      newHeightOverride = (data == null) ? null : data.getAsInteger(bindHeightRequestOverrideKey);
    }
    Float newMeasuredAspectRatioOverride = measuredAspectRatioOverride;
    if (bindMeasuredAspectRatioOverrideKey != null) {
      newMeasuredAspectRatioOverride = (data == null) ?
          null : data.getAsFloat(bindMeasuredAspectRatioOverrideKey);
    }

    // Unlike the other fields, this starts at false, so an unbound key always gives false.
    boolean newUseLowResPreview = false;
    if (bindUseLowResPreviewKey != null) {
      newUseLowResPreview = (data != null) &&
          data.getAsBoolean(bindUseLowResPreviewKey, false);
      Util.checkPrecondition(newUseLowResPreview == ((data != null) &&
          data.getAsBoolean(bindUseLowResPreviewKey, false)));
    }

    // Binding a null id clears all request state without loading. A non-null id that differs from
    // the stored state in any field stores everything and loads. Otherwise nothing is stored, so
    // overrides bound while the id is null are dropped.
    if (newAttachmentId == null && this.attachmentId != null) {
      // Clear data only when binding null.
      this.widthOverride = null;
      this.heightOverride = null;
      this.measuredAspectRatioOverride = null;
      this.attachmentId = null;
      this.useLowResPreview = false;
    } else if (newAttachmentId != null && !(newAttachmentId.equals(this.attachmentId) &&
        Util.objectsEqual(newWidthOverride, this.widthOverride) &&
        Util.objectsEqual(newHeightOverride, this.heightOverride) &&
        Util.objectsEqual(newMeasuredAspectRatioOverride, this.measuredAspectRatioOverride) &&
        Util.objectsEqual(newUseLowResPreview, this.useLowResPreview))) {
      this.attachmentId = newAttachmentId;
      this.widthOverride = newWidthOverride;
      this.heightOverride = newHeightOverride;
      this.measuredAspectRatioOverride = newMeasuredAspectRatioOverride;
      this.useLowResPreview = newUseLowResPreview;
      maybeLoad();
    }

    // Corner radius and elevation are updated on every call, and the outline is rebuilt from them
    // whether or not a load happened.
    if (bindCornerRadiusKey != null) {
      cornerRadiusPx = data == null ? null : data.getAsFloat(bindCornerRadiusKey);
    }
    if (bindElevationKey != null) {
      elevationPx = data == null ? null : data.getAsFloat(bindElevationKey);
    }

    bindImageStyles();
  }

  public MoleculeImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MoleculeImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    boundHelper = new BoundHelper(context, attrs, this);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoleculeImageView,
        defStyle, 0);

    // The defaults are no animations, behavior 0, a 400 ms duration, no color extraction and a
    // visible loading background.
    loadAnimations = a.getInteger(10, 0);
    loadAnimationBehavior = a.getInteger(8, 0);
    loadAnimationDuration = a.getInteger(9, 400);
    colorExtractionOverlay = a.getInteger(7, 0);
    showLoadingBackground = a.getBoolean(11, true);

    // Styleable indexes 0 to 6 give the seven data keys, and the constructor assigns them once.
    bindImageAttachmentIdKey = BoundHelper.getDataKey(a, 3);
    bindWidthRequestOverrideKey = BoundHelper.getDataKey(a, 6);
    bindHeightRequestOverrideKey = BoundHelper.getDataKey(a, 2);
    bindMeasuredAspectRatioOverrideKey = BoundHelper.getDataKey(a, 4);
    bindCornerRadiusKey = BoundHelper.getDataKey(a, 0);
    bindElevationKey = BoundHelper.getDataKey(a, 1);
    bindUseLowResPreviewKey = BoundHelper.getDataKey(a, 5);
    a.recycle();

    // Set the background that will be used while loading.
    if (showLoadingBackground) {
      setLoadingBackgroundVisible(true);
    }
  }
}
