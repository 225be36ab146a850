/*
 * Bundles a drawable, whether to tint it, and an optional content description; the description has
 * no accessor here and is read as a public field.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.graphics.drawable.Drawable;
import com.google.common.base.Optional;

/** Value class of {@link TintAwareIcon}; callers read its description directly. */
public final class AutoValue_TintAwareIcon extends TintAwareIcon {
  private final Drawable drawable;
  private final boolean shouldTint;
  public final Optional<String> iconContentDescription;

  /**
   * No argument is checked, so a null drawable or description is stored as given.
   */
  public AutoValue_TintAwareIcon(Drawable drawable, boolean shouldTint, Optional<String> iconContentDescription) {
    this.drawable = drawable;
    this.shouldTint = shouldTint;
    this.iconContentDescription = iconContentDescription;
  }

  @Override
  public Drawable drawable() {
    return drawable;
  }

  @Override
  public boolean shouldTint() {
    return shouldTint;
  }
}
