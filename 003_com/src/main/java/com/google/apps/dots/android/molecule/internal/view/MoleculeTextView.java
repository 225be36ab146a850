/*
 * Binds a text view's styling to bound data and keeps derived state in step with its text. The
 * constructor reads the data keys from XML attributes and records the starting font size and line
 * spacing. When data arrives, updateBoundData applies, in order, the font size scale, alignment
 * and break strategy, line height or line height multiplier, content description and max lines.
 * Any key left null skips that step. The base line height comes from font metrics that are cached
 * until setText clears them, and the line height steps use it. Both this view and its movement
 * method clear isTouchEventHandled before passing a touch to the superclass and return the flag
 * afterwards.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewDebug;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.bind.widget.BoundTextView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.text.PaddedBackgroundSpan;
import com.google.apps.dots.android.molecule.internal.markup.FontSizeSpan;
import com.google.apps.dots.android.molecule.internal.markup.FontSpan;
import com.google.apps.dots.android.molecule.internal.markup.InvertibleColorSpan;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Alignment;

import java.text.Bidi;

public class MoleculeTextView extends BoundTextView {
  /** Read by views that need this class initialized before them. */
  public static int MoleculeTextView$ar$NoOp;
  /** The text alignment a bound text block's data holds (its layout binds bindTextAlignment to it). */
  public static final int DK_TEXT_ALIGNMENT = R.id.ArticleTextView_textAlignment;

  /**
   * Set from the data's maxLines entry on every bind, so it may be null; only a positive value is
   * passed to setMaxLines.
   */
  public Integer maxLines;

  /**
   * Each key comes from one attribute of the view's styleable; a null key means the attribute was
   * absent, and updateBoundData then leaves that property alone.
   */
  private Integer bindFontSizeScaleKey;
  private Integer bindTextAlignmentKey;
  private Integer bindLineHeightKey;
  private Integer bindLineHeightMultiplierKey;
  private Integer bindContentDescriptionKey;
  private Integer bindIgnoreThemeInversionKey;

  // Font size set in dimension at initialization time.
  private final float initialFontSizeSp;

  // The line spacing from xml.
  private final float initialLineSpacingExtra;

  /**
   * Cleared before each touch is handed to the superclass; its value after that call, false unless
   * set meanwhile, is what the touch handlers return.
   */
  public boolean isTouchEventHandled;

  /** Whether or not to apply day night theme color inversion on the text. Only true when
   * in night mode AND the bound data doesn't ask to ignore theme inversion.
   */
  private boolean shouldInvertColor;

  /**
   * Drops LinkMovementMethod's own result and reports the MoleculeTextView flag instead, so link
   * handling consumes a touch only when the flag was set; for any other TextView it returns false.
   * A single shared INSTANCE serves every view.
   */
  private static class NonGreedyLinkMovementMethod extends LinkMovementMethod {
    public static final MovementMethod INSTANCE = new NonGreedyLinkMovementMethod();

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
      if (widget instanceof MoleculeTextView) {
        ((MoleculeTextView) widget).isTouchEventHandled = false;
      }
      super.onTouchEvent(widget, buffer, event);

      if (widget instanceof MoleculeTextView) {
        return ((MoleculeTextView) widget).isTouchEventHandled;
      }

      return false;
    }
  }

  public MoleculeTextView(Context context) {
    this(context, null, 0);
  }

  public MoleculeTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MoleculeTextView(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, 0);
  }

  /**
   * Example for the sp value below: a 32px starting text size with scaledDensity 2 gives
   * initialFontSizeSp 16, the base that bound font size scales multiply.
   */
  public MoleculeTextView(Context context, AttributeSet attrs, int defStyle, int defStyles) {
    super(context, attrs, defStyle, defStyles);

    new Rect();
    new Rect();

    float initialFontSizePx = getTextSize();
    initialFontSizeSp =
        initialFontSizePx / getContext().getResources().getDisplayMetrics().scaledDensity;

    // Captured before any binding so that setLineHeight(null) can restore the XML spacing after a
    // bound line height is removed.
    initialLineSpacingExtra = getLineSpacingExtra();

    TypedArray ta =
        context.obtainStyledAttributes(attrs, R.styleable.MoleculeTextView, defStyle, defStyles);
    // The indices point into R.styleable.MoleculeTextView. A null key is skipped in
    // updateBoundData.
    bindFontSizeScaleKey = BoundHelper.getInteger(ta, 1);
    bindTextAlignmentKey =
        BoundHelper.getInteger(ta, 5);
    bindLineHeightKey = BoundHelper.getInteger(ta, 3);
    bindLineHeightMultiplierKey =
        BoundHelper.getInteger(ta, 4);
    bindContentDescriptionKey = BoundHelper.getInteger(ta,
        0);
    bindIgnoreThemeInversionKey =
        BoundHelper.getInteger(ta, 2);
    ta.recycle();

    // Truncation with an ellipsis only shows once the line count is limited, e.g. by a bound
    // maxLines.
    setEllipsize(TextUtils.TruncateAt.END);

    setMovementMethod(NonGreedyLinkMovementMethod.INSTANCE);

    highlightPaint = new Paint();
    highlightPaint.setAntiAlias(true);

    // The listener removes itself on its first callback; the older removeGlobalOnLayoutListener
    // name is used below Jelly Bean, where the newer method does not exist.
    getViewTreeObserver()
    .addOnGlobalLayoutListener(
        new OnGlobalLayoutListener() {
          @Override
          @SuppressWarnings("deprecation")
          public void onGlobalLayout() {
            if (VERSION.SDK_INT < VERSION_CODES.JELLY_BEAN) {
              getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
              getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
          }
        });
  }

  /**
   * A copy, so font spans can change this paint without touching the view's own paint.
   */
  private final TextPaint getTextPaintCopy() {
    TextPaint paint = new TextPaint();
    paint.set(getPaint());
    return paint;
  }

  /**
   * Turns a target line height into extra spacing. Example: target 30px over a base of 24px gives
   * setLineSpacing(6, 1); a target below the base gives negative spacing, and null restores the
   * XML spacing.
   */
  private final void setLineHeight(Integer baseLineHeightPx) {
    final int lineSpacingMult = 1;
    if (baseLineHeightPx == null) {
      setLineSpacing(initialLineSpacingExtra, lineSpacingMult);
    } else {
      int baseLineHeight = getBaseLineHeightPx();
      int spacingAdd = baseLineHeightPx - baseLineHeight;
      setLineSpacing(spacingAdd, lineSpacingMult);
    }
  }

  // Variables used in getBaseLineHeightPx.
  private Paint.FontMetrics baseFontMetrics;

  /**
   * Returns the base line height in pixels, computed from the font metrics of the text paint.
   */
  @ViewDebug.ExportedProperty(category = "text")
  public final int getBaseLineHeightPx() {
    if (baseFontMetrics == null) {
      TextPaint widestTextPaint = null;
      CharSequence cs = getText();
      if ((cs instanceof Spanned) && cs.length() > 0) {
        Spanned spanned = (Spanned) cs;

        // A 0..0 range returns only spans that cover the start of the text, so the font of the
        // first character sets the metrics.
        FontSpan[] spans = spanned.getSpans(0, 0, FontSpan.class);
        if (spans.length > 0) {
          widestTextPaint = getTextPaintCopy();
          FontSpan fontSpan = spans[0];
          fontSpan.updateTextPaint(widestTextPaint);
        }

        // Picks the span with the largest fontSizePx over the whole text; on equal sizes the
        // earlier span is kept.
        FontSizeSpan[] fontSizeSpans = spanned.getSpans(0, cs.length(), FontSizeSpan.class);
        if (fontSizeSpans.length > 0) {
          if (widestTextPaint == null) {
            widestTextPaint = getTextPaintCopy();
          }

          FontSizeSpan widestFontSizeSpan = null;
          for (FontSizeSpan style : fontSizeSpans) {
            if (widestFontSizeSpan == null) {
              widestFontSizeSpan = style;
            } else {
              if (style.fontSizePx > widestFontSizeSpan.fontSizePx) {
                widestFontSizeSpan = style;
              }
            }
          }
          if (widestFontSizeSpan != null) {
            throw null;
          }
        }
      }

      // With no font or size spans the view's own paint supplies the metrics.
      TextPaint paintToUse = widestTextPaint != null ? widestTextPaint : getPaint();
      baseFontMetrics = paintToUse.getFontMetrics();
    }
    // Ascent is negative, so e.g. ascent -20, descent 5, leading 1 gives 26px.
    return Math.round(baseFontMetrics.descent - baseFontMetrics.ascent + baseFontMetrics.leading);
  }

  /**
   * The font metrics the base line height is computed from (computed with it, and cached until
   * the text changes).
   */
  public final Paint.FontMetrics getBaseFontMetrics() {
    // Called only to fill the cache when it is empty.
    getBaseLineHeightPx();
    return baseFontMetrics;
  }

  /**
   * Re-reads the padded background spans on every invalidate so that spans changed in place on the
   * current text reach onDraw; plain text leaves the previous array unchanged.
   */
  @Override
  public final void invalidate() {
    super.invalidate();
    CharSequence cs = getText();
    if (cs instanceof Spanned) {
      paddedBackgroundSpans =
          ((Spanned) cs).getSpans(0, cs.length(), PaddedBackgroundSpan.class);
    }
  }

  private Paint highlightPaint;
  private PaddedBackgroundSpan[] paddedBackgroundSpans;

  @Override
  protected final void onDraw(Canvas canvas) {
    if (paddedBackgroundSpans != null && paddedBackgroundSpans.length > 0) {
      // The save count is restored before super.onDraw, so the text draws with the canvas state it
      // had on entry.
      int count = canvas.save();
      getLayout();
      if (paddedBackgroundSpans.length > 0) {
        PaddedBackgroundSpan span = paddedBackgroundSpans[0];
        Spanned spanned = (Spanned) getText();
        throw null;
      }

      canvas.restoreToCount(count);
    }
    super.onDraw(canvas);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Same flag protocol as the movement method: the superclass result is dropped and the flag
    // decides whether the touch is consumed.
    isTouchEventHandled = false;
    super.onTouchEvent(event);
    return isTouchEventHandled;
  }


  @Override
  protected final void setSpannableText(Spannable spannable) {
    if (shouldInvertColor) {
      InvertibleColorSpan[] spans =
          spannable.getSpans(0, spannable.length(), InvertibleColorSpan.class);
      if (spans.length > 0) {
        InvertibleColorSpan span = spans[0];
        throw null;
      }
    }

    // Goes through this class's setText, so the span array and the metrics cache are refreshed for
    // the new spannable.
    setText(spannable, TextView.BufferType.NORMAL);
  }

  @Override
  public final void setText(CharSequence text, TextView.BufferType type) {
    if (text instanceof Spanned) {
      paddedBackgroundSpans =
          ((Spanned) text).getSpans(0, text.length(), PaddedBackgroundSpan.class);
    }
    super.setText(text, type);

    if (text != null) {
      new Bidi(text.toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
    }
    // Cleared after every text change, including null text.
    baseFontMetrics = null;
  }

  /**
   * Measures with the view's paint and ignores any spans; getTextBounds gives the tight ink box,
   * so an empty string yields 0 and a null string throws.
   */
  public final int textWidth(String text) {
    Rect bounds = new Rect();
    getPaint().getTextBounds(text, 0, text.length(), bounds);
    return bounds.width();
  }

  @Override
  public final void updateBoundData(Data data) {
    // Null data changes nothing; no earlier setting is reset.
    if (data != null) {
      shouldInvertColor = NSInject.get(DaynightUtil.class).isNightUiMode() &&
          (bindIgnoreThemeInversionKey == null ||
          !data.getAsBoolean(bindIgnoreThemeInversionKey, false));

      // The flag is set before the superclass binds, so any setSpannableText call made during that
      // binding sees the value for this data.
      super.updateBoundData(data);

      if (bindFontSizeScaleKey != null) {
        Float currentFontSizeScale = data.getAsFloat$ar$ds(bindFontSizeScaleKey);
        // setTextSize(float) takes sp, so the value here is in sp despite its name: scale 1.5 on
        // 16sp gives 24sp, and a missing scale restores 16sp.
        float fontSizePx = (currentFontSizeScale != null) ? currentFontSizeScale * initialFontSizeSp : initialFontSizeSp;
        setTextSize(fontSizePx);
      }
      if (bindTextAlignmentKey != null) {
        // A missing alignment entry counts as 1, which falls through to NO_GRAVITY below.
        int textAlignment = data.containsKey(bindTextAlignmentKey)
            ? DotsPostRenderingStyle$Alignment.forNumber$ar$edu$492cd702_0(
                data.getAsInteger(bindTextAlignmentKey))
            : 1;
        if (textAlignment == 0) {
          throw null;
        }
        // Values 1 and 5 leave the text aligned per the default text alignment and direction.
        switch (textAlignment) {
          case 1:
            setGravity(Gravity.NO_GRAVITY);
            break;
          case 2:
            setGravity(Gravity.START);
            break;
          case 3:
            setGravity(Gravity.CENTER);
            break;
          case 4:
            setGravity(Gravity.END);
            break;
          case 5:
            setGravity(Gravity.NO_GRAVITY);
            break;
          default:
            break;
        }
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
          // Centered text uses balanced line breaking.
          final int breakStrategy =
              (textAlignment == 3)
              ? Layout.BREAK_STRATEGY_BALANCED : Layout.BREAK_STRATEGY_HIGH_QUALITY;
           // The strategy is set only when it differs from the current one.
           if (getBreakStrategy() != breakStrategy) {
             setBreakStrategy(breakStrategy);
           }
        }
      }
      // An explicit line height wins; the multiplier is used only when there is no line height key
      // or its value is null.
      boolean lineHeightSet = false;
      if (bindLineHeightKey != null) {
        DotsPostRenderingDimensions$Dimension lineHeight =
            (DotsPostRenderingDimensions$Dimension) data.get(bindLineHeightKey);
        // Only the two unit cases checked here are accepted; any other unit fails the
        // precondition.
        Util.checkPrecondition(
                lineHeight == null
                || lineHeight.unitCase_ == 1
                || lineHeight.unitCase_ == 2);
        setLineHeight((lineHeight == null) ? null // no line height defined.
                : ViewUtil.getDimensionPxInt(getResources(), lineHeight));
        lineHeightSet = (lineHeight != null);
      }
      if (!lineHeightSet && bindLineHeightMultiplierKey != null) {
        // Example: multiplier 1.5 with a 20px base line height gives a 30px target, which
        // setLineHeight turns into 10px of extra spacing.
        Float lineHeightMultiplier = data.getAsFloat$ar$ds(bindLineHeightMultiplierKey);
        setLineHeight((lineHeightMultiplier != null)
                ? Math.round(lineHeightMultiplier * getBaseLineHeightPx()) : null);
      }
      if (bindContentDescriptionKey != null) {
        setContentDescription(data.getAsString(bindContentDescriptionKey));
      }
      // A null or non-positive value leaves any earlier setMaxLines in effect.
      maxLines = data.getAsInteger(R.id.ArticleTextView_maxLines);

      if (maxLines != null && maxLines > 0) {
        setMaxLines(maxLines);
      }
    }
  }
}
