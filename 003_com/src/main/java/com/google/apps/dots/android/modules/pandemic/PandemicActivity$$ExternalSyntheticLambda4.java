package com.google.apps.dots.android.modules.pandemic;

import android.view.View;

/** The feed list's scroll listener: the divider shows once the list is scrolled off its top. */
public final class PandemicActivity$$ExternalSyntheticLambda4 implements View.OnScrollChangeListener {
  public final PandemicActivity activity;

  public PandemicActivity$$ExternalSyntheticLambda4(PandemicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    activity.divider.setVisibility(
        activity.feedCardList.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
  }
}
