package googledata.experiments.mobile.newsstand_android.features;

/**
 * The shown implementation passes false as this flag's default.
 */
public interface FullCoverageButtonFlags  {

  /*
   * Flag to enable the labeled full coverage button.
   */
  boolean enableLabeledButton();

}
