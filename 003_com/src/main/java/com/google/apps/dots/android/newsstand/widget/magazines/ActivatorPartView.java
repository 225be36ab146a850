/*
 * A frame part that reports scroll events for its part id. When partId is non-empty, it wraps an
 * ActivatorHelper whose enter and exit hooks dispatch SCROLL_ON_ENTER_SCREEN and
 * SCROLL_ON_EXIT_SCREEN for partId through the body context's event dispatcher. Each layout,
 * visibility, window visibility and transform callback first runs the superclass behavior and then
 * forwards to the helper. The helper decides when the part has entered or left the screen.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Strings;
import com.google.apps.dots.proto.DotsNativeBody$ActivatorDetails;

/**
 * A view that dispatches an event when it enters the screen and one when it exits the screen.
 */
public class ActivatorPartView extends FramePartView {
  private ActivatorHelper activatorHelper;

  public ActivatorPartView(Context context, final NativeBodyContext nbContext, final String partId,
      DotsNativeBody$ActivatorDetails proto) {
    // Takes the boundary and visibility flags from the proto's activator details.
    this(context, nbContext, partId, proto.getRespectBoundaries(), proto.getRespectVisibility());
  }

  public ActivatorPartView(Context context, final NativeBodyContext nbContext, final String partId,
      boolean respectBoundaries, boolean respectVisibility) {
    super(context, nbContext);

    // With a null or empty partId no helper is created, so no events are dispatched and the
    // overrides below reduce to their superclass calls.
    if (!Strings.isNullOrEmpty(partId)) {
      this.activatorHelper = new ActivatorHelper(this, nativeWidgetHelper, respectBoundaries,
          respectVisibility) {

        @Override
        protected void onExitScreen() {
          nbContext.getEventDispatcher().dispatch(EventCode.SCROLL_ON_EXIT_SCREEN.forPart(partId));
        }

        @Override
        protected void onEnterScreen() {
          nbContext.getEventDispatcher().dispatch(EventCode.SCROLL_ON_ENTER_SCREEN.forPart(partId));
        }
      };
    }
  }

  @Override
  @SuppressLint("WrongCall")
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if(activatorHelper != null) activatorHelper.onLayout();
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (activatorHelper != null) activatorHelper.onVisibilityChanged();
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (activatorHelper != null) activatorHelper.onWindowVisibilityChanged();
  }

  @Override
  public void onTransformChanged() {
    super.onTransformChanged();
    if (activatorHelper != null) activatorHelper.onTransformChanged();
  }
}
