package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;
import com.google.apps.dots.android.newsstand.widget.paywall.PaywallDialog;

/** Shows the purchase options for an edition by way of {@link PaywallDialog}. */
public class PurchaseOptionsDialog {
  /**
   * This delegates entirely to PaywallDialog. LegacyPurchaseOptionsDialog is not involved.
   */
  public static void show(final EditionPurchaseData editionPurchaseData) {
    PaywallDialog.show(editionPurchaseData);
  }
}
