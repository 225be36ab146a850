/*
 * Purchase options lister that the controller uses to list offers in the dialog's container and to
 * run the purchases picked from it. It reports purchase success and the start of a PSV flow to the
 * dialog listener, skipping this once the controller is destroyed. It answers the grant-access
 * question with the flag captured from state at construction.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.purchasing.PurchaseOptionsLister;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

class OfferPurchaseOptionsLister extends PurchaseOptionsLister {

  final OfferDialogController controller;
  final boolean alwaysGrantAccessToEditionOnSuccessFlag;

  public OfferPurchaseOptionsLister(
      OfferDialogController controller,
      Context context,
      Edition edition,
      String appFamilyId,
      LinearLayout linearLayout,
      String campaignId,
      boolean showPurchaseToast,
      boolean allowRentals,
      boolean alwaysGrantAccessToEditionOnSuccess) {
    super(context, edition, appFamilyId, linearLayout, campaignId, showPurchaseToast,
        allowRentals);
    this.controller = controller;
    this.alwaysGrantAccessToEditionOnSuccessFlag = alwaysGrantAccessToEditionOnSuccess;
  }

  @Override
  protected void onPostInAppPurchaseSuccess() {
    // Records completion in a new state before notifying, so the listener sees
    // inAppPurchaseCompleted true when it reads the state.
    controller.state = controller.state.withInAppPurchaseCompleted();
    if (controller.listener != null) {
      controller.listener.onPurchase();
    }
  }

  @Override
  protected void onPreStartInAppPurchase(DotsShared$OfferSummary offer) {}

  @Override
  protected void onPreStartPsv(boolean fromDialog) {
    if (controller.listener != null) {
      controller.listener.onPurchase();
    }
  }

  @Override
  protected boolean alwaysGrantAccessToEditionOnSuccess() {
    return alwaysGrantAccessToEditionOnSuccessFlag;
  }
}
