/*
 * Pads an image so that its drawable's centre sits at the centre of a lowercase x drawn in a given
 * typeface. The constructor reads a font name key, a text size and a fallback typeface from styled
 * attributes. bindModel and onAttachedToWindow resolve the bound font name through the typeface
 * store and fall back to the default, and every setTypeface call recomputes the top padding.
 * Detaching releases the named typeface from the store.
 */
package com.google.apps.dots.android.modules.garamond;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import androidx.core.content.res.ResourcesCompat;
import com.google.common.flogger.GoogleLogger;

import unnamed.FontSpec;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.TypedArrayKeys;
import unnamed.ViewUtil;

/**
 * An image view whose top padding aligns its drawable with the center of an "x" drawn in the
 * bound typeface.
 *
 */
public class TextAlignedImageView extends Hilt_TextAlignedImageView implements CustomFontAwareView {

  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/garamond/TextAlignedImageView");
  /**
   * Text size in pixels, used only for measuring the x; 0 when the attribute is absent.
   */
  private final int textSizePx;
  private final Typeface defaultTypeface;
  private final TextPaint textPaint = new TextPaint();
  private final Rect textBounds = new Rect();
  private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
  private final PropertyKey<String> fontNameKey;
  private String fontName;

  public GaramondTypefaceStore typefaceStore;

  public TextAlignedImageView(Context context) {
    this(context, null);
  }

  public TextAlignedImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextAlignedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public TextAlignedImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr);

    Typeface candidateTypeface;
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.TextAlignedImageView, defStyleAttr, defStyleRes);
    fontNameKey = TypedArrayKeys.getKey(typedArray, 2);
    String textAppearanceName = typedArray.getString(3);
    // A text appearance name takes precedence over the font resource; with neither,
    // Typeface.DEFAULT is kept.
    if (textAppearanceName != null) {
      FontSpec textAppearanceKeys = FontSpec.fromName(textAppearanceName);
      candidateTypeface = Typeface.create(textAppearanceKeys.getFamilyName(), Typeface.NORMAL);
    } else {
      candidateTypeface = Typeface.DEFAULT;
      if (typedArray.hasValue(1)) {
        int resId = typedArray.getResourceId(1, 0);
        try {
          candidateTypeface = ResourcesCompat.getFont(context, resId);
        } catch (Resources.NotFoundException e) {
          // Keep the default typeface.
        }
      }
    }

    this.defaultTypeface = candidateTypeface;

    textSizePx = typedArray.getDimensionPixelSize(0, 0);
    typedArray.recycle();

    // The top padding is computed in setTypeface(), so a padding set in XML gets lost.
    if (getPaddingTop() != 0 && getId() != -1) {
      // Logged only for views that have an id, because the message names the id's resource.
      LOGGER.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/garamond/TextAlignedImageView", "<init>",
          82, "TextAlignedImageView.java").log("TextAlignedImageView %s sets manual paddingTop, which will be overwritten.", getResources().getResourceName(getId()));
    }
  }

  private void applyTypeface() {
    if (fontName != null) {
      Typeface typeface = typefaceStore.getTypeface(fontName, this);
      if (typeface != null) {
        setTypeface(typeface);
      } else {
        // Apply the default typeface if the given font name typeface isn't available
        setTypeface(defaultTypeface);
      }
    } else {
      // Apply the default typeface if the font name isn't provided
      setTypeface(defaultTypeface);
    }
  }

  @Override
  public final void bindModel(PropertyBag bundle) {
    super.bindModel(bundle);
    if (bundle == null) {
      setTypeface(defaultTypeface);
    } else {
      if (fontNameKey != null) {
        fontName = bundle.getString(fontNameKey, getContext());
        applyTypeface();
      } else {
        // Without a font name key, every bind applies the default typeface.
        setTypeface(defaultTypeface);
      }
    }
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    applyTypeface();
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // No store call is made when no font name has been bound.
    if (fontName != null) {
      typefaceStore.releaseTypeface(fontName, this);
    }
  }

  @Override
  public final void setTypeface(Typeface tf) {
    TextPaint pax = textPaint;
    pax.setTypeface(tf);
    // The size is set on each call because the same paint is reused across calls.
    pax.setTextSize(textSizePx);
    Paint.FontMetrics metrix = fontMetrics;
    pax.getFontMetrics(metrix);
    // Negating top gives the height from the top of the font's tallest glyphs down to the
    // baseline.
    float heightAboveBaseline = -metrix.top;
    Rect boundsa = textBounds;
    pax.getTextBounds("x", 0, 1, boundsa);
    // Subtracting half the height of the x gives the distance from the line top to the x's middle.
    float heightAboveLineCenter = heightAboveBaseline - boundsa.height() / 2f;
    Drawable drawableLeft = getDrawable();
    float bottomAdjustment = drawableLeft.getIntrinsicHeight() / 2f;
    // For example, with top -30, x bounds 10 high and a 24px drawable: 30 - 5 = 25, minus 12 gives
    // a top padding of 13.
    ViewUtil.setPaddingTop(this, Math.round(heightAboveLineCenter - bottomAdjustment));
  }
}
