package com.google.android.libraries.androidatgoogle.widgets.logging;
/*
 * Stand-in for the widget logging library (androidatgoogle widgets logging; not served by a registry),
 * with only the members the project calls. Its loggers would send widget events to the logging
 * service: here they keep them in memory and log them to logcat. Tapped events travel in the launch
 * intent as the extras the start activity reads.
 */

import android.content.Context;
import android.content.Intent;

/** AppWidgetLogger.Companion: the loggers by service id, and the tapped-event extras. */
public final class AppWidgetLogger$Companion {
    public static final String EXTRA_WIDGET_NAME = "com.google.android.libraries.androidatgoogle.widget.logging.WIDGET_NAME";
    public static final String EXTRA_TAP = "com.google.android.libraries.androidatgoogle.widget.logging.TAP";

    private AppWidgetLogger$Companion() {}

    /** The logger of the service id, made on first use. */
    public static WidgetLogger getInstance$ar$ds$55caa7c6_0(Context context, int serviceId) {
        Integer key = Integer.valueOf(serviceId);
        Object logger = AppWidgetLogger.instances.get(key);
        if (logger == null) {
            AppWidgetLogger made = new AppWidgetLogger(serviceId);
            Object before = AppWidgetLogger.instances.putIfAbsent(key, made);
            logger = before != null ? before : made;
        }
        return (WidgetLogger) logger;
    }

    /** Puts a tap on the named widget's element into the intent the tap launches. */
    public static void bundleTappedEvent$ar$ds$f9832852_0(Intent intent, WidgetLoggingName widgetName, String tap) {
        intent.putExtra(EXTRA_WIDGET_NAME, widgetName.name());
        intent.putExtra(EXTRA_TAP, tap);
    }
}
