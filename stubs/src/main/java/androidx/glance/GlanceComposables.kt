// Stand-in for the Glance app-widget library (not served by the registry), with only the members the project
// calls. Glance is a widget renderer: this stand-in draws nothing; composables run their content once, in order (as
// the Compose runtime stand-in does), and modifiers only chain.
// The Kotlin-form API of the androidx.glance package: the composition locals as top-level values and the Image
// composable.
package androidx.glance

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.unit.DpSize
import androidx.glance.layout.ContentScale

/** The widget's context (the same local the Java callers read). */
val LocalContext: ProvidableCompositionLocal<Context>
    get() = CompositionLocalsKt.LocalContext

/** The widget's size (the same local the Java callers read). */
val LocalSize: ProvidableCompositionLocal<DpSize>
    get() = CompositionLocalsKt.LocalSize

/** The widget's state, as its state definition reads it. */
val LocalState: ProvidableCompositionLocal<Any?> = StaticProvidableCompositionLocal<Any?>(null)

/** An image: a leaf; nothing is drawn. */
fun Image(
    provider: ImageProvider,
    contentDescription: String?,
    modifier: GlanceModifier = GlanceModifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {}

/** The image of an Android drawable resource. */
fun ImageProvider(resId: Int): ImageProvider = AndroidResourceImageProvider(resId)
