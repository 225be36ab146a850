/*
 * Defines one boolean flag in its own configuration package, apart from the growthkit flag
 * classes, and reads it on demand. The static block builds a factory once, attaches a list of log
 * source names and creates the flag. The accessor then unboxes the flag's current value.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class LocalNotificationsFlagsImpl implements LocalNotificationsFlags {
  public static final ProcessStablePhenotypeFlag bypassCredentialsValidation;

  static {
    ProcessStablePhenotypeFlagFactory clearcutFlagFactory = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").withLogSourceNames(ImmutableList.of("ANDROID_GROWTH", "STREAMZ_ANDROID_GROWTH", "CHIME", "PHOTOS_ANDROID_PRIMES", "YT_MAIN_APP_ANDROID_PRIMES", "ANDROID_GSA_ANDROID_PRIMES", "GMM_PRIMES", "ANDROID_CONTACTS_PRIMES", "DOCS_ANDROID_PRIMES", "DRIVE_ANDROID_PRIMES", "CALENDAR_ANDROID_PRIMES", "DIALER_ANDROID_PRIMES", "ANDROID_MESSAGING_PRIMES", "TACHYON_ANDROID_PRIMES", "DYNAMITE_ANDROID_PRIMES", "GMAIL_ANDROID_PRIMES", "PAISA_MERCHANT_ANDROID_PRIMES", "STREAMZ_GNP_ANDROID")).autoSubpackage();
    bypassCredentialsValidation = clearcutFlagFactory.createFlagRestricted("45372740", true);  // Enable to bypass credentials validation
  }

  @Override
  public boolean bypassCredentialsValidation() {
    // get() returns an Object, and the cast and unboxing need a non-null Boolean, which matches
    // the boolean literal passed at creation.
    return (Boolean) bypassCredentialsValidation.get();
  }
}
