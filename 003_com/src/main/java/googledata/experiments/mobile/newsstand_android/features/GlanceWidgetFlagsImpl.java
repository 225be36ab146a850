/*
 * Backs GlanceWidgetFlags with one static boolean flag, GlanceWidget__force_sunset_glance_widget,
 * default false; since the flag is static, every instance of this class reads the same value.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class GlanceWidgetFlagsImpl implements GlanceWidgetFlags {
  @Deprecated
  public static final FilePhenotypeFlag forceSunsetGlanceWidget = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("GlanceWidget__force_sunset_glance_widget", false);

  @Override
  public final boolean forceSunsetGlanceWidget() {
    return ((Boolean) forceSunsetGlanceWidget.get()).booleanValue();
  }
}
