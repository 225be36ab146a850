/*
 * Process-wide holder of the auth telemetry flags: the constructor builds one default flags object
 * and wraps it in a fixed supplier, so every get() returns that same object.
 */
package googledata.experiments.mobile.gmscore.auth_account_client.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class GoogleAuthUtilTelemetry implements Supplier<GoogleAuthUtilTelemetryFlags> {
  public static final GoogleAuthUtilTelemetry INSTANCE = new GoogleAuthUtilTelemetry();
  private final Supplier<GoogleAuthUtilTelemetryFlags> supplier;

  public GoogleAuthUtilTelemetry() {
    GoogleAuthUtilTelemetryFlags instance = new GoogleAuthUtilTelemetryFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public GoogleAuthUtilTelemetryFlags get() {
    return supplier.get();
  }
}
