/*
 * Defines the card upvote/downvote flag for the magazines package once, in a static initializer,
 * and reads its current value on each enabled() call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class CardUpvoteDownvoteFlagsImpl implements CardUpvoteDownvoteFlags {

  public static final ProcessStablePhenotypeFlag<Boolean> enabled;


  static {
    ProcessStablePhenotypeFlagFactory factory = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines");
    // Created with a default of false, so the feature stays off unless the store supplies another
    // value.
    enabled =
        factory.autoSubpackage().createFlagRestricted("CardUpvoteDownvote__enabled", false);
  }


  public boolean enabled() {
    return enabled.get();
  }

}
