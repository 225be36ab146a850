package googledata.experiments.mobile.onegoogle_android.features;

import android.content.Context;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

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

  @Override
  public LoggingFlags get() {
    return supplier.get();
  }
}
