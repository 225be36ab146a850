package googledata.experiments.mobile.newsstand_android.features;

/**
 * The shown implementation passes false as this flag's default.
 */
public interface OneGoogleFlags  {

  /*
   * Flag to enable Flavor2 account menu.
   */
  boolean enableFlavor2AccountMenu();

}
