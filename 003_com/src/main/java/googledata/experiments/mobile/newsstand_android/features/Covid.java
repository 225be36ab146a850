/*
 * Reads the search flag through one static instance whose supplier always hands back the same
 * flags implementation.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Covid implements Supplier<CovidFlags> {
  private static final Covid INSTANCE = new Covid();
  /**
   * Suppliers.ofInstance keeps this one object, so no new flags object is made per call.
   */
  private final Supplier<CovidFlags> supplier = Suppliers.ofInstance(new CovidFlagsImpl());

  public static boolean enableSearch() {
    return INSTANCE.get().enableSearch();
  }

  @Override
  public final CovidFlags get() {
    return supplier.get();
  }
}
