/*
 * Describes an app's account menu settings through five getters. defaults() builds one through the
 * builder, leaving every flag except rings at the builder's false.
 */
package com.google.android.libraries.onegoogle.accountmenu.config;

/** How an app configures its account menu. */
public abstract class Configuration {
  public abstract RestrictedConfiguration restrictedConfiguration();

  public abstract boolean allowRings();

  public abstract boolean showUseWithoutAnAccount();

  public abstract boolean showMyGoogleChipInEmbeddedMenuHeader();

  public abstract boolean showSwitchProfileAction();

  /** Rings allowed, the rest off. */
  public static Configuration defaults() {
    AutoValue_Configuration$Builder builder = new AutoValue_Configuration$Builder();
    builder.setAllowRings$ar$ds();
    return builder.build();
  }
}
