/*
 * Interface for widget plumbing: looking up widget ids, building intents that target the widget
 * provider and the remote views service, and scheduling an update with an int argument.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.google.common.primitives.ImmutableIntArray;

public interface NewsWidgetShim {
    ImmutableIntArray getAppWidgetIds(Context context, AppWidgetManager appWidgetManager);

    Intent getNewsWidgetProviderIntent(Context context);

    Intent getNewsWidgetRemoteViewsServiceIntent(Context context);

    void scheduleUpdateWidget(Context context, int i);
}
