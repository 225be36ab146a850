/*
 * Defines the Flavor2 account-menu flag for the magazines package once, in a static initializer,
 * and reads its current value on each enableFlavor2AccountMenu() call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class OneGoogleFlagsImpl implements OneGoogleFlags {

  public static final ProcessStablePhenotypeFlag<Boolean> enableFlavor2AccountMenu;
  static {
    ProcessStablePhenotypeFlagFactory factory = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines");
    enableFlavor2AccountMenu =
        factory.autoSubpackage().createFlagRestricted("OneGoogle__enable_flavor2_account_menu", false);
  }


  public boolean enableFlavor2AccountMenu() {
    return enableFlavor2AccountMenu.get();
  }

}
