package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class Job implements Supplier<JobFlags> {
  public static final Job INSTANCE = new Job();
  private final Supplier<JobFlags> supplier;

  public Job() {
    JobFlags instance = new JobFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public JobFlags get() {
    return supplier.get();
  }
}
