/*
 * Supplies the Edpb flags object from a fixed-instance supplier. A static helper calls `get` on
 * the shared instance and drops the result, which only forces the class and its flags object to
 * initialize.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Edpb implements Supplier<EdpbFlags> {
  public static final Edpb INSTANCE = new Edpb();
  private final Supplier<EdpbFlags> supplier;

  public Edpb() {
    EdpbFlags instance = new EdpbFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public EdpbFlags get() {
    return supplier.get();
  }

  public static void compiled() {
    INSTANCE.get();
  }
}
