package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.view.View;

/** A tap on a tooltip without an action button counts as the user's click, and closes it. */
public final /* synthetic */ class TooltipManager$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ TooltipManager f$0;

    public /* synthetic */ TooltipManager$$ExternalSyntheticLambda0(TooltipManager tooltipManager) {
        this.f$0 = tooltipManager;
    }

    @Override
    public final void onClick(View view) {
        TooltipManager tooltipManager = this.f$0;
        ((AutoValue_TooltipModel) tooltipManager.model).userClickedListener.run();
        tooltipManager.dismiss();
    }
}
