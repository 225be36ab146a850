package com.google.android.libraries.social.sendkit.ui.avatars;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.apps.magazines.R;

/**
 * A view which represents a single avatar. It can be used to display either a photo, or an avatar
 * based on monogram characters.
 *
 * <p>It is configured as follows, based on the type of avatar it needs to render:
 *
 * <ul>
 *   <li>Avatar photo - Set the image bitmap to be rendered with {@link #setImageBitmap(Bitmap)} or
 *       {@link #setImageURI}.
 *   <li>Monograms avatar - Set the monogram text with
 *       {@link #setMonogram$ar$ds$2e822bd8_1(String, String)} or reset to the default monogram
 *       avatar with {@link #asDefaultSilhouette()}.
 * </ul>
 *
 * <p>It can display a border, but only on Lollipop or later.
 */
public final class SingleImageAvatar extends ImageView {
  /**
   * Logging tag; GlideListener also uses it for load failures.
   */
  public static final String TAG = SingleImageAvatar.class.getSimpleName();

  /**
   * source, destination and matrix are reset and refilled on every MODE_NORMAL draw instead of
   * being allocated in onDraw.
   */
  private final RectF source;

  private final RectF destination;

  private final Matrix matrix;

  /**
   * Set by every setImage* override. In MODE_NORMAL a null bitmap draws nothing.
   */
  private Bitmap bitmap;

  /**
   * Rebuilt by setup() only for a non-null bitmap. onDraw reads it only when bitmap is non-null.
   */
  private BitmapShader shader;

  /**
   * Null or empty draws the silhouette. When set through setMonogram it is never longer than 3
   * characters.
   */
  private String monogramText;

  private final Drawable defaultAvatar;

  private Paint monogramPaint;

  private final Paint bitmapPaint;

  private Rect monogramRect;

  /**
   * Stroke width of the border paint, in whole pixels from the dimension resource.
   */
  private final float borderWidth;

  /**
   * A stroke is centred on its path, so insetting by half the width keeps it inside the bounds.
   * Example: a 4 px border gives a 2 px offset.
   */
  private final float borderOffset;

  /**
   * Stays null until setBorderColorResId gets a non-transparent color. Null means no border is
   * drawn.
   */
  private Paint borderPaint;

  // Monogram font and background colors.
  private int monogramFontColor;
  private int monogramColor;

  /**
   * Public because SingleImageAvatarWithPlaceholder writes it directly before a URL load.
   */
  public int mode; // MODE_NORMAL or MODE_MONOGRAM.

  /**
   * Letter size as a fraction of the circle diameter, used for single-character text.
   */
  private float letterSizeRatio;

  /**
   * The two- and three-character ratios replace letterSizeRatio by text length in onDraw.
   */
  private float letterSizeRatioTwoChars;
  private float letterSizeRatioThreeChars;

  /** Mode for drawing the photo bitmap clipped to a circle. */
  static final int MODE_NORMAL = 1;

  /** Mode for rendering a monogram, either a default monogram or a monogram with text. */
  private static final int MODE_MONOGRAM = 2;

  /**
   * All three constructors run the same setup; keep them in step.
   */
  public SingleImageAvatar(Context context) {
    super(context);

    Resources resources = getContext().getResources();
    // Mirror the horizontal translation for right-to-left layouts.
    if (resources.getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
      setTranslationX(-getTranslationX());
    }

    matrix = new Matrix();
    source = new RectF();
    destination = new RectF();
    monogramPaint = new Paint();
    monogramRect = new Rect();
    bitmapPaint = new Paint();
    bitmapPaint.setAntiAlias(true);
    bitmapPaint.setFilterBitmap(true);
    bitmapPaint.setDither(true);
    borderWidth = resources.getDimensionPixelSize(R.dimen.sk_avatar_border_width);
    // Example: a 4 px border gives a 2.0 offset. borderWidth is a float, so odd widths keep the
    // half pixel.
    borderOffset = borderWidth / 2;
    monogramFontColor = ContextCompat.getColor(getContext(), R.color.monogram_default_font_color);
    monogramColor = ContextCompat.getColor(getContext(), R.color.monogram_default_color);
    // With base and pbase both 1, the fraction comes back as a plain multiplier. Example: "50%"
    // gives 0.5.
    letterSizeRatio = resources.getFraction(R.dimen.monogram_letter_to_size_ratio, 1, 1);
    letterSizeRatioTwoChars =
        resources.getFraction(R.dimen.monogram_letter_to_size_ratio_two_chars, 1, 1);
    letterSizeRatioThreeChars =
        resources.getFraction(R.dimen.monogram_letter_to_size_ratio_three_chars, 1, 1);
    // mutate() gives this instance its own drawable state, so setAlpha does not change other
    // drawables loaded from the same resource.
    defaultAvatar =
        AppCompatResources.getDrawable(getContext(), R.drawable.sendkit_ui_default_avatar).mutate();
    // Alpha 138 of 255 makes the silhouette partly transparent over the circle.
    defaultAvatar.setAlpha(138);

    monogramPaint.setAntiAlias(true);
    monogramPaint.setTextAlign(Paint.Align.CENTER);
    monogramPaint.setTypeface(
        Typeface.create(resources.getString(R.string.monogram_default_font_family), Typeface.NORMAL));
    // Starts in MODE_NORMAL, so nothing is drawn until a bitmap or monogram is set.
    mode = MODE_NORMAL;
  }

