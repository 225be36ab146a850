/*
 * A singleton holding one PhenotypeEnrollmentReportingFlagsImpl, built eagerly with INSTANCE and
 * returned by every get call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class PhenotypeEnrollmentReporting implements Supplier<PhenotypeEnrollmentReportingFlags> {
  public static final PhenotypeEnrollmentReporting INSTANCE = new PhenotypeEnrollmentReporting();

  /**
   * ofInstance keeps this one object, so the flag is never re-created through this holder.
   */
  private final Supplier<PhenotypeEnrollmentReportingFlags> supplier = Suppliers.ofInstance(new PhenotypeEnrollmentReportingFlagsImpl());
  @Override
  public PhenotypeEnrollmentReportingFlags get() {
    return supplier.get();
  }
}
