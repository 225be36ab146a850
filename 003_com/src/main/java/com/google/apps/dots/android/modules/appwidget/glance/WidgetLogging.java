package com.google.apps.dots.android.modules.appwidget.glance;

import com.google.android.libraries.androidatgoogle.widgets.logging.WidgetLoggingName;

/** The name the news Glance widget logs its events under. */
public final class WidgetLogging {
    public static final WidgetLoggingName widgetName = WidgetLoggingName.NEWS_GLANCE_WIDGET;

    private WidgetLogging() {}
}
