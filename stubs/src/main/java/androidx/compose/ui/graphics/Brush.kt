// Stand-in for Compose's Brush (androidx.compose.ui.graphics.Brush), in Kotlin form: what a shape is
// painted with. Only the vertical gradient the program builds is here; nothing draws it. The factory
// sits in a companion named Factory, not Companion: the flat Java Brush$Companion (stand-in,
// with the shrunk static the Java callers call) keeps that binary name.
package androidx.compose.ui.graphics

abstract class Brush {
  companion object Factory {
    /** A top-to-bottom gradient through the given colors. */
    fun verticalGradient(colors: List<Color>): Brush = VerticalGradient(colors)
  }
}

/** A vertical gradient: the colors, top to bottom. */
private class VerticalGradient(val colors: List<Color>) : Brush()
