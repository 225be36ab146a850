package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.view.View;

import com.google.identity.growth.proto.CampaignManagement$UserAction;

/** A tap on the target view goes through to it and counts as taking up the promotion. */
public final /* synthetic */ class TooltipFragment$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final /* synthetic */ TooltipFragment f$0;

    public /* synthetic */ TooltipFragment$$ExternalSyntheticLambda3(TooltipFragment tooltipFragment) {
        this.f$0 = tooltipFragment;
    }

    @Override
    public final void onClick(View targetView) {
        TooltipFragment fragment = this.f$0;
        fragment.reportDismissed(CampaignManagement$UserAction.ACTION_POSITIVE);
        targetView.performClick();
        fragment.removeFragment();
    }
}
