/*
 * Shows a news home-screen widget built on Glance, with each widget's NewsContent state kept as a
 * proto in a DataStore file. provideGlance looks up the share helper once per instance and caches
 * it in a field. Then, inside provideContent, it looks up the start intent and the worker
 * scheduler from singleton entry points and passes all three to GlanceNewsWidgetContent. If
 * composition throws, onCompositionError logs the cause and pushes a static error layout in place
 * of the widget.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.TransactionTooLargeException
import android.widget.RemoteViews
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import androidx.glance.appwidget.provideContent
import androidx.glance.state.GlanceStateDefinition
import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.appwidget.glance.proto.NewsContent
import com.google.apps.dots.android.modules.navigation.IntentBuilderBridge
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim
import com.google.apps.dots.android.newsstand.navigation.StartIntentBuilder
import com.google.apps.tiktok.inject.SingletonEntryPoints
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/** Dots implementation of the news widget. */
class GlanceNewsWidget() : GlanceAppWidget() {

  /**
   * Ties each widget instance's state to the proto DataStore defined below, keyed by the fileKey
   * Glance supplies.
   */
  override val stateDefinition = NewsGlanceStateDefinition
  var shareUrisUtilShim: ShareUrisUtilShim? = null
  /**
   * Exact mode composes the content for each size the host reports, rather than for a fixed set of
   * sizes.
   */
  override val sizeMode = SizeMode.Exact

  /**
   * Both branches log at severe level with the cause; only the message differs.
   */
  override fun onCompositionError(context: Context, id: GlanceId, appWidgetId: Int, e: Throwable) {
    if (e is TransactionTooLargeException) {
      GlanceNewsWidgetWorker.logger
        .atSevere()
        .withCause(e)
        .log("News widget composition failed due to a TransactionTooLargeException")
    } else {
      GlanceNewsWidgetWorker.logger.atSevere().withCause(e).log("News widget composition failed for unknown reason")
    }

    // Whatever the error, the widget is replaced by the static error layout through RemoteViews,
    // so the host shows it in place of the failed composition.
    val remoteViews: RemoteViews = RemoteViews(context.packageName, R.layout.glance_error_layout)
    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
  }

  override suspend fun provideGlance(context: Context, id: GlanceId) {

    // A shim already set on this instance is kept; otherwise it is fetched once and reused by
    // later provideGlance calls.
    if (shareUrisUtilShim == null) {
      val shareUrisUtilShimEntryPoint: ShareUrisUtilShimEntryPoint =
        SingletonEntryPoints.getEntryPoint(context, ShareUrisUtilShimEntryPoint::class.java)
      shareUrisUtilShim = shareUrisUtilShimEntryPoint.shareUrisUtilShim
    }
    provideContent {
      // These lookups sit inside the content lambda, so they use the composition's LocalContext
      // and run again on each composition.
      val context = LocalContext.current
      val intentBuilderBridgeEntryPoint: IntentBuilderBridgeEntryPoint =
        SingletonEntryPoints.getEntryPoint(context, IntentBuilderBridgeEntryPoint::class.java)
      val intentBuilder: IntentBuilderBridge = intentBuilderBridgeEntryPoint.intentBuilderBridge
      // Assumes the bridge's startIntentBuilder is a StartIntentBuilder; any other type throws
      // ClassCastException here.
      val intent = (intentBuilder.startIntentBuilder as StartIntentBuilder).intent
      val glanceNewsWidgetWorkerSchedulerEntryPoint:
      GlanceNewsWidgetWorkerSchedulerEntryPoint =
        SingletonEntryPoints.getEntryPoint(
          context,
          GlanceNewsWidgetWorkerSchedulerEntryPoint::class.java
        )
      val widgetWorkerScheduler =
        glanceNewsWidgetWorkerSchedulerEntryPoint.glanceNewsWidgetWorkerScheduler
      GlanceNewsWidgetContent(
        intent = intent,
        shareUrisUtilShim = shareUrisUtilShim,
        widgetWorkerScheduler = widgetWorkerScheduler,
      )
    }
  }

  object NewsGlanceStateDefinition : GlanceStateDefinition<NewsContent> {
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<NewsContent> {
      val dataStore: DataStore<NewsContent> =
        DataStoreFactory.create(serializer = NewsWidgetSerializer) { getLocation(context, fileKey) }
      return dataStore
    }

    override fun getLocation(context: Context, fileKey: String): File {
      // dataStoreFile resolves fileKey under the app's files/datastore directory.
      return dataStoreFile(context, fileKey)
    }
  }

  /** Reads and writes the widget's [NewsContent] state as a proto. */
  private object NewsWidgetSerializer : Serializer<NewsContent> {
    /**
     * DataStore returns this default instance while no state file has been written yet.
     */
    override val defaultValue: NewsContent = NewsContent.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): NewsContent {
      try {
        return NewsContent.parseFrom(input)
      } catch (exception: InvalidProtocolBufferException) {
        // This turns a malformed file into DataStore's CorruptionException. getDataStore sets no
        // corruption handler, so the read fails rather than falling back to the default value.
        throw CorruptionException("Cannot read proto.", exception)
      }
    }

    override suspend fun writeTo(t: NewsContent, output: OutputStream) = t.writeTo(output)
  }
}
