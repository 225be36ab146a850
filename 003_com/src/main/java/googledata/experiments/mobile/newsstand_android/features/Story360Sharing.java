/*
 * Exposes one Story360SharingFlagsImpl through the static INSTANCE, created eagerly and cached by
 * a memoizing supplier.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class Story360Sharing implements Supplier<Story360SharingFlags>  {

    public final static Story360Sharing INSTANCE = new Story360Sharing();
  private final Supplier<Story360SharingFlags> supplier;

  public Story360Sharing() {
    // A fresh flags object is built per constructor call, so only INSTANCE is shared.
    Supplier<Story360SharingFlags> inline1 = Suppliers.ofInstance(new Story360SharingFlagsImpl());
    this.supplier = Suppliers.memoize(inline1);
  }


  public Story360SharingFlags get() { return supplier.get(); }
}
