package unnamed;

import com.google.apps.dots.android.newsstand.edition.CollectionAdapterMixin;
import com.google.common.base.Supplier;

/**
 * Supplies the adapter of the adapter mixin it is given (PlainEditionFragment hands it to its
 * recycler view mixin as the adapter supplier).
 */
public final class DelegateFactory implements Supplier {
  private final CollectionAdapterMixin adapterMixin;

  public DelegateFactory(CollectionAdapterMixin adapterMixin) {
    this.adapterMixin = adapterMixin;
  }

  @Override
  public Object get() {
    return adapterMixin.adapter;
  }
}
