/*
 * Metered-reading "Subscribe" snackbar action. On click it opens the purchase options dialog for
 * the original edition summary, then logs a meter buy-click event. The constructor takes the
 * account from preferences. It stores the post id, the metered reads remaining and the
 * monetization-info future only so they can go into that event. The dialog and the event share one
 * A2Context: the given context extended by the meter snackbar element.
 */
package com.google.apps.dots.android.newsstand.toast;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.MeterBuyClickEvent;
import com.google.apps.dots.android.newsstand.purchasing.AutoValue_EditionPurchaseData$Builder;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData$Builder;
import com.google.apps.dots.android.newsstand.widget.PurchaseOptionsDialog;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ArticleMonetizationInfo;

/**
 * Operation that brings up the purchase dialog when it's clicked.
 */
public final class SubscribeOperation extends SnackbarOperation {

  private final boolean allowRentals;
  private final EditionSummary originalEditionSummary;
  private final Edition originalEdition;
  private final String postId;
  private final int meteredArticlesRemaining;
  private final ListenableFuture<PlayNewsstand$ArticleMonetizationInfo> monetizationInfoFuture;
  private final A2Context a2Context;
  private final String freeReadsString;

  public SubscribeOperation(NSActivity activity, boolean allowRentals,
      EditionSummary originalEditionSummary, Edition originalEdition, String postId,
      int meteredArticlesRemaining,
      ListenableFuture<PlayNewsstand$ArticleMonetizationInfo> monetizationInfoFuture, A2Context a2Context,
      String freeReadsString) {
    super(activity, NSDepend.prefs().getAccount(),
        activity.getResources().getString(R.string.subscribe));
    this.allowRentals = allowRentals;
    this.originalEditionSummary = originalEditionSummary;
    this.originalEdition = originalEdition;
    this.postId = postId;
    this.meteredArticlesRemaining = meteredArticlesRemaining;
    this.monetizationInfoFuture = monetizationInfoFuture;
    this.a2Context = a2Context;
    this.freeReadsString = freeReadsString;
  }

  @Override
  public void onClick(View v) {
    A2Path riverClickElement = NSDepend.a2Elements().meterSnackbar();
    // a2Context is used here without a null check, so onClick needs a non-null context from the
    // constructor.
    A2Context riverStoryA2Context = a2Context.extendedBy(riverClickElement);

    // The current builder's setters return nothing, and it always allows rentals.
    EditionPurchaseData$Builder builder = EditionPurchaseData.builder();
    builder.setActivity(activity);
    // The value returned by setEditionSummary is cast to the AutoValue builder so that its
    // anchorA2Context and customSubtitle fields can be written directly; the cast only holds if
    // that implementation is what comes back.
    AutoValue_EditionPurchaseData$Builder purchaseData =
        (AutoValue_EditionPurchaseData$Builder) builder.setEditionSummary(originalEditionSummary);
    builder.setShowPurchaseToast(false);
    purchaseData.anchorA2Context = riverStoryA2Context;
    // The caller's free-reads text becomes the dialog's subtitle.
    purchaseData.customSubtitle = freeReadsString;
    // build() comes after every field is written, so all of them reach the dialog; a write made
    // after this line would not.
    PurchaseOptionsDialog.show(builder.build());

    // The event is tracked after the dialog is shown, under the same meter-snackbar context and
    // with a fixed label string.
    new MeterBuyClickEvent(originalEdition, postId, meteredArticlesRemaining,
        monetizationInfoFuture, "Frictionless Meter Buy Click").
        fromA2Context(riverStoryA2Context).track(false);
  }
}
