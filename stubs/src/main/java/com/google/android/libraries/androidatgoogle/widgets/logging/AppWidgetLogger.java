package com.google.android.libraries.androidatgoogle.widgets.logging;
/*
 * Stand-in for the widget logging library (androidatgoogle widgets logging; not served by a registry),
 * with only the members the project calls. Its loggers would send widget events to the logging
 * service: here they keep them in memory and log them to logcat. Tapped events travel in the launch
 * intent as the extras the start activity reads.
 */

import android.util.Log;
import com.google.protos.logs.proto.androidatgoogle.WidgetEvents$WidgetEvent;
import j$.util.concurrent.ConcurrentHashMap;
import java.util.ArrayList;
import java.util.List;

/** The logger of one logging service id; one instance per id. */
public final class AppWidgetLogger implements WidgetLogger {
    /** The loggers made so far, by service id. */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();

    public final int serviceId;
    public final List<WidgetEvents$WidgetEvent> events = new ArrayList<>();

    AppWidgetLogger(int serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public void logEvent(WidgetEvents$WidgetEvent event) {
        synchronized (events) {
            events.add(event);
        }
        Log.d("AppWidgetLogger", "widget event (service " + serviceId + "): " + event);
    }
}
