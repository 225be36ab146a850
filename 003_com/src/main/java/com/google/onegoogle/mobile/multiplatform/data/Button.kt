package com.google.onegoogle.mobile.multiplatform.data

import com.google.onegoogle.mobile.multiplatform.protos.Color
import com.google.onegoogle.mobile.multiplatform.protos.Tap

/**
 * A button of the account menu: its possible texts (the binding shows the first that fits), its
 * tap, its visual element id, the text colour, the style, an optional icon and the most lines its
 * text takes.
 */
data class Button(
  val texts: List<PlatformString>,
  val tap: Tap,
  val veId: Int,
  val textColor: Color,
  val style: ButtonStyle,
  val icon: Image? = null,
  val maxLines: Int = 1,
) {
  /** How the button is drawn. */
  sealed class ButtonStyle

  /** A filled button on [backgroundColor]. */
  data class ButtonStyleFilled(val backgroundColor: Color) : ButtonStyle()

  /** A borderless text button; its one argument is given as null by every caller. */
  data class ButtonStyleText(val color: Color?) : ButtonStyle()
}
