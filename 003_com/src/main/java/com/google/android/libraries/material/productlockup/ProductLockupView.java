package com.google.android.libraries.material.productlockup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A product lockup: the product's logo beside its name, in one row. The logo color variant picks
 * how it is drawn: {@link #LOGO_COLOR_WHITE} for dark backgrounds, any other variant in the
 * default colors.
 */
public class ProductLockupView extends LinearLayout {
  /** Variant for dark backgrounds: logo and name in white. */
  public static final int LOGO_COLOR_WHITE = 2;

  private static final int DEFAULT_NAME_COLOR = 0xDE000000;
  private static final float NAME_TEXT_SIZE_SP = 22f;

  public final ImageView imageView;

  /** The width the logo is shown at (0: the logo's own width). */
  public final ImageSize imageSize = new ImageSize();

  /** The theme attribute of the logo's colour (0: none). */
  public int colorAttr;

  /** A size of the lockup's logo. */
  public static final class ImageSize {
    public int width;
  }
  private final TextView productNameView;

  public ProductLockupView(Context context) {
    this(context, null);
  }

  public ProductLockupView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProductLockupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    imageView = new ImageView(context);
    addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    productNameView = new TextView(context);
    productNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, NAME_TEXT_SIZE_SP);
    productNameView.setSingleLine(true);
    addView(productNameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    setLogoColor(0);
  }

  public void setProductName(CharSequence productName) {
    productNameView.setText(productName);
    setContentDescription(productName);
  }

  public void setLogoColor(int logoColor) {
    if (logoColor == LOGO_COLOR_WHITE) {
      imageView.setColorFilter(Color.WHITE);
      productNameView.setTextColor(Color.WHITE);
    } else {
      imageView.clearColorFilter();
      productNameView.setTextColor(DEFAULT_NAME_COLOR);
    }
  }

  /** Shows the given logo colour variant. */
  public void updateVariant(int variant) {
    setLogoColor(variant);
  }

  /** The colour resource the theme gives the attribute. */
  public int resolveColor(int attr) {
    android.util.TypedValue value = new android.util.TypedValue();
    getContext().getTheme().resolveAttribute(attr, value, true);
    return value.resourceId;
  }
}
