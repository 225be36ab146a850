package googledata.experiments.mobile.newsstand_android.features;

/**
 * Flags for InterestPickerInFavs.
 */
@SuppressWarnings("all")
public interface InterestPickerInFavsFlags {

  /**
   * Flag controlling whether the interest picker is enabled in favorites.
   */
  boolean enabled();
}
