package com.google.apps.dots.android.modules.revamp.carddata

/** Kotlin form of GaramondCuratedStyles.java. */
interface GaramondCuratedStyles {

  val bodyFontAttachmentId: String

  /** Header for curated groups. */
  val curatedTitle: String

  val footerText: String

  /** Color of the curated group title header background. */
  val titleBackgroundColor: ModeAwareColor?

  val titleFontAttachmentId: String
}
