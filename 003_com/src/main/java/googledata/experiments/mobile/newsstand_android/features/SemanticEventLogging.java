/*
 * A singleton holding one SemanticEventLoggingFlagsImpl, built eagerly with INSTANCE and returned
 * by every get call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SemanticEventLogging implements Supplier<SemanticEventLoggingFlags> {
  public static final SemanticEventLogging INSTANCE = new SemanticEventLogging();

  /**
   * ofInstance keeps this single object for the life of INSTANCE.
   */
  private final Supplier<SemanticEventLoggingFlags> supplier = Suppliers.ofInstance(new SemanticEventLoggingFlagsImpl());
  @Override
  public SemanticEventLoggingFlags get() {
    return supplier.get();
  }
}
