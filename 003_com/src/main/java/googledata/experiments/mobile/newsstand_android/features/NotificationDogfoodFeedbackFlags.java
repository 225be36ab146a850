/*
 * Contract for one switch that enables notification dogfood feedback.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface NotificationDogfoodFeedbackFlags {
  boolean enableNotificationDogfoodFeedback();
}
