/*
 * Holds the presenter it was built with and forwards each safe click on the close button to it.
 */
package com.google.apps.dots.android.modules.widgets.tooltip;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/** The tooltip's close button: the tooltip is recorded as dismissed and hidden. */
public final class TooltipPresenter$$ExternalSyntheticLambda2
    implements SafeOnClickListener$OnClickSafelyListener {
  public final TooltipPresenter f$0;

  public TooltipPresenter$$ExternalSyntheticLambda2(TooltipPresenter presenter) {
    this.f$0 = presenter;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    // On each click dismiss runs before hide, and neither call uses the view or activity passed
    // in.
    f$0.dismiss();
    f$0.hide();
  }
}
