/*
 * Safe-click handler for a magazine edition card. It records a magazine click event for the
 * visitor's analytics screen, then opens that edition with the same event set as the navigation
 * referrer.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.MagazineClickEvent;
import com.google.apps.dots.android.newsstand.navigation.MagazineEditionIntentBuilder;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

public final class MagazineEditionClickListener implements SafeOnClickListener$OnClickSafelyListener {
    public final CardListVisitor visitor;
    public final Edition edition;

    public MagazineEditionClickListener(CardListVisitor visitor, Edition edition) {
        this.visitor = visitor;
        this.edition = edition;
    }

    @Override
    public final void onClickSafely(View v, Activity activity) {
        // The event is built from the clicked view with the visitor's screen name, the edition,
        // and the splash magazine card layout id.
        Trackable$ContextualAnalyticsEvent referrer = new MagazineClickEvent(this.visitor.getAnalyticsScreenName(), this.edition, R.layout.card_splash_item_magazine).fromView(v);
        referrer.track$ar$ds$26e7d567_0(true);
        AbstractNavigationIntentBuilder intentBuilder = new MagazineEditionIntentBuilder(activity, this.edition);
        // The referrer must be set before start() launches the edition, because that is what links
        // the new screen to this click.
        intentBuilder.setReferrer$ar$ds$4ef4b33_0(referrer);
        intentBuilder.start();
    }
}
