package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import javax.inject.Provider;

/**
 * Holds what FeatureHighlightFragment builds its FeatureHighlightController from: the promotion
 * display events listener provider the component hands it.
 */
public final class FeatureHighlightControllerFactory {
  public final Provider promotionDisplayEventsListenerProvider;

  public FeatureHighlightControllerFactory(Provider promotionDisplayEventsListenerProvider) {
    this.promotionDisplayEventsListenerProvider = promotionDisplayEventsListenerProvider;
  }
}
