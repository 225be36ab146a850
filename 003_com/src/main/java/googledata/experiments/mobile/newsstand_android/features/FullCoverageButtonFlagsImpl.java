/*
 * Defines the labeled full-coverage-button flag for the magazines package once, when the class
 * loads, and reads its current value each time enableLabeledButton() is called.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class FullCoverageButtonFlagsImpl implements FullCoverageButtonFlags {

  public static final ProcessStablePhenotypeFlag<Boolean> enableLabeledButton;
  static {
    ProcessStablePhenotypeFlagFactory factory = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines");
    enableLabeledButton =
        factory.autoSubpackage().createFlagRestricted("FullCoverageButton__enable_labeled_button", false);
  }


  public boolean enableLabeledButton() {
    return enableLabeledButton.get();
  }

}
