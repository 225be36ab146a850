// Stand-in for the Glance app-widget library (not served by the registry), with only the members the project
// calls. Glance is a widget renderer: this stand-in draws nothing; composables run their content once, in order (as
// the Compose runtime stand-in does), and modifiers only chain.
// The Kotlin-form API of the androidx.glance.appwidget package: the widget, its receiver and manager, its size mode,
// and the background modifier and remote-views composable.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.state.GlanceStateDefinition

/** A widget placed under an app-widget id. */
data class AppWidgetId(val appWidgetId: Int) : GlanceId

/** Which sizes a widget composes for. */
sealed interface SizeMode {
    /** One size: the widget's minimum. */
    object Single : SizeMode

    /** The exact size the host reports. */
    object Exact : SizeMode
}

/** A widget whose content is composed from [provideGlance]. */
abstract class GlanceAppWidget(val errorUiLayout: Int = 0) {
    open val sizeMode: SizeMode = SizeMode.Single

    open val stateDefinition: GlanceStateDefinition<*>? = null

    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    /** A failed composition: rethrown unless a subclass shows something else. */
    open fun onCompositionError(context: Context, glanceId: GlanceId, appWidgetId: Int, throwable: Throwable) {
        throw throwable
    }
}

/** The content of a widget: run once (nothing is drawn). */
suspend fun GlanceAppWidget.provideContent(content: () -> Unit) {
    content()
}

/** The receiver of a widget's broadcasts; the widget it serves is [glanceAppWidget]. */
abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget
}

/** Finds the placed widgets of this app. */
class GlanceAppWidgetManager(private val context: Context) {
    /**
     * The ids of the placed widgets whose receiver, a provider of this package, serves a widget of class [provider].
     */
    suspend fun <T : GlanceAppWidget> getGlanceIds(provider: Class<T>): List<GlanceId> {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = ArrayList<GlanceId>()
        for (info in appWidgetManager.installedProviders) {
            if (info.provider.packageName != context.packageName) continue
            val receiver = Class.forName(info.provider.className).getDeclaredConstructor().newInstance()
            if (receiver is GlanceAppWidgetReceiver && provider.isInstance(receiver.glanceAppWidget)) {
                appWidgetManager.getAppWidgetIds(info.provider).mapTo(ids) { AppWidgetId(it) }
            }
        }
        return ids
    }
}

/** GlanceModifier.appWidgetBackground() (the same element as the Java form). */
fun GlanceModifier.appWidgetBackground(): GlanceModifier = AppWidgetBackgroundKt.appWidgetBackground(this)

/** Remote views shown as they are: a leaf; nothing is drawn. */
fun AndroidRemoteViews(remoteViews: RemoteViews, modifier: GlanceModifier = GlanceModifier) {}

/** The key of an app widget's state: "appWidget-" and its id. */
fun createUniqueRemoteUiName(appWidgetId: Int): String = "appWidget-$appWidgetId"

/** Updates every placed widget of this kind: nothing is drawn here, so nothing is done. */
suspend fun GlanceAppWidget.updateAll(context: Context) {}

/** Rounded corners (the Java form's cornerRadius). */
fun GlanceModifier.cornerRadius(radius: androidx.compose.ui.unit.Dp): GlanceModifier =
    CornerRadiusKt.cornerRadius_3ABfNKs(this, radius.value)
