/*
 * Bound data supplies the chip's text, style and colors, and the view's size fixes its corner
 * radius; both updateBoundData and onSizeChanged save their values in fields and then call
 * updateBackground, which rebuilds the background from those fields each time. The text sits in a
 * LinearLayout padded in proportion to the text size. Until the first size change, radius stays 0,
 * so any background drawn earlier has square corners.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSFrameLayout;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Displays a text chip with a rounded outlined or filled background.
 */

public class NativeStoreChip extends NSFrameLayout {

  /**
   * STYLE_OUTLINE draws only the border, in fgColor; any other value, not just STYLE_FILL, draws a
   * filled shape in bgColor.
   */
  public static final int STYLE_OUTLINE = 0;
  public static final int STYLE_FILL = 1;

  public final TextView textView;
  public final LinearLayout childLayout;
  public int style;
  /**
   * Both colors fall back to 0, which is transparent, when their keys are missing from the bound
   * data.
   */
  public int fgColor;
  public int bgColor;

  // dimension of border. Read from resources.
  public final float strokeWidth;
  // Corner radius; start off being 0
  public float radius;

  /**
   * Text to show on chip.
   */
  public static final Data$Key<String> DK_CHIP_TEXT = Data.key(R.id.CardNativeStoreItem_chipText);

  /**
   * Drawing style of the chip background.
   */
  public static final Data$Key<Integer> DK_CHIP_STYLE =
      Data.key(R.id.CardNativeStoreItem_chipStyle);

  /**
   * Color of the chip text and outline.
   */
  public static final Data$Key<Integer> DK_CHIP_FG_COLOR =
      Data.key(R.id.CardNativeStoreItem_chipFgColor);

  /**
   * Color of the chip background fill.
   */
  public static final Data$Key<Integer> DK_CHIP_BG_COLOR =
      Data.key(R.id.CardNativeStoreItem_chipBgColor);

  public NativeStoreChip(Context context) {
    this(context, null, 0);
  }

  public NativeStoreChip(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NativeStoreChip(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    textView = new TextView(context);
    childLayout = new LinearLayout(context);
    childLayout.addView(textView);
    addView(childLayout);
    // Cast to int first, so a fractional dimension is cut to whole pixels; for example 1.5 becomes
    // 1.0.
    strokeWidth = (int) getResources().getDimension(R.dimen.native_store_chip_stroke_width);
    float TEXT_SIZE = textView.getTextSize();
    // Padding comes from the text size: with 42px text, left and right get 42 and top and bottom
    // get 21. The vertical value is cast before it is halved, so 43.5px text gives 21.
    childLayout.setPadding((int) TEXT_SIZE, (int) TEXT_SIZE / 2,
        (int) TEXT_SIZE, (int) TEXT_SIZE / 2);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Half the height less the stroke gives rounded ends: a height of 100 with a stroke of 2 gives
    // a radius of 49. It uses the measured height, not h.
    radius = (getMeasuredHeight() - strokeWidth) / 2f;
    updateBackground();
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (data != null) {
      style = getStyle(data);
      bgColor = intOrElse(data.getAsInteger(DK_CHIP_BG_COLOR), 0);
      fgColor = intOrElse(data.getAsInteger(DK_CHIP_FG_COLOR), 0);
      updateBackground();
      // The text color uses the same foreground key but falls back to black, while the outline
      // color falls back to 0.
      textView.setText(data.get(DK_CHIP_TEXT));
      textView.setTextColor(intOrElse(data.getAsInteger(DK_CHIP_FG_COLOR), Color.BLACK));
    }
  }

  private void updateBackground() {
    // The eight values are x/y radius pairs for the four corners; null inner geometry makes the
    // shape solid.
    RoundRectShape rrs = new RoundRectShape(new float[]{radius, radius, radius, radius, radius,
        radius, radius, radius}, null, null);
    ShapeDrawable sd = new ShapeDrawable(rrs);
    Paint paint = sd.getPaint();

    // The stroke width applies in fill mode too, because FILL_AND_STROKE also paints the stroke.
    paint.setStrokeWidth(strokeWidth);
    if (style == STYLE_OUTLINE) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(fgColor);
    } else {
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
      paint.setColor(bgColor);
    }
    // Half the stroke width, rounded up, keeps the stroke inside the view's bounds; a stroke of 3
    // gives an inset of 2.
    int inset = (int) Math.ceil(strokeWidth / 2);

    setBackground(new InsetDrawable(sd, inset));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ShapeDrawable ds = new ShapeDrawable(rrs);
      ds.getPaint().setStyle(style == STYLE_OUTLINE ?
          Paint.Style.FILL : Paint.Style.FILL_AND_STROKE);
      ds.getPaint().setAntiAlias(false);
      // The second shape serves as the ripple mask, so the grey ripple stays within the rounded
      // chip. Content is null, so only the ripple draws in the foreground.
      RippleDrawable d = new RippleDrawable(ColorStateList.valueOf(
          getResources().getColor(R.color.gm_grey_700)), null, ds);
      setForeground(new InsetDrawable(d, inset));
    }
  }

  /**
   * Unboxes a possibly null Integer and returns defaultValue when it is null.
   */
  public int intOrElse(Integer I, int defaultValue) {
    if (I != null) {
      return I.intValue();
    }
    return defaultValue;
  }

  private int getStyle(Data data) {
    Integer I = data.getAsInteger(DK_CHIP_STYLE);
    if (I != null) {
      return I.intValue();
    }
    // Default style outline.
    return STYLE_OUTLINE;
  }
}
