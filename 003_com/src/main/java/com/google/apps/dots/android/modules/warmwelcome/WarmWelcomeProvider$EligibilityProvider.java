/*
 * Base for rules that decide whether a warm welcome card may be shown, given a snapshot of the
 * library.
 */
package com.google.apps.dots.android.modules.warmwelcome;

import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public abstract class WarmWelcomeProvider$EligibilityProvider {
  public boolean invalidatesOnLibraryChanges() {
    throw null;
  }

  /**
   * Returns null unless a subclass overrides it.
   */
  public String[] invalidatingPreferenceKeys() {
    return null;
  }

  public abstract boolean isEligible(LibrarySnapshot librarySnapshot);
}
