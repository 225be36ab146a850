/*
 * Holds one WidgetPersonalizationFlagsImpl for the process and offers a static shortcut for the
 * read-now request counting switch.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class WidgetPersonalization implements Supplier<WidgetPersonalizationFlags> {
  public static final WidgetPersonalization INSTANCE = new WidgetPersonalization();
  private final Supplier<WidgetPersonalizationFlags> supplier;

  public WidgetPersonalization() {
    WidgetPersonalizationFlags instance = new WidgetPersonalizationFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  /**
   * Goes through INSTANCE on every call, so it sees whatever the flag reports each time; the other
   * three switches need INSTANCE.get().
   */
  public static boolean countWidgetReadNowRequests() {
    return INSTANCE.get().countWidgetReadNowRequests();
  }

  @Override
  public WidgetPersonalizationFlags get() {
    return supplier.get();
  }
}
