/*
 * Click listener that logs a tap interaction on the clicked view through the captured fragment's
 * interaction logger and does nothing else with the click.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.view.View;

import com.google.android.libraries.logging.ve.Interaction;

public final class HomeFragment$$ExternalSyntheticLambda6 implements View.OnClickListener {
    public final HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda6(HomeFragment homeFragment) {
        this.f$0 = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.interactionLogger.logInteraction(Interaction.tap(), view);
    }
}
