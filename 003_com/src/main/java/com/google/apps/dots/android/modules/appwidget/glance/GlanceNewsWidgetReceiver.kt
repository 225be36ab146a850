/*
 * Connects the news Glance widget to the system's app widget broadcasts. Each callback first lets
 * the Glance receiver base do its work, then records the event through one shared logging delegate
 * under a fixed widget name. Updates, and every received broadcast unless a feature flag says
 * otherwise, also ask the injected scheduler for a one-time background refresh; updates also reset
 * the scheduler's article index.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import com.google.android.libraries.androidatgoogle.widgets.logging.LoggingAppWidgetProviderDelegate
import com.google.android.libraries.androidatgoogle.widgets.logging.WidgetLoggingName
import dagger.hilt.android.AndroidEntryPoint
import googledata.experiments.mobile.newsstand_android.features.WidgetPersonalization
import javax.inject.Inject
import com.google.protos.logs.proto.androidatgoogle.`WidgetEvents$WidgetEvent$EventType` as EventType
import com.google.protos.logs.proto.androidatgoogle.`WidgetEvents$WidgetEvent` as WidgetEvent

/**
 * Receiver for the news Glance widget. Logs widget lifecycle events and schedules widget updates.
 */
@AndroidEntryPoint
open class GlanceNewsWidgetReceiver : Hilt_GlanceNewsWidgetReceiver() {
    /**
     * The Glance widget that this receiver renders and refreshes.
     */
    final override val glanceAppWidget: GlanceAppWidget = GlanceNewsWidget()

    /**
     * Hilt fills this in while a broadcast is being received, so each callback reads it only after
     * its super call.
     */
    @Inject
    lateinit var widgetWorkerScheduler: GlanceNewsWidgetWorkerScheduler

    final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager,
                                appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        loggingDelegate.onUpdate(widgetName, context, appWidgetIds)
        // Queues a one-time refresh, then resets the scheduler's article index.
        widgetWorkerScheduler.`scheduleOneTimeWidgetUpdateTask$java_com_google_apps_dots_android_modules_appwidget_glance_glance`()
        widgetWorkerScheduler.`resetArticleIndex$java_com_google_apps_dots_android_modules_appwidget_glance_glance`()
    }

    final override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager,
                                                 appWidgetId: Int,
                                                 newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Event type 5 marks a change of the widget's options
        val builder = WidgetEvent.newBuilder()
        builder.setEventType(EventType.forNumber(5)!!)
        loggingDelegate.logEvent(widgetName, context, builder)
    }

    final override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        loggingDelegate.onDeleted(widgetName, context, appWidgetIds)
    }

    companion object {
        /**
         * Created on first use and shared by every receiver instance, since the system makes a new
         * receiver object for each broadcast.
         */
        val loggingDelegate: LoggingAppWidgetProviderDelegate by lazy {
            LoggingAppWidgetProviderDelegate()
        }
        private val widgetName = WidgetLoggingName.NEWS_GLANCE_WIDGET
    }

    final override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // super.onReceive already passes update broadcasts to onUpdate, which schedules a refresh
        // too. When the flag returns true, this extra scheduling is skipped for every intent.
        if (!WidgetPersonalization.INSTANCE.get().dontUpdateWidgetOnReceive()) {
            widgetWorkerScheduler.`scheduleOneTimeWidgetUpdateTask$java_com_google_apps_dots_android_modules_appwidget_glance_glance`()
        }
    }
}
