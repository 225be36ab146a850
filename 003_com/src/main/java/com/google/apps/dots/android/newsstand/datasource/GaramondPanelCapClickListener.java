/*
 * Handles a click on the cap of a Garamond panel. It tracks a GaramondPanelCapClickEvent for the
 * stored edition, tied to the clicked view and the visitor's screen name. It then opens that
 * edition through an intent builder, with the tracked event as the referrer. The edition is fixed
 * at construction, and no isStory360 flag is set.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.GaramondPanelCapClickEvent;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;

public final class GaramondPanelCapClickListener implements SafeOnClickListener$OnClickSafelyListener {
    public final GaramondGroupVisitor visitor;
    public final Edition edition;

    public GaramondPanelCapClickListener(GaramondGroupVisitor garamondGroupVisitor, Edition edition) {
        this.visitor = garamondGroupVisitor;
        this.edition = edition;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        Edition edition = this.edition;
        AnalyticsBase$ContextualAnalyticsEventImpl clickEvent = new GaramondPanelCapClickEvent(this.visitor.analyticsScreenName, edition).fromView$ar$class_merging(view);
        clickEvent.track$ar$ds$26e7d567_0(false);
        EditionIntentBuilder intentBuilder = NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity);
        ((EditionIntentBuilderImpl) intentBuilder).edition = edition;
        // The event tracked just above is reused as the referrer, so the opened edition points
        // back to this click.
        intentBuilder.setReferrer$ar$ds$f11edb3d_0$ar$class_merging(clickEvent);
        intentBuilder.start();
    }
}
