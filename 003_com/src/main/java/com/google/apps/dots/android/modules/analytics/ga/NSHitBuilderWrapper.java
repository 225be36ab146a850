package com.google.apps.dots.android.modules.analytics.ga;

import com.google.android.gms.analytics.HitBuilders;

import java.util.Map;

/**
 * Holds either a screen-view or an event hit builder, so that the tracker adds its custom
 * dimensions and metrics to whichever hit it sends.
 */
public final class NSHitBuilderWrapper {

  public final HitBuilders.ScreenViewBuilder screenViewBuilder;
  public final HitBuilders.EventBuilder eventBuilder;

  public NSHitBuilderWrapper(HitBuilders.ScreenViewBuilder screenViewBuilder) {
    this.screenViewBuilder = screenViewBuilder;
    this.eventBuilder = null;
  }

  public NSHitBuilderWrapper(HitBuilders.EventBuilder eventBuilder) {
    this.screenViewBuilder = null;
    this.eventBuilder = eventBuilder;
  }

  public final void setCustomDimension$ar$ds$dcf4827_0(int index, String dimension) {
    if (screenViewBuilder != null) {
      screenViewBuilder.setCustomDimension$ar$ds$dcf4827_0(index, dimension);
    } else {
      eventBuilder.setCustomDimension$ar$ds$dcf4827_0(index, dimension);
    }
  }

  public final Map<String, String> build() {
    return screenViewBuilder != null ? screenViewBuilder.build() : eventBuilder.build();
  }
}
