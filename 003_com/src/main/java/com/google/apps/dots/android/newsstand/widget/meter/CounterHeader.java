/*
 * Adds a two-number counter to the accessible header: one view shows the current meter count and
 * the other that count minus one, and updateCounterUI cross-fades between them as progress runs
 * from 0 to 1. Subclasses bind the views and supply the per-view alpha, scale and translation
 * setters. setMeterCount must run before setupHeaderContent for the texts to show the right
 * numbers.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * MeterDialogHeader containing a remaining-reads counter view.
 */
public abstract class CounterHeader extends AccessibleHeader {
  public View meterCountTextView;
  public View meterCountDecrementedTextView;
  public RelativeLayout numberContainer;
  public int meterCount;

  public CounterHeader(View header) {
    super(header);
  }

  /**
   * Alpha follows progress linearly, while scale and translation follow its square, so the swap
   * starts slowly. At progress 0.5 the current count has alpha 0.5 and scaleX 0.75, and the
   * decremented one has alpha 0.5 and scaleX 0.25.
   */
  @Override
  public void updateCounterUI(float progress) {
    float multiplier = progress * progress;
    setAlphaOnMeterCountView(1f - progress);
    setAlphaOnMeterCountDecrementedView(progress);
    setScaleXOnMeterCountView(1f - multiplier);
    setScaleXOnMeterCountDecrementedView(multiplier);

    setTranslationXOnMeterCountView(multiplier);
    setTranslactionXOnMeterCountDecrementedView(multiplier);
  }

  /**
   * @param multiplier amount by which to move the view.
   */
  protected abstract void setTranslactionXOnMeterCountDecrementedView(float multiplier);

  /**
   * @param multiplier amount by which to move the view.
   */
  protected abstract void setTranslationXOnMeterCountView(float multiplier);

  protected abstract void setScaleXOnMeterCountDecrementedView(float scaleX);

  protected abstract void setAlphaOnMeterCountDecrementedView(float alpha);

  protected abstract void setScaleXOnMeterCountView(float scaleX);

  protected abstract void setAlphaOnMeterCountView(float alpha);

  @Override
  public void resetCounterUI() {
    setAlphaOnMeterCountView(1f);
    setAlphaOnMeterCountDecrementedView(0f);
    setScaleXOnMeterCountView(1f);
    setScaleXOnMeterCountDecrementedView(1f);
  }

  public int getMeterCount() {
    return meterCount;
  }

  public void setMeterCount(int meterCount) {
    this.meterCount = meterCount;
  }

  @Override
  public void setupHeaderContent(DotsShared$MeteredPolicy meteredPolicy, Context context,
      DotsShared$PostSummary postSummary) {
    ((TextView) meterCountTextView).setText(meterCount + "");
    ((TextView) meterCountDecrementedTextView).setText((meterCount - 1) + "");
  }

  @Override
  public void updateHeaderContent(HeaderType headerType) {
    // INVISIBLE rather than GONE keeps both views' space, so swapping the number container and the
    // status text does not shift the layout.
    numberContainer
        .setVisibility(headerType == HeaderType.ANIMATION ? View.VISIBLE : View.INVISIBLE);
    statusText.setVisibility(headerType == HeaderType.ANIMATION ? View.INVISIBLE : View.VISIBLE);
  }
}
