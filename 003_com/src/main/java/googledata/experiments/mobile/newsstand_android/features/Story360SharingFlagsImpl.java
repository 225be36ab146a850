/*
 * Defines the story360 sharing flag for the magazines package once, when the class loads, and
 * reads its current value each time enableStory360Sharing() is called.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class Story360SharingFlagsImpl implements Story360SharingFlags {

  public static final ProcessStablePhenotypeFlag<Boolean> enableStory360Sharing;
  static {
    ProcessStablePhenotypeFlagFactory factory = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines");
    enableStory360Sharing =
        factory.autoSubpackage().createFlagRestricted("Story360Sharing__enable_story_360_sharing", false);
  }


  public boolean enableStory360Sharing() {
    return enableStory360Sharing.get();
  }

}
