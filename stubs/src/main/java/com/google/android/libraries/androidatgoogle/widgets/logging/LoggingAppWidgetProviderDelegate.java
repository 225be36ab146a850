package com.google.android.libraries.androidatgoogle.widgets.logging;

import android.content.Context;
import android.util.Log;

import com.google.protos.logs.proto.androidatgoogle.WidgetEvents$WidgetEvent$Builder;

import java.util.Arrays;

/*
 * Stand-in for the widget logging library (androidatgoogle widgets logging; not served by a registry),
 * with only the members the project calls. Its loggers would send widget events to the logging
 * service: here, as AppWidgetLogger does, they are written to logcat.
 */

/** Logs an app-widget provider's lifecycle events (updates, deletions, other events) for one widget name. */
public final class LoggingAppWidgetProviderDelegate {
    private static final String TAG = "LoggingAppWidgetProvider";

    public LoggingAppWidgetProviderDelegate() {}

    /** The widgets of these ids were updated. */
    public void onUpdate(WidgetLoggingName widgetName, Context context, int[] appWidgetIds) {
        Log.d(TAG, widgetName.name() + " updated: " + Arrays.toString(appWidgetIds));
    }

    /** The widgets of these ids were deleted. */
    public void onDeleted(WidgetLoggingName widgetName, Context context, int[] appWidgetIds) {
        Log.d(TAG, widgetName.name() + " deleted: " + Arrays.toString(appWidgetIds));
    }

    /** Another event of the widget, as the builder gives it. */
    public void logEvent(WidgetLoggingName widgetName, Context context, WidgetEvents$WidgetEvent$Builder event) {
        Log.d(TAG, widgetName.name() + " event: " + event.build());
    }
}
