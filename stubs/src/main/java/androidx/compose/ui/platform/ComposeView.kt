// Stand-in (Compose UI, Kotlin form): a view that holds the composable content it is given. With no
// composition host, setContent runs the content once, as a stand-in layout does.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private var strategy: ViewCompositionStrategy? = null

    private var parentContext: Any? = null

    fun setContent(content: () -> Unit) {
        // As Android's ComposeView does, the content reads this view's context, configuration, resources, view and density.
        CompositionLocalProvider(
            LocalContext provides context,
            LocalConfiguration provides context.resources.configuration,
            LocalResources provides context.resources,
            LocalView provides this,
            LocalDensity provides ResourceDensity(context.resources.displayMetrics.density, context.resources.configuration.fontScale),
            content = content,
        )
    }

    /**
     * The composition context the content's composition joins (null: its own). No composition host here, so it is
     * only kept; the stand-in has no composition-context type, and the one caller passes null.
     */
    fun setParentContext(parent: Any?) {
        this.parentContext = parent
    }

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {
        this.strategy = strategy
    }

    // The content draws nothing here, so on a wrap_content side the view takes no room.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

/** The density of the view's resources, as Android's ComposeView provides it. */
private class ResourceDensity(override val density: Float, override val fontScale: Float) : androidx.compose.ui.unit.Density

/** When a ComposeView disposes of its composition. */
interface ViewCompositionStrategy {
    /** Disposes when the lifecycle of the view's tree is destroyed. */
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy
}
