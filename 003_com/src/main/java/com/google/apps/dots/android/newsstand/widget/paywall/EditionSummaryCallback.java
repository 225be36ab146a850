/*
 * Receives the asynchronously loaded edition summary and passes its app summary and app family
 * summary to the controller, which stores them in its state and notifies its listener. A failed
 * load is only logged as a warning.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.util.concurrent.FutureCallback;

class EditionSummaryCallback implements FutureCallback<EditionSummary> {
  final OfferDialogController controller;

  @Override
  public void onFailure(Throwable throwable) {
    OfferDialogController.logger
        .atWarning()
        .withCause(throwable)
        .log("Could not fetch edition summary.");
  }

  @Override
  public void onSuccess(EditionSummary editionSummary) {
    controller.appSummariesUpdated(editionSummary.appSummary, editionSummary.appFamilySummary);
  }

  public EditionSummaryCallback(OfferDialogController controller) {
    this.controller = controller;
  }
}
