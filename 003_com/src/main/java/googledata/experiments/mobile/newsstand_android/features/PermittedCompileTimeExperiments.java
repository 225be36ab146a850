/*
 * A private singleton around one PermittedCompileTimeExperimentsFlagsImpl, plus a static method
 * that returns the flag's list of int32 values. Callers use the static method, which goes through
 * get() to the single implementation object.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

public final class PermittedCompileTimeExperiments implements Supplier<PermittedCompileTimeExperimentsFlags> {
  private static final PermittedCompileTimeExperiments INSTANCE = new PermittedCompileTimeExperiments();

  /**
   * Returns whatever object the flag yields; this method adds no copying or checking of its own.
   */
  public static TypedFeatures$Int32ListParam permittedExperiments() {
    return INSTANCE.get().permittedExperiments();
  }

  /**
   * Assigned in the constructor, so INSTANCE has its supplier before the static method can run.
   */
  private final Supplier<PermittedCompileTimeExperimentsFlags> supplier = Suppliers.ofInstance(new PermittedCompileTimeExperimentsFlagsImpl());
  @Override
  public PermittedCompileTimeExperimentsFlags get() {
    return supplier.get();
  }
}
