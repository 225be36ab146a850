package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

/**
 * Three double layout values and the GM3 switch. The content width percentage falls back to 100.0,
 * and the column bounds to 280.0 and 375.0 dp.
 */
public final class LargeScreenAndGm3RedesignFlagsImpl implements LargeScreenAndGm3RedesignFlags {
  @Deprecated
  public static final FilePhenotypeFlag lsContentWidthPercentage = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("LargeScreenAndGm3Redesign__ls_content_width_percentage", 100.0d);
  @Deprecated
  public static final FilePhenotypeFlag lsMinColWidthDp = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("LargeScreenAndGm3Redesign__ls_min_col_width_dp", 280.0d);
  /**
   * Nothing here orders the bounds, so a minimum delivered above the soft maximum is returned
   * unchanged.
   */
  @Deprecated
  public static final FilePhenotypeFlag lsSoftMaxColWidthDp = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("LargeScreenAndGm3Redesign__ls_soft_max_col_width_dp", 375.0d);

  /** The Material 3 (GM3) look of the redesigned screens; off unless the server turns it on. */
  public static final FilePhenotypeFlag gm3UiEnabled = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("LargeScreenAndGm3Redesign__gm3_ui_enabled", false);

  @Override
  public final double lsContentWidthPercentage() {
    return ((Double) lsContentWidthPercentage.get()).doubleValue();
  }

  @Override
  public final double lsMinColWidthDp() {
    return ((Double) lsMinColWidthDp.get()).doubleValue();
  }

  @Override
  public final double lsSoftMaxColWidthDp() {
    return ((Double) lsSoftMaxColWidthDp.get()).doubleValue();
  }

  @Override
  public final boolean gm3UiEnabled() {
    return ((Boolean) gm3UiEnabled.get()).booleanValue();
  }
}
