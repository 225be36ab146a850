/*
 * Defines the story360 timestamp flag for the magazines package once, in a static initializer, and
 * reads its current value on each enableStory360Timestamp() call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class Story360TimestampFlagsImpl implements Story360TimestampFlags {

  public static final ProcessStablePhenotypeFlag<Boolean> enableStory360Timestamp;
  static {
    ProcessStablePhenotypeFlagFactory factory = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines");
    enableStory360Timestamp =
        factory.autoSubpackage().createFlagRestricted("Story360Timestamp__enable_story_360_timestamp", false);
  }


  public boolean enableStory360Timestamp() {
    return enableStory360Timestamp.get();
  }

}
