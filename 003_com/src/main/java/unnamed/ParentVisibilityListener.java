package unnamed;

import com.google.apps.dots.android.modules.widgets.activeviewstracker.ActiveViewsListener;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedViewsContainer;

/**
 * Added by the plain edition fragment to its recycler view's trackers when the fragment sits in a
 * container fragment; keeps the analytics mixin it is given. No file shows more.
 */
public final class ParentVisibilityListener implements ActiveViewsListener {
  public final Object analyticsMixin;

  public ParentVisibilityListener(Object analyticsMixin) {
    this.analyticsMixin = analyticsMixin;
  }

  @Override
  public void onActiveViewsChanged(TrackedViewsContainer container, boolean active) {}
}
