/*
 * Declares the registration flag reads: five booleans and two DisabledRegistrationReasons
 * messages, which RegistrationFeatureFlagsImpl builds from bytes through its converters.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.notifications.proto.DisabledRegistrationReasons;

public interface RegistrationFeatureFlags {
  boolean useSynchronizedRegistration();
  DisabledRegistrationReasons disableGnpRegistrationByReason();
  DisabledRegistrationReasons disableRegistrationByReason();
  boolean enablePartialMluRegistration();
  boolean readFromGnpAccountStorage();
  boolean writeAccountToChimeAccountStorage();
  boolean writeAccountToGnpAccountStorage();
}
