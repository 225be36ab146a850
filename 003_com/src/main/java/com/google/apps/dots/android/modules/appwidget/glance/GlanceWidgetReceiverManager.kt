/*
 * Turns the glance widget receivers on or off through the package manager and refreshes the
 * widgets. initializeWidgetReceivers uses a feature flag to pick one enabled state for the list
 * and card receivers, and always enables the legacy receiver. updateWidget runs on a coroutine
 * over the cpu queue. It either broadcasts an update to the list receiver or asks the worker
 * scheduler for a one-time task. updateCardWidget only passes an article index to that scheduler.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.google.apps.dots.android.modules.appwidget.WidgetReceiverManager
import com.google.apps.dots.android.modules.async.Queues
import googledata.experiments.mobile.newsstand_android.features.GlanceWidget
import googledata.experiments.mobile.newsstand_android.features.WidgetPersonalization
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The receiving end of the glance widget. Updates widgets and initializes the broadcast receiver by
 * going through package manager to enable or disable the broadcast receiver.
 */
class GlanceWidgetReceiverManager(
  private val widgetWorkerScheduler: GlanceNewsWidgetWorkerScheduler,
) : WidgetReceiverManager {
  override fun initializeWidgetReceivers(context: Context) {
    // Enabled unless the forceSunset flag is set; the same value goes to the list receiver and, on
    // Android 9 and up, to the card receiver.
    val enableState: Int =
      if (!GlanceWidget.INSTANCE.get().forceSunsetGlanceWidget()) {
        GlanceNewsWidgetWorker.logger.atInfo().log("glance widget enabled")
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED
      } else {
        GlanceNewsWidgetWorker.logger.atInfo().log("glance widget disabled")
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED
      }
    context.packageManager.setComponentEnabledSetting(
      ComponentName(context, GlanceNewsListWidgetReceiver::class.java),
      enableState,
      PackageManager.DONT_KILL_APP,
    )
    // Enables card widget for Android 9 and up.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // Below Android 9 the card receiver is disabled whatever the flag says.
      context.packageManager.setComponentEnabledSetting(
        ComponentName(context, GlanceNewsCardWidgetReceiver::class.java),
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP,
      )
    } else {
      context.packageManager.setComponentEnabledSetting(
        ComponentName(context, GlanceNewsCardWidgetReceiver::class.java),
        enableState,
        PackageManager.DONT_KILL_APP,
      )
    }

    // Enable legacy widget receiver
    context.packageManager.setComponentEnabledSetting(
      ComponentName(context, LEGACY_WIDGET_RECEIVER),
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
      PackageManager.DONT_KILL_APP,
    )
  }

  override fun updateCardWidget(articleIndex: Int) {
    // Only stores the index with the scheduler; no widget refresh is started here.
    widgetWorkerScheduler.setArticleIndex(articleIndex)
  }

  /**
   * Returns at once; the id lookup and the update run later on a coroutine dispatched to the cpu
   * queue.
   */
  override fun updateWidget(context: Context) {
    // Call worker to perform widget update task.
    CoroutineScope(Queues.cpu().asCoroutineDispatcher()).launch {
      // Check if glance widget is present
      val appWidgetIds =
        GlanceAppWidgetManager(context).getGlanceIds(GlanceNewsWidget::class.java)
      if (appWidgetIds.isNotEmpty()) {
        // The flag picks the path: a broadcast that the list receiver handles, or a one-time task
        // queued by the scheduler.
        if (WidgetPersonalization.INSTANCE.get().logAllWidgetUpdates()) {
          // Daisy chain the updates through the broadcast receiver.
          val updateIntent = Intent()
          updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
          updateIntent.setComponent(
            ComponentName(context, GlanceNewsListWidgetReceiver::class.java)
          )
          // The ids sent come from getWidgetIdArray, not from the glance ids just checked.
          updateIntent.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_IDS,
            GlanceNewsWidgetWorker.getWidgetIdArray(context),
          )

          context.sendBroadcast(updateIntent)
        } else {
          widgetWorkerScheduler.`scheduleOneTimeWidgetUpdateTask$java_com_google_apps_dots_android_modules_appwidget_glance_glance`()
        }
      } else {
        // With no glance widget placed, nothing is updated and only this line is logged.
        GlanceNewsWidgetWorker.logger.atInfo().log("No Glance id available")
      }
    }
  }

  companion object {
    /**
     * The legacy receiver is named by its class name string rather than by a class reference.
     */
    private const val LEGACY_WIDGET_RECEIVER =
      "com.google.apps.dots.android.newsstand.appwidget.NewsWidgetProvider"
  }
}
