/*
 * Draws an ordinal such as "3." beside a recycler view child and reserves a start-side gap for it.
 * applyItemOffsets loads the gap width, and it must run before onDrawOver, which reads that width.
 * onDrawOver lazily builds the paint, the text from the child's bound data, the text bounds and a
 * vertical center taken from the child's source icon, then caches each one for later draws.
 * Right-to-left layouts move both the gap and the text to the right edge.
 */
package com.google.apps.dots.android.modules.widgets.itemdecorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.modules.util.ViewUtil;

public final class BriefingNumberDecorator implements BoundItemDecoration.BoundChildDecoration {
  /**
   * Key under which the child's bound data holds the integer to draw.
   */
  public static final Data$Key DK_NUMBER =
      new Data$Key(R.id.BriefingNumberDecorator_number);
  private final boolean isRtl;
  private String numberText;
  private Rect textBounds;
  private Integer startMarginPx;
  private Paint textPaint;
  private int textCenterY;
  private final Typeface typeface;
  private final float textSize;

  public BriefingNumberDecorator(Context context, boolean isRtl) {
    this.textSize = context.getResources().getDimensionPixelSize(R.dimen.gn_text_size_S);
    // A debug preference swaps Google Sans for a null typeface, which Paint treats as the default
    // font.
    this.typeface =
        ((AccountPreferencesImpl) NSInject.get(Preferences.class).forCurrentAccount())
                .getBoolean("showDebugIgnoreGoogleSans", false)
            ? null
            : NSFont.GOOG_SANS_MEDIUM.getTypeface();
    this.isRtl = isRtl;
  }

  @Override
  public final void onDrawUnder(Canvas c, View child, Rect boundsUnderVC) {}

  @Override
  public final void applyItemOffsets(Rect outRect, Context context) {
    // Loaded once and reused; onDrawOver unboxes this field, so drawing before any offsets are
    // applied would fail.
    if (startMarginPx == null) {
      startMarginPx = context.getResources().getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed);
    }
    if (isRtl) {
      outRect.set(0, 0, startMarginPx, 0);
    } else {
      outRect.set(startMarginPx, 0, 0, 0);
    }
  }

  @Override
  public final void onDrawOver(Canvas c, View child, Rect boundsUnderVC, Rect offset) {
    if (textPaint == null) {
      textPaint = new Paint();
      textPaint.setColor(child.getContext().getColor(R.color.app_color_material));
      textPaint.setTextSize(textSize);
      textPaint.setTypeface(typeface);
      textPaint.setAntiAlias(true);
    }
    // The text is built once per decorator, so later children reuse the first text; null data
    // leaves it null, nothing is drawn, and the next draw tries again.
    if (numberText == null) {
      Data data = ((DataView) child).getData();
      String str = null;
      if (data != null) {
        // In RTL layouts the period precedes the number.
        if (isRtl) {
          Integer number = data.getAsInteger(DK_NUMBER);
          String.valueOf(number);
          str = ".".concat(String.valueOf(number));
        } else {
          Integer number = data.getAsInteger(DK_NUMBER);
          String.valueOf(number);
          str = String.valueOf(number).concat(".");
        }
      }
      numberText = str;
    }
    if (numberText != null) {
      if (textBounds == null) {
        textBounds = new Rect();
        textPaint.getTextBounds(numberText, 0, numberText.length(), textBounds);
      }
      // Zero marks the center as not yet measured, so a center that really measures zero is
      // recomputed on every draw.
      if (textCenterY == 0) {
        View sourceIcon = child.findViewById(R.id.source_icon_container);
        int relativeIconTop =
            ViewUtil.getRelativeTop(sourceIcon, (ViewGroup) child);
        textCenterY = relativeIconTop + sourceIcon.getHeight() / 2;
      }
      // RTL example: right 400, margin 16 and text width 20 give left 364; in LTR the text starts
      // at the left edge plus 16.
      float left =
          isRtl
              ? boundsUnderVC.right - startMarginPx - textBounds.width()
              : boundsUnderVC.left + startMarginPx;
      textPaint.setAlpha(Math.round(255.0f * child.getAlpha()));
      // drawText takes a baseline, so adding half the text height roughly centers the glyphs on
      // the icon center; top 100, center 30 and height 14 give 137.
      c.drawText(
          numberText,
          left,
          boundsUnderVC.top + textCenterY + textBounds.height() / 2.0f,
          textPaint);
    }
  }
}
