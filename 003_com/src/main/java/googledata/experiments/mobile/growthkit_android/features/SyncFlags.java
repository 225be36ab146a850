/*
 * Declares sixteen flag reads: nine boolean, three String and four long. Its syncGaia,
 * syncZwieback and syncPeriodMs share names with SyncFeatureFlags but belong to a separate
 * interface.
 */
package googledata.experiments.mobile.growthkit_android.features;

public interface SyncFlags {
  boolean handleCappingLocally();
  String host();
  boolean migrateToHostAndPortFlags();
  String overrideCountry();
  long port();
  boolean registerToGnpBeforeSync();
  boolean setWriteDebugInfo();
  boolean syncAfterPromoShown();
  boolean syncGaia();
  boolean syncOnStartup();
  long syncOnStartupAtMostEveryMs();
  long syncPeriodMs();
  long syncRetryMinDelayMs();
  boolean syncZwieback();
  String url();
  boolean useDigiorno();
}
