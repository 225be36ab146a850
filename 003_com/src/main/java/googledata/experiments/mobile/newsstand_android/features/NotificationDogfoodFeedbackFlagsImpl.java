/*
 * Exposes one boolean flag. The flag object is built once, during class initialization, from the
 * shared factory in NewsstandAndroid, and the interface method reads that object again on each
 * call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class NotificationDogfoodFeedbackFlagsImpl implements NotificationDogfoodFeedbackFlags {
  /**
   * Public and static, so other code can reach the flag object directly; the accessor below wraps
   * this same object.
   */
  @Deprecated public static final FilePhenotypeFlag enableNotificationDogfoodFeedback;
  static {
    enableNotificationDogfoodFeedback = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("NotificationDogfoodFeedback__enable_notification_dogfood_feedback", false);
  }
  @Override
  public boolean enableNotificationDogfoodFeedback() {
    // The cast to Boolean is unboxed on return, so a null value would throw NullPointerException.
    return (Boolean) enableNotificationDogfoodFeedback.get();
  }
}
