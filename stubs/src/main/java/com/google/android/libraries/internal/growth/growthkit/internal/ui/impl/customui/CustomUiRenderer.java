package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.customui;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener;
import com.google.common.base.Optional;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the promotions (growth) library's CustomUiRenderer, which this program does not hold: it keeps what its
 * Dagger factory (CustomUiRenderer_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class CustomUiRenderer {
  final Optional optional;
  final PromotionDisplayEventsListener promotionDisplayEventsListener;
  final ClearcutLogger clearcutLogger;
  final CoroutineScope coroutineScope;

  public CustomUiRenderer(Optional optional, PromotionDisplayEventsListener promotionDisplayEventsListener, ClearcutLogger clearcutLogger, CoroutineScope coroutineScope) {
    this.optional = optional;
    this.promotionDisplayEventsListener = promotionDisplayEventsListener;
    this.clearcutLogger = clearcutLogger;
    this.coroutineScope = coroutineScope;
  }
}
