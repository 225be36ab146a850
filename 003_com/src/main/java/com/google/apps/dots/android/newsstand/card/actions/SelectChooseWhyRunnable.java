/*
 * Opens the "choose why" feedback flow for a BlacklistItemAction, fixing the analytics screen name
 * and passing undoVisible false, unlike the snackbar path in BlacklistItemAction, which passes
 * true.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;

final class SelectChooseWhyRunnable implements Runnable {
    final NSActivity activity;
    final BlacklistItemAction action;
    final String analyticsScreen;
    final Trackable$ContextualAnalyticsEvent referrer;
    final View view;

    public SelectChooseWhyRunnable(BlacklistItemAction action, NSActivity activity, View view, Trackable$ContextualAnalyticsEvent event) {
        this.action = action;
        this.activity = activity;
        this.view = view;
        // Each run reports this fixed screen name, whatever screen created the runnable.
        this.analyticsScreen = "[InlineBlacklistPrefix]";
        this.referrer = event;
    }

    @Override
    public final void run() {
        this.action.selectChooseWhy(this.activity, this.view, this.analyticsScreen, this.referrer, false);
    }
}
