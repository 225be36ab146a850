package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

/**
 * Stores the context and widget shim exactly as passed. There are no null checks.
 */
public final class NewsWidgetUpdateHelperImpl {
    public final Context context;
    public final NewsWidgetShim newsWidgetShim;

    public NewsWidgetUpdateHelperImpl(Context context, NewsWidgetShim newsWidgetShim) {
        this.context = context;
        this.newsWidgetShim = newsWidgetShim;
    }
}
