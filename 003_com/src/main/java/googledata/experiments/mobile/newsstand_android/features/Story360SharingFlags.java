package googledata.experiments.mobile.newsstand_android.features;

/**
 * The shown implementation passes false as this flag's default.
 */
public interface Story360SharingFlags  {

  /*
   * Flag to enable sharing in story360.
   */
  boolean enableStory360Sharing();

}
