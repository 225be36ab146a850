/*
 * Exposes one OneGoogleFlagsImpl through the static INSTANCE, built eagerly and cached by a
 * memoizing supplier.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class OneGoogle implements Supplier<OneGoogleFlags>  {

    public final static OneGoogle INSTANCE = new OneGoogle();
  private final Supplier<OneGoogleFlags> supplier;

  public OneGoogle() {
    // Each constructor call builds a separate flags object; only INSTANCE is shared.
    Supplier<OneGoogleFlags> inline1 = Suppliers.ofInstance(new OneGoogleFlagsImpl());
    this.supplier = Suppliers.memoize(inline1);
  }


  public OneGoogleFlags get() { return supplier.get(); }
}
