/*
 * Exposes a shared PromotionsFlagsImpl through INSTANCE and adds static shortcuts for two of its
 * four flags; the other two are read through INSTANCE.get().
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Promotions implements Supplier<PromotionsFlags> {
  public static final Promotions INSTANCE = new Promotions();

  private final Supplier<PromotionsFlags> supplier;

  public Promotions() {
    Supplier<PromotionsFlags> supplier = Suppliers.ofInstance(new PromotionsFlagsImpl());
    this.supplier = Suppliers.memoize(supplier);
  }

  @Override
  public PromotionsFlags get() {
    return supplier.get();
  }

  /**
   * Each shortcut goes through INSTANCE, so it reads the shared impl and never a separately built
   * Promotions.
   */
  public static boolean enableDynamicColors() {
    return INSTANCE.get().enableDynamicColors();
  }

  public static boolean enablePromotionsWithAccessibility() {
    return INSTANCE.get().enablePromotionsWithAccessibility();
  }
}
