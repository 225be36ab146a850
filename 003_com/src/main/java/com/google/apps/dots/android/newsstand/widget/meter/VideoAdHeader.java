/*
 * Fills a meter header layout for video ads. The constructor looks up the status text, button
 * containers and both action buttons, and gives both buttons the same view-in-app label.
 * setupHeaderContent only sets the fixed video header text, and counter and header-type updates
 * are ignored.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class VideoAdHeader extends AccessibleHeader {

  /**
   * Each view it looks up goes into a field inherited from AccessibleHeader. The two casts require
   * both action buttons to be TextViews in the layout.
   */
  public VideoAdHeader(View view) {
    super(view);
    statusText = view.findViewById(R.id.meter_action_bar_status_placeholder);
    downButtons = (LinearLayout) view.findViewById(R.id.down_buttons);
    upActionButton = view.findViewById(R.id.up_action_button);
    ((TextView)upActionButton).setText(view.getResources().getString(R.string.meter_interstitial_view_in_app));
    downActionButton = view.findViewById(R.id.down_action_button);
    ((TextView)downActionButton).setText(view.getResources().getString(R.string.meter_interstitial_view_in_app));
    buttons = view.findViewById(R.id.buttons);
  }

  @Override
  public void setupHeaderContent(DotsShared$MeteredPolicy meteredPolicy, Context context,
      DotsShared$PostSummary postSummary) {
    ((TextView)statusText).setText(context.getResources().getString(R.string.meter_video_header_text));
  }

  /**
   * Video ads show no counter, so progress and reset calls leave the views unchanged.
   */
  @Override
  public void updateCounterUI(float percentage) {
    // do nothing
  }

  @Override
  public void resetCounterUI() {
    // do nothing
  }

  @Override
  public void updateHeaderContent(MeterDialogHeader.HeaderType type) {
    return;
  }
}
