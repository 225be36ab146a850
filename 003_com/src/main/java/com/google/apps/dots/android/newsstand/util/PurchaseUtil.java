/*
 * Routes an edition purchase either to the in-app purchase options dialog or, when in-app purchase
 * is unsupported or turned off, to a Play Store intent. The data-object overload unpacks
 * PurchaseUtil$EditionPurchaseData into the long-parameter overload, which checks the edition and
 * family id before choosing the path. purchaseMagazineArticle goes straight to the dialog with
 * fixed flags.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.android.modules.navigation.impl.PlayStoreIntentBuilder;
import com.google.apps.dots.android.newsstand.purchasing.InAppPurchaseFlows;
import com.google.apps.dots.android.newsstand.widget.PurchaseOptionsDialog;
import com.google.common.base.Preconditions;

import java.util.List;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

/**
 * {@code PurchaseUtil} handles purchasing dialog.
 */
public final class PurchaseUtil {

    /**
     * Shows the appropriate purchase dialog to purchase an edition
     */
    public static void purchaseEdition(PurchaseUtil$EditionPurchaseData data) {
        // Passes null for preloadedOffers.
        purchaseEdition(data.activity(), data.edition(), data.appFamilyId(), data.appSummary(),
                data.familySummary(), data.appId(), data.optCampaignId(), data.customSubtitle(),
                data.useInAppPurchase(), data.showPurchaseToast(), data.allowRentals(),
                data.alwaysGrantAccessAfterPurchase(), data.isWarning(), data.isHardPaywall(),
                data.anchorA2Context(),
                null);
    }

    public static void purchaseEdition(
            Activity activity, Edition edition, String fyid,
            DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary familySummary,
            String appId, String optCampaignId, String customSubtitle,
            boolean useInAppPurchase, boolean showPurchaseToast, boolean allowRentals,
            boolean alwaysGrantAccessAfterPurchase, boolean isWarning, boolean isHardPaywall,
            A2Context anchorA2Context,
            List<DotsShared$OfferSummary> preloadedOffers) {
        // Both checks throw before any dialog or intent is created, so a null edition or family id
        // reaches neither purchase path.
        Preconditions.checkNotNull(edition);
        Preconditions.checkNotNull(fyid);

        A2Path anchorA2Path = anchorA2Context == null ? null : anchorA2Context.path();
        // Both conditions must hold. If either fails, for example useInAppPurchase is false on a
        // device that supports it, the Play Store path below runs instead.
        if (InAppPurchaseFlows.isInAppPurchaseSupported(activity) && useInAppPurchase) {
            // The cast requires the activity to be a FragmentActivity on this path; the Play Store
            // path accepts any Activity.
            PurchaseOptionsDialog.show((FragmentActivity) activity, fyid, appSummary, familySummary,
                    edition, optCampaignId, customSubtitle, showPurchaseToast,
                    allowRentals, alwaysGrantAccessAfterPurchase, isWarning, isHardPaywall,
                    anchorA2Path, preloadedOffers, null);
        } else {
            PlayStoreIntentBuilder builder = new PlayStoreIntentBuilder(activity);
            // Magazines are addressed by family id plus app id. Other editions get a path made by
            // formatting a string resource with the family id.
            if (edition.getType() == DotsClient$EditionProto$EditionType.MAGAZINE) {
                builder.setMagazineIssueIds(fyid, appId);
            } else {
                Context activity1 = builder.activity;
                com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkNotNull(fyid);
                builder.setPath(activity1.getResources().getString(R.string.news_market_title_uri, fyid));
            }
            // The campaign id may be null; it is set for both edition types before the intent
            // starts.
            builder.setCampaignId(optCampaignId);
            builder.start();
        }
    }

    public static void purchaseMagazineArticle(
            Activity activity, Edition magEdition, String appId, DotsShared$ApplicationSummary appSummary,
            DotsShared$AppFamilySummary familySummary, A2Context anchorA2Context) {
        A2Path anchorA2Path = anchorA2Context == null ? null : anchorA2Context.path();
        // By the argument order used in purchaseEdition, appId fills the family id slot and
        // campaign and subtitle are null. No toast is shown, rentals and always-grant-access are
        // on, warning and hard paywall are off, and no offers are preloaded. In-app support is not
        // checked first.
        PurchaseOptionsDialog.show((FragmentActivity) activity, appId, appSummary, familySummary,
                magEdition, null, null, false, true, true, false, false, anchorA2Path, null, null);
    }
}
