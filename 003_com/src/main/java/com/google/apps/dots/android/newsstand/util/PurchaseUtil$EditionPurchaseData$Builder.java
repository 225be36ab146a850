/*
 * Fluent builder for PurchaseUtil$EditionPurchaseData: every setter returns the builder so calls
 * can chain, and build() produces the value. Instances come from
 * PurchaseUtil$EditionPurchaseData.builder(), which presets several boolean flags before callers
 * fill in the rest. setEditionSummary is a shortcut that fills five identity fields from one
 * EditionSummary.
 */
package com.google.apps.dots.android.newsstand.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public abstract class PurchaseUtil$EditionPurchaseData$Builder {
    public abstract PurchaseUtil$EditionPurchaseData$Builder setActivity(Activity activity);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setAppFamilyId(String appFamilyId);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setAppId(String appId);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setEdition(Edition edition);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setFamilySummary(DotsShared$AppFamilySummary familySummary);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setAppSummary(DotsShared$ApplicationSummary appSummary);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setAnchorA2Context(A2Context anchorA2Context);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setOptCampaignId(String optCampaignId);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setCustomSubtitle(String customSubtitle);
    /**
     * Preset to true by builder(). PurchaseUtil.purchaseEdition shows the in-app dialog only when
     * this is true and the activity supports in-app purchase; otherwise it opens the Play Store.
     */
    public abstract PurchaseUtil$EditionPurchaseData$Builder setUseInAppPurchase(boolean useInAppPurchase);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setShowPurchaseToast(boolean showPurchaseToast);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setAllowRentals(boolean allowRentals);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setAlwaysGrantAccessAfterPurchase(boolean alwaysGrantAccessAfterPurchase);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setIsWarning(boolean isWarning);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setIsHardPaywall(boolean isHardPaywall);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener);
    public abstract PurchaseUtil$EditionPurchaseData$Builder setCanStartSoleOffer(boolean canStartSoleOffer);


    /**
     * Reads both ids from the summaries' proto fields and stores the summaries beside them, so ids
     * and summaries match unless a later setAppFamilyId or setAppId call overwrites an id.
     * editionSummary and both of its summaries must be non-null, since each is dereferenced here.
     */
    public final PurchaseUtil$EditionPurchaseData$Builder setEditionSummary(EditionSummary editionSummary) {
        return setAppFamilyId(editionSummary.appFamilySummary.appFamilyId_)
                .setAppId(editionSummary.appSummary.appId_)
                .setEdition(editionSummary.edition)
                .setAppSummary(editionSummary.appSummary)
                .setFamilySummary(editionSummary.appFamilySummary);
    }

    /**
     * Implemented by the concrete subclass that PurchaseUtil$EditionPurchaseData.builder()
     * instantiates.
     */
    public abstract PurchaseUtil$EditionPurchaseData build();
}
