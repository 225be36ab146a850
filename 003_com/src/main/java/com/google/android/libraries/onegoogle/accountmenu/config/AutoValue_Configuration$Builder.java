/*
 * Collects five menu settings in public fields. build() freezes them into an anonymous
 * Configuration whose getters return the values taken at build time.
 */
package com.google.android.libraries.onegoogle.accountmenu.config;

/** Builder of {@link Configuration}; callers also set its fields. */
public final class AutoValue_Configuration$Builder {
  /**
   * Defaults to both restricted options off, so a build() with nothing set still has a non-null
   * restricted configuration.
   */
  public RestrictedConfiguration restrictedConfiguration = new AutoValue_RestrictedConfiguration(false, false);
  public boolean allowRings;
  public boolean showUseWithoutAnAccount;
  public boolean showMyGoogleChipInEmbeddedMenuHeader;
  public boolean showSwitchProfileAction;

  /**
   * Can only set rings to true; to turn them off, write the field directly.
   */
  public void setAllowRings$ar$ds() {
    allowRings = true;
  }

  public AutoValue_Configuration$Builder setShowMyGoogleChipInEmbeddedMenuHeader(boolean show) {
    showMyGoogleChipInEmbeddedMenuHeader = show;
    return this;
  }

  public Configuration build() {
    // Values are read into locals first, so later changes to this builder don't alter a
    // Configuration that is already built.
    RestrictedConfiguration restricted = restrictedConfiguration;
    boolean rings = allowRings;
    boolean useWithoutAnAccount = showUseWithoutAnAccount;
    boolean myGoogleChip = showMyGoogleChipInEmbeddedMenuHeader;
    boolean switchProfile = showSwitchProfileAction;
    return new Configuration() {
      @Override
      public RestrictedConfiguration restrictedConfiguration() {
        return restricted;
      }

      @Override
      public boolean allowRings() {
        return rings;
      }

      @Override
      public boolean showUseWithoutAnAccount() {
        return useWithoutAnAccount;
      }

      @Override
      public boolean showMyGoogleChipInEmbeddedMenuHeader() {
        return myGoogleChip;
      }

      @Override
      public boolean showSwitchProfileAction() {
        return switchProfile;
      }
    };
  }
}
