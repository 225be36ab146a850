/*
 * Concrete counter header for the free-reads state. The constructor binds, from the given header
 * view, every view the base classes use. setupHeaderContent fills the counter texts, records the
 * current count's width and writes a status line. That width drives the sideways slide of both
 * numbers during the counter animation, so setup should run after the header has been laid out;
 * otherwise the width is zero and the numbers do not move.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * MeterDialogHeader showing how many free reads are left.
 * <p/>
 * Contains a remaining-reads counter view (CounterHeader).
 */
public class FreeReadsHeader extends CounterHeader {
  public int meterNumberWidth;

  public FreeReadsHeader(View header) {
    super(header);
    meterCountTextView = header.findViewById(R.id.meter_number);
    meterCountDecrementedTextView = header.findViewById(R.id.meter_number_decremented);
    statusText = header.findViewById(R.id.meter_status_text);
    numberContainer = (RelativeLayout) header.findViewById(R.id.meter_number_container);
    downButtons = (LinearLayout) header.findViewById(R.id.down_buttons);
    upActionButton = header.findViewById(R.id.up_action_button);
    ((TextView) upActionButton).setText(header.getResources().getString(R.string.read_article));
    downActionButton = header.findViewById(R.id.down_action_button);
    ((TextView) downActionButton).setText(header.getResources().getString(R.string.read_article));
    buttons = header.findViewById(R.id.buttons);
  }

  /**
   * Premium content gets a fixed string instead of the count line. Otherwise the quantity string's
   * plural form is chosen by the meter count, which is also formatted into it.
   */
  @Override
  public void setupHeaderContent(DotsShared$MeteredPolicy meteredPolicy, Context context,
      DotsShared$PostSummary postSummary) {
    super.setupHeaderContent(meteredPolicy, context, postSummary);
    // Read after super fills the texts; both translation setters use it.
    this.meterNumberWidth = meterCountTextView.getWidth();

    // Pick the quantity string matching the unit of the meter period.
    int quantityStringId;
    // Each listed ordinal of the period unit picks its own quantity string, and any other ordinal
    // falls back to the generic period one.
    switch (meteredPolicy.getPeriod().getUnit().ordinal()) {
      case 1:
        quantityStringId = R.plurals.free_articles_left_today;
        break;
      case 2:
        quantityStringId = R.plurals.free_articles_left_week;
        break;
      case 3:
        quantityStringId = R.plurals.free_articles_left_month;
        break;
      case 4:
        quantityStringId = R.plurals.free_articles_left_year;
        break;
      case 8:
        quantityStringId = R.plurals.free_articles_left;
        break;
      default:
        quantityStringId = R.plurals.free_articles_left_period;
        break;
    }

    ((TextView) statusText)
        .setText(Html.fromHtml(
            MeteredUtil.isPremium(meteredPolicy, postSummary)
            ? context.getResources().getString(R.string.premium_content)
            : context.getResources().getQuantityString(quantityStringId,
                getMeterCount(), String.format("%d", getMeterCount()))));
  }

  @Override
  protected void setTranslationXOnMeterCountView(float multiplier) {
    // Both numbers slide left by the same amount, up to half the recorded width. With a width of
    // 40 px and a multiplier of 0.25, each moves -5 px; at a multiplier of 1, each moves -20 px.
    meterCountTextView.setTranslationX(-multiplier * meterNumberWidth / 2);
  }

  @Override
  protected void setTranslactionXOnMeterCountDecrementedView(float multiplier) {
    meterCountDecrementedTextView.setTranslationX(-multiplier * meterNumberWidth / 2);
  }

  @Override
  protected void setAlphaOnMeterCountView(float alpha) {
    meterCountTextView.setAlpha(alpha);
  }

  @Override
  protected void setScaleXOnMeterCountView(float scaleX) {
    meterCountTextView.setScaleX(scaleX);
  }

  @Override
  protected void setAlphaOnMeterCountDecrementedView(float alpha) {
    meterCountDecrementedTextView.setAlpha(alpha);
  }

  @Override
  protected void setScaleXOnMeterCountDecrementedView(float scaleX) {
    meterCountDecrementedTextView.setScaleX(scaleX);
  }
}
