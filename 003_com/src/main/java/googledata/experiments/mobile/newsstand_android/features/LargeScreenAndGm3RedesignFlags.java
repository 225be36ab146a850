/*
 * Contract for three large-screen layout numbers as doubles and a GM3 switch.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface LargeScreenAndGm3RedesignFlags {
  double lsContentWidthPercentage();
  double lsMinColWidthDp();
  double lsSoftMaxColWidthDp();
  boolean gm3UiEnabled();
}
