/*
 * Defines sixteen sync settings in the growthkit package: nine booleans, four longs (three
 * millisecond intervals and a port) and three strings. One static block creates every flag with
 * its default, and each accessor reads its flag and casts it to the matching wrapper type. The
 * Sync supplier shares an instance, but because the fields are static, every instance sees the
 * same flags.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class SyncFlagsImpl implements SyncFlags {
  public static final ProcessStablePhenotypeFlag handleCappingLocally;

  public static final ProcessStablePhenotypeFlag host;

  public static final ProcessStablePhenotypeFlag migrateToHostAndPortFlags;

  public static final ProcessStablePhenotypeFlag overrideCountry;

  public static final ProcessStablePhenotypeFlag port;

  public static final ProcessStablePhenotypeFlag registerToGnpBeforeSync;

  public static final ProcessStablePhenotypeFlag setWriteDebugInfo;

  public static final ProcessStablePhenotypeFlag syncAfterPromoShown;

  public static final ProcessStablePhenotypeFlag syncGaia;

  public static final ProcessStablePhenotypeFlag syncOnStartup;

  public static final ProcessStablePhenotypeFlag syncOnStartupAtMostEveryMs;

  public static final ProcessStablePhenotypeFlag syncPeriodMs;

  public static final ProcessStablePhenotypeFlag syncRetryMinDelayMs;

  public static final ProcessStablePhenotypeFlag syncZwieback;

  public static final ProcessStablePhenotypeFlag url;

  public static final ProcessStablePhenotypeFlag useDigiorno;

  static {
    ProcessStablePhenotypeFlagFactory clearcutFlagFactory = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.internal.growth.growthkit").withLogSourceNames(ImmutableList.of("ANDROID_GROWTH", "STREAMZ_ANDROID_GROWTH", "PHOTOS_ANDROID_PRIMES", "GMAIL_ANDROID_PRIMES", "DYNAMITE_ANDROID_PRIMES")).autoSubpackage();
    handleCappingLocally = clearcutFlagFactory.createFlagRestricted("Sync__handle_capping_locally", false);
    // This host default, joined with a colon to port's 443, equals the url default. If the host or
    // port default changes, the two no longer agree unless url changes as well.
    host = clearcutFlagFactory.createFlagRestricted("Sync__host", "growth-pa.googleapis.com");
    migrateToHostAndPortFlags = clearcutFlagFactory.createFlagRestricted("Sync__migrate_to_host_and_port_flags", true);
    overrideCountry = clearcutFlagFactory.createFlagRestricted("Sync__override_country", "");
    // The port is held as a long (443) and returned as a long, so callers that pass it to
    // int-based APIs must narrow it.
    port = clearcutFlagFactory.createFlagRestricted("Sync__port", 443L);
    registerToGnpBeforeSync = clearcutFlagFactory.createFlagRestricted("Sync__register_to_gnp_before_sync", false);
    setWriteDebugInfo = clearcutFlagFactory.createFlagRestricted("Sync__set_write_debug_info", false);
    syncAfterPromoShown = clearcutFlagFactory.createFlagRestricted("Sync__sync_after_promo_shown", false);
    syncGaia = clearcutFlagFactory.createFlagRestricted("Sync__sync_gaia", true);
    syncOnStartup = clearcutFlagFactory.createFlagRestricted("Sync__sync_on_startup", false);
    // 14400000 ms is four hours (4 × 3600000), the same default as syncPeriodMs below.
    syncOnStartupAtMostEveryMs = clearcutFlagFactory.createFlagRestricted("Sync__sync_on_startup_at_most_every_ms", 14400000L);
    syncPeriodMs = clearcutFlagFactory.createFlagRestricted("Sync__sync_period_ms", 14400000L);
    // 900000 ms is fifteen minutes (15 × 60000).
    syncRetryMinDelayMs = clearcutFlagFactory.createFlagRestricted("Sync__sync_retry_min_delay_ms", 900000L);
    syncZwieback = clearcutFlagFactory.createFlagRestricted("Sync__sync_zwieback", true);
    // Stored as one combined host-and-port string, separate from the host and port flags above.
    url = clearcutFlagFactory.createFlagRestricted("Sync__url", "growth-pa.googleapis.com:443");
    useDigiorno = clearcutFlagFactory.createFlagRestricted("Sync__use_digiorno", false);
  }

  @Override
  public boolean handleCappingLocally() {
    // Boolean accessors cast and then unbox, so a null or non-Boolean stored value throws at the
    // call.
    return (Boolean) handleCappingLocally.get();
  }

  @Override
  public String host() {
    return (String) host.get();
  }

  @Override
  public boolean migrateToHostAndPortFlags() {
    return (Boolean) migrateToHostAndPortFlags.get();
  }

  @Override
  public String overrideCountry() {
    // Returns the configured string as it is; the cast needs a non-null String.
    return (String) overrideCountry.get();
  }

  @Override
  public long port() {
    // Casts to Long and unboxes; a port flag holding an int or String value would throw here.
    return (Long) port.get();
  }

  @Override
  public boolean registerToGnpBeforeSync() {
    return (Boolean) registerToGnpBeforeSync.get();
  }

  @Override
  public boolean setWriteDebugInfo() {
    return (Boolean) setWriteDebugInfo.get();
  }

  @Override
  public boolean syncAfterPromoShown() {
    return (Boolean) syncAfterPromoShown.get();
  }

  @Override
  public boolean syncGaia() {
    return (Boolean) syncGaia.get();
  }

  @Override
  public boolean syncOnStartup() {
    return (Boolean) syncOnStartup.get();
  }

  @Override
  public long syncOnStartupAtMostEveryMs() {
    // Read in milliseconds. Unlike syncPeriodMs, it has no static shortcut in Sync.
    return (Long) syncOnStartupAtMostEveryMs.get();
  }

  @Override
  public long syncPeriodMs() {
    return (Long) syncPeriodMs.get();
  }

  @Override
  public long syncRetryMinDelayMs() {
    return (Long) syncRetryMinDelayMs.get();
  }

  @Override
  public boolean syncZwieback() {
    return (Boolean) syncZwieback.get();
  }

  @Override
  public String url() {
    return (String) url.get();
  }

  @Override
  public boolean useDigiorno() {
    // Defaults to false. Like handleCappingLocally and overrideCountry, it has no static shortcut
    // in Sync.
    return (Boolean) useDigiorno.get();
  }
}
