// Stand-in for the Glance app-widget library (not served by the registry), with only the members the project
// calls. Glance is a widget renderer: this stand-in draws nothing; composables run their content once, in order (as
// the Compose runtime stand-in does), and modifiers only chain.
// The Kotlin-form API of the androidx.glance.layout package: Column, Row and Spacer, their scopes, and the size
// modifiers as extensions (each chains the same element as the Java form in SizeModifiersKt).
package androidx.glance.layout

import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.unit.`Dimension$Dp`
import androidx.glance.unit.`Dimension$Expand`

/** The scope of a Column's content. */
interface ColumnScope {
    /** The child takes the column's room left over (as ColumnScopeImplInstance's Java form). */
    fun GlanceModifier.defaultWeight(): GlanceModifier = ColumnScopeImplInstance.`defaultWeight$ar$ds`(this)
}

/** The scope of a Row's content. */
interface RowScope {
    /** The child takes the row's room left over. */
    fun GlanceModifier.defaultWeight(): GlanceModifier = then(WidthModifier(`Dimension$Expand`.INSTANCE))
}

private object PlainColumnScope : ColumnScope
private object PlainRowScope : RowScope

/** A column: runs its content once in the column scope. Alignments as the Java form's ints (0 start, 1 centre, 2 end). */
fun Column(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Int = 0,
    horizontalAlignment: Int = 0,
    content: ColumnScope.() -> Unit,
) {
    PlainColumnScope.content()
}

/** A row: runs its content once in the row scope. */
fun Row(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Int = 0,
    verticalAlignment: Int = 0,
    content: RowScope.() -> Unit,
) {
    PlainRowScope.content()
}

/** A spacer: a leaf. */
fun Spacer(modifier: GlanceModifier = GlanceModifier) {}

fun GlanceModifier.fillMaxWidth(): GlanceModifier = SizeModifiersKt.fillMaxWidth(this)

fun GlanceModifier.fillMaxHeight(): GlanceModifier = SizeModifiersKt.fillMaxHeight(this)

fun GlanceModifier.fillMaxSize(): GlanceModifier = SizeModifiersKt.fillMaxSize(this)

fun GlanceModifier.wrapContentWidth(): GlanceModifier = SizeModifiersKt.wrapContentWidth(this)

fun GlanceModifier.wrapContentHeight(): GlanceModifier = SizeModifiersKt.wrapContentHeight(this)

fun GlanceModifier.height(height: Dp): GlanceModifier = then(HeightModifier(`Dimension$Dp`(height.value)))

fun GlanceModifier.width(width: Dp): GlanceModifier = then(WidthModifier(`Dimension$Dp`(width.value)))

/** How an image fills its bounds: the ints the Java form of Image takes (0 crop, 1 fit, 2 fill bounds). */
class ContentScale(val value: Int) {
    companion object {
        val Crop: ContentScale = ContentScale(0)
        val Fit: ContentScale = ContentScale(1)
        val FillBounds: ContentScale = ContentScale(2)
    }
}

/** Padding on each side (the Java form's padding). */
fun GlanceModifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): GlanceModifier =
    PaddingKt.padding_qDBjuR0(this, start.value, top.value, end.value, bottom.value)

/** A fixed width and height. */
fun GlanceModifier.size(size: Dp): GlanceModifier = width(size).height(size)
