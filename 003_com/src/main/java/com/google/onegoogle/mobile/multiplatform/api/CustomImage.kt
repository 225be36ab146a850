package com.google.onegoogle.mobile.multiplatform.api

import android.graphics.drawable.Drawable

/**
 * An image given as a drawable, whether it takes the tint, and its content description (null:
 * none).
 */
class CustomImage
@JvmOverloads
constructor(
  val drawable: Drawable,
  private val useTint: Boolean = false,
  private val contentDescription: TextContent? = null,
) : TintAwareImage() {
  override fun getShouldTint(): Boolean = useTint

  override fun getContentDescription(): TextContent? = contentDescription
}
