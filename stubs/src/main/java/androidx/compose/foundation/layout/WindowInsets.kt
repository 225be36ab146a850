// Stand-in for Compose foundation's WindowInsets (androidx.compose.foundation.layout), the Kotlin form of the
// Java skeleton (an interface with no members): the Java code uses it as a type and its stand-ins AndroidWindowInsets,
// LimitInsets and UnionInsets implement it; the companion is what Kotlin's `WindowInsets.safeDrawing` hangs on.
package androidx.compose.foundation.layout

interface WindowInsets {
  companion object
}
