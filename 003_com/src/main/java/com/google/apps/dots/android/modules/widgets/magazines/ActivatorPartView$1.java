/*
 * Turns the visibility helper's enter and exit transitions for one part into part-scoped scroll
 * events, sent through the body context's event dispatcher.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.view.View;

import com.google.apps.dots.shared.EventCode;

/**
 * Dispatches the part's enter and exit screen events.
 */
final class ActivatorPartView$1 extends ActivatorHelper {
  final NativeBodyContext nbContext;
  final String partId;

  public ActivatorPartView$1(View view, NativeWidgetHelper nativeWidgetHelper, boolean respectBoundaries,
      boolean respectVisibility, NativeBodyContext context, String partId) {
    super(view, nativeWidgetHelper, respectBoundaries, respectVisibility);
    this.nbContext = context;
    this.partId = partId;
  }

  @Override
  protected final void onEnterScreen() {
    String id = partId;
    // The dispatcher is fetched from the context on each transition rather than held by this
    // object.
    nbContext.getEventDispatcher().dispatch(EventCode.SCROLL_ON_ENTER_SCREEN.forPart(id));
  }

  @Override
  protected final void onExitScreen() {
    String id = partId;
    nbContext.getEventDispatcher().dispatch(EventCode.SCROLL_ON_EXIT_SCREEN.forPart(id));
  }
}
