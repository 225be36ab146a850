/*
 * Contract for four widget switches covering updates on receive, logging, personalization and
 * counting.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface WidgetPersonalizationFlags {
  boolean dontUpdateWidgetOnReceive();
  boolean logAllWidgetUpdates();
  boolean enablePersonalizedWidget();
  boolean countWidgetReadNowRequests();
}
