package com.google.apps.dots.android.newsstand.purchasing;

/** Result handler for the purchase intent; keeps the flow that started the purchase. */
public final class DefaultInAppPurchaseFlowResultHandler {
  /**
   * Set once in the constructor and never replaced.
   */
  public final DefaultInAppPurchaseFlow flow;

  public DefaultInAppPurchaseFlowResultHandler(DefaultInAppPurchaseFlow defaultInAppPurchaseFlow) {
    this.flow = defaultInAppPurchaseFlow;
  }
}
