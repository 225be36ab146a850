/*
 * Runs in the background to refresh the news widgets: it reads the current account and compares it
 * with the account stored for the widgets, and it fetches articles only when the check reports a
 * change. An empty fetch ends the run early with a retry or a success, and no widget is touched.
 * Otherwise the state of every news glance widget receives the articles and the change flag, and
 * then all of them are redrawn. The companion holds the shared logger and gathers the placed
 * widget ids from two receivers.
 */
package com.google.apps.dots.android.modules.appwidget.glance

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.common.flogger.GoogleLogger
import unnamed.AccountProvider
import unnamed.ArticleRepository
import unnamed.ArticleRequestParams
import unnamed.ArticleRequests
import com.google.apps.dots.android.modules.appwidget.glance.GlanceNewsWidget
import com.google.apps.dots.android.modules.appwidget.glance.GlanceNewsWidget.NewsGlanceStateDefinition
import unnamed.WidgetStateStore
import unnamed.WidgetStateStores
import unnamed.ainv
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.createUniqueRemoteUiName
import androidx.glance.appwidget.updateAll
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.state.GlanceState
import androidx.work.`ListenableWorker$Result` as Result

/** Glance worker for loading news articles. */
class GlanceNewsWidgetWorker(
    private val context: Context,
    parameters: WorkerParameters,
    private val widgetStateStore: WidgetStateStore,
    private val accountStore: AccountProvider,
    private val articleRepository: ArticleRepository,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val account = accountStore.current().account()

        // ainv.a gets the stored account and the current one; only its boolean result decides
        // whether a fetch happens.
        val accountChanged = ainv.a(WidgetStateStores.storedAccount(widgetStateStore), account)
        val articles =
            if (accountChanged) {
                val articleRequestParams =
                    ArticleRequestParams(
                        ArticleRequests.create(),
                        account,
                    )

                articleRepository.fetchArticles(articleRequestParams).also {
                    if (it.isEmpty()) {
                        logger.atWarning().log("Retrieved zero news articles. asyncToken = %s, attempt = %d", "<redacted>", runAttemptCount)

                        // runAttemptCount starts at 0, so attempts 0, 1 and 2 ask for a retry and
                        // the fourth attempt onward gives up with a success.
                        return if (runAttemptCount < 3) Result.retry() else Result.success()
                    }
                }
            } else {
                // With no fetch, the widgets are still updated, with an empty list and a false
                // flag.
                emptyList()
            }

        updateWidgets(
            accountChanged,
            articles,
            context,
        )

        // This point is reached only after a non-empty fetch or no fetch at all, so this run
        // always reports success.
        return Result.success()
    }

    private suspend fun updateWidgets(accountChanged: Boolean, articles: List<Any>, context: Context) {
        // Update the saved state of every news widget, then refresh all of them.
        for (glanceId in GlanceAppWidgetManager(context).getGlanceIds(GlanceNewsWidget::class.java)) {
            // Only an AppWidgetId carries the int id needed to name the state. Any other id throws
            // and stops the loop, so widgets updated earlier keep their new state and updateAll is
            // never called.
            if (glanceId !is AppWidgetId) {
                throw IllegalArgumentException("The glance ID is not the one of an App Widget")
            }
            // Each widget's state is keyed by the name that createUniqueRemoteUiName builds from
            // its appWidgetId, and every widget receives the same articles and flag.
            GlanceState.updateValue(context, NewsGlanceStateDefinition, createUniqueRemoteUiName(glanceId.appWidgetId)) { state ->
                state.withArticles(accountChanged, articles)
            }
        }
        // The redraw comes after every state is written, so each widget renders the new values.
        GlanceNewsWidget().updateAll(context)
    }

    companion object {
        /** The glance widget's logger; the widget's content, helper and receiver manager log through it. */
        @JvmField
        val logger: GoogleLogger =
            GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/appwidget/glance/GlanceNewsWidgetWorker")

        /** The ids of the placed glance widgets, list and card. */
        @JvmStatic
        fun getWidgetIdArray(context: Context): IntArray {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // The two arrays are concatenated with list ids first, and duplicates are kept. For
            // example, list ids [3] and card ids [7, 9] give [3, 7, 9].
            return appWidgetManager.getAppWidgetIds(
                ComponentName(context, GlanceNewsListWidgetReceiver::class.java)
            ) + appWidgetManager.getAppWidgetIds(
                ComponentName(context, GlanceNewsCardWidgetReceiver::class.java)
            )
        }
    }
}
