/*
 * Lays out a header label and an optional button to its right by hand. onMeasure computes both
 * child rectangles and the row height, and onLayout only places the children at those stored
 * rectangles, so layout depends on a measure pass having run first. The button starts hidden and
 * appears once button text is set. A click listener applies to the whole row and also swaps the
 * row's background drawable. The right padding comes from the button's right-margin dimension,
 * which keeps the button off the right edge.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.widget.DotsFont;
import com.google.common.base.Strings;

/**
 * Header row that contains a label and an optional button on its right.
 *
 */
public class HeaderLayout extends ViewGroup {
  private TextView textView;
  private TextView button;

  /**
   * Child bounds are computed in onMeasure and reused by onLayout, so they are valid only after a
   * measure pass.
   */
  private final Rect textLoc = new Rect();
  private final Rect buttonLoc = new Rect();
  private final int buttonBottomMargin;

  public HeaderLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    Resources res = getResources();
    textView = new TextView(context);
    textView.setTypeface(DotsFont.LIGHT_SANS.getTypeface(context), Typeface.ITALIC);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.home_header_label_size));
    textView.setTextColor(res.getColor(R.color.header_label));
    textView.setText("no text");
    textView.setPadding(res.getDimensionPixelSize(R.dimen.home_header_left_padding),
        res.getDimensionPixelSize(R.dimen.home_header_top_padding),
        res.getDimensionPixelSize(R.dimen.home_header_right_padding),
        res.getDimensionPixelSize(R.dimen.home_header_bottom_padding));
    addView(textView);

    button = new TextView(context);
    button.setPadding(res.getDimensionPixelSize(R.dimen.home_header_button_horizontal_padding),
        res.getDimensionPixelSize(R.dimen.home_header_button_top_padding),
        res.getDimensionPixelSize(R.dimen.home_header_button_horizontal_padding),
        res.getDimensionPixelSize(R.dimen.home_header_button_bottom_padding));
    button.setBackgroundColor(res.getColor(R.color.header_more_button));
    button.setTypeface(DotsFont.REGULAR_SANS.getTypeface(context), Typeface.NORMAL);
    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.home_header_button_size));
    button.setTextColor(res.getColor(R.color.header_more_text));
    button.setText("");
    button.setVisibility(GONE);
    button.setMinimumWidth(res.getDimensionPixelSize(R.dimen.home_header_button_minimum_width));
    button.setGravity(Gravity.CENTER_HORIZONTAL);
    buttonBottomMargin = res.getDimensionPixelSize(R.dimen.home_header_button_bottom_margin);
    // The right padding acts as the button's right margin; onMeasure subtracts it from the
    // available width.
    setPadding(
        0, 0, res.getDimensionPixelSize(R.dimen.home_header_button_right_margin), 0);
    addView(button);
  }

  public HeaderLayout(Context context) {
    this(context, null, 0);
  }

  public HeaderLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public void setText(int textResource) {
    textView.setText(textResource);
  }

  public void setText(String text) {
    textView.setText(text);
  }

  public void setButtonText(int buttonText) {
    // Unlike the String overload, this overload always shows the button, with no check for empty
    // text.
    button.setText(buttonText);
    button.setVisibility(VISIBLE);
  }

  public void setButtonText(String buttonText) {
    if (!Strings.isNullOrEmpty(buttonText)) {
      button.setText(buttonText);
      button.setVisibility(VISIBLE);
    } else {
      button.setVisibility(GONE);
    }
  }

  public void setButtonCallback(OnClickListener clicker) {
    if (clicker == null) {
      // A null listener also removes the row background; any other listener applies the
      // home_header_row drawable.
      setBackgroundDrawable(null);
    } else {
      setBackgroundResource(R.drawable.home_header_row);
    }
    setOnClickListener(clicker);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    // A zero or negative width, such as from an unspecified spec with size 0, throws here instead
    // of laying out.
    if (width <= 0) {
      throw new IllegalStateException("Expected a width during onMeasure()");
    }

    int height;
    if (button.getVisibility() != GONE) {
      // Perform measurement when there is a left column and a right button.
      button.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
      // Example: a spec width of 400 with 16 right padding gives a width of 384, so a 100-wide
      // button spans 284 to 384 and the text column gets the remaining 284.
      buttonLoc.left = getPaddingLeft() + width - button.getMeasuredWidth();
      buttonLoc.right = buttonLoc.left + button.getMeasuredWidth();
      textLoc.left = getPaddingLeft();
      textLoc.right = buttonLoc.left;
      textView.measure(MeasureSpec.makeMeasureSpec(textLoc.width(), MeasureSpec.AT_MOST),
          heightMeasureSpec);
      // The text needs its own height plus the bottom margin; for example, a 40-high button,
      // 50-high text and an 8 margin give a row height of 58.
      height = Math.max(button.getMeasuredHeight(), textView.getMeasuredHeight()
          + buttonBottomMargin);
    } else {
      // Perform measurement when there is a just a left column.
      textLoc.left = getPaddingLeft();
      textLoc.right = getPaddingLeft() + width;
      textView.measure(MeasureSpec.makeMeasureSpec(textLoc.width(), MeasureSpec.AT_MOST),
          heightMeasureSpec);
      height = textView.getMeasuredHeight();
    }

    height += getPaddingTop() + getPaddingBottom();
    // Centers the text vertically: with a height of 58, text 50 high and no top padding, the text
    // spans 4 to 54.
    textLoc.top = (height - textView.getMeasuredHeight()) / 2 + getPaddingTop();
    textLoc.bottom = textLoc.top + textView.getMeasuredHeight();
    if (button.getVisibility() != GONE) {
      // The button's bottom sits one margin above the text's bottom, so in the example the button
      // spans 6 to 46.
      buttonLoc.bottom = textLoc.bottom - buttonBottomMargin;
      buttonLoc.top = buttonLoc.bottom - button.getMeasuredHeight();
    }
    setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    layoutView(textView, textLoc);
    layoutView(button, buttonLoc);
  }

  private static void layoutView(View view, Rect rect) {
    // GONE children are skipped, so the stale rectangle of a hidden button is never applied.
    if (view.getVisibility() != GONE) {
      view.layout(rect.left, rect.top, rect.right, rect.bottom);
    }
  }
}
