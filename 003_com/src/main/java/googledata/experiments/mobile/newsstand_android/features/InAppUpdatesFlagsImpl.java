/*
 * Backs InAppUpdatesFlags with one proto-valued flag whose converter parses the stored bytes into
 * an InAppUpdateConfig, so callers get a typed message rather than raw bytes.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.Converter;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.apps.dots.proto.InAppUpdates$InAppUpdateConfig;
import com.google.protobuf.GeneratedMessageLite;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class InAppUpdatesFlagsImpl implements InAppUpdatesFlags {
  // The flag value arrives as serialized proto bytes.
  @Deprecated
  public static final FilePhenotypeFlag inAppUpdatesConfig = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("InAppUpdates__in_app_updates_config",
      (Converter) bytes -> (InAppUpdates$InAppUpdateConfig) GeneratedMessageLite.parseFrom(InAppUpdates$InAppUpdateConfig.DEFAULT_INSTANCE, (byte[]) bytes), "");

  @Override
  public final InAppUpdates$InAppUpdateConfig inAppUpdatesConfig() {
    // The converter already produced an InAppUpdateConfig, so only a cast from Object is needed
    // here; parsing happens inside the flag, not in this getter.
    return (InAppUpdates$InAppUpdateConfig) inAppUpdatesConfig.get();
  }
}
