package com.google.android.play.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.play.R;

/**
 * Displays a price where there's an optional image icon, some text and some strike-through text.
 * If too many things are specified for the available space, then the first things are displayed
 * first.
 */
public class PlayCardPriceView extends View {

  private final TextPaint mTextPaint;
  private final TextPaint mStrikeTextPaint;

  /** Distance between the icon and the item. */
  private final int mIconGap;
  /** Distance between the two item texts. */
  private final int mTextsGap;
  private final int mTextHeight;
  private final int mTextBaseline;
  private final int mTextSize;

  private Drawable mIcon;
  private String mText;
  private String mStrikeText;
  private int mStrikeTextWidth;
  private boolean mCanShowStrikeText;

  public PlayCardPriceView(Context context) {
    this(context, null);
  }

  public PlayCardPriceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Resources resources = context.getResources();
    mIconGap = resources.getDimensionPixelSize(R.dimen.play_card_price_icon_gap);
    mTextsGap = resources.getDimensionPixelSize(R.dimen.play_card_price_texts_gap);
    mTextSize = resources.getDimensionPixelSize(R.dimen.play_medium_size);

    // Set up the display for the price text.
    mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    mTextPaint.density = resources.getDisplayMetrics().density;
    mTextPaint.setTextSize(mTextSize);
    mTextPaint.setFakeBoldText(false);

    // Set up the display for the previous price.
    mStrikeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    mStrikeTextPaint.density = resources.getDisplayMetrics().density;
    mStrikeTextPaint.setTextSize(mTextSize);
    mStrikeTextPaint.setColor(resources.getColor(R.color.play_fg_secondary));
    mStrikeTextPaint.setStrikeThruText(true);
    mStrikeTextPaint.setFakeBoldText(false);

    // Compute the text metrics.
    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
    // FontMetrics.top is negative, so abs() gives the distance above the baseline. For example,
    // top -20 and bottom 5 give height 25 and baseline 20.
    mTextHeight = (int) (Math.abs(fontMetrics.top) + Math.abs(fontMetrics.bottom));
    mTextBaseline = (int) Math.abs(fontMetrics.top);

    // Without this, a View with no background skips onDraw().
    setWillNotDraw(false);
  }

  @Override
  @ViewDebug.ExportedProperty(category = "layout")
  public int getBaseline() {
    // The baseline lets baseline-aligning parents line this price up with other text.
    return getPaddingTop() + mTextBaseline;
  }

  @Override
  public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    boolean population = super.dispatchPopulateAccessibilityEvent(event);
    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED) {
      // The texts are drawn directly rather than held in child views, so focus announces the
      // content description instead.
      event.getText().add(getContentDescription());
      population = true;
    }
    return population;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Sometimes the price has been explicitly set to have no width.
    boolean shouldBecomeZeroWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY &&
        MeasureSpec.getSize(widthMeasureSpec) == 0;
    int parentWidthConstraint = MeasureSpec.getSize(widthMeasureSpec);

    int measuredHeight;
    int measuredWidth = 0;

    // Compute the strike-text width, if we have that text.
    mStrikeTextWidth = 0;
    // These are reset on every pass so an earlier decision to show the strike text never carries
    // over.
    mCanShowStrikeText = false;
    boolean showPrice = !TextUtils.isEmpty(mText);

    if (!shouldBecomeZeroWidth) {
      if (mIcon != null) {
        measuredWidth += mIcon.getIntrinsicWidth();
        if (showPrice) {
          measuredWidth += mIconGap;
        }
      }
      if (showPrice) {
        measuredWidth += (int) mTextPaint.measureText(mText);
      }

      if (!TextUtils.isEmpty(mStrikeText)) {
        mStrikeTextWidth = (int) mStrikeTextPaint.measureText(mStrikeText);

        int strikeTextNeededWidth = mStrikeTextWidth + (showPrice ? mTextsGap : 0);
        // The strike text is added only if the whole row fits. It is dropped first when space is
        // short and is never shown for a bounded spec size of 0. Horizontal padding is part of
        // this comparison. For example, icon 24 + gap 4 + price 60 = 88, and strike 40 +
        // gap 8 = 48, so the strike text needs at least 136 plus padding.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ||
            (parentWidthConstraint > 0 && measuredWidth + strikeTextNeededWidth
                + getPaddingLeft() + getPaddingRight() <= parentWidthConstraint)) {
          measuredWidth += strikeTextNeededWidth;
          mCanShowStrikeText = true;
        } else {
          mCanShowStrikeText = false;
        }
      }

      measuredWidth += getPaddingLeft() + getPaddingRight();
    }

    // Height is computed even for zero width.
    measuredHeight = mIcon == null ? mTextHeight : Math.max(mTextHeight, mIcon.getIntrinsicHeight());
    measuredHeight += getPaddingTop() + getPaddingBottom();

    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.save();
    int x = getPaddingLeft();
    int y = getPaddingTop();
    boolean showPrice = !TextUtils.isEmpty(mText);

    if (mIcon != null) {
      int iconYOffset = y + (getHeight() - getPaddingTop() - getPaddingBottom() -
          mIcon.getIntrinsicHeight()) / 2;
      canvas.translate(x, iconYOffset);
      mIcon.draw(canvas);
      canvas.translate(-x, -iconYOffset);
      x += mIcon.getIntrinsicWidth() + mIconGap;
    }

    // The strike text is drawn before the price, although the price has priority when measuring.
    if (mCanShowStrikeText) {
      canvas.drawText(mStrikeText, x, y + mTextBaseline, mStrikeTextPaint);
      x += mStrikeTextWidth + mTextsGap;
    }

    if (showPrice) {
      canvas.drawText(mText, x, y + mTextBaseline, mTextPaint);
    }

    canvas.restore();
  }

}
