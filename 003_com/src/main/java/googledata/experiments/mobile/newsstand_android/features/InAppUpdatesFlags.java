/*
 * Contract returning the in-app update settings as one proto config message.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.apps.dots.proto.InAppUpdates$InAppUpdateConfig;

public interface InAppUpdatesFlags {
  InAppUpdates$InAppUpdateConfig inAppUpdatesConfig();
}
