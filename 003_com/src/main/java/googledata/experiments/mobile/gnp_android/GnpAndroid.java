package googledata.experiments.mobile.gnp_android;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

/**
 * The server token that the notifications platform's configuration package carries, read as its
 * feature flags are (features/*FlagsImpl) and under the key chime_android/ChimeAndroid reads.
 */
public final class GnpAndroid {
  private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
  public static final ProcessStablePhenotypeFlag serverTokenFlag = FACTORY.createFlagRestricted("__phenotype_server_token", "");

  private GnpAndroid() {}
}
