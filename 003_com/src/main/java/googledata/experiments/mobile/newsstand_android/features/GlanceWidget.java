/*
 * Hands out one GlanceWidgetFlags object through Guava's Supplier interface; INSTANCE is the
 * shared copy, and each instance built wraps its own flags object, fixed at construction.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

public final class GlanceWidget implements Supplier {
  public static final GlanceWidget INSTANCE = new GlanceWidget();
  private final Supplier supplier;

  public GlanceWidget() {
    GlanceWidgetFlagsImpl flags = new GlanceWidgetFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flags);
  }

  @Override
  public final GlanceWidgetFlags get() {
    return (GlanceWidgetFlags) this.supplier.get();
  }
}
