// Stand-in: Compose's Kotlin-form Color API (androidx.compose.ui.graphics ColorKt) that the Kotlin
// callers use, over the stand-in Color (packed as Compose packs sRGB colors). Facade
// ColorComposablesKt: the Java ColorKt skeleton keeps its name.
package androidx.compose.ui.graphics

/** Compose's Color(Int): a color from an ARGB int. */
fun Color(color: Int): Color = Color(Color.pack(color))

/** Compose's Color(red, green, blue, alpha) over 0..255 components. */
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
  Color(Color.pack(((alpha and 0xFF) shl 24) or ((red and 0xFF) shl 16) or ((green and 0xFF) shl 8) or (blue and 0xFF)))

/** The ARGB int of this color. */
fun Color.toArgb(): Int = Color.toArgb(value)

val Color.isSpecified: Boolean get() = value != 16L

val Color.isUnspecified: Boolean get() = value == 16L

inline fun Color.takeOrElse(block: () -> Color): Color = if (isSpecified) this else block()

/**
 * Compose's lerp of two colors: the color at [fraction] (0..1) of the way from [start] to [stop]. Here each
 * component is interpolated linearly (Compose blends in the Oklab space); Unspecified stays as [start] gives it.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color {
  val f = fraction.coerceIn(0f, 1f)
  return start.copy(
    alpha = start.alpha + (stop.alpha - start.alpha) * f,
    red = start.red + (stop.red - start.red) * f,
    green = start.green + (stop.green - start.green) * f,
    blue = start.blue + (stop.blue - start.blue) * f,
  )
}
