/*
 * Entry points for the edition purchase dialog, both ending in PaywallDialog.show. The
 * single-argument form passes a prepared EditionPurchaseData through. The long form takes each
 * setting separately and assembles them into that data via its builder before delegating. Some
 * values are set through builder methods, while others are written directly on the AutoValue
 * builder's fields after a cast.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.purchasing.AutoValue_EditionPurchaseData$Builder;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import java.util.List;
import com.google.apps.dots.android.newsstand.widget.paywall.PaywallDialog;

/** Shows the purchase options for an edition by way of {@link PaywallDialog}. */
public class PurchaseOptionsDialog {
  public static void show(final EditionPurchaseData editionPurchaseData) {
    PaywallDialog.show(editionPurchaseData);
  }

  /** The older form: the purchase's pieces one by one, gathered into its purchase data. */
  public static void show(FragmentActivity activity, String appFamilyId,
      DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary familySummary,
      Edition edition, String optCampaignId, String customSubtitle, boolean showPurchaseToast,
      boolean allowRentals, boolean alwaysGrantAccessAfterPurchase, boolean isWarning,
      boolean isHardPaywall, A2Path anchorA2Path, List preloadedOffers,
      DialogInterface.OnDismissListener onDismissListener) {
    EditionPurchaseData$Builder builder = EditionPurchaseData.builder();
    builder.setActivity(activity);
    builder.setAppFamilyId(appFamilyId);
    builder.setEdition(edition);
    // The cast works only because EditionPurchaseData.builder returns the AutoValue
    // implementation.
    AutoValue_EditionPurchaseData$Builder fields = (AutoValue_EditionPurchaseData$Builder) builder;
    // The app id is taken from the app summary and is null whenever the summary is null.
    fields.appId = appSummary == null ? null : appSummary.appId_;
    fields.appSummary = appSummary;
    fields.familySummary = familySummary;
    fields.optCampaignId = optCampaignId;
    fields.customSubtitle = customSubtitle;
    fields.onDismissListener = onDismissListener;
    builder.setShowPurchaseToast(showPurchaseToast);
    // setAllowRentals takes no flag, so a false value leaves the builder's default unchanged.
    if (allowRentals) {
      builder.setAllowRentals();
    }
    builder.setAlwaysGrantAccessAfterPurchase(alwaysGrantAccessAfterPurchase);
    builder.setIsWarning(isWarning);
    builder.setIsHardPaywall(isHardPaywall);
    builder.setPreloadedOffersMutable(preloadedOffers);
    builder.setAnchorA2Path(anchorA2Path);
    show(builder.autoBuild());
  }
}
