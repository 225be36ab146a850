/*
 * Wraps one FullCoverageButtonFlagsImpl in a memoizing supplier behind the static INSTANCE, so
 * callers read the labeled-button flag through INSTANCE.get().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FullCoverageButton implements Supplier<FullCoverageButtonFlags>  {

    public final static FullCoverageButton INSTANCE = new FullCoverageButton();
  private final Supplier<FullCoverageButtonFlags> supplier;

  public FullCoverageButton() {
    // The flags object is created eagerly in the constructor; each new instance gets its own.
    Supplier<FullCoverageButtonFlags> inline1 = Suppliers.ofInstance(new FullCoverageButtonFlagsImpl());
    this.supplier = Suppliers.memoize(inline1);
  }


  public FullCoverageButtonFlags get() { return supplier.get(); }
}
