package com.google.apps.dots.android.newsstand.widget.paywall;

import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * An interface by which the dialog can listen to events from the controller.
 */
public interface OfferDialogController$Listener {
  /**
   * Called when new offers are loaded, so that the dialog can set the view
   * as needed.
   */
  void onOffersUpdated();

  /**
   * Called when the app summaries have updated.
   */
  void appSummariesUpdated(
      DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary);

  /**
   * Called when a purchase flow has been started or has finished.
   */
  void onPurchase();

  /**
   * Called when the offers could not be loaded.
   */
  void onPurchaseError();

  /**
   * Called when at least one SWG offer is available.
   */
  void swgOffersAvailable();
}
