/*
 * Purchase listener for an offer the controller starts directly. After the base class handles the
 * in-app purchase result, it tells the dialog listener that a purchase finished, unless the
 * controller has been destroyed.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import com.google.apps.dots.android.newsstand.purchasing.PurchaseOptionsLister;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

class OfferPurchaseListener extends PurchaseOptionsLister.Listener {

  final OfferDialogController controller;

  public OfferPurchaseListener(
      OfferDialogController controller, PurchaseOptionsLister purchaseOptionsLister,
      DotsShared$OfferSummary offer) {
    purchaseOptionsLister.super(offer);
    this.controller = controller;
  }

  @Override
  protected void onPostInAppPurchase(int result) {
    super.onPostInAppPurchase(result);
    if (controller.listener != null) {
      controller.listener.onPurchase();
    }
  }
}
