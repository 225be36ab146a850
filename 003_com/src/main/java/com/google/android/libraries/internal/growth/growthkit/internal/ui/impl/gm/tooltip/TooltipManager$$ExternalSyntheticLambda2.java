package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

/** A tap outside the tooltip closes it. */
public final /* synthetic */ class TooltipManager$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ TooltipManager f$0;

    public /* synthetic */ TooltipManager$$ExternalSyntheticLambda2(TooltipManager tooltipManager) {
        this.f$0 = tooltipManager;
    }

    @Override
    public final void run() {
        this.f$0.dismiss();
    }
}
