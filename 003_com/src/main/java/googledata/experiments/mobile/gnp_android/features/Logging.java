/*
 * Hands out one LoggingFlags object: the constructor wraps a new LoggingFlagsImpl in
 * Suppliers.ofInstance, so get() returns that object on every call.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class Logging implements Supplier<LoggingFlags> {
  public static final Logging INSTANCE = new Logging();
  private final Supplier<LoggingFlags> supplier;

  public Logging() {
    LoggingFlags instance = new LoggingFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static TypedFeatures$Int32ListParam randomLogDelayRangeMs() {
    // Goes through the static INSTANCE, so a Logging built separately with new is never consulted
    // here.
    return INSTANCE.get().randomLogDelayRangeMs();
  }

  @Override
  public LoggingFlags get() {
    return supplier.get();
  }
}
