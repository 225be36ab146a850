/*
 * Contract for one boolean switch that forces the Glance widget sunset.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface GlanceWidgetFlags {
  boolean forceSunsetGlanceWidget();
}
