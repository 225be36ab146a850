/*
 * Frame part view that, given a non-empty partId, fires the scroll enter-screen and exit-screen
 * events for that part on the NativeBodyContext's event dispatcher. Each overridden view callback
 * calls super first and then forwards to the helper. With no partId the helper stays null and the
 * callbacks only call super.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.view.View;

import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Platform;

public class ActivatorPartView extends FramePartView {

  private ActivatorHelper activatorHelper;

  public ActivatorPartView(Context context, NativeBodyContext nbContext, String partId,
      boolean respectBoundaries, boolean respectVisibility) {
    super(context, nbContext);
    // A null or empty partId leaves activatorHelper null, which is why every callback below checks
    // it.
    if (!Platform.stringIsNullOrEmpty(partId)) {
      activatorHelper = new ActivatorHelper(this, nativeWidgetHelper,
          respectBoundaries, respectVisibility) {
        @Override
        protected final void onEnterScreen() {
          // The helper calls this only when the visible fraction rises above 0.99 while off
          // screen, so the event fires once per entry, not on every layout.
          nbContext.getEventDispatcher().dispatch(
              EventCode.SCROLL_ON_ENTER_SCREEN.forPart(partId));
        }

        @Override
        protected final void onExitScreen() {
          nbContext.getEventDispatcher().dispatch(
              EventCode.SCROLL_ON_EXIT_SCREEN.forPart(partId));
        }
      };
    }
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (activatorHelper != null) {
      activatorHelper.onLayout();
    }
  }

  @Override
  public final void onTransformChanged() {
    super.onTransformChanged();
    if (activatorHelper != null) {
      activatorHelper.onTransformChanged();
    }
  }

  @Override
  protected final void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (activatorHelper != null) {
      activatorHelper.onVisibilityChanged();
    }
  }

  @Override
  protected final void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (activatorHelper != null) {
      activatorHelper.onWindowVisibilityChanged();
    }
  }
}