  public SingleImageAvatar(Context context, AttributeSet attrs) {
    super(context, attrs);

    Resources resources = getContext().getResources();
    // Mirror the horizontal translation for right-to-left layouts.
    if (resources.getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
      setTranslationX(-getTranslationX());
    }

    matrix = new Matrix();
    source = new RectF();
    destination = new RectF();
    monogramPaint = new Paint();
    monogramRect = new Rect();
    bitmapPaint = new Paint();
    bitmapPaint.setAntiAlias(true);
    bitmapPaint.setFilterBitmap(true);
    bitmapPaint.setDither(true);
    borderWidth = resources.getDimensionPixelSize(R.dimen.sk_avatar_border_width);
    borderOffset = borderWidth / 2;
    monogramFontColor = ContextCompat.getColor(getContext(), R.color.monogram_default_font_color);
    monogramColor = ContextCompat.getColor(getContext(), R.color.monogram_default_color);
    letterSizeRatio = resources.getFraction(R.dimen.monogram_letter_to_size_ratio, 1, 1);
    letterSizeRatioTwoChars =
        resources.getFraction(R.dimen.monogram_letter_to_size_ratio_two_chars, 1, 1);
    letterSizeRatioThreeChars =
        resources.getFraction(R.dimen.monogram_letter_to_size_ratio_three_chars, 1, 1);

    defaultAvatar =
        AppCompatResources.getDrawable(getContext(), R.drawable.sendkit_ui_default_avatar).mutate();
    defaultAvatar.setAlpha(138);

    monogramPaint.setAntiAlias(true);
    monogramPaint.setTextAlign(Paint.Align.CENTER);
    monogramPaint.setTypeface(
        Typeface.create(resources.getString(R.string.monogram_default_font_family), Typeface.NORMAL));
    mode = MODE_NORMAL;
  }

  public SingleImageAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    Resources resources = getContext().getResources();
    // Mirror the horizontal translation for right-to-left layouts.
    if (resources.getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
      setTranslationX(-getTranslationX());
    }

    matrix = new Matrix();
    source = new RectF();
    destination = new RectF();
    monogramPaint = new Paint();
    monogramRect = new Rect();
    bitmapPaint = new Paint();
    bitmapPaint.setAntiAlias(true);
    bitmapPaint.setFilterBitmap(true);
    bitmapPaint.setDither(true);
    borderWidth = resources.getDimensionPixelSize(R.dimen.sk_avatar_border_width);
    borderOffset = borderWidth / 2;
    monogramFontColor = ContextCompat.getColor(getContext(), R.color.monogram_default_font_color);
    monogramColor = ContextCompat.getColor(getContext(), R.color.monogram_default_color);
    letterSizeRatio = resources.getFraction(R.dimen.monogram_letter_to_size_ratio, 1, 1);
    letterSizeRatioTwoChars =
        resources.getFraction(R.dimen.monogram_letter_to_size_ratio_two_chars, 1, 1);
    letterSizeRatioThreeChars =
        resources.getFraction(R.dimen.monogram_letter_to_size_ratio_three_chars, 1, 1);

    defaultAvatar =
        AppCompatResources.getDrawable(getContext(), R.drawable.sendkit_ui_default_avatar).mutate();
    defaultAvatar.setAlpha(138);

