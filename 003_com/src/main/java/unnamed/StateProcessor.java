package unnamed;

import java.util.List;
import java.util.function.Supplier;

/**
 * What a plain edition fragment's list build reads: the activity, the edition, the display
 * configuration and the filter adders that run over the edition's list in order.
 */
public final class StateProcessor {
  public final Supplier activitySupplier;
  public final Supplier editionSupplier;
  public final Supplier displayConfigSupplier;
  public final List processors;

  public StateProcessor(
      Supplier activitySupplier,
      Supplier editionSupplier,
      Supplier displayConfigSupplier,
      List processors) {
    this.activitySupplier = activitySupplier;
    this.editionSupplier = editionSupplier;
    this.displayConfigSupplier = displayConfigSupplier;
    this.processors = processors;
  }
}
