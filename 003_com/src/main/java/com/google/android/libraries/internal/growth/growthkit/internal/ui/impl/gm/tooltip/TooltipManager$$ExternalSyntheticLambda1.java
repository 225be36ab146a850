package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.widget.PopupWindow;

/** When the tooltip's window closes, the target is no longer followed and the model is told. */
public final /* synthetic */ class TooltipManager$$ExternalSyntheticLambda1 implements PopupWindow.OnDismissListener {
    public final /* synthetic */ TooltipManager f$0;

    public /* synthetic */ TooltipManager$$ExternalSyntheticLambda1(TooltipManager tooltipManager) {
        this.f$0 = tooltipManager;
    }

    @Override
    public final void onDismiss() {
        TooltipManager tooltipManager = this.f$0;
        if (tooltipManager.targetViewTracker != null) {
            tooltipManager.targetViewTracker.setTrackingView(null);
        }
        ((AutoValue_TooltipModel) tooltipManager.model).dismissListener.run();
    }
}
