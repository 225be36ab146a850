/*
 * Collects the battery configuration values and, in build, checks that both required values were
 * set before creating the configuration.
 */
package com.google.android.libraries.performance.primes;

final class AutoValue_PrimesBatteryConfigurations$Builder extends PrimesBatteryConfigurations$Builder {

  private Boolean enabled;
  /**
   * This is a public field assigned directly, not through a setter, and build fails if it is still
   * null.
   */
  public PrimesBatteryConfigurations$$Lambda$0 metricExtensionProvider$ar$class_merging;

  AutoValue_PrimesBatteryConfigurations$Builder() {}

  @Override
  public final void setEnabled$ar$ds(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final PrimesBatteryConfigurations build() {
    // Unset property names are appended, so if both are unset the message is "Missing required
    // properties: enabled metricExtensionProvider".
    String missing = "";
    if (this.enabled == null) {
      missing += " enabled";
    }
    if (this.metricExtensionProvider$ar$class_merging == null) {
      missing += " metricExtensionProvider";
    }
    if (!missing.isEmpty()) {
      String valueOf = String.valueOf(missing);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    } else  {
      return new AutoValue_PrimesBatteryConfigurations(
        this.enabled.booleanValue(),
        this.metricExtensionProvider$ar$class_merging);
    }
  }
}
