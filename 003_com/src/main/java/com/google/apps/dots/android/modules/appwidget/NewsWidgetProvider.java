/*
 * Widget broadcast receiver that turns widget events into refreshes. Enabling forces an update,
 * previous and next clicks schedule updates with a navigation code, and update requests either
 * schedule a refresh or show sign-in when the stored account is not on the device. The base class
 * injects dependencies at the start of onReceive, before any of these callbacks run.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.primitives.ImmutableIntArray;

public class NewsWidgetProvider extends Hilt_NewsWidgetProvider {
    public AccountManagerDelegate accountManagerDelegate;
    public NewsWidgetUpdateHelper newsWidgetUpdateHelper;
    public NewsWidgetUpdateScheduler newsWidgetUpdateScheduler;
    public Preferences preferences;

    /**
     * Navigation codes used here: 1 for previous, 2 for next, as set in onReceive.
     */
    private final void updateWidget(int i) {
        this.newsWidgetUpdateScheduler.scheduleUpdateWidget(i);
    }

    public final void onEnabled(Context context) {
        super.onEnabled(context);
        this.newsWidgetUpdateScheduler.forceUpdateWidget();
    }

    public final void onReceive(Context context, Intent intent) {
        // The super call injects fields and dispatches the standard widget actions. The custom
        // click actions are checked only after that, with the fields ready.
        super.onReceive(context, intent);
        if ("previousClickTag".equals(intent.getAction())) {
            updateWidget(1);
        } else if ("nextClickTag".equals(intent.getAction())) {
            updateWidget(2);
        }
    }

    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        if (AccountUtil.isAccountOnDevice(this.preferences.global().getCurrentAccount(), this.accountManagerDelegate)) {
            // Schedules at most one update for the whole batch: the loop stops at the first id
            // whose provider info uses the news_widget layout. Ids with no info or another layout
            // are skipped, and if none match nothing is scheduled.
            for (int appWidgetId : iArr) {
                AppWidgetProviderInfo appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
                if (appWidgetInfo != null && appWidgetInfo.initialLayout == R.layout.news_widget) {
                    this.newsWidgetUpdateScheduler.scheduleUpdateWidget();
                    break;
                }
            }
        } else {
            // The sign-in view goes to every id passed in, whatever its layout.
            this.newsWidgetUpdateHelper.displaySignIn(ImmutableIntArray.copyOf(iArr));
        }
        super.onUpdate(context, appWidgetManager, iArr);
    }
}
