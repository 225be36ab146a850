/*
 * Keeps one InAppRenderingFlagsImpl behind a fixed supplier and exposes static shortcuts for two
 * of its three switches through the shared INSTANCE.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Holds one flags object for the whole process; get() returns that same object.
 */
public final class InAppRendering implements Supplier<InAppRenderingFlags> {
  /**
   * Initialized at class load. enableFocusableTooltips has no static shortcut, so callers read it
   * through INSTANCE.get().
   */
  public static final InAppRendering INSTANCE = new InAppRendering();
  private final Supplier<InAppRenderingFlags> supplier;

  public InAppRendering() {
    InAppRenderingFlags instance = new InAppRenderingFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  public static boolean enablePromotionsWithAccessibility() {
    return INSTANCE.get().enablePromotionsWithAccessibility();
  }

  public static boolean setTooltipStyleForGmm() {
    return INSTANCE.get().setTooltipStyleForGmm();
  }

  @Override
  public InAppRenderingFlags get() {
    return supplier.get();
  }
}
