package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.view.View;

/** A tap on the tooltip's action button runs the action and closes the tooltip. */
public final /* synthetic */ class TooltipManager$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final /* synthetic */ View.OnClickListener f$0;
    public final /* synthetic */ View f$1;
    public final /* synthetic */ Tooltip f$2;

    public /* synthetic */ TooltipManager$$ExternalSyntheticLambda3(View.OnClickListener actionListener, View actionButton, Tooltip tooltip) {
        this.f$0 = actionListener;
        this.f$1 = actionButton;
        this.f$2 = tooltip;
    }

    @Override
    public final void onClick(View view) {
        if (this.f$0 != null) {
            this.f$0.onClick(this.f$1);
        }
        this.f$2.hide();
    }
}
