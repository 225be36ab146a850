/*
 * Holds the inputs for one edition purchase as abstract accessors, with the concrete class created
 * through builder(). PurchaseUtil.purchaseEdition reads these accessors and forwards them as
 * arguments.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public abstract class PurchaseUtil$EditionPurchaseData {
    public abstract Activity activity();

    public abstract String appFamilyId();

    public abstract String appId();

    public abstract Edition edition();

    public abstract DotsShared$ApplicationSummary appSummary();

    public abstract DotsShared$AppFamilySummary familySummary();

    /**
     * May be null; PurchaseUtil then passes a null A2Path on.
     */
    public abstract A2Context anchorA2Context();

    public abstract String optCampaignId();

    public abstract String customSubtitle();

    public abstract boolean useInAppPurchase();

    public abstract boolean showPurchaseToast();

    public abstract boolean allowRentals();

    public abstract boolean alwaysGrantAccessAfterPurchase();

    public abstract boolean isWarning();

    public abstract boolean isHardPaywall();

    public abstract DialogInterface.OnDismissListener onDismissListener();

    public abstract boolean canStartSoleOffer();

    /**
     * Starts a builder with these defaults: in-app purchase, rentals and sole offer enabled;
     * warning, hard paywall and always-grant-access disabled. Properties not preset here are left
     * for the caller to set.
     */
    public static PurchaseUtil$EditionPurchaseData$Builder builder() {
        return new AutoValue_PurchaseUtil_EditionPurchaseData$Builder()
                .setUseInAppPurchase(true)
                .setAllowRentals(true)
                .setUseInAppPurchase(true)
                .setIsWarning(false)
                .setIsHardPaywall(false)
                .setAlwaysGrantAccessAfterPurchase(false)
                .setCanStartSoleOffer(true);
    }

}
