// Stand-in for Compose's Color (androidx.compose.ui.graphics.Color), in Kotlin form (was Color.java,
// a stand-in). A color is packed in a long as Compose packs sRGB colors: the ARGB int in the
// upper 32 bits; Unspecified is 16, as in Compose. Java callers keep what Color.java gave them (the
// constructor over a packed value, the `value` field, static long constants and the shrunk static
// helpers); Kotlin callers see Color values (`Color.Black` is a Color; the long constants are hidden
// from Kotlin) and Compose's Kotlin API (ColorComposables.kt).
package androidx.compose.ui.graphics

class Color(value: Long) {
  /**
   * The packed value. Java callers pass packed values (ARGB in the upper 32 bits, or 16); Kotlin
   * callers write `Color(0xFF259B24)`, Compose's Color(Long) over an ARGB int in the lower 32 bits
   * (that function and this constructor cannot both exist here), so a value whose upper 32 bits are
   * zero is taken as an ARGB int and packed. 0 and 16 read the same either way (transparent black,
   * Unspecified).
   */
  @JvmField val value: Long = if (value ushr 32 == 0L && value != 16L) pack(value.toInt()) else value

  val alpha: Float get() = getAlpha(value)
  val red: Float get() = ((toArgb(value) shr 16) and 0xFF) / 255f
  val green: Float get() = ((toArgb(value) shr 8) and 0xFF) / 255f
  val blue: Float get() = (toArgb(value) and 0xFF) / 255f

  /** This color with the given components replaced (0..1 each); Unspecified stays Unspecified. */
  fun copy(
    alpha: Float = this.alpha,
    red: Float = this.red,
    green: Float = this.green,
    blue: Float = this.blue,
  ): Color {
    if (value == UNSPECIFIED) return this
    return Color(pack((channel(alpha) shl 24) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue)))
  }

  override fun equals(other: Any?): Boolean = other is Color && other.value == value

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = toString_impl(value)

  companion object {
    private const val UNSPECIFIED = 16L

    // The Java callers' packed constants (static long fields, as Color.java had them).
    @Deprecated("Packed form for Java callers", level = DeprecationLevel.HIDDEN)
    @JvmField val Black: Long = pack(0xFF000000.toInt())

    @Deprecated("Packed form for Java callers", level = DeprecationLevel.HIDDEN)
    @JvmField val White: Long = pack(0xFFFFFFFF.toInt())

    @Deprecated("Packed form for Java callers", level = DeprecationLevel.HIDDEN)
    @JvmField val Transparent: Long = pack(0x00000000)

    @Deprecated("Packed form for Java callers", level = DeprecationLevel.HIDDEN)
    @JvmField val Unspecified: Long = UNSPECIFIED

    // The Kotlin callers' constants (Compose's Color.Black...), as Color values.
    val Black: Color get() = Color(pack(0xFF000000.toInt()))
    val White: Color get() = Color(pack(0xFFFFFFFF.toInt()))
    val Transparent: Color get() = Color(pack(0x00000000))
    val Unspecified: Color get() = Color(UNSPECIFIED)

    /** The packed value of an ARGB int. */
    @JvmStatic fun pack(argb: Int): Long = argb.toLong() shl 32

    /** The ARGB int of a packed value. */
    @JvmStatic fun toArgb(value: Long): Int = (value ushr 32).toInt()

    @JvmStatic fun getAlpha(value: Long): Float = ((toArgb(value) ushr 24) and 0xFF) / 255f

    /** The color with its alpha replaced (other components kept). */
    @JvmStatic
    fun `copy_wmQWz5c$default$ar$ds`(value: Long, alpha: Float): Long {
      if (value == UNSPECIFIED) {
        return value
      }
      val a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f)
      return pack((toArgb(value) and 0x00FFFFFF) or (a shl 24))
    }

    @JvmStatic fun equals_impl0(a: Long, b: Long): Boolean = a == b

    @JvmStatic fun equals_impl0(a: Long, b: Any?): Boolean = b is Color && b.value == a

    @JvmStatic
    fun toString_impl(value: Long): String =
      if (value == UNSPECIFIED) "Color.Unspecified" else String.format("Color(#%08X)", toArgb(value))

    private fun channel(component: Float): Int = Math.round(Math.max(0f, Math.min(1f, component)) * 255f)
  }
}
