/*
 * Handles the offer list loaded from the network. On success it stores the offers as preloaded in
 * the controller's state, then shows or starts them through setOffersList; on failure it logs and
 * reports a purchase error.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import android.view.View;

import com.google.apps.dots.android.newsstand.purchasing.PurchaseOptionsLister;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

class OffersListCallback implements FutureCallback<List<DotsShared$OfferSummary>> {

  final OfferDialogController controller;
  final PurchaseOptionsLister purchaseOptionsLister;
  final View psvView;

  public OffersListCallback(
      OfferDialogController controller, PurchaseOptionsLister purchaseOptionsLister,
      View psvView) {
    this.controller = controller;
    this.purchaseOptionsLister = purchaseOptionsLister;
    this.psvView = psvView;
  }

  @Override
  public void onSuccess(List<DotsShared$OfferSummary> offers) {
    // Stored first, so a later fetchOffers reuses this list instead of loading again. A null list
    // leaves the property unset, and setOffersList then reports the error.
    controller.state = controller.state.toBuilder().setPreloadedOffers(offers).build();
    controller.setOffersList(offers, purchaseOptionsLister, psvView);
  }

  @Override
  public void onFailure(Throwable throwable) {
    OfferDialogController.logger
        .atSevere()
        .withCause(throwable)
        .log();
    controller.listener.onPurchaseError();
  }
}
