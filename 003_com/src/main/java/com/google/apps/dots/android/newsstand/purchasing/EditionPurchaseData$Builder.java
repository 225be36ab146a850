/*
 * Declares the builder for EditionPurchaseData. Subclasses supply the abstract setters. The final
 * helpers fill several fields at once from an EditionSummary, copy a mutable offer list, and
 * derive the anchor path just before building. Callers should finish with build() rather than
 * autoBuild() so the anchor path matches the anchor context.
 */
package com.google.apps.dots.android.newsstand.purchasing;

import android.app.Activity;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class EditionPurchaseData$Builder {
    public abstract A2Context anchorA2Context();

    public abstract EditionPurchaseData autoBuild();

    public abstract void setActivity(Activity activity);

    public abstract void setAllowRentals();

    public abstract void setAlwaysGrantAccessAfterPurchase(boolean access);

    public abstract void setAnchorA2Path(A2Path anchorA2Path);
    public abstract EditionPurchaseData$Builder setAppFamilyId(String appFamilyId);
        public abstract void setCanStartSoleOffer(boolean canStartSoleOffer);
    public abstract void setEdition(Edition edition);
    public abstract void setIsHardPaywall(boolean isHardPaywall);
    public abstract void setIsWarning(boolean isWarning);
    public abstract void setPreloadedOffers(ImmutableList offers);
    public abstract void setShowPurchaseToast(boolean showPurchaseToast);

    public final EditionPurchaseData$Builder setEditionSummary(EditionSummary editionSummary) {
        // This relies on setAppFamilyId returning the generated builder, because the cast below
        // throws ClassCastException for any other builder subclass. EditionPurchaseData.builder()
        // returns the generated builder.
        EditionPurchaseData$Builder appFamilySummary = setAppFamilyId(editionSummary.appFamilySummary.appFamilyId_);
        // The generated builder's fields are set directly.
        AutoValue_EditionPurchaseData$Builder autoBuilder = (AutoValue_EditionPurchaseData$Builder) appFamilySummary;
        autoBuilder.appId = editionSummary.appSummary.appId_;
        appFamilySummary.setEdition(editionSummary.edition);
        autoBuilder.appSummary = editionSummary.appSummary;
        autoBuilder.familySummary = editionSummary.appFamilySummary;
        return appFamilySummary;
    }

    public final void setPreloadedOffersMutable(List offers) {
        // A null or empty list leaves preloaded offers untouched, so any earlier value, or the
        // unset state, is kept.
        if (offers != null) {
            if (!offers.isEmpty()) {
                setPreloadedOffers(ImmutableList.copyOf(offers));
                return;
            }
        }
    }

    public final EditionPurchaseData build() {
        A2Context context = anchorA2Context();
        // The anchor path is always overwritten from the anchor context here, so a path set
        // earlier is replaced; a null context yields a null path.
        setAnchorA2Path(context == null ? null : context.path());
        return autoBuild();
    }
}
