/*
 * Offers no static shortcut: callers call get on the public INSTANCE, whose supplier always
 * returns the same flags object, then read enabled from it.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class RemoveNativeRenderingFallback implements Supplier<RemoveNativeRenderingFallbackFlags> {
  public static final RemoveNativeRenderingFallback INSTANCE = new RemoveNativeRenderingFallback();
  private final Supplier<RemoveNativeRenderingFallbackFlags> supplier = Suppliers.ofInstance(new RemoveNativeRenderingFallbackFlagsImpl());

  @Override
  public final RemoveNativeRenderingFallbackFlags get() {
    return supplier.get();
  }
}
