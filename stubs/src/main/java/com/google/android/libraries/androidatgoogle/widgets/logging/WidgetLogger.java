package com.google.android.libraries.androidatgoogle.widgets.logging;
/*
 * Stand-in for the widget logging library (androidatgoogle widgets logging; not served by a registry),
 * with only the members the project calls. Its loggers would send widget events to the logging
 * service: here they keep them in memory and log them to logcat. Tapped events travel in the launch
 * intent as the extras the start activity reads.
 */

import com.google.protos.logs.proto.androidatgoogle.WidgetEvents$WidgetEvent;

/** Logs a widget's events. */
public interface WidgetLogger {
    void logEvent(WidgetEvents$WidgetEvent event);
}
