package com.google.apps.dots.android.modules.appwidget.glance

import com.google.apps.dots.android.modules.navigation.IntentBuilderBridge
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim

// The entry points the news widget reads from the application's singleton component (SingletonEntryPoints casts the
// component to each). The singleton component implements getShareUrisUtilShim() and getIntentBuilderBridge().

/** Gives the share URIs shim. */
interface ShareUrisUtilShimEntryPoint {
    val shareUrisUtilShim: ShareUrisUtilShim
}

/** Gives the intent builder bridge. */
interface IntentBuilderBridgeEntryPoint {
    val intentBuilderBridge: IntentBuilderBridge
}

/** Gives the widget's worker scheduler. */
interface GlanceNewsWidgetWorkerSchedulerEntryPoint {
    val glanceNewsWidgetWorkerScheduler: GlanceNewsWidgetWorkerScheduler
}
