// Stand-in (Compose UI unit): the Kotlin-form unit helpers the Kotlin files call.
package androidx.compose.ui.unit

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

operator fun Int.times(other: Dp): Dp = Dp(this * other.value)
operator fun Float.times(other: Dp): Dp = Dp(this * other.value)

fun min(a: Dp, b: Dp): Dp = if (a.value <= b.value) a else b
fun max(a: Dp, b: Dp): Dp = if (a.value >= b.value) a else b

/** A size in sp. */
val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())

/** A size in em (relative to the font size). */
val Int.em: TextUnit get() = TextUnit(toFloat(), true)
val Float.em: TextUnit get() = TextUnit(this, true)
val Double.em: TextUnit get() = TextUnit(toFloat(), true)
