/*
 * Declares one switch for bypassing credentials validation in local notifications.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface LocalNotificationsFlags {
  boolean bypassCredentialsValidation();
}
