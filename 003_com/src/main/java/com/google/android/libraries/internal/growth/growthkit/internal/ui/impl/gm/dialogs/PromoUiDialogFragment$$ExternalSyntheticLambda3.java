/*
 * Reports a successful render for the fragment's promo context the first time it runs, then marks
 * the impression as reported.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;

public final class PromoUiDialogFragment$$ExternalSyntheticLambda3 implements Runnable {
    public final PromoUiDialogFragment f$0;

    public PromoUiDialogFragment$$ExternalSyntheticLambda3(PromoUiDialogFragment promoUiDialogFragment) {
        this.f$0 = promoUiDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PromoUiDialogFragment promoUiDialogFragment = this.f$0;
        // Because the flag is set after the report call, a later run on the same fragment reports
        // nothing while impressionReported stays true.
        if (!promoUiDialogFragment.impressionReported) {
            promoUiDialogFragment.promotionDisplayEventsListener$ar$class_merging.onPromotionRenderingCompleteFuture(promoUiDialogFragment.promoContext, RenderResult.SUCCESS);
        }
        promoUiDialogFragment.impressionReported = true;
    }
}
