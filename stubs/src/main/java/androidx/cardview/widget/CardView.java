// Stand-in for androidx's CardView: a FrameLayout on a rounded, colored, raised background that
// clips its content to the rounded shape; content padding is kept inside it.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.res.NamedAttrs;

public class CardView extends FrameLayout {
  private final GradientDrawable background = new GradientDrawable();
  /**
   * With no cardBackgroundColor the card is white in this stub, while the library picks a light or
   * dark default from the theme's window background.
   */
  private ColorStateList backgroundColor = ColorStateList.valueOf(0xFFFFFFFF);
  private float maxElevation;
  private boolean useCompatPadding;
  private boolean preventCornerOverlap = true;

  public CardView(Context context) {
    this(context, null);
  }

  public CardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    NamedAttrs a =
        NamedAttrs.obtain(
            context,
            attrs,
            defStyleAttr,
            0,
            "cardBackgroundColor",
            "cardCornerRadius",
            "cardElevation",
            "cardMaxElevation",
            "cardUseCompatPadding",
            "cardPreventCornerOverlap",
            "contentPadding",
            "contentPaddingLeft",
            "contentPaddingTop",
            "contentPaddingRight",
            "contentPaddingBottom");
    if (a.has(0)) {
      backgroundColor = a.getColorStateList(0);
    }
    background.setColor(backgroundColor);
    background.setCornerRadius(a.getDimension(1, 0f));
    setBackground(background);
    setElevation(a.getDimension(2, 0f));
    maxElevation = a.getDimension(3, getElevation());
    useCompatPadding = a.getBoolean(4, false);
    preventCornerOverlap = a.getBoolean(5, true);
    int padding = a.getDimensionPixelSize(6, 0);
    setPadding(
        a.getDimensionPixelSize(7, padding),
        a.getDimensionPixelSize(8, padding),
        a.getDimensionPixelSize(9, padding),
        a.getDimensionPixelSize(10, padding));
    a.recycle();
    setClipToOutline(true);
  }

  public void setCardBackgroundColor(int color) {
    setCardBackgroundColor(ColorStateList.valueOf(color));
  }

  public void setCardBackgroundColor(ColorStateList color) {
    backgroundColor = color == null ? ColorStateList.valueOf(0) : color;
    background.setColor(backgroundColor);
    invalidate();
  }

  public ColorStateList getCardBackgroundColor() {
    return backgroundColor;
  }

  public void setRadius(float radius) {
    background.setCornerRadius(radius);
    invalidateOutline();
    invalidate();
  }

  public float getRadius() {
    return background.getCornerRadius();
  }

  public void setCardElevation(float elevation) {
    setElevation(elevation);
  }

  public float getCardElevation() {
    return getElevation();
  }

  public void setMaxCardElevation(float maxElevation) {
    this.maxElevation = maxElevation;
  }

  public float getMaxCardElevation() {
    return maxElevation;
  }

  public void setContentPadding(int left, int top, int right, int bottom) {
    // Content padding is plain view padding in this stub, whereas the library ignores setPadding
    // on a CardView and keeps content padding apart from it.
    setPadding(left, top, right, bottom);
  }

  public int getContentPaddingLeft() {
    return getPaddingLeft();
  }

  public int getContentPaddingTop() {
    return getPaddingTop();
  }

  public int getContentPaddingRight() {
    return getPaddingRight();
  }

  public int getContentPaddingBottom() {
    return getPaddingBottom();
  }

  public void setUseCompatPadding(boolean useCompatPadding) {
    // The flag is only stored and layout does not change, unlike the library, where compat padding
    // adds room around the card for its shadow.
    this.useCompatPadding = useCompatPadding;
  }

  public boolean getUseCompatPadding() {
    return useCompatPadding;
  }

  public void setPreventCornerOverlap(boolean preventCornerOverlap) {
    this.preventCornerOverlap = preventCornerOverlap;
  }

  public boolean getPreventCornerOverlap() {
    return preventCornerOverlap;
  }
}
