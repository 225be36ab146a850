/*
 * A private singleton around one ReportBadContentFlagsImpl, with a static method so callers read
 * the flag without reaching the instance.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ReportBadContent implements Supplier<ReportBadContentFlags> {
  private static final ReportBadContent INSTANCE = new ReportBadContent();

  /**
   * Goes through get(), so it reads the single implementation object the supplier holds.
   */
  public static boolean enableBadContentReports() {
    return INSTANCE.get().enableBadContentReports();
  }

  /**
   * Set in the constructor, so INSTANCE holds it before the static method runs.
   */
  private final Supplier<ReportBadContentFlags> supplier = Suppliers.ofInstance(new ReportBadContentFlagsImpl());
  @Override
  public ReportBadContentFlags get() {
    return supplier.get();
  }
}
