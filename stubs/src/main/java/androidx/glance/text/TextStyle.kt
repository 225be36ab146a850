// Stand-in for the Glance app-widget library (not served by the registry), with only the members the project
// calls. Glance is a widget renderer: this stand-in draws nothing; composables run their content once, in order (as
// the Compose runtime stand-in does), and modifiers only chain.
// Kotlin form, so that Kotlin can name the style's fields; the Java callers' constructor (with its defaults mask)
// and fields stay.
package androidx.glance.text

import androidx.compose.ui.unit.TextUnit
import androidx.glance.unit.ColorProvider

/** A text style; a field left null keeps the default. */
class TextStyle(
    @JvmField val color: ColorProvider? = null,
    @JvmField val fontSize: TextUnit? = null,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val textAlign: TextAlign? = null,
    @JvmField val fontFamily: FontFamily? = null,
) {
    /** The Java callers' form: the defaults mask marks the fields left at their defaults. */
    constructor(
        color: ColorProvider?,
        fontSize: TextUnit?,
        fontWeight: FontWeight?,
        textAlign: TextAlign?,
        fontFamily: FontFamily?,
        defaults: Int,
    ) : this(color, fontSize, fontWeight, textAlign, fontFamily)
}
