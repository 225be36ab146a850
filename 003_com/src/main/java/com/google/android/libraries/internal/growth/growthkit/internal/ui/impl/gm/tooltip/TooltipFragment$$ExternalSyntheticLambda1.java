package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import com.google.identity.growth.proto.CampaignManagement$UserAction;

/** The tooltip was closed: unless an action was recorded, it was dismissed. */
public final /* synthetic */ class TooltipFragment$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ TooltipFragment f$0;

    public /* synthetic */ TooltipFragment$$ExternalSyntheticLambda1(TooltipFragment tooltipFragment) {
        this.f$0 = tooltipFragment;
    }

    @Override
    public final void run() {
        this.f$0.reportDismissed(CampaignManagement$UserAction.ACTION_DISMISS);
        this.f$0.removeFragment();
    }
}
