package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.proto.`DotsShared$Item$Value$Image`

/**
 * Value type for a publisher's name and logos; equality, hashing and printing cover all four
 * fields.
 */
class PublisherBrand(
  val publisherName: String,
  val wideDarkLogo: String?,
  val wideLightLogo: String?,
  val fallbackLogo: String?
) {
  /**
   * For brands with only a fallback logo; both wide logos are left null.
   */
  constructor(
    publisherName: String,
    fallbackLogo: String?
  ) : this(
    publisherName,
    wideDarkLogo = null,
    wideLightLogo = null,
    fallbackLogo
  )

  /**
   * The image constructor of the card creators (the publisher's name, icon, logos for dark and
   * light backgrounds, and the icon's original URL), with the Java callers' defaults mask: a set
   * bit 2 or 3 of [mask] leaves the dark or light logo out. The icon is the fallback logo; its URL
   * stands in when the icon has no attachment.
   */
  constructor(
    publisherName: String,
    publisherIcon: Image?,
    logoForDarkBg: Image?,
    logoForLightBg: Image?,
    publisherIconUri: String?,
    mask: Int = 0
  ) : this(
    publisherName,
    wideDarkLogo = if (mask and 4 != 0) null else logoForDarkBg?.attachmentId,
    wideLightLogo = if (mask and 8 != 0) null else logoForLightBg?.attachmentId,
    fallbackLogo = publisherIcon?.attachmentId?.takeIf { it.isNotEmpty() } ?: publisherIconUri
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PublisherBrand) return false

    if (publisherName != other.publisherName) return false
    if (wideDarkLogo != other.wideDarkLogo) return false
    if (wideLightLogo != other.wideLightLogo) return false
    if (fallbackLogo != other.fallbackLogo) return false

    return true
  }

  /**
   * Uses the same fields as equals; a null logo contributes 0.
   */
  override fun hashCode(): Int {
    var result = publisherName.hashCode()
    result = 31 * result + (wideDarkLogo?.hashCode() ?: 0)
    result = 31 * result + (wideLightLogo?.hashCode() ?: 0)
    result = 31 * result + (fallbackLogo?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PublisherBrand(" +
      "publisherName=$publisherName, " +
      "wideDarkLogo=$wideDarkLogo, " +
      "wideLightLogo=$wideLightLogo, " +
      "fallbackLogo=$fallbackLogo)"
  }

  companion object {
    /**
     * Prefers the attachment id over the original URI; null when the image is null or has neither.
     */
    fun getBestLogo(logo: `DotsShared$Item$Value$Image`?): String? {
      if (logo?.hasAttachmentId() == true) return logo.attachmentId
      if (logo?.hasOriginalUri() == true) return logo.originalUri
      return null
    }
  }
}
