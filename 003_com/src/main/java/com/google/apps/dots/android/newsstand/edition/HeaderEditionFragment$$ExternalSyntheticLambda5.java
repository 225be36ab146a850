package com.google.apps.dots.android.newsstand.edition;

import android.view.View;

import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.material.tabs.TabLayout$Tab;

/**
 * A section tab's click listener (Lambda10 sets it on tabs that got a visual element): logs the
 * tap on the tab view, as HomeFragment's tab listener does, and selects the tab, since this
 * listener takes the place of the tab view's own.
 */
public final /* synthetic */ class HeaderEditionFragment$$ExternalSyntheticLambda5 implements View.OnClickListener {
    public final HeaderEditionFragment f$0;
    public final TabLayout$Tab f$1;

    public HeaderEditionFragment$$ExternalSyntheticLambda5(HeaderEditionFragment headerEditionFragment, TabLayout$Tab tab) {
        this.f$0 = headerEditionFragment;
        this.f$1 = tab;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.interactionLogger.logInteraction(Interaction.tap(), view);
        this.f$1.select();
    }
}
