package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Supplier class for flags in {@link InterestPickerInFavsFlags}.
 */
@SuppressWarnings("all")
public final class InterestPickerInFavs implements Supplier<InterestPickerInFavsFlags> {
  private final Supplier<InterestPickerInFavsFlags> supplier;

  public InterestPickerInFavs() {
    // One InterestPickerInFavsFlagsImpl is created per InterestPickerInFavs, and every later get()
    // hands back that same object.
    this.supplier = Suppliers.memoize(Suppliers.ofInstance((InterestPickerInFavsFlags) new InterestPickerInFavsFlagsImpl()));
  }

  @Override
  public InterestPickerInFavsFlags get() {
    return supplier.get();
  }

  /**
   * Shared instance to be used throughout the codebase when applicable.
   */
  public static final InterestPickerInFavs INSTANCE = new InterestPickerInFavs();
}
