/*
 * Click-through handler that records an acknowledgement and leaves the tooltip showing.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import com.google.identity.growth.proto.CampaignManagement$UserAction;

/** A tap on the tooltip acknowledges it. */
public final /* synthetic */ class TooltipFragment$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ TooltipFragment f$0;

    public /* synthetic */ TooltipFragment$$ExternalSyntheticLambda2(TooltipFragment tooltipFragment) {
        this.f$0 = tooltipFragment;
    }

    @Override
    public final void run() {
        // There is no removeFragment here, and because reportDismissed keeps only the first
        // report, a later dismiss is not reported.
        this.f$0.reportDismissed(CampaignManagement$UserAction.ACTION_ACKNOWLEDGE);
    }
}
