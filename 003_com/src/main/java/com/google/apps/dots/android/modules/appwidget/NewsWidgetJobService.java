/*
 * Background work entry point that refreshes the briefing widget, but only when a widget is
 * installed, passing a navigation type taken from the work intent. The account-scoped async token
 * is chosen once in onCreate and reused for every job this instance handles.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Intent;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.preferences.Preferences;

public class NewsWidgetJobService extends Hilt_NewsWidgetJobService {
    public NewsWidgetUpdateHelper newsWidgetUpdateHelper;
    public Preferences preferences;
    private AsyncToken asyncToken;

    public final void onCreate() {
        super.onCreate();
        // With no current account the token is null, and that null is passed on to
        // updateBriefingWidget.
        this.asyncToken = this.preferences.global().getCurrentAccount() != null ? NSAsyncScope.user().token() : null;
    }

    public final void onHandleWork(Intent intent) {
        if (this.newsWidgetUpdateHelper.isWidgetInstalled()) {
            // A missing extra gives navigation type 0.
            this.newsWidgetUpdateHelper.updateBriefingWidget(this.asyncToken, intent.getIntExtra("NewsWidgetUpdateHelper_extra_navigation_type", 0));
        }
    }
}