    monogramPaint.setAntiAlias(true);
    monogramPaint.setTextAlign(Paint.Align.CENTER);
    monogramPaint.setTypeface(
        Typeface.create(resources.getString(R.string.monogram_default_font_family), Typeface.NORMAL));
    mode = MODE_NORMAL;
  }

  /**
   * Unlike setMonogram, this leaves any pending Glide load and its color lookup alone. It always
   * uses the grey background.
   */
  public void asDefaultSilhouette() {
    mode = MODE_MONOGRAM;
    monogramText = null;
    monogramColor = ContextCompat.getColor(getContext(), R.color.quantum_grey300);
    invalidate();
  }

  /**
   * Glide.with throws IllegalArgumentException for a destroyed activity. That case is swallowed
   * and nothing is cleared.
   */
  public void clearImage() {
    try {
      Glide.with(getContext()).clear(this);
    } catch (IllegalArgumentException ignored) {
      // ignored
    }
  }

  /**
   * Returns null for a null drawable. Other drawables get a new ARGB_8888 bitmap of their
   * intrinsic size. createBitmap throws for a size of zero or less, such as -1 (no intrinsic
   * size), and that yields null.
   */
  private static Bitmap getBitmapFromDrawable(@Nullable Drawable drawable) {
    if (drawable == null) {
      return null;
    }

    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }

    try {
      Bitmap result = Bitmap.createBitmap(
          drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(result);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
      return result;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Uses the layout height as the square load size. Returns 0 when there are no layout params yet.
   */
  public int getSizePx() {
    return getLayoutParams() != null ? getLayoutParams().height : 0;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.clipRect(0, 0, getWidth(), getHeight());

    if (mode == MODE_MONOGRAM) {
      // Photo is not set, paint background circle and monogram letter (if any)
      monogramPaint.setColor(monogramColor);
      // The paint is shared by the circle and the letter, and the letter pass lowers alpha to 138,
      // so full opacity is restored on each draw.
      monogramPaint.setAlpha(255);

      int height = getHeight();
      int width = getWidth();
      // The circle fits the shorter side. Example: 48x40 gives a radius of 20 centred at (24, 20).
      // Integer division drops odd halves.
      int size = Math.min(height, width);
      float originX = width / 2;
      float originY = height / 2;

      canvas.drawCircle(originX, originY, size / 2, monogramPaint);
      if (TextUtils.isEmpty(monogramText)) {
        // there is no letter to display: paint default image over the circle
        defaultAvatar.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        defaultAvatar.draw(canvas);
      } else {
        // Render the monogram letter in the middle of the background circle.
        float ratio = letterSizeRatio;
        // Lengths 2 and 3 get their own ratios; any other length uses letterSizeRatio. Example:
        // size 40 with ratio 0.5 gives 20 px text.
        if (monogramText.length() == 3) {
          ratio = letterSizeRatioThreeChars;
        } else if (monogramText.length() == 2) {
          ratio = letterSizeRatioTwoChars;
        }

        monogramPaint.setColor(monogramFontColor);
        monogramPaint.setAlpha(138);
        monogramPaint.setTextSize(size * ratio);
        monogramPaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        monogramPaint.getTextBounds(monogramText, 0, monogramText.length(), monogramRect);
        // CENTER alignment handles x; y moves the baseline so the text bounds centre on originY.
        // Example: bounds top -14 and bottom 0 give a centre of -7, so y = 20 + 7 = 27.
        float y = originY - monogramRect.exactCenterY();

        canvas.drawText(monogramText, 0, monogramText.length(), originX, y, monogramPaint);
      }

      // Draw borders if a border is enabled for this image.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
          && borderPaint != null
          && width > 0
          && height > 0) {
        canvas.drawArc(2, 2, width - 2, height - 2, 0, 360, false, borderPaint);
      }
    } else if (mode == MODE_NORMAL) {

      if (bitmap != null) {
        // Update the shader matrix and draw the bitmap.
        matrix.reset();
        source.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        destination.set(
            getPaddingLeft(),
            getPaddingTop(),
            getWidth() - getPaddingRight(),
            getHeight() - getPaddingBottom());
        // FILL stretches the bitmap to the padded area without keeping its aspect ratio. The
        // circle then cuts the visible part out of the shader.
        matrix.setRectToRect(source, destination, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(matrix);
        bitmapPaint.setShader(shader);
        canvas.drawCircle(
            destination.centerX(), destination.centerY(), destination.width() / 2, bitmapPaint);
        // Borders are only drawn on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && borderPaint != null
            && bitmap.getWidth() > 1
            && bitmap.getHeight() > 1) {
          canvas.drawArc(
              borderOffset,
              borderOffset,
              getWidth() - borderOffset,
              getHeight() - borderOffset,
              0,
              360,
              false,
              borderPaint);
        }
      }

    } else {
      // Any mode other than MODE_MONOGRAM or MODE_NORMAL falls back to plain ImageView drawing.
      super.onDraw(canvas);
    }
  }

  /**
   * Passing android.R.color.transparent leaves any earlier border in place. Nothing is
   * invalidated, so the change shows on the next draw.
   */
  public void setBorderColorResId(int borderColorResId) {
    if (borderColorResId != android.R.color.transparent) {
      borderPaint = new Paint();
      borderPaint.setAntiAlias(true);
      borderPaint.setFilterBitmap(true);
      borderPaint.setColor(ContextCompat.getColor(getContext(), borderColorResId));
      borderPaint.setStrokeWidth(borderWidth);
      borderPaint.setStyle(Paint.Style.STROKE);
    }
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    super.setImageBitmap(bitmap);
    // The bitmap is cached after super so the shader follows the drawable ImageView now holds.
    this.bitmap = bitmap;
    setup();
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    bitmap = getBitmapFromDrawable(drawable);
    setup();
  }

  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);
    bitmap = getBitmapFromDrawable(getDrawable());
    setup();
  }

  @Override
  public void setImageURI(Uri uri) {
    super.setImageURI(uri);
    // A null URI clears the cached bitmap, so MODE_NORMAL draws nothing.
    bitmap = uri != null ? getBitmapFromDrawable(getDrawable()) : null;
    setup();
  }

  /**
   * Sets monogram with optional monogram text (i.e. monogram letter), as well as background color
   * scheme. If the monogram text is null, no letter will be rendered on the circle, but the default
   * image (person silhouette) will be displayed.
   *
   * <p>Use 'asDefaultSilhouette' as a shortcut to use a default silhouette.
   *
   * @param monogramText text (can be null or up to 3 characters)
   * @param seed a string whose hash chooses the color of the avatar
   */
  public void setMonogram$ar$ds$2e822bd8_1(@Nullable String monogramText, @Nullable String seed) {
    // Clearing first stops a pending Glide load from replacing the monogram later.
    clearImage();
    mode = MODE_MONOGRAM;
    // Null becomes "" so the length check works. Empty text draws the silhouette.
    monogramText = monogramText == null ? "" : monogramText;

    // Disallow more than 3 characters in the string
    if (monogramText.length() > 3) {
      // By this point the image is already cleared and the mode already switched.
      throw new IllegalArgumentException(
          "Invalid length of monogramText (max of 3): " + monogramText.length());
    }
    this.monogramText = monogramText;

    // Get the color scheme colors for the monogram
    TypedArray imageColors = getResources().obtainTypedArray(R.array.monogram_colors);
    if (imageColors.length() == 0) {
      // Fall back to gray if no list of colors is defined.
      monogramColor = Color.GRAY;
    } else {
      if (!TextUtils.isEmpty(seed)) {
        if (!TextUtils.isEmpty(null)) {
          seed = null + ":" + seed;
        } else if (!TextUtils.isEmpty(null)) {
          seed = null + ":" + seed;
        }
        // The same seed always picks the same color. Example: hash 1234 with 8 colors gives index
        // 2. -1 (opaque white) is used when the entry is not a color.
        monogramColor =
            imageColors.getColor(Math.abs(seed.hashCode()) % imageColors.length(), -1);
      } else {
        // With no seed, every avatar gets the first color.
        monogramColor = imageColors.getColor(0, -1); // Use first color
      }
    }
    imageColors.recycle();

    invalidate();
  }

  /**
   * A null bitmap keeps the old shader, which onDraw then never reads.
   */
  private void setup() {
    if (bitmap != null) {
      shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }
  }

  /**
   * url may be null for ImageReference loads. It is logged and also used as the color seed.
   */
  static final class GlideListener implements RequestListener {
    final SingleImageAvatar avatar;
    final String url;

    GlideListener(SingleImageAvatar avatar, String url) {
      this.avatar = avatar;
      this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
      if (Log.isLoggable(SingleImageAvatar.TAG, Log.ERROR)) {
        Log.e(SingleImageAvatar.TAG, "Could not load avatar: " + url, e);
      }
      // setMonogram clears this view's Glide request, which Glide does not allow from inside a
      // request callback, so it is posted to run afterwards.
      avatar.post(
          () -> {
            // Show the default silhouette if the avatar image could not be retrieved.
            avatar.setMonogram$ar$ds$2e822bd8_1(null, url);
          });
      // Returning true tells Glide the failure is handled, so the target's own failure handling is
      // skipped.
      return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
        boolean isFirstResource) {
      // Let Glide set the loaded resource on the target.
      return false;
    }
  }
}
