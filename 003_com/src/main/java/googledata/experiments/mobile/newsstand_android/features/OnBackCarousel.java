/*
 * The static enable shortcut reads through one shared instance whose supplier always returns the
 * same flags object, so every caller sees one flag source.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class OnBackCarousel implements Supplier<OnBackCarouselFlags> {
  private static final OnBackCarousel INSTANCE = new OnBackCarousel();
  private final Supplier<OnBackCarouselFlags> supplier = Suppliers.ofInstance(new OnBackCarouselFlagsImpl());

  public static boolean enable() {
    // Delegates to the single wrapped flags object.
    return INSTANCE.get().enable();
  }

  @Override
  public final OnBackCarouselFlags get() {
    return supplier.get();
  }
}
