/*
 * Supplies one DisabledRegistrationReasons message to callers through a single accessor.
 */
package googledata.experiments.mobile.chime_android.features;

import com.google.android.libraries.notifications.proto.DisabledRegistrationReasons;

public interface RegistrationFeatureFlags {
  DisabledRegistrationReasons disableRegistrationByReason();
}
