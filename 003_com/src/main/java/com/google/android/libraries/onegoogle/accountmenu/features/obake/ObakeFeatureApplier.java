package com.google.android.libraries.onegoogle.accountmenu.features.obake;

/**
 * Applies the Obake (profile picture) feature to an account disc: once the disc is on screen, the
 * education pulse runs first where the account supports it and education is not turned off, then
 * the badge (see the attach listener {@code ObakeFeatureApplier$1}).
 */
public final class ObakeFeatureApplier {
  /** Set to skip the education pulse and apply the badge at once. */
  public boolean disableEducation;

  /** The education of the disc's account, while one runs. */
  public ObakeEducationApplier educationApplier;
}
