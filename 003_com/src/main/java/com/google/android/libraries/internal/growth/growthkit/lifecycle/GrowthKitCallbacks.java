package com.google.android.libraries.internal.growth.growthkit.lifecycle;

import android.support.v4.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * What the app's current screen tells GrowthKit: whether a promotion may be shown now, and the
 * values of the app states that promotions are targeted by.
 */
public interface GrowthKitCallbacks {
  /** Asked before a promotion is shown. */
  PromoResponse onPromoReady$ar$ds();

  /** The value of the app state named by namespace. */
  ListenableFuture<AppStateResponse> onAppStateNeeded$ar$ds(String namespace);

  /** The activity a promotion may be shown over; null when the screen offers none. */
  default FragmentActivity onActivityNeeded() {
    return null;
  }

  /** Whether a promotion may be shown, and the reason code given with the answer. */
  final class PromoResponse {
    public final boolean showPromo;
    public final int reason;

    public PromoResponse(boolean showPromo, int reason) {
      this.showPromo = showPromo;
      this.reason = reason;
    }
  }

  /** The value of one app state. */
  final class AppStateResponse {
    public final String namespace;
    public final GrowthKitCallbacks$AppStateValue value;

    public AppStateResponse(String namespace, GrowthKitCallbacks$AppStateValue value) {
      this.namespace = namespace;
      this.value = value;
    }
  }
}
