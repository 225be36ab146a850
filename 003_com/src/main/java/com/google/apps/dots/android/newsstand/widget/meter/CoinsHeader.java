/*
 * Header for the coins meter. It binds, from the given layout, the views its CounterHeader base
 * works with and supplies the animation hooks the base calls. After the base fills in header
 * content from the metered policy and post summary, the status text is set to coins wording based
 * on meterCount. The translation hooks negate their value, so both count views move opposite to
 * the requested direction, while alpha and scale pass through unchanged.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class CoinsHeader extends CounterHeader {
  protected LinearLayout meterCountView;
  protected LinearLayout meterCountDecrementedView;

  /**
   * The layout must contain every id looked up here. The RelativeLayout and LinearLayout casts
   * fail at construction if the layout uses other types, and statusText must be a TextView for
   * setupHeaderContent.
   */
  public CoinsHeader(View view) {
    super(view);
    upActionButton = view.findViewById(R.id.up_action_button);
    downActionButton = view.findViewById(R.id.down_action_button);
    statusText = view.findViewById(R.id.status_text);
    meterCountTextView = view.findViewById(R.id.meter_count_box);
    meterCountDecrementedTextView = view.findViewById(R.id.meter_count_decremented_box);
    numberContainer = (RelativeLayout) view.findViewById(R.id.number_container);
    buttons = view.findViewById(R.id.buttons);
    downButtons = (LinearLayout) view.findViewById(R.id.down_buttons);
    meterCountView = (LinearLayout) view.findViewById(R.id.meter_count);
    meterCountDecrementedView = (LinearLayout) view.findViewById(R.id.meter_count_decremented);
  }

  @Override
  public void setupHeaderContent(DotsShared$MeteredPolicy policy, Context context,
      DotsShared$PostSummary postSummary) {
    super.setupHeaderContent(policy, context, postSummary);
    ((TextView) statusText).setText(MeteredUtil.getCoinsStatusText(context, meterCount));
  }

  @Override
  protected void setTranslationXOnMeterCountView(float translationX) {
    // A requested translation of 12 places the view at -12, that is, 12 pixels to the left.
    meterCountView.setTranslationX(-translationX);
  }

  @Override
  protected void setTranslactionXOnMeterCountDecrementedView(float translactionX) {
    meterCountDecrementedView.setTranslationX(-translactionX);
  }

  @Override
  protected void setAlphaOnMeterCountView(float alpha) {
    meterCountView.setAlpha(alpha);
  }

  @Override
  protected void setScaleXOnMeterCountView(float scaleX) {
    meterCountView.setScaleX(scaleX);
  }

  @Override
  protected void setAlphaOnMeterCountDecrementedView(float alpha) {
    meterCountDecrementedView.setAlpha(alpha);
  }

  @Override
  protected void setScaleXOnMeterCountDecrementedView(float scaleX) {
    meterCountDecrementedView.setScaleX(scaleX);
  }
}
