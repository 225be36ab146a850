package com.google.onegoogle.mobile.multiplatform.api

/**
 * An image given as a drawable resource id, whether it takes the tint, and its content description
 * (null: none).
 */
class ResourceImage(
  val resId: Int,
  private val useTint: Boolean,
  private val contentDescription: TextContent?,
) : TintAwareImage() {
  override fun getShouldTint(): Boolean = useTint

  override fun getContentDescription(): TextContent? = contentDescription
}
