package com.google.apps.dots.android.modules.revamp.carddata;

public interface GaramondCuratedStyles {

  String getBodyFontAttachmentId();

  /** Header for curated groups. */
  String getCuratedTitle();

  String getFooterText();

  /** Color of the curated group title header background. */
  ModeAwareColor getTitleBackgroundColor();

  String getTitleFontAttachmentId();
}
